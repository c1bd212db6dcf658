package com.RenveRex.NPCA;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for the engine's async events: finished requests wait here until the game's next
// update hands them to their onComplete.
public class bb_asyncevent{
	public static ConcurrentLinkedQueue<c_HttpRequest> g_Done=new ConcurrentLinkedQueue<c_HttpRequest>();
	public static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g_Done.poll())!=null){
			if(t_req.m_OnComplete!=null){
				t_req.m_OnComplete.p_OnHttpRequestComplete(t_req);
			}
		}
		return 0;
	}
}
