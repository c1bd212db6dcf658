/*
 * Checks the studio call made at start through the JVM's proxy properties: an answering
 * StudioServer turns g_J_On_Able on and prints a 200, while a port with no listener prints -1 and
 * leaves it off. The proxy values held before each test are restored after it, since Play.start
 * only sets them when missing.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The studio call at the start, through the JVM's proxy setting to the stand-in server
// on this machine.
class StudioCallTest{
	@TempDir
	Path dir;

	/**
	 * Read when the test instance is made, before this test changes them.
	 */
	String host=System.getProperty("http.proxyHost");
	String port=System.getProperty("http.proxyPort");

	@AfterEach
	void restoreProxy(){
		for(String[] kv:new String[][]{{"http.proxyHost",host},{"http.proxyPort",port}}){
			if(kv[1]==null){
				System.clearProperty(kv[0]);
			}else{
				System.setProperty(kv[0],kv[1]);
			}
		}
	}

	// starts the game and steps frames until the request's answer is in; returns what it printed
	String startAndWaitForTheAnswer() throws Exception{
		PrintStream was=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed,true));
		try{
			Play p=Play.start(dir,null);
			// Up to 200 frames 50 ms apart, about 10 seconds, stopping once m_GotURL is set.
			for(int i=0;i<200 && p.app().m_GotURL==0;i++){
				p.run("wait 1");
				Thread.sleep(50);
			}
			assertEquals(0,p.host.m_Ended);
		}finally{
			System.setOut(was);
		}
		return printed.toString();
	}

	@Test
	void anAnswerTurnsTheOnlineMarkOn() throws Exception{
		// Port 0 takes a free port, read back from the server's address.
		HttpServer server=StudioServer.g_Start(0);
		try{
			System.setProperty("http.proxyHost","127.0.0.1");
			System.setProperty("http.proxyPort",String.valueOf(server.getAddress().getPort()));
			String out=startAndWaitForTheAnswer();
			assertTrue(out.contains("Http GET complete! 200"),out);
			assertTrue(out.contains("gameID="+bb_.g_GameNum),out);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			server.stop(0);
		}
	}

	@Test
	void noAnswerLeavesItOff() throws Exception{
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(Play.freePort()));
		String out=startAndWaitForTheAnswer();
		assertTrue(out.contains("Http GET complete! -1"),out);
		assertEquals(0,bb_.g_J_On_Able);
	}
}
