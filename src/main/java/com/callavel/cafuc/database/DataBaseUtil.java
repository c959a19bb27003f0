package com.callavel.cafuc.database;

import android.content.Context;

import com.callavel.cafuc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库拷贝类
 *
 */
public class DataBaseUtil {
	public static String dbName = "cafuc_db";
	private Context context;
	private static String databasePath;

	public DataBaseUtil(Context ctx) {
		this.context = ctx;
		// databasePath is static, so each new instance sets it again for every instance.
		databasePath = ctx.getDatabasePath(dbName).getParent() + "/";
	}
	
	/**
	 * 检查数据库是否存在
	 * @return
	 */
	public boolean checkDataBase() {
		return new File(databasePath + dbName).exists();
	}
	
	/**
	 * 拷贝数据库
	 * 
	 * @throws IOException
	 */
	public void copyDataBase() throws IOException {
		String dbFile = databasePath + dbName;
		File dir = new File(databasePath);
		// mkdir creates only the last level of the path.
		if (!dir.exists()) //判断数据库文件夹是否存在 
			dir.mkdir();
		// The copy is written beside the database and takes its name only once complete, so a
		// copy cut short leaves no database behind and the next start copies again.
		FileOutputStream os = new FileOutputStream(dbFile + ".tmp");//得到数据库文件的写入流
		// The database ships as the raw resource R.drawable.db and is copied byte for byte.
		InputStream is = context.getResources().openRawResource(R.drawable.db);//取得数据库文件的输入流
		byte[] b = new byte[8192];
		int count;
		try {
			// read returns -1 at end of stream; the loop also stops on a zero-length read.
			while ((count = is.read(b)) > 0) {
				os.write(b, 0, count);
				os.flush();
			}
		} finally {
			is.close();
			os.close();
		}
		new File(dbFile + ".tmp").renameTo(new File(dbFile));
	}
}
