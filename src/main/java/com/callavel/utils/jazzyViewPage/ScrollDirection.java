/*
 * Scroll state of the pager: not moving, moving left or moving right.
 */
package com.callavel.utils.jazzyViewPage;

enum ScrollDirection {
	IDLE, 
	GOING_LEFT, 
	GOING_RIGHT
}
