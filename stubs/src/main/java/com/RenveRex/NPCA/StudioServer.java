package com.RenveRex.NPCA;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the studio's server, which is not part of this project: on 127.0.0.1 only, it
// answers GET /housecall.php with a short line made from the request's query, and prints each
// request it gets. Point the game at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
public class StudioServer{
	public static HttpServer g_Start(int t_port) throws java.io.IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),t_port),0);
		t_server.createContext("/housecall.php",t_ex->{
			String t_query=t_ex.getRequestURI().getRawQuery();
			System.out.println("studio: "+t_ex.getRequestMethod()+" "+t_ex.getRequestURI());
			String t_game="?";
			if(t_query!=null){
				for(String t_kv:t_query.split("&")){
					if(t_kv.startsWith("gameID=")){
						t_game=t_kv.substring(7);
					}
				}
			}
			byte[] t_body=("hello game "+t_game+"\n").getBytes(StandardCharsets.UTF_8);
			int t_status=t_ex.getRequestMethod().equals("GET")?200:405;
			t_ex.sendResponseHeaders(t_status,t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		return t_server;
	}
	public static void main(String[] t_args) throws Exception{
		int t_port=t_args.length>0?Integer.parseInt(t_args[0]):8089;
		g_Start(t_port);
		System.out.println("studio stand-in on 127.0.0.1:"+t_port);
	}
}
