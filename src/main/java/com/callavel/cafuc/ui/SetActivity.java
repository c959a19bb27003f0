/*
 * Settings screen built from five included item views that ButterKnife binds. onCreate binds them,
 * then initViews finds the button and text inside four of the items. initData gives each of those
 * four its own icon and title, then attaches one shared SetClickListener to all five items. The
 * about item gets the listener but no icon or title here. startDownload and openIntroduce are
 * package-visible helpers. The first starts the InsertDataFromFile service, guarded by
 * Var.isDownload. The second opens IntroduceActivity with an image, a title and a text.
 */
package com.callavel.cafuc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.HomeBaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.InsertDataFromFile;
import com.callavel.cafuc.pub.Var;

public class SetActivity extends HomeBaseActivity {

    @Bind(R.id.set_check_update)
	View set_check_update;
    @Bind(R.id.set_version)
	View set_version;
    @Bind(R.id.set_k4)
	View set_k4;
    @Bind(R.id.set_closed_ad)
	View set_closed_ad;
    @Bind(R.id.set_about)
	View set_about;
	
	private Button checkUpdateButton;
	private Button versionButton;
	private Button k4Button;
	private Button closedAdButton;
	
	private TextView checkUpdateText;
	private TextView versionText;
	private TextView k4Text;
	private TextView closedAdText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		// Binding must come before initViews, which dereferences the bound fields.
		ButterKnife.bind(this);
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		// Every item view has children with the same ids, seting_item_btn and seting_item_txt, so
		// each lookup is scoped to its own item rather than to the activity.
		versionButton = (Button) set_version
				.findViewById(R.id.seting_item_btn);
		versionText = (TextView) set_version
				.findViewById(R.id.seting_item_txt);

		checkUpdateButton = (Button) set_check_update
				.findViewById(R.id.seting_item_btn);
		checkUpdateText = (TextView) set_check_update
				.findViewById(R.id.seting_item_txt);

		closedAdButton = (Button) set_closed_ad
				.findViewById(R.id.seting_item_btn);
		closedAdText = (TextView) set_closed_ad
				.findViewById(R.id.seting_item_txt);

		k4Button = (Button) set_k4
				.findViewById(R.id.seting_item_btn);
		k4Text = (TextView) set_k4
				.findViewById(R.id.seting_item_txt);
	}

	@Override
	protected void initData() {

		versionButton.setBackgroundResource(R.drawable.set_version_btn);
		versionText.setText(getString(R.string.title_version));
		
		checkUpdateButton.setBackgroundResource(R.drawable.set_check_update_btn);
		checkUpdateText.setText(getString(R.string.title_check_update));
		
		closedAdButton.setBackgroundResource(R.drawable.set_close_ad_btn);
		closedAdText.setText(getString(R.string.title_closed_ad));
		
		k4Button.setBackgroundResource(R.drawable.set_package_btn);
		k4Text.setText(getString(R.string.title_package));

		// 设置点击事件
		setClickListeners();
	}

	private void setClickListeners(){
		SetClickListener clickListener = new SetClickListener(SetActivity.this);
		
		set_version.setOnClickListener(clickListener);
		set_check_update.setOnClickListener(clickListener);
		set_about.setOnClickListener(clickListener);
		set_closed_ad.setOnClickListener(clickListener);
		set_k4.setOnClickListener(clickListener);
	}

	/**
	 * 下载文件
	 * 
	 * @param urlStr
	 *            下载地址
	 * @param name
	 *            文件名
	 */
	void startDownload(String urlStr, String name) {
		// Var.isDownload is shared state that this method sets true before starting the service
		// and never resets. A later call only shows the toast until other code clears the flag.
		if (Var.isDownload)// 如果正在下载,就不再继续下载
		{
			DisplayToast("正在下载中...");
		} else {
			Var.isDownload = true;
			Intent intent = new Intent(SetActivity.this,
					InsertDataFromFile.class);
			intent.putExtra("urlStr", urlStr);
			intent.putExtra("name", name);
			startService(intent);
		}
	}
	
	/**
	 * 打开说明界面
	 *
	 */
	void openIntroduce(String txt ,int img,String title) {
		// The arguments go through unchanged as extras under the keys img, title and txt.
		Bundle extras = new Bundle();
		extras.putInt("img", img);
		extras.putString("title", title);
		extras.putString("txt", txt);
		openActivityWithExtras(IntroduceActivity.class, extras);
	}

}
