/*
 * Fades the container's outline over 500 ms. Each run sets alpha through the container's
 * interpolator, redraws the view, and posts itself again after about 16 ms until time runs out.
 */
package com.callavel.utils.jazzyViewPage;

import android.view.animation.AnimationUtils;

class OutlineAnimationTask implements Runnable{
	final OutlineContainer container;

	OutlineAnimationTask(OutlineContainer container) {
		this.container = container;
	}

	@Override
	public void run() {
		long currentTime = AnimationUtils.currentAnimationTimeMillis();
		long elapsedTime = currentTime - container.startTime;

		if (elapsedTime >= 500L) {
			container.alpha = 0.0f;
			container.invalidate();
			container.stop();
		} else {
			// t falls from 1 to 0 as time passes, so 250 ms elapsed gives t = 0.5.
			float t = 1.0f
					- (elapsedTime / 500.0f);
			container.alpha = container.interpolator.getInterpolation(t);
			container.invalidate();
			container.postDelayed(container.animationTask,
					16L);
		}
	}

}
