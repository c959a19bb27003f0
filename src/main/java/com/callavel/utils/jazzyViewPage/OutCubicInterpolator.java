/*
 * Cubic ease-out curve f(t) = (t-1)^3 + 1, for example f(0)=0, f(0.5)=0.875 and f(1)=1.
 */
package com.callavel.utils.jazzyViewPage;

import android.view.animation.Interpolator;

class OutCubicInterpolator implements Interpolator{
	final OutlineContainer container;

	OutCubicInterpolator(OutlineContainer container) {
		this.container = container;
	}

	@Override
	public float getInterpolation(float t) {
		t -= 1.0f;
		return t * t * t + 1;
	}

}
