/*
 * Draws a rectangle over its child in the shared outline colour, at the opacity held in alpha.
 * start and stop only schedule or cancel the task that changes alpha. The pager sets alpha to 1
 * when a scroll begins, and start fades it once the pager rests.
 */
package com.callavel.utils.jazzyViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Holds one page and draws an outline around it; start() fades the outline out over 500 ms.
 */
public class OutlineContainer extends FrameLayout implements Animatable {
	private final Paint outlinePaint = new Paint();
	private boolean isRunning = false;

	// Read and written by OutlineAnimationTask.
	long startTime;
	/**
	 * Starts at 0, so the outline stays invisible until a scroll sets it to 1.
	 */
	float alpha = 0.0f;
	Interpolator interpolator = new OutCubicInterpolator(this);
	Runnable animationTask = new OutlineAnimationTask(this);

	public OutlineContainer(Context context) {
		super(context);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStyle(Paint.Style.STROKE);
		// 2 dp in pixels. For example, density 2 gives a 4 px stroke.
		outlinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The children are drawn first, so the outline lies on top of the page.
		super.dispatchDraw(canvas);
		outlinePaint.setColor(JazzyViewPager.sOutlineColor);
		// Scales 0..1 to 0..255. For example, 0.5 gives 127.
		outlinePaint.setAlpha((int) (alpha * 255));
		// A stroke is centred on its path, so insetting by half its width keeps the whole line
		// inside the view.
		float inset = outlinePaint.getStrokeWidth() / 2;
		canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, outlinePaint);
	}

	@Override
	public void start() {
		// A repeated start neither resets the timing nor posts the task twice.
		if (isRunning) {
			return;
		}
		isRunning = true;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		post(animationTask);
	}

	@Override
	public void stop() {
		isRunning = false;
		removeCallbacks(animationTask);
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}
}
