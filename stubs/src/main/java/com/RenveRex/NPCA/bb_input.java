package com.RenveRex.NPCA;

import java.util.ArrayDeque;

// Stand-in for the engine's input device: keys, mouse, touches and typed characters are the state
// the host sets. There is no joypad and the accelerometer lies level.
public class bb_input{
	public static int[] g_Keys=new int[512];
	public static int[] g_KeyHits=new int[512];
	public static int[] g_Touch=new int[10];
	public static int[] g_TouchHits=new int[10];
	public static float[] g_TX=new float[10];
	public static float[] g_TY=new float[10];
	public static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	public static int g_Keyboard=0;
	// the host presses and lets go; hits count presses until the next update ends
	public static int g_Press(int t_key,int t_down){
		if(t_down==1 && g_Keys[t_key]==0){
			g_KeyHits[t_key]+=1;
		}
		g_Keys[t_key]=t_down;
		return 0;
	}
	public static int g_SetTouch(int t_i,int t_down,float t_x,float t_y){
		if(t_down==1 && g_Touch[t_i]==0){
			g_TouchHits[t_i]+=1;
		}
		g_Touch[t_i]=t_down;
		g_TX[t_i]=t_x;
		g_TY[t_i]=t_y;
		return 0;
	}
	public static int g_EndUpdate(){
		java.util.Arrays.fill(g_KeyHits,0);
		java.util.Arrays.fill(g_TouchHits,0);
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_Keys[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_KeyHits[t_key];
	}
	public static float g_MouseX(){
		return g_TX[0];
	}
	public static float g_MouseY(){
		return g_TY[0];
	}
	public static int g_MouseDown(int t_button){
		// Only button 0 is ever reported; the engine also reports the right and middle buttons.
		return t_button==0?g_Touch[0]:0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0?g_TouchHits[0]:0;
	}
	public static int g_TouchDown(int t_i){
		return g_Touch[t_i];
	}
	public static float g_TouchX(int t_i){
		return g_TX[t_i];
	}
	public static float g_TouchY(int t_i){
		return g_TY[t_i];
	}
	public static int g_GetChar(){
		Integer t_c=g_Chars.poll();
		return t_c==null?0:t_c;
	}
	public static int g_EnableKeyboard(){
		g_Keyboard=1;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_Keyboard=0;
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
