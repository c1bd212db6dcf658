package com.RenveRex.NPCA;

// Stand-in for the engine's sound: a silent placeholder that only knows its file name.
public class c_Sound{
	public String m_Path="";
	public c_Sound m_Sound_new(String t_path){
		m_Path=t_path;
		return this;
	}
}
