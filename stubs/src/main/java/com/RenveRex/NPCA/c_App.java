package com.RenveRex.NPCA;

// Stand-in for the engine's application base class: m_App_new registers the app with the host
// (GameHost), which then calls these methods.
public class c_App{
	public static c_App g_Current=null;
	public c_App m_App_new(){
		g_Current=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
