/*
 * Builds each carousel page on demand. For a drawable id, the page is a plain ImageView. For
 * native ads, it is a hidden layout that a background task reveals once the image is cached, and a
 * tap on it is handed to the ad. When the pager has outlines on, every page is wrapped in an
 * OutlineContainer.
 */
package com.callavel.utils.jazzyViewPage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callavel.utils.tools.DownloadImageTask;
import com.kyview.natives.NativeAdInfo;

import java.io.File;
import java.util.List;

/**
 * Pages of the carousel: an image per drawable id, or, for native ads, the ad's image, which
 * shows once downloaded and passes taps to the ad.
 */
public class MyAdapter extends PagerAdapter {
	private final Context context;
	private final JazzyViewPager pager;
	private final List<?> items;
	private final boolean isNativeAd;

	public MyAdapter(Context context, JazzyViewPager pager, List<?> items, boolean isNativeAd) {
		this.context = context;
		this.pager = pager;
		this.items = items;
		this.isNativeAd = isNativeAd;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself serves as the key returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page;
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		if (isNativeAd) {
			// items must hold NativeAdInfo when isNativeAd is set and Integer drawable ids
			// otherwise; a mismatch fails this cast.
			NativeAdInfo info = (NativeAdInfo) items.get(position);
			RelativeLayout layout = new RelativeLayout(context);
			layout.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// DownloadImageTask shows the layout once the image is in the cache folder
			layout.setVisibility(View.INVISIBLE);
			String url = info.getImageUrl();
			// The cache file name depends only on the URL, so rebuilding a page for the same ad
			// finds the same file.
			File file = new File(context.getCacheDir(), "native_ad_" + url.hashCode());
			new DownloadImageTask(image, layout).execute(file.getAbsolutePath(), url);
			layout.setOnClickListener(new NativeAdClickListener(this, info));
			info.onDisplay(layout);
			page = layout;
		} else {
			image.setImageResource((Integer) items.get(position));
			page = image;
		}
		// Wrapping lets JazzyViewPager.onPageScrolled find OutlineContainer children and start or
		// stop their fade.
		if (pager.outlineEnabled) {
			OutlineContainer outline = new OutlineContainer(context);
			outline.addView(page);
			page = outline;
		}
		// The outermost view is both added and returned, so isViewFromObject matches it and
		// destroyItem removes the whole page.
		container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
