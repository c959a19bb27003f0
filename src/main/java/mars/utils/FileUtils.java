/*
 * Writes downloaded data under the external storage root, building each path as that root plus a
 * relative directory plus a file name. write2SDFromInput is the main path: it opens a second
 * connection to learn the content length, creates the directory and file, and copies the caller's
 * stream in 4096-byte chunks. While it copies, it posts progress Messages to
 * HomeBaseActivity.instance.handler whenever that instance is set. Callers first pass the same
 * path and name to isFileExist, which removes any earlier copy.
 */
package mars.utils;

import android.os.Environment;
import android.os.Message;
import android.util.Log;

import com.callavel.cafuc.HomeBaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FileUtils {
	/**
	 * Absolute external storage root with a trailing separator, read once in the constructor, so
	 * the relative paths below are appended directly.
	 */
	private String sdPath;
	public FileUtils(){
		//得到当前外部存储设备的目录 
		sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}
	
	/**
     * 在SD卡上创建目录    
     */
    public File creatSDDir(String dirPath)
    {
        File  dirFile = new File(sdPath+dirPath + File.separator);
        // mkdirs also returns false when the directory already exists, so the printed value alone
        // does not signal a failure.
        System.out.println(dirFile.mkdirs());
        return dirFile;
    }
    
    
    /**
     * 在SD卡上创建文件
     */
    public File createFileInSDCard(String fileName,String dir) throws IOException
    {
        File file = new File(sdPath+dir + File.separator + fileName);  
        System.out.println("file---->"+file);
        // createNewFile leaves an existing file in place; the FileOutputStream opened afterwards
        // truncates it anyway.
        file.createNewFile();
        return file;
    }
    
    /**
     * 初始时，如果本地存在就删除
     * @return 始终返回false
     */
    public boolean isFileExist(String file,String path,String url)
    {
        File filePath = new File(sdPath+path+ File.separator +file);
        if(filePath.exists())
        {
            InputStream is;
			try {
				is = new FileInputStream(filePath);
                is.close();
                // The file is deleted only after it opens and closes; if opening throws, the
                // IOException skips the delete and the file stays.
                filePath.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return false;
	}
    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public  File write2SDFromInput(String path,String fileName,InputStream input, String surl)
    {
        File file = null;
        OutputStream output = null;
        try
        {
        	URLConnection connection = null;
        	try{
        		URL url = new URL(surl);
				connection = url.openConnection();
        		int timeout = 5;
        		// This check only logs; a matching value does not stop the download.
        		if(connection.getReadTimeout() == timeout){
        			Log.v("123","当前网络有问题");
        		}
        	}catch (Exception e) {
        		e.printStackTrace();
			}
            creatSDDir(path);
            //创建文件
            file = createFileInSDCard(fileName,path);
            output = new FileOutputStream(file);
            byte buffer [] = new byte[4096];
            int temp = 0;
            try {
                // Identity encoding asks the server not to compress the body, so getContentLength
                // reports the raw byte count that the percentage is based on.
                connection.setRequestProperty("Accept-Encoding", "identity"); 
    			connection.connect();
    			int iFileLength= connection.getContentLength();
    			int iHasReaded = 0;
    			// A value from 0 to 99, carried in arg2 of every message for this download so the
    			// handler can tell downloads apart.
    			int downloadId = (int)(Math.random()*100);// 本次下载的随机编号
    			// getContentLength gives -1 when the length is unknown; then neither the start
    			// message (what 101) nor the periodic updates are sent, only the final 100 percent
    			// message.
    			if(iFileLength != -1){
    				//首先更新一次UI
    				if(HomeBaseActivity.instance!=null){
        				Message msg = new Message();
        				msg.what=101;
        				msg.arg2 = downloadId;
        				HomeBaseActivity.instance.handler.sendMessage(msg);
        			}
    			}
    			
    			int count =0;
    			// temp starts at 0, so the loop is always entered; it ends only through the break
    			// when read returns -1, whatever the length says.
    			while(iHasReaded<iFileLength||temp!=-1){
    				count++;
    				temp = input.read(buffer);
    				if(temp == -1){
    					break;
    				}
                    output.write(buffer,0,temp);
                    if(iFileLength!=-1){
                    	iHasReaded+=temp;
                    	// The long cast keeps iHasReaded*100 from overflowing int on large files;
                    	// for example, 2048 of 8192 bytes read gives 204800/8192 = 25.
                    	int i= (int)(((long)iHasReaded*100)/iFileLength);//更新百分比。
                    	// Posting only on every 100th chunk (about 400 KB at 4096 bytes each) or
                    	// at 100 percent keeps the number of handler messages small.
                    	if(count%100==0||i==100){//每处理100次通知进度条更新
                    		sendProgress(100,i,downloadId,"驾校宝典  ");
                    	}
                    }
                }
    			//更新一次UI，结束下载
    			sendProgress(100,100,downloadId,"驾校宝典  ");
    			output.flush();
                
            } catch (Exception e) {
				e.printStackTrace();
				// If the second connection could not be opened it is null, setRequestProperty then
				// throws, and the call lands here, so the file is reported as failed even though
				// it was created.
				file = null;//下载出错
			}
            // The second connection was only for the length: it is closed once the copy ends.
            if (connection instanceof HttpURLConnection) {
            	((HttpURLConnection) connection).disconnect();
            }
            
        }catch (Exception e) {
        	e.printStackTrace();
        	//下载出错
        	file = null;
        }
        finally
        {
	   try {
        		output.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
        }
        // Returns null when the download failed, also partway, so callers can tell it from a
        // whole file.
        return file;
    }
	
    /**
     * 发送下载进度
     * @param state
     * @param progress
     * @param downloadId
     * @param content
     */
    private void sendProgress(int state,int progress,int downloadId,String content){
		// Without a live HomeBaseActivity.instance the progress update is dropped and the download
		// goes on.
		if(HomeBaseActivity.instance!=null){
			Message msg = Message.obtain();
			msg.what = state;//什么状态
			msg.arg1 = progress;//进度多少
			msg.arg2 = downloadId;//哪个下载
			msg.obj = content;
			HomeBaseActivity.instance.handler.sendMessage(msg);
		}
	}}
