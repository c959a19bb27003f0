/*
 * Kemu1Fragment variant that sets subject to K4 before the parent's onResume runs.
 */
package com.callavel.cafuc.ui;

public class ShangzhaoFragment extends Kemu1Fragment {

	@Override
	public void onResume() {
		subject = "K4";
		super.onResume();
	}

}
