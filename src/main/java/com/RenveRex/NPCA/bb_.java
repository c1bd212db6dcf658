/*
 * Holds the game's global switches and sizes as static fields that the rest of the game reads and
 * the Play helper resets before each start, and g_Main starts the game by building a c_MyApp and
 * running its constructor method.
 */
package com.RenveRex.NPCA;

// The game's globals and its start.
public class bb_{
	// the virtual screen (OnRender recomputes it) and the design size it scales from
	public static float g_jscrw=640.0f;
	public static float g_jscrh=480.0f;
	public static int g_rawscrw=640;
	public static int g_rawscrh=480;
	public static float g_overscan=0.0f;
	// 0 is the phone build, 1 the Ouya build
	public static int g_isOuya=0;
	public static int g_DebugMode=0;
	public static int g_UseHDImages=1;
	// the game plays its own music player; nothing streams music
	public static int g_HasMusic=1;
	public static int g_HasMusicStream=0;
	public static int g_iCadeControls=0;
	// this game draws its own touch buttons and stick
	public static int g_OnScreenControls=0;
	public static int g_AccelerometerControls=0;
	// the studio call is made; its answer turns g_J_On_Able on
	public static int g_J_On_Allow=1;
	public static int g_J_On_Able=0;
	/**
	 * Sent as gameID in the studio call, as StudioCallTest checks.
	 */
	public static int g_GameNum=7;
	// the lines the credits box scrolls
	public static String[] g_CreditText=new String[]{"Game design and code","by the studio","Level generator","Music player","Art and sound","Thanks for playing!",""};
	/**
	 * Always returns 0; since every field here is static, a value one start changes stays for the
	 * next start in the same JVM unless reset.
	 */
	public static int g_Main(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
