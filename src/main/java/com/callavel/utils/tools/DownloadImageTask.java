/*
 * Downloads an image to a local file on a background thread and shows it in an ImageView on the UI
 * thread. The task takes two parameters: the target file path first and the URL second. A missing
 * file is fetched over HTTP GET with 20-second timeouts. An existing file is reused if
 * BitmapFactory can decode it, and is downloaded again otherwise. The path, or null on any
 * exception, goes to showImage.
 */
package com.callavel.utils.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask  extends AsyncTask<String, Void, String>{

	private ImageView imageView;
	private RelativeLayout container;

	@Override
	protected String doInBackground(String... params) {
		return downloadImage(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		showImage(result);
	}

	public DownloadImageTask(ImageView imageView, RelativeLayout container) {
		this.imageView = imageView;
		this.container = container;
	}

	protected String downloadImage(String... params) {
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;

		// params[1] is the URL and params[0] is the local path, so execute must be called with the
		// path first.
		String url = params[1];
		File file = new File(params[0]);

		if (!file.exists()) {

			try {
				// create the connection
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(20000);
				conn.setReadTimeout(20000);
				conn.setRequestMethod("GET");

				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					is = conn.getInputStream();
				}

				fos = new FileOutputStream(file);

				int currByte = 0;
				byte[] data = new byte[1024];

				while ((currByte = is.read(data)) != -1) {
					fos.write(data, 0, currByte);
				}
				// Each stream is closed and set to null here, so the finally block does not close
				// it a second time.
				conn.disconnect();
				conn = null;
				fos.close();
				fos = null;
				is.close();
				is = null;
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure returns null, which makes showImage leave the view unchanged.
				return null;
			} finally {
				try {
					if (is != null)
						is.close();
					if (fos != null)
						fos.close();
					if (conn != null)
						conn.disconnect();
				} catch (IOException ex) {
					;
				}
			}
			return params[0];
		} else {
			// Decoding only checks that the cached file is a valid image. The bitmap is recycled
			// at once and the path is returned without any network access.
			Bitmap bmp = BitmapFactory.decodeFile(params[0]);
			if (bmp != null) {
				bmp.recycle();
				return params[0];
			} else {

				try {
					// create the connection
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(20000);
					conn.setReadTimeout(20000);
					conn.setRequestMethod("GET");

					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						is = conn.getInputStream();
					}

					// An undecodable cached file is overwritten with a fresh download.
					fos = new FileOutputStream(file);

					int currByte = 0;
					byte[] data = new byte[1024];

					while ((currByte = is.read(data)) != -1) {
						fos.write(data, 0, currByte);
					}
					conn.disconnect();
					conn = null;
					fos.close();
					fos = null;
					is.close();
					is = null;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				} finally {
					try {
						if (is != null)
							is.close();
						if (fos != null)
							fos.close();
						if (conn != null)
							conn.disconnect();
					} catch (IOException ex) {
						;
					}
				}
				return params[0];
			}
		}
	}

	/**
	 * The image is set only when a path arrived and imageView exists. The container, if given,
	 * becomes visible only after the image is set.
	 */
	protected void showImage(String result) {
		if (result != null) {
			if (imageView != null) {
				imageView.setImageURI(Uri.parse(result));
				if (container != null) {
					container.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
