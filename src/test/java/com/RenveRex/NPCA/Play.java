/*
 * Boots the game for each test as a new process would: resets the static globals, points the
 * npca.state property at a temp state file optionally written with a save string, and starts a
 * GameHost. Tests drive the host with text commands through run and read the drawn text, the
 * printed output and the state file; save builds states in the game's format so tests can set
 * stars and scores or break checksums, and the other helpers script common key sequences.
 */
package com.RenveRex.NPCA;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

// Test helper: starts the game on the host the way a fresh process would, with its own state file.
class Play{
	GameHost host;
	Path state;
	String out="";

	// a fresh engine and globals, the studio call sent to a loopback port where nothing listens
	// (unless a test set the proxy itself), then bb_.g_Main and OnCreate through the host
	static Play start(Path dir,String save) throws Exception{
		Play t_p=new Play();
		t_p.state=dir.resolve("state.txt");
		System.setProperty("npca.state",t_p.state.toString());
		if(save!=null){
			Files.writeString(t_p.state,save);
		}
		// Only set when missing, so a proxy a test set stays; once set it lasts for later starts
		// in the same JVM.
		if(System.getProperty("http.proxyHost")==null){
			System.setProperty("http.proxyHost","127.0.0.1");
			System.setProperty("http.proxyPort",String.valueOf(freePort()));
		}
		bb_.g_jscrw=640.0f;
		bb_.g_jscrh=480.0f;
		bb_.g_overscan=0.0f;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_J_On_Able=0;
		bb_app.g_DevWidth=640;
		bb_app.g_DevHeight=480;
		bb_app.g_Clock=0.0;
		// A fixed seed makes each start draw the same sequence, so a zone's level repeats.
		bb_random.g_Seed=1234;
		Arrays.fill(bb_input.g_Keys,0);
		Arrays.fill(bb_input.g_Touch,0);
		bb_input.g_EndUpdate();
		bb_input.g_Chars.clear();
		bb_audio.g_Started.clear();
		bb_audio.g_StartedChan.clear();
		Arrays.fill(bb_audio.g_ChanPlaying,0);
		bb_graphics.g_Glyphs.clear();
		bb_asyncevent.g_Done.clear();
		t_p.host=new GameHost().p_Start();
		return t_p;
	}
	// a state in the game's own save format, as p_Save writes it: 25 settings and their checksum,
	// 8 badge words and theirs, then a score|stars|checksum row for each zone from the first on
	// (padded with empty rows, as p_Load reads a row only when more follow)
	static String save(int[] t_set,int[] t_badges,int[][] t_rows){
		StringBuilder t_b=new StringBuilder();
		int t_sum=0;
		for(int t_i=0;t_i<25;t_i++){
			t_b.append(t_set[t_i]).append('|');
			// Value times index: with only set[5]=1 the sum is 5, and with set[6]=1 as well it is
			// 11.
			t_sum+=t_set[t_i]*t_i;
		}
		t_b.append(t_sum).append('|');
		t_sum=0;
		for(int t_i=0;t_i<8;t_i++){
			t_b.append(t_badges[t_i]).append('|');
			t_sum+=t_badges[t_i];
		}
		t_b.append(t_sum).append('|');
		for(int t_g=0;t_g<t_rows.length+10;t_g++){
			int[] t_r=t_g<t_rows.length?t_rows[t_g]:new int[]{0,0};
			// Score*4 plus stars*(row+3): row 1 with 70 and 3 stars gives 280+12=292; ten empty
			// rows follow.
			t_b.append(t_r[0]).append('|').append(t_r[1]).append('|').append(t_r[0]*4+t_r[1]*(t_g+3)).append('|');
		}
		return t_b.toString();
	}
	static int[] settings(){
		int[] t_set=new int[25];
		// Sound on in field 5, every other setting 0.
		t_set[5]=1;
		return t_set;
	}
	// world 1's five zones with the given stars each
	static String starred(int t_stars){
		int[][] t_rows=new int[5][];
		for(int t_i=0;t_i<5;t_i++){
			t_rows[t_i]=new int[]{100,t_stars};
		}
		return save(settings(),new int[8],t_rows);
	}
	static int freePort() throws Exception{
		// Port 0 takes any free port; the socket closes on return, leaving the port with no
		// listener.
		try(ServerSocket t_s=new ServerSocket(0)){
			return t_s.getLocalPort();
		}
	}
	c_MyApp app(){
		return (c_MyApp)host.m_App;
	}
	// runs host commands, one a line; returns and keeps what the host printed
	String run(String... t_cmds){
		StringBuilder t_b=new StringBuilder();
		for(String t_c:t_cmds){
			t_b.append(host.p_Command(t_c));
		}
		out=t_b.toString();
		return out;
	}
	String screen(){
		return String.join("\n",host.m_Screen);
	}
	String saved() throws Exception{
		return Files.exists(state)?Files.readString(state):"";
	}
	// from the start to the menu: the loader's 52 steps and a little more
	Play toMenu(){
		run("wait 70");
		return this;
	}
	// holds right until the player falls into the level's first pit and a life is gone
	Play fallIntoPit(){
		int t_lives=app().m_Lives;
		// At most 40 bursts of 10 frames holding key 39, ending once a life is lost, so a missed
		// pit cannot loop forever.
		for(int t_i=0;t_i<40 && app().m_Lives==t_lives;t_i++){
			run("key 39 10");
		}
		return this;
	}
	// in zone 1-1, walks to the gem above the ninth column and jumps for it
	Play grabGem(){
		// Two frames at a time until x reaches 282 pixels, column 8.8 at 32 pixels a tile; then
		// key 88 held 10 frames jumps.
		for(int t_i=0;t_i<60 && app().m_plr[1]<282.0f;t_i++){
			run("key 39 2");
		}
		run("key 88 10","wait 20");
		return this;
	}
	// picks zone z (1..5) of the picked world with the keys and starts it, up to the start of play
	Play startZone(int t_z){
		// Key 88 opens the picker, each key 39 moves one zone right, the second 88 starts it, and
		// 200 frames cover its intro.
		run("key 88","wait 20");
		for(int t_i=1;t_i<t_z;t_i++){
			run("key 39 4","wait 4");
		}
		run("key 88","wait 200");
		return this;
	}
}
