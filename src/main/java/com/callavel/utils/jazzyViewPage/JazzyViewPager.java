package com.callavel.utils.jazzyViewPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.callavel.cafuc.R;

import java.util.List;

/**
 * 轮播图: a ViewPager that turns its pages while they move (Tablet), and, for the instance that
 * setupJazziness runs on, the auto-scroll timer and the index dots of the on-screen pager.
 */
public class JazzyViewPager extends ViewPager {
	public enum TransitionEffect {
		Standard, Tablet
	}

	/** Outline colour of every OutlineContainer page. */
	static int sOutlineColor = Color.WHITE;

	// Set by setupJazziness; read by AutoScrollTask and AutoScrollPageListener.
	ViewPager viewPager;
	List<?> pageList;
	LinearLayout indexLayout;
	/**
	 * This is bound to the main looper, so the auto-scroll task runs on the UI thread whichever
	 * thread built the pager.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	Runnable autoScrollTask = new AutoScrollTask(this);

	private TransitionEffect effect = TransitionEffect.Standard;
	private boolean fadeEnabled = false;
	boolean outlineEnabled = false;
	private ScrollDirection state = ScrollDirection.IDLE;
	private int restPage;

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JazzyViewPager);
		int style = ta.getInt(R.styleable.JazzyViewPager_style, 0);
		String[] effects = getResources().getStringArray(R.array.jazzy_effects);
		// style indexes R.array.jazzy_effects. That entry must spell a TransitionEffect name
		// exactly, or valueOf throws. An index past the array's end throws too.
		effect = TransitionEffect.valueOf(effects[style]);
		fadeEnabled = ta.getBoolean(R.styleable.JazzyViewPager_fadeEnabled, false);
		outlineEnabled = ta.getBoolean(R.styleable.JazzyViewPager_outlineEnabled, false);
		// This is static, so the last pager inflated sets the outline colour for all of them.
		sOutlineColor = ta.getColor(R.styleable.JazzyViewPager_outlineColor, Color.WHITE);
		// Recycle only after every attribute has been read, since the array cannot be used
		// afterwards.
		ta.recycle();
	}

	/**
	 * Sets up the on-screen pager: its effect, its pages (drawable ids, or NativeAdInfo when
	 * isNativeAd), one dot per page in indexLayout, and auto-scroll every 3 s.
	 */
	public void setupJazziness(Context context, JazzyViewPager pager, TransitionEffect effect,
			List<?> items, LinearLayout indexLayout, boolean isNativeAd) {
		// The state and timer live on this receiver, while pager gets only the effect, adapter and
		// listeners. The two can be different objects, as in CarouselNativeAdListener.
		this.viewPager = pager;
		this.pageList = items;
		this.indexLayout = indexLayout;
		pager.effect = effect;
		pager.setAdapter(new MyAdapter(context, pager, items, isNativeAd));

		// Dots are 8 dp across. At density 2 that is 16 px, with 8 px margins on each side.
		int size = (int) (8 * context.getResources().getDisplayMetrics().density);
		// Cleared first, so setting up again leaves exactly one dot per item.
		indexLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			indexLayout.addView(new View(context), params);
		}
		setImageBackground(pager.getCurrentItem());

		pager.setOnPageChangeListener(new AutoScrollPageListener(this));
		pager.setOnTouchListener(new SinglePageTouchListener(this, items));
		// Each call posts one more delayed task on this instance's handler. The first scroll comes
		// 3 s after setup.
		handler.postDelayed(autoScrollTask, 3000);
	}

	/** 当前页的圆点为白色, 其余为灰色 */
	void setImageBackground(int position) {
		// Dots match pages by index. A position with no dot leaves every dot grey.
		for (int i = 0; i < indexLayout.getChildCount(); i++) {
			// Each dot gets its own drawable, so recolouring one does not affect the others.
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == position ? Color.WHITE : Color.GRAY);
			indexLayout.getChildAt(i).setBackground(dot);
		}
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		// The previous state is kept, so the outline below reacts only when the state changes.
		ScrollDirection last = state;
		// An offset of 0 means a page has settled, and restPage remembers which one.
		if (offset == 0) {
			state = ScrollDirection.IDLE;
			restPage = position;
		} else if (state == ScrollDirection.IDLE) {
			// position is the page on the left: the resting page when going on to the next one
			state = position == restPage ? ScrollDirection.GOING_RIGHT
					: ScrollDirection.GOING_LEFT;
		}
		// This is the width of one page step, including the margin. Before layout it is 0 or less,
		// and the loop is skipped.
		int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
		for (int i = 0; i < getChildCount() && pageWidth > 0; i++) {
			View page = getChildAt(i);
			// -1 .. 1: how far the page is from the middle of the pager
			float p = (page.getLeft() - getPaddingLeft() - getScrollX()) / (float) pageWidth;
			// At rest, every page is reset so no transform from the last scroll remains.
			if (state == ScrollDirection.IDLE) {
				page.setRotationY(0);
				page.setScaleX(1);
				page.setScaleY(1);
				page.setAlpha(1);
			} else {
				if (effect == TransitionEffect.Tablet) {
					// At p = 0.5 the page turns -15 degrees and scales to 0.9.
					page.setRotationY(-30 * p);
					page.setScaleX(1 - 0.2f * Math.abs(p));
					page.setScaleY(1 - 0.2f * Math.abs(p));
				}
				if (fadeEnabled) {
					// At p = 0.5 the page is half transparent.
					page.setAlpha(1 - Math.abs(p));
				}
			}
			// The outline fades out when a page settles, and shows at full strength when a scroll
			// leaves rest.
			if (page instanceof OutlineContainer && last != state) {
				OutlineContainer outline = (OutlineContainer) page;
				if (state == ScrollDirection.IDLE) {
					outline.start();
				} else if (last == ScrollDirection.IDLE) {
					outline.stop();
					outline.alpha = 1;
					outline.invalidate();
				}
			}
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}
}
