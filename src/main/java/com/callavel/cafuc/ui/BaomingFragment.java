/*
 * Fragment that inflates the baoming_fragment layout and keeps references to a JazzyViewPager and
 * a LinearLayout taken from it, while onCreate and onResume only defer to the superclass.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callavel.cafuc.R;
import com.callavel.utils.jazzyViewPage.JazzyViewPager;

public class BaomingFragment extends Fragment{
	/**报名系列课程界面*/
	private JazzyViewPager switchImage = null;
	private LinearLayout switchImageIndex = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, so passing true would attach it twice.
        View view = inflater.inflate(R.layout.baoming_fragment, container, false);
        // These ids must be present in the inflated layout, or the fields stay null.
        switchImage = (JazzyViewPager) view.findViewById(R.id.baoming_switch_image_container);
        switchImageIndex = (LinearLayout) view.findViewById(R.id.baoming_switch_image_index);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
