/*
 * Supplies drawables for Html image tags in the fragment. Each tag source is a drawable resource
 * id, and each image is scaled to 1.6 times the small_middle_text_size dimension in height.
 */
package com.callavel.cafuc.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;
import com.callavel.cafuc.R;

    class ImageSizeGetter implements Html.ImageGetter {
        final ExerciseFragment fragment;

        ImageSizeGetter(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Drawable getDrawable(String source) {
            int height = (int) (fragment.getResources().getDimension(
                    R.dimen.small_middle_text_size) * 1.6);
            // A source that is not a decimal integer throws NumberFormatException.
            int id = Integer.parseInt(source);
            Drawable d = fragment.getResources().getDrawable(id);
            // The width keeps the drawable's ratio: 30x20 gives 1.5 times the height, 20x30
            // two thirds of it.
            int width = (int) ((float) d.getIntrinsicWidth()
                    / d.getIntrinsicHeight() * height);
            // When the scaled width rounds to 0, as for a 1x40 drawable at height 32 (0.8 becomes
            // 0), the intrinsic width is used instead.
            if (width == 0) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), height);
            } else {
                d.setBounds(0, 0, width, height);
            }
            return d;
        }
    }
