/*
 * Restarts the media player each time playback completes, so the audio loops.
 */
package com.callavel.cafuc.ui;

import android.media.MediaPlayer;

class LoopPlaybackListener implements MediaPlayer.OnCompletionListener {
	final ExamFragment fragment;
	
	LoopPlaybackListener(ExamFragment fra){
		fragment = fra;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.start();
	}
}
