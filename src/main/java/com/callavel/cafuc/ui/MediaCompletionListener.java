/*
 * Starts the MediaPlayer again each time playback completes, so the fragment's audio loops; a null
 * player is ignored.
 */
package com.callavel.cafuc.ui;

import android.media.MediaPlayer;

    class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
        final ExerciseFragment fragment;

        MediaCompletionListener(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompletion(MediaPlayer player) {
            if (player != null) {
                player.start();
            }

        }
    }
