package com.RenveRex.NPCA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Stand-in for the engine's HTTP request: it runs on a background daemon thread over
// HttpURLConnection (which follows the JVM's proxy settings) and is handed to its onComplete on
// the game's thread by bb_asyncevent.g_UpdateAsyncEvents.
public class c_HttpRequest{
	String m_Method="GET";
	String m_Url="";
	c_IOnHttpRequestComplete m_OnComplete=null;
	volatile int m_Status=-1;
	volatile String m_Text="";
	public c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_Method=t_method;
		m_Url=t_url;
		m_OnComplete=t_onComplete;
		return this;
	}
	public int p_Send(){
		Thread t_thread=new Thread(new Runnable(){
			public void run(){
				p_Run();
				bb_asyncevent.g_Done.add(c_HttpRequest.this);
			}
		});
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	void p_Run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m_Url).openConnection();
			t_con.setRequestMethod(m_Method);
			t_con.setConnectTimeout(5000);
			t_con.setReadTimeout(5000);
			int t_status=t_con.getResponseCode();
			InputStream t_in=t_status<400?t_con.getInputStream():t_con.getErrorStream();
			ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
			if(t_in!=null){
				t_in.transferTo(t_buf);
				t_in.close();
			}
			m_Text=new String(t_buf.toByteArray(),StandardCharsets.UTF_8);
			m_Status=t_status;
		}catch(Exception t_e){
			m_Status=-1;
			m_Text="";
		}
	}
	public int p_Status(){
		return m_Status;
	}
	public String p_ResponseText(){
		return m_Text;
	}
}
