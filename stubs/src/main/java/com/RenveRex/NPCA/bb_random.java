package com.RenveRex.NPCA;

// Stand-in for the engine's random module: a linear congruential generator of its own, driven by
// g_Seed, so the same seed always gives the same numbers.
public class bb_random{
	public static int g_Seed=1234;
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return ((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd()*(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
