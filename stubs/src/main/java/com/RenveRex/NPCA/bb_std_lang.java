package com.RenveRex.NPCA;

import java.util.ArrayList;

// Stand-in for the engine's language support: printing, the program's end, and string helpers.
public class bb_std_lang{
	public static final float D2R=0.017453292519943295f;
	// thrown by error(): the host stops; an empty message is a normal quit
	public static class c_Stop extends RuntimeException{
		public c_Stop(String t_msg){
			super(t_msg);
		}
	}
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	public static int error(String t_err){
		throw new c_Stop(t_err);
	}
	public static int length(Object[] t_arr){
		return t_arr==null?0:t_arr.length;
	}
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0){
				t_from=0;
			}
		}else if(t_from>t_len){
			t_from=t_len;
		}
		return t_str.substring(t_from);
	}
	public static String[] split(String t_str,String t_sep){
		ArrayList<String> t_out=new ArrayList<String>();
		int t_i=0;
		int t_j;
		while((t_j=t_str.indexOf(t_sep,t_i))>=0){
			t_out.add(t_str.substring(t_i,t_j));
			t_i=t_j+t_sep.length();
		}
		t_out.add(t_str.substring(t_i));
		return t_out.toArray(new String[0]);
	}
}
