/*
 * The same menu as Kemu1Fragment, but it sets the subject to "K4" on each resume before the parent
 * attaches its entry listeners.
 */
package com.callavel.cafuc.ui;

public class Kemu4Fragment extends Kemu1Fragment {
	@Override 
    public void onResume() {
		subject = "K4";
        super.onResume();
        
    }
}
