/*
 * Fetches content over HTTP with a plain HttpURLConnection. download reads a whole response body
 * as text, while downFile passes the stream from getInputStreamFromUrl to FileUtils, which writes
 * it under external storage. The url field is shared state that each call to download or
 * getInputStreamFromUrl overwrites.
 */
package mars.download;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import mars.utils.FileUtils;

public class HttpDownloader {
	private URL url = null;

	/**
	 * 根据URL下到网络上的文本
	 * @param getUrl 下载链接的地址
	 * @return String 返回文本内容，下载出错时为null
	 */
	public String download(String getUrl){
		StringBuffer sb = new StringBuffer();
        String line = null;
        BufferedReader buffer = null;   
        try {   
        	url = new URL(getUrl);   
            HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();   
            //将返回的输入流转换成字符串
            buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));   
            // readLine drops line breaks, so the lines are joined with no separator; a body "a\nb"
            // comes back as "ab".
            while( (line = buffer.readLine()) != null ){   
                sb.append(line);   
            }   
        } catch (Exception e) {               
        	e.printStackTrace();   
        	// Any failure, including a malformed URL or an HTTP error status that makes
        	// getInputStream throw, returns null rather than partial text.
        	return null;
        }finally{
        	try {   
                // buffer is still null when the URL or connection step failed, so this close
                // throws and is caught below; the null return from the catch still stands.
                buffer.close();   
            } catch (Exception e) {
            	e.printStackTrace();   
            }             
        }
		return sb.toString();	
	}
	
	
	/**
	 * Returns 0 when FileUtils wrote the file and -1 when it returned null or anything threw. path
	 * is a directory relative to external storage and file is the file name.
	 */
	public int downFile(String url,String path,String file){
		InputStream input = null;
		int isSusess = -1;//默认不成功
		try{
			FileUtils fileutils = new FileUtils();
			//判断文件是否已存在
			if(fileutils.isFileExist(file, path, url)){
				isSusess =  1;//已存在成功
			}else{
				// This stream is the one copied to disk; FileUtils opens its own second connection
				// to the same url to read the length.
				input = getInputStreamFromUrl(url);
				File resultFile = fileutils.write2SDFromInput(path, file, input,url);
				if(resultFile == null){
					isSusess = -1;
				}else{
					isSusess = 0;
				}
				}
				
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try {
				input.close();
			}catch (Exception ex){
				ex.printStackTrace();
			}
		}

		return isSusess;
		}

	/**
	 * 根据URL得到输入流
	 * @return InputStream
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	public InputStream getInputStreamFromUrl(String urlStr)
		throws MalformedURLException, IOException{
		url = new URL(urlStr);
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		return urlConn.getInputStream();
	}
	
}
