package com.RenveRex.NPCA;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the engine's app module: the device size (set by the host), a clock that the host
// advances by one update each frame, the update rate, and the saved state kept in a file
// (state.txt, or the file the system property npca.state names).
public class bb_app{
	public static int g_DevWidth=640;
	public static int g_DevHeight=480;
	public static int g_Rate=60;
	public static double g_Clock=0.0;
	public static int g_DeviceWidth(){
		return g_DevWidth;
	}
	public static int g_DeviceHeight(){
		return g_DevHeight;
	}
	public static int g_Millisecs(){
		// Game time, not the real time since start that the engine gives: after one frame at 60
		// updates a second it is (int)16.67, so 16.
		return (int)g_Clock;
	}
	// called by the host once a frame
	public static int g_Tick(){
		g_Clock+=1000.0/g_Rate;
		return 0;
	}
	public static int g_SetUpdateRate(int t_rate){
		g_Rate=t_rate;
		return 0;
	}
	public static Path g_StatePath(){
		return Paths.get(System.getProperty("npca.state","state.txt"));
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(java.io.IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
		return 0;
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
