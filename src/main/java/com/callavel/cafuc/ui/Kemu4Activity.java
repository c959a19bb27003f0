/*
 * Reuses the KaoShiActivity screen with a Kemu4Fragment as its only page.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;

public class Kemu4Activity extends KaoShiActivity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// Must be assigned before super.onCreate, which builds the pager adapter that reads
		// mFragment1.
		mFragment1 = new Kemu4Fragment();
		super.onCreate(savedInstanceState);
		
	}
}
