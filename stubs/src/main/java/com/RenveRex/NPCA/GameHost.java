package com.RenveRex.NPCA;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

// Stand-in for the engine's host program: it starts the game (bb_.g_Main, then OnCreate), steps
// its frames (OnUpdate, then OnRender), feeds it the input of its commands, and after each command
// prints the screen's text and the sounds that started. Commands, one a line, come from standard
// input or from the file named as the argument:
//   wait N | key CODE [N] | touch X Y [N] | drag X1 Y1 X2 Y2 N | char TEXT | suspend | resume | size W H
public class GameHost{
	public c_App m_App=null;
	// 1 once the game ended; m_Error holds the message of its error ("" for a normal quit)
	public int m_Ended=0;
	public String m_Error="";
	public ArrayList<String> m_Screen=new ArrayList<String>();
	public int m_Sounded=0;

	public GameHost p_Start(){
		bb_.g_Main();
		m_App=c_App.g_Current;
		try{
			m_App.p_OnCreate();
		}catch(bb_std_lang.c_Stop t_stop){
			p_Stopped(t_stop);
		}
		return this;
	}
	void p_Stopped(bb_std_lang.c_Stop t_stop){
		m_Ended=1;
		m_Error=t_stop.getMessage();
	}
	// one frame: the clock moves on, OnUpdate, then OnRender, whose glyphs make the screen
	public int p_Frame(){
		if(m_Ended==1){
			return 0;
		}
		// Frames run only when a command asks for them, and each moves the clock one update,
		// unlike the engine's host, which calls OnUpdate on its own timer at the update rate.
		bb_app.g_Tick();
		try{
			m_App.p_OnUpdate();
			bb_input.g_EndUpdate();
			bb_graphics.g_Glyphs.clear();
			m_App.p_OnRender();
		}catch(bb_std_lang.c_Stop t_stop){
			p_Stopped(t_stop);
		}
		return 0;
	}
	public int p_Frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			p_Frame();
		}
		return 0;
	}
	// runs one command and returns what it prints
	public String p_Command(String t_line){
		String[] t_a=t_line.trim().split("\\s+");
		int t_from=bb_audio.g_Started.size();
		String t_cmd=t_a[0];
		if(t_cmd.equals("wait")){
			p_Frames(p_Arg(t_a,1,1));
		}else if(t_cmd.equals("key")){
			int t_key=p_Arg(t_a,1,0);
			bb_input.g_Press(t_key,1);
			p_Frames(p_Arg(t_a,2,1));
			bb_input.g_Press(t_key,0);
			p_Frame();
		}else if(t_cmd.equals("touch")){
			bb_input.g_SetTouch(0,1,p_Arg(t_a,1,0),p_Arg(t_a,2,0));
			p_Frames(p_Arg(t_a,3,1));
			bb_input.g_SetTouch(0,0,p_Arg(t_a,1,0),p_Arg(t_a,2,0));
			p_Frame();
		}else if(t_cmd.equals("drag")){
			int t_n=Math.max(1,p_Arg(t_a,5,1));
			for(int t_i=0;t_i<=t_n;t_i++){
				float t_f=(float)t_i/t_n;
				bb_input.g_SetTouch(0,1,p_Arg(t_a,1,0)+(p_Arg(t_a,3,0)-p_Arg(t_a,1,0))*t_f,p_Arg(t_a,2,0)+(p_Arg(t_a,4,0)-p_Arg(t_a,2,0))*t_f);
				p_Frame();
			}
			bb_input.g_SetTouch(0,0,p_Arg(t_a,3,0),p_Arg(t_a,4,0));
			p_Frame();
		}else if(t_cmd.equals("char")){
			String t_text=t_line.trim().substring(4).trim();
			for(int t_i=0;t_i<t_text.length();t_i++){
				bb_input.g_Chars.add((int)t_text.charAt(t_i));
			}
		}else if(t_cmd.equals("suspend")){
			m_App.p_OnSuspend();
		}else if(t_cmd.equals("resume")){
			m_App.p_OnResume();
		}else if(t_cmd.equals("size")){
			bb_app.g_DevWidth=p_Arg(t_a,1,640);
			bb_app.g_DevHeight=p_Arg(t_a,2,480);
		}else if(!t_cmd.isEmpty()){
			return "? "+t_line+"\n";
		}
		p_ReadScreen();
		StringBuilder t_out=new StringBuilder("> "+t_line.trim()+"\n");
		for(String t_row:m_Screen){
			t_out.append("  | ").append(t_row).append("\n");
		}
		Map<String,Integer> t_sounds=new TreeMap<String,Integer>();
		for(int t_i=t_from;t_i<bb_audio.g_Started.size();t_i++){
			t_sounds.merge(bb_audio.g_Started.get(t_i),1,Integer::sum);
		}
		m_Sounded=bb_audio.g_Started.size()-t_from;
		if(!t_sounds.isEmpty()){
			t_out.append("  sounds:");
			for(Map.Entry<String,Integer> t_e:t_sounds.entrySet()){
				t_out.append(" ").append(t_e.getKey()).append(t_e.getValue()>1?" x"+t_e.getValue():"");
			}
			t_out.append("\n");
		}
		return t_out.toString();
	}
	int p_Arg(String[] t_a,int t_i,int t_default){
		return t_i<t_a.length?Integer.parseInt(t_a[t_i]):t_default;
	}
	// the glyphs of the last rendered frame as rows: the same row within half a glyph, ordered by
	// x, a wide gap printed as spaces
	public ArrayList<String> p_ReadScreen(){
		ArrayList<bb_graphics.c_Glyph> t_gs=new ArrayList<bb_graphics.c_Glyph>(bb_graphics.g_Glyphs);
		t_gs.sort((t_p,t_q)->Float.compare(t_p.m_Y,t_q.m_Y));
		ArrayList<ArrayList<bb_graphics.c_Glyph>> t_rows=new ArrayList<ArrayList<bb_graphics.c_Glyph>>();
		for(bb_graphics.c_Glyph t_g:t_gs){
			ArrayList<bb_graphics.c_Glyph> t_last=t_rows.isEmpty()?null:t_rows.get(t_rows.size()-1);
			if(t_last==null || t_g.m_Y-t_last.get(0).m_Y>t_g.m_H/2.0f){
				t_last=new ArrayList<bb_graphics.c_Glyph>();
				t_rows.add(t_last);
			}
			t_last.add(t_g);
		}
		m_Screen.clear();
		for(ArrayList<bb_graphics.c_Glyph> t_row:t_rows){
			t_row.sort((t_p,t_q)->Float.compare(t_p.m_X,t_q.m_X));
			StringBuilder t_s=new StringBuilder();
			bb_graphics.c_Glyph t_prev=null;
			for(bb_graphics.c_Glyph t_g:t_row){
				// a letter advances 7 of a glyph's 16 units
				float t_adv=t_g.m_W*7.0f/16.0f;
				if(t_prev!=null && t_adv>0.0f){
					int t_spaces=Math.round((t_g.m_X-t_prev.m_X)/t_adv)-1;
					for(int t_i=0;t_i<t_spaces;t_i++){
						t_s.append(' ');
					}
				}
				t_s.append(t_g.m_Char);
				t_prev=t_g;
			}
			m_Screen.add(t_s.toString());
		}
		return m_Screen;
	}
	public static void main(String[] t_args) throws Exception{
		BufferedReader t_in=new BufferedReader(t_args.length>0?new FileReader(t_args[0]):new InputStreamReader(System.in));
		GameHost t_host=new GameHost().p_Start();
		String t_line;
		while(t_host.m_Ended==0 && (t_line=t_in.readLine())!=null){
			if(!t_line.trim().isEmpty()){
				System.out.print(t_host.p_Command(t_line));
			}
		}
		if(t_host.m_Ended==1){
			if(t_host.m_Error.isEmpty()){
				System.out.println("quit");
				System.exit(0);
			}
			System.out.println(t_host.m_Error);
			System.exit(1);
		}
	}
}
