/*
 * Shows one introduction screen: after the layout is inflated and its views bound, it reads a
 * title, a text and an image resource id from the launching intent's extras and puts them into the
 * three bound views.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;

public class IntroduceActivity extends BaseActivity {
	
	@Bind(R.id.introduce_txt)
	TextView introduce_txt;
	@Bind(R.id.introduce_title)
	TextView introduce_title;
	@Bind(R.id.introduce_img)
	ImageView introduce_img;
	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_introduce); 
		// Binding must follow setContentView, because the views are looked up in the layout
		// inflated there.
		ButterKnife.bind(this);
		initViews();
		showIntroduction();
		
	}
	protected void initViews(){}
	
	protected void showIntroduction(){
		Bundle bundle = getIntent().getExtras();
		String txt = bundle.getString("txt");
		// A missing "img" key yields 0 from getInt, and setBackgroundResource(0) removes the
		// background instead of setting one.
		int img = bundle.getInt("img");
		String title = bundle.getString("title");
		
		// Appending "" turns a missing (null) string into the visible text "null".
		introduce_title.setText(title+"");
		introduce_txt.setText(txt+"");
		introduce_img.setBackgroundResource(img);
		
	}

	
}
