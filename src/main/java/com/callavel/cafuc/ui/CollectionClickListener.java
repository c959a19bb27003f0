/*
 * Toggles whether the current question is collected. It writes the new isCollection value to the
 * database under the activity's subject and updates the question object to match. It then swaps
 * the icon on exercise_collection between the two collection drawables.
 */
package com.callavel.cafuc.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.callavel.cafuc.R;

    class CollectionClickListener implements View.OnClickListener {
        final ExerciseActivity activity;

        CollectionClickListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ExerciseFragment fragment = (ExerciseFragment) ExerciseActivity.fragments.get(activity.questionCurrent);
            int currentQuestionId = fragment.question.getId_0();
            Drawable icon = null;
            // A collected question becomes uncollected, with the column set to "0" and the plain
            // icon shown; otherwise the column is set to "1" and the second icon is shown.
            if (fragment.question.isCollection_12()) {
                icon = activity.getResources().getDrawable(R.drawable.icon_examin_shoucang);
                activity.database.update(activity.subject, currentQuestionId, "isCollection", "0");
                fragment.question.setCollection_12(false);
            } else {
                icon = activity.getResources().getDrawable(R.drawable.icon_examin_shoucang2);
                activity.database.update(activity.subject, currentQuestionId, "isCollection", "1");
                fragment.question.setCollection_12(true);
            }
            // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
            // minimum width and height.
            icon.setBounds(0, 0, icon.getMinimumWidth(),
                    icon.getMinimumHeight());
            activity.exercise_collection.setCompoundDrawables(null, icon, null,
                    null);
        }

    }
