package com.RenveRex.NPCA;

// Stand-in for the engine's string stack.
public class c_StringStack{
	java.util.ArrayList<String> m_Items=new java.util.ArrayList<String>();
	public c_StringStack m_StringStack_new2(){
		return this;
	}
	public int p_Push7(String t_value){
		m_Items.add(t_value);
		return 0;
	}
	public String p_Join(String t_sep){
		return String.join(t_sep,m_Items);
	}
}
