package com.RenveRex.NPCA;

import java.util.ArrayList;

// Stand-in for the engine's sound device: silent. It keeps each channel's state (sound, rate,
// volume, pan, playing) and notes every sound that starts, with its channel, for the host.
public class bb_audio{
	public static c_Sound[] g_ChanSound=new c_Sound[32];
	public static float[] g_ChanRate=new float[32];
	public static float[] g_ChanVolume=new float[32];
	public static float[] g_ChanPan=new float[32];
	public static int[] g_ChanPlaying=new int[32];
	public static ArrayList<String> g_Started=new ArrayList<String>();
	public static ArrayList<Integer> g_StartedChan=new ArrayList<Integer>();
	public static int g_MusicPaused=0;
	public static c_Sound g_LoadSound(String t_path){
		return new c_Sound().m_Sound_new(t_path);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound==null){
			return 0;
		}
		g_ChanSound[t_channel]=t_sound;
		g_ChanPlaying[t_channel]=1;
		g_ChanRate[t_channel]=1.0f;
		g_ChanVolume[t_channel]=1.0f;
		g_ChanPan[t_channel]=0.0f;
		g_Started.add(t_sound.m_Path);
		g_StartedChan.add(t_channel);
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_ChanPlaying[t_channel]=0;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChanRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChanVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChanPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_PauseMusic(){
		g_MusicPaused=1;
		return 0;
	}
	public static int g_ResumeMusic(){
		g_MusicPaused=0;
		return 0;
	}
	public static int g_StopMusic(){
		// Unlike the engine, which stops the music, this only clears the paused flag.
		g_MusicPaused=0;
		return 0;
	}
}
