/*
 * Runs a procedurally generated platform game on top of c_App. p_OnUpdate gathers mouse, touch,
 * key, joypad and character input into shared fields, then dispatches on m_GameMode to the loader,
 * world menu, level caption, play, pause, options, credits and game-over screens. Those screens
 * never draw directly: they append 15-float entries to m_sprt, and p_OnRender replays that queue
 * scaled to the device. Levels are built into the flat m_map grid from seeds taken from world,
 * zone and act, so the same choice always gives the same layout. Progress is saved as
 * pipe-separated text with a checksum per block, and many single-letter fields are scratch space
 * shared between methods.
 */
package com.RenveRex.NPCA;

/**
 * Game state lives in flat float arrays: m_plr holds per-player values by index, m_map holds tile
 * cells and m_obj holds object slots.
 *
 * Per-frame state for the level caption screen, touch input and the queued sprite buffer.
 *
 * Main application object: each update reads input, runs the current game mode, draws the
 * on-screen controls and overlays, and also receives HTTP completions.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Input style used for prompts and on-screen controls. It is 2 when play was started by mouse
	 * or touch, and p_OnUpdate then runs p_TouchMyButt every frame. It is 1 for keypad, and 0 when
	 * a face button was held at the start, which makes p_Text pick the other set of button glyphs.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	/**
	 * Set to 1 after loader step 4 plays the start jingle, so later reloads of assets do not play
	 * it again.
	 */
	int m_FirstLoad_Jingle=0;
	/**
	 * Highest star index in use. The star loops run from 0 to this value inclusive, so 100 gives
	 * 101 stars. p_ResetStars only accepts a new value from 1 to 499, which keeps every star
	 * inside m_Star.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: [0] a random frame seed (drawn as seed % 64), [1] x, [2] y, [3] a speed
	 * factor that is also its alpha, [5] rotation and [6] spin per frame.
	 */
	float[] m_Star=new float[5100];
	int m_x=0;//shared X position (reused by several functions)
	int m_y=0;//shared Y position (reused by several functions)
	int m_n=0;//shared loop counter
	float[] m_Logotxt=new float[320];//logo letters, 10 values each (X, Y, target X, target Y, rotation, target rotation)
	int m_w=0;//width of the logo letter being laid out
	int m_MenuSelect=0;
	/**
	 * Scroll position that the world list eases toward. p_ScrollTo sets it to world*70, which
	 * matches p_Menu's spacing of 105/1.5, so that world lands at screen centre.
	 */
	float m_MenuScrollAim=0.0f;
	/**
	 * Body of the last HTTP response. p_GetURL resets it to "N/A" each time it sends a request.
	 */
	String m_URLData="N/A";
	/**
	 * The pending GET request. p_OnHttpRequestComplete compares the finished request with this
	 * reference and ignores any other.
	 */
	c_HttpRequest m_get_req=null;
	/**
	 * 0 while a request is pending, 1 once its completion has been handled.
	 */
	int m_GotURL=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	/**
	 * Screen that p_OnUpdate dispatches to: 1 world menu, 2 store the score and then return to 1,
	 * 4 quit confirmation, 5 click-to-start, 10 level play, 11 build a new run (p_LoadGame then
	 * switches it to 10).
	 */
	int m_GameMode=0;
	/**
	 * Device size seen at the last render. When it changes, p_OnRender restarts the loader so that
	 * images are reloaded for the right resolution tier.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer reading captured by the calibrate button. Later readings are taken relative to
	 * it.
	 */
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	/**
	 * Clear colour and alpha that p_OnRender paints over the whole device before it replays the
	 * sprite queue.
	 */
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	/**
	 * Image resolution tier: 1, 2 or 4. p_LoadImg loads the file with the matching suffix at this
	 * multiple of the frame size. m_J_RetinaD, its reciprocal, scales those larger images back
	 * down when they are drawn.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	/**
	 * Loaded images by slot number; all drawing code refers to assets only through these indices.
	 */
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];//image sizes, three entries per image (width first, then height)
	int m_J_Font=0;//current font image
	/**
	 * Current step of the incremental loader. At 0 loading is finished and p_OnUpdate runs the
	 * game screens; any positive value makes p_Loader run instead.
	 */
	int m_J_Loader=0;
	/**
	 * Index of the played world/zone pair, (world-1)*5+zone. m_High[GameType-1] holds its best
	 * score.
	 */
	int m_GameType=0;
	/**
	 * Menu slide offset. p_InGame keeps it at -32, and p_Menu adds 0.25 and truncates, so -32
	 * becomes -31 and then climbs toward 0.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * 1 while the pause overlay is shown or animating. p_OnUpdate only runs p_Game while this is
	 * 0.
	 */
	int m_Paused=0;
	/**
	 * Direction of the pause overlay slide: 1 sliding in, -1 sliding out.
	 */
	int m_PausedMove=0;
	/**
	 * Pause overlay offset. It grows by 24 per frame up to half the screen height, and falls
	 * toward -64 when closing; m_Paused is cleared once it drops below -32.
	 */
	int m_PausedIn=0;
	/**
	 * Toast queue using slots 0..12. BadgeGet holds the badge number and BadgeTick the animation
	 * frame, where 0 marks the slot free.
	 */
	int[] m_BadgeGet=new int[16];
	int[] m_BadgeTick=new int[16];
	/**
	 * Badge ownership flags. p_Save packs them into eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states indexed by p_PlayKey code. On-screen pad presses write 1, which
	 * p_OnUpdate clears after each dispatch, so the press lasts one frame. Character input writes
	 * 2 on press and 0 on release, so the button stays held. Slot 19 is refreshed on every update
	 * from a key or joypad hit.
	 */
	int[] m_but=new int[20];
	// 1=Glow, 5=Sound: 0=Off, 1=SFX+Music, 2=SFX, 3=Music, 6=Control scheme: 0=Throw|Jump, 1=Jump|Throw, 7=DPad: 0=Left, 1=Right, 14=Overscan
	int[] m_Set=new int[25];//settings
	/**
	 * Two halves. Entries from 0 hold the best score per game type. Entries from 51000 hold the
	 * acts cleared per game type, which p_LoadMenu stores as OnAct-1 and which world totals read
	 * as 0..3.
	 */
	int[] m_High=new int[255000];
	int m_c=0;
	int m_v=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	/**
	 * Per-world flag, indexed 1 to 9999: 1 when the world can be played now.
	 */
	int[] m_WorldOpen=new int[10240];
	/**
	 * Per-world sum of its five zone values, each clamped to 0..3, so at most 15.
	 */
	int[] m_WorldScore=new int[10240];
	int[] m_WorldScoreTot=new int[10240];
	/**
	 * Open state at the last p_Enlock call, used to detect worlds that have just opened.
	 */
	int[] m_WorldOpened=new int[10240];
	/**
	 * Sound effects by number. p_LoadSFX fills the slots and p_PlaySFX skips empty ones.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Round-robin index into m_chan. Each new effect takes the next of 24 channels and cuts off
	 * whatever was playing there.
	 */
	int m_LChan=0;
	int[] m_chan=new int[33];
	int m_f=0;
	/**
	 * World number shown on a world-unlock toast, or -1 for an ordinary badge.
	 */
	int[] m_BadgeWorld=new int[16];
	/**
	 * World currently selected on the menu.
	 */
	int m_PickWorld=0;
	float m_MenuScroll=0.0f;
	/**
	 * Drag velocity added to the scroll target each frame. It is capped at 24 and loses 10% per
	 * frame.
	 */
	float m_MenuScrollMomentum=0.0f;
	/**
	 * Render timing: time of the last render in ms, the instant frame rate, and a running average
	 * weighted 9 to 1 toward the old value.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per virtual pixel. p_OnRender sets it, and p_OnUpdate also uses it to turn
	 * mouse and touch positions into virtual coordinates.
	 */
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_r=0;
	int m_Orientation=0;//0 is portrait, 1 is landscape
	int m_sprtup=0;//next free slot in the sprite queue
	float[] m_sprt=new float[37500];//sprite queue, 15 values per entry
	int m_a=0;
	/**
	 * When 1, p_Game skips the score display and p_InGame skips the pause button.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Mouse position in virtual coordinates for this frame.
	 */
	int m_mx=0;
	/**
	 * Mouse position of the previous frame. It is reset to the current position when a press
	 * starts, so drag deltas begin at zero.
	 */
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	/**
	 * 1 while the mouse button or any touch is down.
	 */
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];//touch down flags (10 touches)
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];//touch X and Y
	/**
	 * Mouse debounce. A screen sets it to 1 after reacting to a press, and p_OnUpdate clears it
	 * only once nothing is pressed, so one tap acts once. p_Menu also sets it to -1 to mark a drag
	 * in progress.
	 */
	int m_mdis=0;
	int m_mdel=0;
	/**
	 * Key debounce, working the same way for keys and buttons. p_OnUpdate clears it only in a
	 * frame where none of the tested inputs is held.
	 */
	int m_kdis=0;
	/**
	 * Credits, options and badges panels are open when 1. Their In counters animate each panel
	 * between closed and fully open.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Level caption timer. p_Menu sets it to -180 and each caption frame adds one. p_Game runs
	 * once it is positive, and the caption stops being drawn once it reaches 29.
	 */
	int m_DoPlay=0;
	/**
	 * Background colour targets, set by p_DoBG or p_Ink2BG. m_bgr, m_bgg and m_bgb ease toward
	 * them.
	 */
	float m_bgraim=0.0f;
	float m_bggaim=0.0f;
	float m_bgbaim=0.0f;
	float m_bgr=0.0f;
	float m_bgg=0.0f;
	float m_bgb=0.0f;
	/**
	 * Clip rectangle; p_CLS2D resets it to the whole virtual screen.
	 */
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;//scale X (image width multiplication)
	float m_J_Scale_Y=0.0f;//scale Y (image height multiplication)
	float m_J_Rot=0.0f;//rotation (this affects all the drawing that follows)
	float m_J_R=0.0f;//R colour value
	float m_J_G=0.0f;//G colour value
	float m_J_B=0.0f;//B colour value
	float m_J_A=0.0f;//Alpha value
	int m_J_Blend=0;//Blend value
	int m_m=0;//image frame passed on to drawing
	float m_dx=0.0f;
	/**
	 * Width of the badges panel. It eases toward the screen width minus 140 while the panel is
	 * open.
	 */
	float m_BadgesIn=0.0f;
	float m_BarWide=0.0f;
	/**
	 * Slots used in play: 1,2 position; 3,4 speed; 7 frames in which a jump still works; 8 held
	 * item and 9 its colour; 11,12 camera aim; 16 facing; 18,19 screen position; 51,52 checkpoint
	 * tile; 70 tokens; 80-83 hat id, units left, total and per-frame change; 84 ride mode; 87 boss
	 * arena state; 99 gravity. The menu reuses 1-3 for key repeat, 55 for logo alpha and 99 for a
	 * hold timer.
	 */
	float[] m_plr=new float[512];//various player values
	/**
	 * Zoom progress of the picked world, from 0 to 30 in steps of 2. p_Menu multiplies it by 3.333
	 * to get a 0..100 blend percentage.
	 */
	int m_PickPlayA=0;
	/**
	 * Zoom direction: 1 opening, -1 closing, 0 at rest.
	 */
	int m_PickPlayB=0;
	int m_s=0;
	int m_l=0;
	int m_d=0;
	int m_e=0;
	float m_dy=0.0f;
	/**
	 * Zone 1 to 5 selected inside the zoomed world.
	 */
	int m_PickZone=0;
	int m_i=0;
	int m_z=0;
	int m_u=0;
	int m_WorldHard=0;//difficulty of the current zone
	int m_WorldTheme=0;//theme of the current zone
	int m_WorldBads=0;//bad guy set of the current zone
	float m_ControlX=0.0f;//analogue control state for X (-1 to 1)
	float m_ControlY=0.0f;//analogue control state for Y (-1 to 1)
	int m_mcx=0;//centre X of the on-screen touch stick
	int m_mcy=0;//centre Y of the on-screen touch stick
	//key driven analogue values that ease back to zero when the key is released
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	/**
	 * Points earned this run. p_Gimme adds to it, multiplied by the lives left.
	 */
	int m_Score=0;
	/**
	 * Act 1 to 3 within the zone; it becomes 4 after act 3 is cleared.
	 */
	int m_OnAct=0;
	/**
	 * Spinner angle for p_WaitStart, advanced 16 degrees per call.
	 */
	int m_wr=0;
	/**
	 * On-screen control scale. p_TouchMyButt uses Set[12]/4, while the on-screen pad in p_OnUpdate
	 * uses Set[12]/10.
	 */
	float m_DPadZ=0.0f;
	/**
	 * Touch action buttons pressed this frame. p_TouchMyButt(0) sets them and p_Game reads them.
	 */
	int m_tButA=0;
	int m_tButB=0;
	/**
	 * Camera top-left in world pixels (m_scrx, m_scry) and the point it eases toward (m_aimx,
	 * m_aimy).
	 */
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	/**
	 * Level length in tile columns.
	 */
	int m_LevLong=0;
	/**
	 * Level-complete timer. It is 0 during play and then rises by 1.2 per frame; above 180 the
	 * next act starts.
	 */
	float m_Complete=0.0f;
	/**
	 * 1 when a boss object was found alive during the object pass.
	 */
	int m_ABoss=0;
	/**
	 * Death timer. It is 0 while alive and then rises by 1.5 per frame; above 120 the player
	 * respawns or the run ends.
	 */
	float m_Dead=0.0f;
	/**
	 * Nonzero once the run is over. p_OnUpdate then runs p_GameOver every frame.
	 */
	int m_EndofGame=0;
	/**
	 * Start fade timer. It is 120 at the start of a life and falls by 1.5 per frame; the player
	 * cannot move while it is positive.
	 */
	float m_Started=0.0f;
	/**
	 * Level seed, (world*5+zone)*7. Wherever a level seed is set, OnAct*3 is added to it.
	 */
	int m_LevID=0;
	/**
	 * Tile types around one point, filled by p_GetMatrix: 1-3 the row above, 4-6 the same row, 7-9
	 * the row below, with 5 the centre.
	 */
	int[] m_matrix=new int[100];
	/**
	 * Tile grid of 2048 columns by 32 rows, 10 floats per cell at index (row*2048+column)*10. Slot
	 * 0 is the type, 1 the colour index, 2 the colour offset, 3 and 4 the platform phase and
	 * speed, 5 the spawn mark or crumble count, and 6 the enemy grade.
	 */
	float[] m_map=new float[657000];
	int m_Lives=0;
	/**
	 * Highest particle index in use, inclusive; p_ResetParticles sets it.
	 */
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	/**
	 * Multiplier on player movement. It eases back to 1 each frame unless a hat holds it somewhere
	 * else.
	 */
	float m_PlayerSpeed=0.0f;
	/**
	 * Baddie set for the current level, copied from m_WorldBads. It selects the enemy art and what
	 * each hat does.
	 */
	int m_NMEs=1;
	/**
	 * Object slots 0 to 500, 10 floats each. Slot 0 is the type, and 0 marks the slot free.
	 */
	float[] m_obj=new float[5100];
	int m_t=0;
	/**
	 * Level palette: hue values indexed by a map cell's colour slot, 0 to 15.
	 */
	float[] m_LevCol=new float[20];
	/**
	 * Multiplier on enemy, particle and platform motion. It eases back to 1 unless a hat or the
	 * end of a run pulls it elsewhere.
	 */
	float m_GameSpeed=0.0f;
	String m_HatTitle="";
	/**
	 * Hat title banner timer. It counts down by 3 from 320, and the title is drawn while it is
	 * above -320.
	 */
	float m_HatScroll=0.0f;
	/**
	 * Difficulty 0 to 10, equal to (WorldHard-1)*2+(OnAct-1). It chooses enemy types and spike
	 * rates.
	 */
	int m_Difficulty=0;
	int m_q=0;
	int m_o=0;
	/**
	 * Banner timer for the extra-life message, with the same timing as m_HatScroll.
	 */
	float m_LifeScroll=0.0f;
	// play output, by column, then line [column*32+line]; columns 0 to 2 hold per-line state
	int[] m_PlayOut=new int[657000];
	/**
	 * Background sheet of the last built level. m_BGUse is rebuilt only when this changes.
	 */
	int m_WasBGSheet=0;
	/**
	 * Two-digit background sheet code used in the world tile file name.
	 */
	String m_BGUse="00";
	/**
	 * Per-layer generator state used by p_BuildMap: row, rule, path, wall kind (TypeA), wall
	 * height (TypeB), wall columns left (TypeC), pending vertical move, gap counter, and whether
	 * the row moved in this column.
	 */
	int[] m_GenRow=new int[15];
	int[] m_GenRule=new int[15];
	int[] m_GenPath=new int[15];
	int[] m_GenTypeA=new int[15];
	int[] m_GenTypeB=new int[15];
	int[] m_GenTypeC=new int[15];
	int[] m_GenGo=new int[15];
	int[] m_GenGap=new int[15];
	int[] m_GenMoved=new int[15];
	int m_p=0;
	int m_PlayBest=0;
	int m_j=0;
	int m_k=0;
	/**
	 * Index of the runner line with the largest total height change; p_LevelRunner chooses it.
	 */
	int m_BestPath=0;
	/**
	 * Count of gems that p_FinaliseLevel placed.
	 */
	int m_PlacedGems=0;
	/**
	 * Score shown on screen. It closes one sixth of the gap to m_Score each frame and snaps when
	 * within 6.
	 */
	int m_ShowScore=0;
	/**
	 * Keyboard selection in the pause menu: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	/**
	 * Pause trail controls adjusted with the stick: pulse speed, kept between 0 and 128, and wave
	 * radius.
	 */
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	/**
	 * Pause trail points: 101 line segments stored as x,y pairs and shifted one pair per frame.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * Cog rotation shared by the pause and options screens.
	 */
	float m_CogSpin=0.0f;
	/**
	 * Game-over banner timer.
	 */
	int m_Ending=0;
	int m_LevType=0;
	/**
	 * Credits slide counter, 0 to 30.
	 */
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	/**
	 * Credit scroll offset in pixels and the index of the top line.
	 */
	float m_credscrA=0.0f;
	int m_credscrB=0;
	/**
	 * Options slide counter, 0 to 30. Okdis and Omdis are the panel's own key and mouse debounce
	 * flags.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Highlighted options row; 0 is the back cog.
	 */
	int m_OptionsSelect=0;
	/**
	 * Slot of the last reserved blank image.
	 */
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre in virtual pixels.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	/**
	 * Tilt relative to the calibrated level (m_J_AX, m_J_AY) and its smoothed value (the U
	 * fields).
	 */
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	/**
	 * Runs the c_App constructor chain and returns this so that creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Returns a whole number from fa to fb inclusive. Rnd2 draws in [fa, fb+0.99), and floor cuts
	 * off the fraction. p_Rand(1,6) gives 6 from a draw of 6.5, and p_Rand(-1,2) can give -1
	 * because floor rounds down.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Re-randomises every star across the current virtual screen plus an 8 px border. A count
	 * outside 1..499 leaves m_MostStars unchanged, which keeps index m_MostStars*10+6 inside the
	 * 5100-float array.
	 */
	public final int p_ResetStars(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			// Random seed 0..255; p_DoStars draws frame seed % 64 of the parts image.
			this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			// Speed factor 0.2..0.8. It also serves as alpha, so slow stars look faint.
			this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	/**
	 * Starts an asynchronous GET of URL?Data. The answer arrives later through
	 * p_OnHttpRequestComplete, once bb_asyncevent.g_UpdateAsyncEvents has run in p_OnUpdate, and
	 * that method sets m_GotURL and m_URLData.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		this.m_URLData="N/A";
		this.m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,(c_IOnHttpRequestComplete)(this));
		this.m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		this.m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		// Tiers 2 and 4 add -hd or -hd2 before the extension, and tier 1 uses the plain file.
		// Frame sizes are multiplied by the tier, so a 64x64 frame at tier 2 loads as 128x128 from
		// the -hd file.
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*t_width,this.m_J_Retina*t_height,t_frames,t_flags);
		// The stored size is the scaled size. p_Button multiplies it by m_J_RetinaD to get back to
		// virtual pixels.
		this.m_imgd[t_fi*3]=this.m_J_Retina*t_width;
		this.m_imgd[t_fi*3+1]=this.m_J_Retina*t_height;
		this.m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Fonts always load 128 frames of 16x16 times the tier, one frame per character code.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		// Unlike p_LoadImg, the stored size here is the glyph advance and line height in virtual
		// pixels, which p_Text uses for spacing.
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
		// The font loaded last becomes the one p_Text draws with.
		this.m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		this.m_J_CLS_R=0.0f;
		this.m_J_CLS_G=0.0f;
		this.m_J_CLS_B=0.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		// A device larger than 630 px on either side uses 2x art, and one larger than 1230 px uses
		// 4x; g_UseHDImages 0 forces 1x. A 1024x768 device gets tier 2.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			this.m_J_Retina=1;
			this.m_J_RetinaD=1.0f;
		}
		// The logo and font load straight away so the loading screen can draw; setting m_J_Loader
		// to step 1 then loads the rest over the next updates.
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		this.m_J_Loader=1;
		return 0;
	}
	/**
	 * Plays effect fs at the given rate, volume and pan, but only if setting 5 allows effects (1
	 * or 2) and the sound is loaded; otherwise it does nothing.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(this.m_sfx[t_fs]!=null){
			if(this.m_Set[5]==1 || this.m_Set[5]==2){
				// % 24 keeps the index within 0..23 of the 33 channel ids.
				this.m_LChan=(this.m_LChan+1)%24;
				if(this.m_LChan<0){
					this.m_LChan=0;
				}
				if(this.m_LChan>31){
					this.m_LChan=0;
				}
				// Stopping the channel first frees it even if an older sound is still playing
				// there.
				bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
				bb_audio.g_PlaySound(this.m_sfx[t_fs],this.m_chan[this.m_LChan],0);
				bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			}
		}
		return 0;
	}
	/**
	 * Marks badge fn as owned and queues a toast in the first free slot of 0..12. An owned badge
	 * is ignored unless fworld is -1 or more, so world-unlock badges toast once for every world.
	 * With all 13 slots busy the badge is still set, but no toast appears.
	 */
	public final int p_GiveBadge(int t_fn,int t_fworld){
		if((this.m_Badge[t_fn])==false || t_fworld>-1){
			this.m_Badge[t_fn]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			this.m_f=0;
			this.m_b=0;
			// m_f makes sure only the first free slot is taken, even though the loop still runs to
			// 12.
			while(this.m_b<=12){
				if(this.m_BadgeTick[this.m_b]==0 && this.m_f==0){
					this.m_f=1;
					this.m_BadgeTick[this.m_b]=1;
					this.m_BadgeGet[this.m_b]=t_fn;
					this.m_BadgeWorld[this.m_b]=t_fworld;
				}
				this.m_b=this.m_b+1;
			}
		}
		return 0;
	}
	/**
	 * Moves the menu scroll target to the given world. forced 1 also jumps the current scroll
	 * there, skipping the ease.
	 */
	public final int p_ScrollTo(int t_PickWorld,int t_forced){
		// 70 px per world matches the 105/1.5 spacing in p_Menu.
		this.m_MenuScrollAim=(float)(t_PickWorld*70);
		if(t_forced==1){
			this.m_MenuScroll=this.m_MenuScrollAim;
		}
		// Dropping the momentum stops a drag from carrying the scroll past the target.
		this.m_MenuScrollMomentum=0.0f;
		return 0;
	}
	/**
	 * Recomputes which worlds are open from the saved act counts. A world's score is the sum of
	 * its five zone values clamped to 0..3, so at most 15, and a score above 4 opens its
	 * neighbours. The last pass either awards unlock badges (first 0) or selects and snaps to the
	 * highest open world (first 1).
	 */
	public final int p_Enlock(int t_first){
		int t_fn=1;
		// World 1 is always open.
		this.m_WorldOpen[t_fn]=1;
		this.m_WorldScore[t_fn]=0;
		this.m_WorldScoreTot[t_fn]=0;
		int t_fm=1;
		while(t_fm<=5){
			// Zone m of world 1 sits at 51000+(m-1); the general form used below is
			// 51000+(world-1)*5+zone-1.
			this.m_g=((t_fm+0-1)*1);
			this.m_g=this.m_g+51000;
			this.m_h=this.m_High[this.m_g];
			if(this.m_h<0){
				this.m_h=0;
			}
			if(this.m_h>3){
				this.m_h=3;
			}
			this.m_WorldScore[t_fn]=this.m_WorldScore[t_fn]+this.m_h;
			this.m_WorldScoreTot[t_fn]=this.m_WorldScoreTot[t_fn];
			t_fm=t_fm+1;
		}
		t_fn=2;
		// Forward pass: a world opens from the world three before it, or from the one just before
		// it when its number mod 3 is 2 or 0. Example: world 1 with zone values 1,1,1,1,1 scores
		// 5, so worlds 2 and 4 open.
		while(t_fn<=9999){
			this.m_WorldOpen[t_fn]=0;
			this.m_WorldScore[t_fn]=0;
			this.m_WorldScoreTot[t_fn]=0;
			t_fm=1;
			while(t_fm<=5){
				this.m_g=(((t_fn-1)*5+t_fm-1)*1);
				this.m_g=this.m_g+51000;
				this.m_h=this.m_High[this.m_g];
				if(this.m_h<0){
					this.m_h=0;
				}
				if(this.m_h>3){
					this.m_h=3;
				}
				this.m_WorldScore[t_fn]=this.m_WorldScore[t_fn]+this.m_h;
				this.m_WorldScoreTot[t_fn]=this.m_WorldScoreTot[t_fn];
				t_fm=t_fm+1;
			}
			if(t_fn>3 && this.m_WorldOpen[t_fn-3]==1 && this.m_WorldScore[t_fn-3]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			if(t_fn%3==1){
			}
			if(t_fn%3==2 && this.m_WorldOpen[t_fn-1]==1 && this.m_WorldScore[t_fn-1]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			if(t_fn%3==0 && this.m_WorldOpen[t_fn-1]==1 && this.m_WorldScore[t_fn-1]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			t_fn=t_fn+1;
		}
		// Backward pass: the same links followed the other way, so a score above 4 in a later
		// world can also open the world three before it, or the one just before it.
		t_fn=9998;
		while(t_fn>=1){
			if(t_fn<9997 && this.m_WorldOpen[t_fn+3]==1 && this.m_WorldScore[t_fn+3]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			if(t_fn%3==1 && this.m_WorldOpen[t_fn+1]==1 && this.m_WorldScore[t_fn+1]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			if(t_fn%3==2 && this.m_WorldOpen[t_fn+1]==1 && this.m_WorldScore[t_fn+1]>4){
				this.m_WorldOpen[t_fn]=1;
			}
			if(t_fn%3==0){
			}
			t_fn=t_fn-1;
		}
		int t_fl=0;
		t_fn=1;
		while(t_fn<=9999){
			// Any world whose open state differs from the last call earns badge 1 with that world
			// number, giving one toast per newly opened world.
			if(t_first==0 && this.m_WorldOpened[t_fn]!=this.m_WorldOpen[t_fn]){
				p_GiveBadge(1,t_fn);
			}
			// Each later open world replaces the pick, so the highest open one wins and the menu
			// jumps straight to it.
			if(t_first==1 && t_fn>t_fl && this.m_WorldOpen[t_fn]==1){
				t_fl=t_fn;
				this.m_PickWorld=t_fl;
				p_ScrollTo(t_fn,1);
			}
			// Remembered so that the next call with first 0 only reports changes.
			this.m_WorldOpened[t_fn]=this.m_WorldOpen[t_fn];
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Rebuilds settings, badges and scores from the saved state string, then recomputes open
	 * worlds. Each block is followed by a checksum, and a mismatch resets only that block. An
	 * empty or short string leaves the values p_OnCreate set, and the score loop stops reading
	 * once 21 or fewer fields remain.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		// Fields are split on '|'. Every value must be a decimal integer, because Integer.parseInt
		// throws on anything else.
		String[] t_bits=bb_std_lang.split(t_out,"|");
		this.m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// 25 settings followed by the sum of Set[i]*i. Example: all zero except Set[5]=1 gives
		// checksum 5.
		if(bb_std_lang.length(t_bits)>24){
			this.m_n=0;
			while(this.m_n<=24){
				this.m_Set[this.m_n]=Integer.parseInt(t_bits[this.m_n].trim());
				t_sum+=this.m_Set[this.m_n]*this.m_n;
				this.m_n=this.m_n+1;
			}
			this.m_c+=25;
			this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
			this.m_c=this.m_c+1;
			if(t_sum==this.m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				this.m_n=0;
				while(this.m_n<=24){
					this.m_Set[this.m_n]=0;
					this.m_n=this.m_n+1;
				}
				// After a bad checksum, sound goes back to effects and music.
				this.m_Set[5]=1;
			}
			this.m_v=0;
		}
		// Clamps for values that may be missing or zero after a fresh install: pad position at
		// least 64, size at least 8 (a lower value becomes 10), and overscan 64 when below 1.
		if(this.m_Set[10]<64){
			this.m_Set[10]=64;
		}
		if(this.m_Set[11]<64){
			this.m_Set[11]=64;
		}
		if(this.m_Set[12]<8){
			this.m_Set[12]=10;
		}
		if(this.m_Set[14]<1){
			this.m_Set[14]=64;
		}
		// Overscan from the settings applies only when g_isOuya is 1. Otherwise it is forced to
		// zero and setting 14 to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			this.m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Eight words of 32 badge bits, then their plain sum. Bit b of word w is badge w*32+b.
		if(bb_std_lang.length(t_bits)>this.m_c+8){
			t_sum=0;
			this.m_w=0;
			while(this.m_w<=7){
				this.m_v=Integer.parseInt(t_bits[this.m_c+this.m_w].trim());
				this.m_b=0;
				while(this.m_b<=31){
					this.m_Badge[this.m_b+this.m_w*32]=(this.m_v>>this.m_b&1)!=0;
					this.m_b=this.m_b+1;
				}
				t_sum+=this.m_v;
				this.m_w=this.m_w+1;
			}
			this.m_c+=8;
			this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
			this.m_c=this.m_c+1;
			if(t_sum==this.m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				this.m_b=0;
				while(this.m_b<=255){
					this.m_Badge[this.m_b]=false;
					this.m_b=this.m_b+1;
				}
			}
		}
		// Each score slot g has three fields: the best score, the acts value stored at g+51000,
		// and score*4 + acts*(g+3). Example for g=0, score 120 and acts 2: 480 + 6 = 486.
		this.m_g=0;
		while(this.m_g<=50999){
			if(bb_std_lang.length(t_bits)>this.m_c+20){
				t_sum=0;
				this.m_h=0;
				// The inner loop runs once, with h at 0, so each slot holds one pair.
				while(this.m_h<=0){
					this.m_High[this.m_g*1+this.m_h]=Integer.parseInt(t_bits[this.m_c+this.m_h*2].trim());
					t_sum+=this.m_High[this.m_g*1+this.m_h]*(this.m_h+4);
					this.m_High[this.m_g*1+this.m_h+51000]=Integer.parseInt(t_bits[this.m_c+this.m_h*2+1].trim());
					t_sum+=this.m_High[this.m_g*1+this.m_h+51000]*(this.m_g+this.m_h+3);
					this.m_h=this.m_h+1;
				}
				this.m_c+=2;
				this.m_v=Integer.parseInt(t_bits[this.m_c].trim());
				this.m_c=this.m_c+1;
				if(t_sum!=this.m_v){
					this.m_h=0;
					while(this.m_h<=0){
						this.m_High[this.m_g*1+this.m_h]=0;
						this.m_High[this.m_g*1+this.m_h+51000]=0;
						this.m_h=this.m_h+1;
					}
				}
			}
			this.m_g=this.m_g+1;
		}
		// first 1 selects the highest open world without awarding badges.
		p_Enlock(1);
		return 0;
	}

    /**
     * Sets the initial state once at start: stars, logo letters placed above the screen, an
     * announce request when allowed, the music player, a 60 Hz update rate and the first assets.
     * It then sets defaults, which p_Load may replace from saved state.
     */
    @Override
    public final int p_OnCreate() {
        // With g_isOuya 1 the screen gets a 64 px overscan margin and prompts use keypad glyphs.
        if (bb_.g_isOuya == 1) {
            bb_.g_overscan = 64.0f;
            this.m_KeyPadMouse = 1;
        }
        this.m_J_Fullscreen = 0;
        this.m_FirstLoad_Jingle = 0;
        p_ResetStars(100);
        // Logo letters start at y=-160, above the screen, with their target equal to their start.
        // p_DrawLogo later moves the targets, and the letters slide down to them.
        this.m_x = 48;
        this.m_y = -160;
        this.m_n = 0;
        while (this.m_n <= 26) {
            this.m_Logotxt[(this.m_n * 10) + 3] = this.m_x;
            this.m_Logotxt[(this.m_n * 10) + 4] = this.m_y;
            this.m_Logotxt[(this.m_n * 10) + 6] = 0.0f;
            this.m_Logotxt[(this.m_n * 10) + 1] = this.m_x;
            this.m_Logotxt[(this.m_n * 10) + 2] = this.m_y;
            this.m_Logotxt[(this.m_n * 10) + 5] = 0.0f;
            // Letters 0..9 are 16 px wide except 7 and 8 (12). Letters from 11 on are 24 wide
            // except 13 (28), 14 (22) and 15 (16). Letter 10 stays at the end of the first row,
            // then x resets to 24 and y moves down 24 for the second row. Example: letter 1 sits
            // at x=64 and letter 8 at 48+16*7+12=172.
            this.m_w = 16;
            if (this.m_n > 10) {
                this.m_w = 24;
            }
            if (this.m_n == 7) {
                this.m_w = 12;
            }
            if (this.m_n == 8) {
                this.m_w = 12;
            }
            if (this.m_n == 13) {
                this.m_w = 28;
            }
            if (this.m_n == 14) {
                this.m_w = 22;
            }
            if (this.m_n == 15) {
                this.m_w = 16;
            }
            if (this.m_n < 10) {
                this.m_x += this.m_w;
            }
            if (this.m_n == 10) {
                this.m_x = 24;
                this.m_y += 24;
            }
            if (this.m_n > 10) {
                this.m_x += this.m_w;
            }
            this.m_n++;
        }
        this.m_MenuSelect = 1;
        this.m_MenuScrollAim = -(this.m_MenuSelect * 32.0f);
        if (bb_.g_J_On_Allow == 1) {
            // The announce request carries only the game number and needs g_J_On_Allow. Its reply
            // is handled in p_OnHttpRequestComplete.
            p_GetURL("http://studio.example/housecall.php", "hello=1&gameID=" + String.valueOf(bb_.g_GameNum));
        }
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Init(32, 6, 6, 6, 4);
        }
        // Start on the menu. The loader runs first because p_Reload sets m_J_Loader.
        this.m_GameMode = 1;
        bb_app.g_SetUpdateRate(60);
        this.m_J_WW = bb_app.g_DeviceWidth();
        this.m_J_WH = bb_app.g_DeviceHeight();
        this.m_J_AX_Level = 0.0f;
        this.m_J_AY_Level = 0.0f;
        p_Reload();
        this.m_GameType = 2;
        this.m_MenuIn = -32;
        this.m_ToSprites = 50;
        this.m_Paused = 0;
        // The pause overlay starts fully hidden and sliding out.
        this.m_PausedMove = -1;
        this.m_PausedIn = -64;
        this.m_n = 0;
        while (this.m_n <= 14) {
            this.m_BadgeGet[this.m_n] = 0;
            this.m_BadgeTick[this.m_n] = 0;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 127) {
            this.m_Badge[this.m_n] = false;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 18) {
            this.m_but[this.m_n] = 0;
            this.m_n++;
        }
        this.m_n = 0;
        while (this.m_n <= 24) {
            this.m_Set[this.m_n] = 0;
            this.m_n++;
        }
        // Sound default 1 means effects and music.
        this.m_Set[5] = 1;
        this.m_n = 0;
        // Only the first half of m_High is cleared here; the rest is still zero from when the
        // array was created.
        while (this.m_n <= 51000) {
            this.m_High[this.m_n] = 0;
            this.m_n++;
        }
        // Loading comes after the defaults, so a missing or bad save still leaves a working
        // configuration.
        p_Load();
        this.m_n = 0;
        // Channel ids 0..32 map one-to-one; p_PlaySFX only uses the first 24.
        while (this.m_n <= 32) {
            this.m_chan[this.m_n] = this.m_n;
            this.m_n++;
        }
        return 0;
    }

    /**
     * Draws the frame that p_OnUpdate queued. It clears the device, recomputes the virtual screen
     * size and scale, then replays each 15-float entry of m_sprt. The queue is not emptied here,
     * so if no update ran since the last render, the same entries are drawn again.
     */
    @Override
    public final int p_OnRender() {
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Alive_R();
        }
        // Frame rate from the gap since the last render; a zero gap is skipped to avoid dividing
        // by zero. Example: a 20 ms gap gives 50, and the average then moves a tenth of the way
        // toward it.
        if (bb_app.g_Millisecs() - this.m_lmsr > 0) {
            this.m_fpsr = 1000 / (bb_app.g_Millisecs() - this.m_lmsr);
        }
        this.m_fpsra = ((this.m_fpsra * 9) + this.m_fpsr) / 10;
        this.m_lmsr = bb_app.g_Millisecs();
        bb_graphics.g_SetColor(this.m_J_CLS_R, this.m_J_CLS_G, this.m_J_CLS_B);
        bb_graphics.g_SetAlpha(this.m_J_CLS_A);
        // A rectangle one pixel larger than the device on every side paints the clear colour.
        bb_graphics.g_DrawRect(-1.0f, -1.0f, bb_app.g_DeviceWidth() + 2, bb_app.g_DeviceHeight() + 2);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // A size change restarts the loader, which also recomputes the resolution tier.
        if (this.m_J_WW != bb_app.g_DeviceWidth() || this.m_J_WH != bb_app.g_DeviceHeight()) {
            this.m_J_Loader = 1;
            this.m_J_WW = bb_app.g_DeviceWidth();
            this.m_J_WH = bb_app.g_DeviceHeight();
        }
        if (this.m_J_WW == 1920 && this.m_J_WH != 1080) {
        }
        float t_multi = 1.0f;
        // Devices taller than they are wide count the virtual screen 1.5 times larger, so art
        // appears smaller in portrait.
        if (bb_app.g_DeviceHeight() > bb_app.g_DeviceWidth()) {
            t_multi = 1.5f;
        }
        // Scale per axis after removing overscan on both sides. t_rscale is the same calculation
        // without overscan.
        this.m_scaleX = (bb_app.g_DeviceWidth() - (bb_.g_overscan * 2.0f)) / (bb_.g_rawscrw * t_multi);
        this.m_scaleY = (bb_app.g_DeviceHeight() - (bb_.g_overscan * 2.0f)) / (bb_.g_rawscrh * t_multi);
        float t_rscaleX = bb_app.g_DeviceWidth() / (bb_.g_rawscrw * t_multi);
        float t_rscaleY = bb_app.g_DeviceHeight() / (bb_.g_rawscrh * t_multi);
        this.m_r = 1;
        // One scale serves both axes: the larger of the two, or on a tie the one closer to 1. The
        // virtual size g_jscrw by g_jscrh then becomes the device size divided by that scale, so
        // the virtual screen changes shape instead of the art stretching.
        if (bb_math.g_Abs2(this.m_scaleY - 1.0f) < bb_math.g_Abs2(this.m_scaleX - 1.0f)) {
            this.m_r = 2;
        }
        if (this.m_scaleX > this.m_scaleY) {
            this.m_r = 1;
        }
        if (this.m_scaleY > this.m_scaleX) {
            this.m_r = 2;
        }
        if (this.m_r == 2) {
            this.m_scaleX = this.m_scaleY;
            t_rscaleX = t_rscaleY;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        if (this.m_r == 1) {
            this.m_scaleY = this.m_scaleX;
            bb_.g_jscrw = bb_app.g_DeviceWidth() / t_rscaleX;
            bb_.g_jscrh = bb_app.g_DeviceHeight() / t_rscaleX;
        }
        // Orientation comes from the virtual size: 0 when it is taller than wide.
        this.m_Orientation = 1;
        if (bb_.g_jscrh > bb_.g_jscrw) {
            this.m_Orientation = 0;
        }
        // Vertical overscan is the horizontal overscan scaled by the device's height-to-width
        // ratio.
        float t_overscanY = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());
        if (this.m_sprtup > 0) {
            // each sprite takes 15 floats; a negative type code selects rectangle, ellipse or line, otherwise it is an image index
            this.m_n = 0;
            // Stepping by 15 and stopping at m_sprtup-15 visits every complete entry.
            while (this.m_n <= this.m_sprtup - 15) {
                bb_graphics.g_SetAlpha(this.m_sprt[this.m_n + 7]);
                bb_graphics.g_SetColor(this.m_sprt[this.m_n + 10], this.m_sprt[this.m_n + 11], this.m_sprt[this.m_n + 12]);
                float t_type = this.m_sprt[this.m_n];
                // Rectangle, ellipse and line positions are scaled and offset by overscan, and
                // their rotation slot is not applied. For a line, slots 4 and 5 are the end point
                // rather than a size.
                if (t_type == -3717.0f) {
                    bb_graphics.g_DrawRect((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_overscanY, this.m_sprt[this.m_n + 4] * this.m_scaleX, this.m_sprt[this.m_n + 5] * this.m_scaleY);
                } else if (t_type == -3716.0f) {
                    bb_graphics.g_DrawEllipse((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_overscanY, this.m_sprt[this.m_n + 4] * this.m_scaleX, this.m_sprt[this.m_n + 5] * this.m_scaleY);
                } else if (t_type == -3715.0f) {
                    bb_graphics.g_DrawLine((this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_overscanY, (this.m_sprt[this.m_n + 4] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 5] * this.m_scaleY) + t_overscanY);
                } else if (this.m_sprt[this.m_n] > -1.0f && this.m_img[(int) this.m_sprt[this.m_n]] != null) {
                    bb_graphics.g_DrawImage2(this.m_img[(int) this.m_sprt[this.m_n]], (this.m_sprt[this.m_n + 1] * this.m_scaleX) + bb_.g_overscan, (this.m_sprt[this.m_n + 2] * this.m_scaleY) + t_overscanY, this.m_sprt[this.m_n + 3], this.m_sprt[this.m_n + 4] * this.m_scaleX * this.m_J_RetinaD, this.m_sprt[this.m_n + 5] * this.m_scaleY * this.m_J_RetinaD, (int) this.m_sprt[this.m_n + 6]);
                }
                this.m_n += 15;
            }
        }
        // Leaves white at half alpha for anything drawn after the queue.
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        return 0;
    }

    /**
     * fn 1 turns character input on and empties the character buffer, so stale characters are not
     * read as presses. fn 0 turns it off and releases virtual buttons 0..18.
     */
    public final int p_iCade(int t_fn) {
        if (t_fn == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            do {
                this.m_a = bb_input.g_GetChar();
            } while (this.m_a != 0);
        }
        if (t_fn == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            this.m_n = 0;
            while (this.m_n <= 18) {
                this.m_but[this.m_n] = 0;
                this.m_n++;
            }
        }
        return 0;
    }

    /**
     * Writes the state string that p_Load reads: 25 settings and their checksum, 8 badge words and
     * their checksum, then the score slots in groups of three fields.
     */
    public final int p_Save() {
        String t_out = "";
        int t_sum = 0;
        this.m_n = 0;
        while (this.m_n <= 24) {
            t_out = t_out + String.valueOf(this.m_Set[this.m_n]) + "|";
            t_sum += this.m_Set[this.m_n] * this.m_n;
            this.m_n++;
        }
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        // badges are packed 32 to an int
        this.m_w = 0;
        while (this.m_w <= 7) {
            this.m_v = 0;
            this.m_b = 0;
            while (this.m_b <= 31) {
                // Example: owning only badges 0 and 3 of the first 32 gives 1+8=9. Bit 31 makes
                // the word negative, and parseInt reads it back the same way.
                this.m_v += (this.m_Badge[(this.m_w * 32) + this.m_b] ? 1 : 0) << this.m_b;
                this.m_b++;
            }
            t_out = t_out + String.valueOf(this.m_v) + "|";
            t_sum += this.m_v;
            this.m_w++;
        }
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        // The score part has over 300,000 pieces, so they are pushed onto a string stack and
        // joined once rather than concatenated one by one.
        c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
        this.m_g = 0;
        while (this.m_g <= 51004) {
            this.m_h = 0;
            while (this.m_h <= 0) {
                t_buf.p_Push7(String.valueOf(this.m_High[(this.m_g * 1) + this.m_h]));
                t_buf.p_Push7("|");
                t_sum += this.m_High[((this.m_g * 1) + this.m_h)] * (this.m_h + 4);
                t_buf.p_Push7(String.valueOf(this.m_High[((this.m_g * 1) + this.m_h) + 51000]));
                t_buf.p_Push7("|");
                t_sum += this.m_High[(((this.m_g * 1) + this.m_h) + 51000)] * ((this.m_g + this.m_h) + 3);
                this.m_h++;
            }
            t_buf.p_Push7(String.valueOf(t_sum));
            t_buf.p_Push7("|");
            t_sum = 0;
            this.m_g++;
        }
        t_out = t_out + t_buf.p_Join("");
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(t_out);
        }
        // The state string replaces any earlier save.
        bb_app.g_SaveState(t_out);
        return 0;
    }

    /**
     * On suspend, character input is turned off. During play (mode 10 and up) the game is paused
     * with the overlay already fully shown; elsewhere any pause is cleared. Updates drop to 5 per
     * second and everything is saved.
     */
    @Override
    public final int p_OnSuspend() {
        p_iCade(0);
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    /**
     * On resume, pause is set the same way as on suspend, so a level comes back paused, and
     * updates return to 60 per second.
     */
    @Override
    public final int p_OnResume() {
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int) (bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }

    public final int p_FullscreenFlip() {
        return 0;
    }

    /**
     * Controller -1 means keyboard only, so the stick reads as centred.
     */
    public final float p_StickY(int t_fStick, int t_fController) {
        if (t_fController > -1) {
            return bb_input.g_JoyY(t_fStick, t_fController);
        }
        return 0.0f;
    }

    public final float p_StickX(int t_fStick, int t_fController) {
        if (t_fController > -1) {
            return bb_input.g_JoyX(t_fStick, t_fController);
        }
        return 0.0f;
    }
	// p_PlayKey checks keys, a joypad and the on-screen buttons for input. 'fn' is the button's number, and fAllowStick lets you say if pushing the stick to that direction should give a 'yes'.
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// Controller 0 or above: keys, that joypad's buttons and, when fAllowStick is 1, its left
		// stick past 0.4. Codes 0, 3, 5 and 8 pair with stick Y below -0.4, X below -0.4, X above
		// 0.4 and Y above 0.4. Codes 10 to 15 pair with joypad buttons 0 to 5, and 98 and 99 test
		// back-style inputs. Any other code returns 0.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int fnCopy=t_fn;
				if(fnCopy==0){
					return ((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || ((p_StickY(0,t_fController)<-0.4f) && (t_fAllowStick==1)))  || m_but[0]!=0 ?1:0);
				}else{
					if(fnCopy==3){
						return ((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || ((p_StickX(0,t_fController)<-0.4f) && (t_fAllowStick==1)))  || m_but[3]!=0 ?1:0);
					}else{
						if(fnCopy==5){
							return ((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || ((p_StickX(0,t_fController)>0.4f) && (t_fAllowStick==1)))  || m_but[5]!=0 ?1:0);
						}else{
							if(fnCopy==8){
								return ((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || ((p_StickY(0,t_fController)>0.4f) && (t_fAllowStick==1)))  || m_but[8]!=0 ?1:0);
							}else{
								if(fnCopy==10){
									return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0  || m_but[10]!=0 ?1:0);
								}else{
									if(fnCopy==11){
										return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0  || m_but[11]!=0 ?1:0);
									}else{
										if(fnCopy==12){
											return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0  || m_but[12]!=0 ?1:0);
										}else{
											if(fnCopy==13){
												return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0  || m_but[13]!=0 ?1:0);
											}else{
												if(fnCopy==14){
													return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0  || m_but[14]!=0 ?1:0);
												}else{
													if(fnCopy==15){
														return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0  || m_but[15]!=0 ?1:0);
													}else{
														// Codes 98 and 99 differ only when g_isOuya is 1,
														// where 99 also accepts joypad button 7.
														if(fnCopy==98){
															if(bb_.g_isOuya==0){
																return ((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0  || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0) ?1:0);
															}else{
																if(bb_.g_isOuya==1){
																	return ((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)  ?1:0);
																}
															}
														}else{
															if(fnCopy==99){
																if(bb_.g_isOuya==0){
																	return ((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0   || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0) ?1:0);
																}else{
																	if(bb_.g_isOuya==1){
																		return ((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)  ?1:0);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// With character input on, the letter keys are left out and the matching m_but slots
			// carry the presses instead.
			if(bb_.g_iCadeControls==1){
				int fnCopy2=t_fn;
				if(fnCopy2==0){
					return ((bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0) || m_but[0]!=0 ?1:0);
				}else{
					if(fnCopy2==3){
						return ((bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0)  || m_but[3]!=0 ?1:0);
					}else{
						if(fnCopy2==5){
							return ((bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0)  || m_but[5]!=0 ?1:0);
						}else{
							if(fnCopy2==8){
								return ((bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 )  || m_but[8]!=0 ?1:0);
							}else{
								if(fnCopy2==10){
									return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0   || m_but[10]!=0 ?1:0);
								}else{
									if(fnCopy2==11){
										return (bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0   || m_but[11]!=0 ?1:0);
									}else{
										if(fnCopy2==12){
											return (bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0   || m_but[12]!=0 ?1:0);
										}else{
											if(fnCopy2==13){
												return (bb_input.g_JoyDown(3,t_fController)!=0   || m_but[13]!=0 ?1:0);
											}else{
												if(fnCopy2==14){
													return (bb_input.g_JoyDown(4,t_fController)!=0   || m_but[14]!=0 ?1:0);
												}else{
													if(fnCopy2==15){
														return (bb_input.g_JoyDown(5,t_fController)!=0   || m_but[15]!=0 ?1:0);
													}else{
														if(fnCopy2==99){
															return ((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0   || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0) ?1:0);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Controller -1: keyboard keys and m_but only, with no joypad or stick.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int fnCopy3=t_fn;
				if(fnCopy3==0){
					return ((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0) || m_but[0]!=0 ?1:0);
				}else{
					if(fnCopy3==3){
						return ((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0) || m_but[3]!=0 ?1:0);
					}else{
						if(fnCopy3==5){
							return ((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0) || m_but[5]!=0 ?1:0);
						}else{
							if(fnCopy3==8){
								return ((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0) || m_but[8]!=0 ?1:0);
							}else{
								if(fnCopy3==10){
									return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0  || m_but[10]!=0 ?1:0);
								}else{
									if(fnCopy3==11){
										return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0   || m_but[11]!=0 ?1:0);
									}else{
										if(fnCopy3==12){
											return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0  || m_but[12]!=0 ?1:0);
										}else{
											if(fnCopy3==13){
												return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0  || m_but[13]!=0 ?1:0);
											}else{
												if(fnCopy3==14){
													return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0  || m_but[14]!=0 ?1:0);
												}else{
													if(fnCopy3==15){
														return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0  || m_but[15]!=0 ?1:0);
													}else{
														if(fnCopy3==99){
															if(bb_.g_isOuya==0){
																return ((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0  || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0) ?1:0);
															}else{
																if(bb_.g_isOuya==1){
																	return m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int fnCopy4=t_fn;
				if(fnCopy4==0){
					return ((bb_input.g_KeyDown(38)!=0 ) || m_but[0]!=0 ?1:0);
				}else{
					if(fnCopy4==3){
						return ((bb_input.g_KeyDown(37)!=0 ) || m_but[3]!=0 ?1:0);
					}else{
						if(fnCopy4==5){
							return ((bb_input.g_KeyDown(39)!=0 )  || m_but[5]!=0 ?1:0);
						}else{
							if(fnCopy4==8){
								return ((bb_input.g_KeyDown(40)!=0 )  || m_but[8]!=0 ?1:0);
							}else{
								if(fnCopy4==10){
									return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0   || m_but[10]!=0 ?1:0);
								}else{
									if(fnCopy4==11){
										return (bb_input.g_KeyDown(17)!=0   || m_but[11]!=0 ?1:0);
									}else{
										if(fnCopy4==12){
											return (bb_input.g_KeyDown(16)!=0   || m_but[12]!=0 ?1:0);
										}else{
											if(fnCopy4==13){
												// Returns the m_but value itself, so a
												// character-held button gives 2 rather than 1;
												// callers only test for nonzero.
												return (m_but[13] );
											}else{
												if(fnCopy4==14){
													return (m_but[14] );
												}else{
													if(fnCopy4==15){
														return (m_but[15] );
													}else{
														if(fnCopy4==99){
																return ((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0   || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0) ?1:0);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached for codes with no matching branch, such as 98 with controller -1.
		return 0;
	}
	// p_PlayKeyAll goes through all available joypads, and uses p_PlayKey() on all of them.
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		// Sums p_PlayKey over controllers 0 to 3. Keyboard keys and m_but are tested once per
		// controller, so one held key returns 4; callers only compare the result with 0.
		int t_fout=0;
		int t_fstick=0;
		while(t_fstick<=3){
			t_fout+=p_PlayKey(t_fn, t_fAllowStick, t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	// p_ResetDraw returns the drawing state (scale, rotation, colour, alpha, blend) to its starting defaults.
	public final int p_ResetDraw(){
		// Draw state defaults: unit scale, no rotation, white, opaque, blend 1.
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	// p_CLS2D() sets the background colour for the scene, resets the clip area and draw state, and empties the sprite list.
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		// Starts a frame's drawing. It has to run before anything is queued in a frame, because
		// resetting m_sprtup discards everything queued earlier. A red value of -3717 or less
		// keeps the previous clear colour.
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	// p_DoBG() smoothly changes the colour of the background, and tells p_CLS2D() what colour to use.
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// A channel of -123 or less keeps its current target. Each call moves the colour 1/80 of
		// the remaining distance, so about 63% of a change is done after 80 frames. Alpha -123
		// means 1, and alpha is clamped to 0..1 before p_CLS2D.
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		m_bgr=m_bgr-(m_bgr-m_bgraim)/80.0f;
		m_bgg=m_bgg-(m_bgg-m_bggaim)/80.0f;
		m_bgb=m_bgb-(m_bgb-m_bgbaim)/80.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		float f=0.0f;
		if(t_fa>1.0f){
			f=1.0f;
		}else{
			f=t_fa;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,f);
		return 0;
	}
	// p_SetSize sets the scale that will be applied to whatever you draw next. This is like setting its width and height. Sending -3717 as the value for fY means that you want 'fY' to be the same as 'fX'. -3717 is just an arbitrary number.
	public final int p_SetSize(float t_fx,float t_fy){
		// A negative x size mirrors the image, which is how sprites face left. Example:
		// p_SetSize(-0.5,0.5) draws at half size, flipped.
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	// p_Alpha sets a transparency value for the next thing to be drawn. Sending 0.5 will result in an object appearing 50% transparent.
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	// p_DrawImg adds an image, with the current draw state, to the sprite list that the renderer draws.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 is the last start index whose 15 floats still fit in the 37500-float queue; past
		// it, further draws in this frame are dropped. Slots 8, 9 and 14 are not written and keep
		// older values.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	// p_DoStars moves every star by 'movex' and 'movey', wraps stars that leave the screen round to the other side, and draws them.
	public final int p_DoStars(float t_movex,float t_movey){
		// Stars use screen coordinates, not world ones. Each moves by its speed factor times the
		// given offset, which gives parallax.
		p_ResetDraw();
		p_SetSize(0.75f,-3717.0f);
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// A star that leaves by more than 16 px plus overscan is moved a full screen width
			// plus 32 px plus twice the overscan, and gets a new y, speed and frame. Example with
			// a 480-wide screen and no overscan: x=-17 becomes 495.
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			// Set directly rather than through p_SetRot, so the star angle is not negated.
			m_J_Rot=m_Star[t_astar*10+5];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]%64.0f);
		}
		p_ResetDraw();
		return 0;
	}
	// p_SetCol sets colour (and alpha) for the object that will be drawn next. Colours can control the colour of an image.
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		// Alpha of -3717 or less keeps the current alpha.
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}

    //draws a string with the current font, scale and rotation (\n starts a new line)
    public final int p_Text( float t_fx,  float t_fy,  String t_ftxt,  float t_fc,  float t_fcy,  int t_plusfont){
        t_ftxt=" "+t_ftxt;//leading space
        int t_fl=0;//line count (for multilines)
	    int t_fwt=0;//width total (used for centering the text)
	    int t_fn=0;//overall counter
	    // fc picks the horizontal anchor: the start moves back by width*fc/2 along the text
	    // direction, so 0 starts at x, 1 centres on x and 2 ends at x. Example: five letters of
	    // advance 7 at scale 2 measure 70, and fc 1 starts 35 px to the left.
	    while(t_fn<=t_ftxt.length()-2){//measure the letters
	        int t_fv=(int)t_ftxt.charAt(t_fn)-32;//get letter data
	        float t_fw=0.0f;//any width offset required (can be negative or positive)
	        if(t_fv==140){
	            t_fn=t_fn+1;//skip the next character (secret character - this allows us to access the buttons!)
	            t_fw=2.0f;//further letter width required
	        }
	        if(t_fv==77 || t_fv==87){//'m' and 'w' are wider
	            t_fw=2.0f;//further letter width required
            }
            if(t_fv==45 || t_fv==55){//'M' and 'W' are a little wider
                t_fw=1.0f;
            }
	        if(t_fv==70 || t_fv==73 || t_fv==76){// 'f' 'i' 'l' negative spacing
                t_fw=-3.0f;
            }
	        if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){// 's' 'j' 'k' 'r' 't' 'n' 'z' (lessen spacing)
                t_fw=-1.0f;
            }
	    	
	        t_fwt=(((int)(t_fwt+(m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X))-0);//total up the item data
	        t_fn=t_fn+1;

	    }
	    // fcy does the same vertically with (fcy-1)/2 line heights, so fcy 1 leaves the first line
	    // at y.
	    t_fcy=t_fcy-1;

	    t_fx=(t_fx+(float)Math.sin((0-m_J_Rot-90.0f)*bb_std_lang.D2R)*(t_fwt+0)*(t_fc/2.0f));//'(t_fc/2.0f);' will center X
	    t_fy=(t_fy-(float)Math.cos((0-m_J_Rot-90.0f)*bb_std_lang.D2R)*(t_fwt+0)*(t_fc/2.0f));//this will center Y (as well as X)
	    	
	    float t_fsx=(t_fx+(float)Math.sin((0-m_J_Rot)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1])*m_J_Scale_Y)*(t_fcy/2.0f));//start X and Y (set here for a new line)
	    float t_fsy=(t_fy-(float)Math.cos((0-m_J_Rot)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1])*m_J_Scale_Y)*(t_fcy/2.0f));//(0-m_J_Rot)  will cause the text to rotate with the rotation set
	    	
	    t_fx=t_fsx;//copy start X and Y into X and Y
	    t_fy=t_fsy;
	    t_fn=0;//start back at zero to draw all
	    while(t_fn<=t_ftxt.length()-1){//standard run through of letters
	        int t_fv=(int)t_ftxt.charAt(t_fn)-32;//get letter data
	        float t_fw=0.0f;//any width offset required (can be negative or positive)
	        if(t_fv==140){// (secret character)
	            t_fn=t_fn+1;//skip to the next character
	            t_fw=4.0f;//further letter width required
	            t_fv=(int)t_ftxt.charAt(t_fn);//read the next letter and it'll draw that button!
	            switch(t_fv){
            		case 74:t_fv=74+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'J'
            		case 75:t_fv=75+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'K'
            		case 76:t_fv=76+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'L'
            		case 73:t_fv=73+26;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'I'
            		case 85:t_fv=85+15;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=110;}break;//'U'
            		case 79:t_fv=79+22;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=110;}break;//'O'
                    case 81:t_fv=81+21;break;//'Q'
                    case 69:t_fv=69+34;break;//'E'
            		case 70:t_fv=70+34;break;//'F'
            		case 87:t_fv=87+18;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'W'
            		case 83:t_fv=83+23;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'S'
            		case 65:t_fv=65+42;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'A'
            		case 68:t_fv=68+40;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'D'
	            }
	            if(m_KeyPadMouse==0){
                    t_fv=t_fv+16;//use the other set of button images
                }
	        }
	            
	        if(t_fv==77 || t_fv==87){//'m' and 'w' are wider
	            t_fw=2.0f;//further letter width required
            }
            if(t_fv==45 || t_fv==55){//'M' and 'W' are a little wider
                t_fw=1.0f;
            }
            if(t_fv==70 || t_fv==73 || t_fv==76){// 'f' 'i' 'l' negative spacing
                t_fw=-3.0f;
            }
            if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){// 's' 'j' 'k' 'r' 't' 'n' 'z' (lessen spacing)
                t_fw=-1.0f;
            }
            // Callers write the two characters backslash and n (Java "\\n"), not a newline
            // character.
            if((t_ftxt.charAt(t_fn)=='\\') && (t_ftxt.charAt(t_fn+1)=='n')){//catch the '\n' code to jump to next line
                t_fn=t_fn+1;//+1 to avoid drawing the 'n'
                t_fv=-32;//-32 will cause the next arrangement to be ignored
                t_fl=t_fl+1;//track number of new lines
                t_fx=t_fsx+(float)Math.sin((0-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);//reset back to the start of the line
                t_fy=t_fsy-(float)Math.cos((0-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1]+t_fw)*m_J_Scale_Y*t_fl)-(float)Math.cos((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);//sin and cos will move the current Y downwards with the given rotation
            }
	        // Frames outside 1..127 are not drawn but still advance, unless they are the -32
	        // newline marker. The leading space is frame 0.
	        if(t_fv>0 && t_fv<128){
                p_DrawImg((m_J_Font)+t_plusfont,t_fx,t_fy,t_fv);
                }
	        if(t_fv>-32){//we use -32 because this won't run if it's a new line. Add the width of the letter
                t_fx=t_fx+(float)Math.sin((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);//we also need to use the rotation done
                t_fy=t_fy-(float)Math.cos((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);
            }
	        t_fn=t_fn+1;//increment counter
		}
        
	    return 0;
	}
	//a function that sets rotation
	public final int p_SetRot( float t_fr){	
	    m_J_Rot=0-t_fr;//stored negated
	    return 0;
	}
	//a function that queues a rectangle using px values
	public final int p_Rect( float t_fx,  float t_fy,  float t_fw,  float t_fh){	
	    if(m_sprtup<37485){//only while the sprite queue has room
			m_sprt[m_sprtup]=-3717;// -3717 = rectangle
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;//next slot
	        }
	    return 0;
	}
	//draws the title logo letters, sliding them into a row or onto a ring
	public final int p_DrawLogo(){
	  // Eases each logo letter toward a target and queues it. With no world zoomed, the targets
	  // form two rows at the top and alpha (m_plr[55]) rises toward 1. While a world is zooming
	  // in, the targets lie on a ring around the screen centre and alpha falls toward 0.5.
	  int t_on=0;
	  p_ResetDraw();
	  // Slot 55 of m_plr holds logo alpha; a value outside 0..1 restarts it at 0.
	  if(m_plr[55]<0 || m_plr[55]>1){
	      m_plr[55]=0;
	    }
	  p_SetCol(255,255,255,m_plr[55]);
	  // The ring layout needs a zoom that is not closing; m_PickPlayB is -1 while the zoom closes.
	  if(m_PickPlayA!=0 && m_PickPlayB>-0.1f){
	    t_on=1;  
		}
      float t_spd = 10;
	  if(t_on==0){
		  // Alpha moves one tenth of the way per frame.
		  m_plr[55]=m_plr[55]-((m_plr[55]-1))/t_spd;
	      m_x=48;
	      m_y=16;
	      m_n=0;
	      while(m_n<=26){//logo loop
	        m_Logotxt[m_n*10+3]=m_x;
	        m_Logotxt[m_n*10+4]=m_y;
	        m_Logotxt[m_n*10+6]=0;
	        m_w=16;//standard letter width
	          if(m_n>10){
	            m_w=24;
	          }
	           if(m_n==7){
	            m_w=12;
	          }
	           if(m_n==8){
	            m_w=12;
	          }
	          if(m_n==13){
	            m_w=28;
	          }
	          if(m_n==14){
	            m_w=22;
	          }
	           if(m_n==15){
	            m_w=16;
	          }
	        if(m_n<10){
	          m_x=m_x+m_w;
	        }
	        if(m_n==10){
	          m_x=24;
	          m_y=m_y+24;
	        }
	        if(m_n>10){
	          m_x=m_x+m_w;
	        }
	        m_n=m_n+1;
			}
		}
	  float t_dx;
	  float t_dy;
	  if(t_on==1){
		  m_plr[55]=m_plr[55]-((m_plr[55]-0.5f))/t_spd;
	      m_x=48;
	      m_y=16;
	      m_n=0;
	      while(m_n<=26){//logo loop
	        // Angle from the letter's row position: x=48 gives (48-360)*0.4 = -124.8 degrees. The
	        // ring radius is 200 for the first row and 176 for the second.
	        float t_ang=(m_x-360)*0.4f;//sets the rotation value
	        float t_dist=200;//default distance
	        if(m_y>16){
	          t_dist=t_dist-24;//shorter distance for the second row
	        }
	        //target X,Y on a ring around the screen centre
	        t_dx=bb_.g_jscrw/2.0f+(float)Math.sin(bb_std_lang.D2R*(t_ang))*t_dist;
	        t_dy=bb_.g_jscrh/2.0f-(float)Math.cos(bb_std_lang.D2R*(t_ang))*t_dist;
	        m_Logotxt[m_n*10+6]=t_ang;
	        m_Logotxt[m_n*10+3]=t_dx;
	        m_Logotxt[m_n*10+4]=t_dy;
	        m_w=16;//standard letter width
	          if(m_n>10){
	            m_w=24;
	          }
	           if(m_n==7){
	            m_w=12;
	          }
	           if(m_n==8){
	            m_w=12;
	          }
	          if(m_n==13){
	            m_w=28;
	          }
	          if(m_n==14){
	            m_w=22;
	          }
	           if(m_n==15){
	            m_w=16;
	          }
	        if(m_n<10){
	          m_x=m_x+m_w;
	        }
	        if(m_n==10){
	          m_x=24;
	          m_y=m_y+24;
	        }
	        if(m_n>10){
	          m_x=m_x+m_w;
	        }
	        m_n=m_n+1;
			}
		}
	  m_n=0;
	  while(m_n<=26){//draw logo
	    t_spd=14;
	    // The letter is drawn at its position from before this frame's step.
	    t_dx=m_Logotxt[m_n*10+1];
	    t_dy=m_Logotxt[m_n*10+2];
	    p_SetRot(m_Logotxt[m_n*10+5]);
	    //move the letter to its current setting (let it slide towards its goal)
		m_Logotxt[m_n*10+1]=m_Logotxt[m_n*10+1]-((m_Logotxt[m_n*10+1]-m_Logotxt[m_n*10+3]))/t_spd;
		m_Logotxt[m_n*10+2]=m_Logotxt[m_n*10+2]-((m_Logotxt[m_n*10+2]-m_Logotxt[m_n*10+4]))/t_spd;
		// Rotation eases toward its target as well: 0 in the row layout, the ring angle in the
		// ring layout.
		m_Logotxt[m_n*10+5]=m_Logotxt[m_n*10+5]-((m_Logotxt[m_n*10+5]-m_Logotxt[m_n*10+6]))/t_spd;
	    if(m_n<10){
	      p_SetSize(1.0f,-3717);
	    }
	    if(m_n>10){
	      p_SetSize(1.5f,-3717);
	    }
	    m_m=m_n;
	    // Each letter switches to its glow frame (+32) for half of a cycle whose speed depends on
	    // its index, so the letters flicker out of step.
	    if((m_n*12+bb_app.g_Millisecs()/(m_n+12))%32<16){
	      m_m=m_m+32;//move to glow image
	    }
	    p_DrawImg(72,t_dx,t_dy,m_m);
	    m_n=m_n+1;
		}
	  return 0;
	}
	/**
	 * Returns 1 if any of the ten touch points lies within the circle around (fx,fy) whose radius
	 * is half the diagonal of the w by h box. Example: w=h=56 gives a radius squared of
	 * 784+784=1568, about 39.6 px.
	 */
	public final int p_MouseIn_Radius( float t_fx,  float t_fy,  float t_fw,  float t_fh){		
	    int t_fo=0;
	    t_fw=t_fw/2;//divide width by 2
	    t_fh=t_fh/2;//divide height by 2
	    float t_fda=(t_fw*t_fw)+(t_fh*t_fh);
	    int t_fn=0;
	    while(t_fn<=9){//run through touches
	    	if(m_td[t_fn]!=0 && ((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda)){
		        t_fo=1;
			}
	    t_fn=t_fn+1;
	    }

	    return t_fo;
	}
	/**
	 * Pads the number to fd characters with ftxt: it builds fd+1 copies of ftxt, appends the
	 * number and keeps the last fd characters. Example: p_rstr(7,4,"0") builds "000007" and
	 * returns "0007"; a longer number such as 12345 keeps only "2345".
	 */
	public final String p_rstr( int t_fn,  int t_fd,  String t_ftxt){		
	    String t_fout=t_ftxt;
	    int t_fn2=1;//initial count
	    while(t_fn2<=t_fd){
	        t_fout=t_fout+t_ftxt;
	        t_fn2=t_fn2+1;
	        }
	    t_fout=t_fout+String.valueOf(t_fn);//just add the value passed in as a string

	    return bb_std_lang.slice(t_fout,0-t_fd);//keep the last t_fd characters
	}
	//blends from a to b by a percentage
	public final float p_Morph( float t_fa,  float t_fb,  float t_fperc){
	    // Linear blend with a percentage from 0 to 100. Example: p_Morph(10,20,50) gives 15.
	    return (t_fb-t_fa)*t_fperc/100+t_fa;
	}
		
	//a function that queues an oval
	public final int p_Oval( float t_fx,  float t_fy,  float t_fw,  float t_fh){	
	    if(m_sprtup<37485){//only while the sprite queue has room
			m_sprt[m_sprtup]=-3716;// -3716 = oval
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;//next slot
			}
		return 0;
	}
	
	//sets up the difficulty, theme and bad guys of a world's zone
	public final int p_IsWorld( int t_fworld,  int t_fzone){	
	    // Picks the difficulty, theme and baddie set for one zone of a world from a seed based on
	    // the world, so the results repeat for the same world. World 1 has fixed values:
	    // difficulty equal to the zone, theme 6-zone and baddies equal to the zone. The random
	    // generator is reseeded from the clock on exit.
	    bb_random.g_Seed=t_fworld*879;//seed from the world so each world is the same every time
	  	int[]t_hard =new int[5+1];//difficulty per zone
	    int[]t_theme =new int[5+1];//theme per zone
	    int[]t_bads =new int[5+1];//bad guy set per zone
	    int t_fn=0;
	    // Discards 100 draws after seeding.
	    while(t_fn<=99){
	        int t_fm=(int)bb_random.g_Rnd2(0,100);
	        t_fn=t_fn+1;
	    }
	    t_fn=1;
	    while(t_fn<=5){
	        t_hard[t_fn]=t_fn;//1,2,3,4,5 for each zone
	        t_theme[t_fn]=p_Rand(1,6);//get any theme
	        t_bads[t_fn]=p_Rand(1,6);//get any type of baddie
	        if(t_fworld==1){//the first world
	        	t_theme[t_fn]=6-t_fn;//descending order theme
	        	t_bads[t_fn]=t_fn;//bad guys in ascending order
	            }
	            t_fn=t_fn+1;
	        }
	    // Other worlds shuffle the difficulties 1..5 with five random swaps, so each zone still
	    // gets a different difficulty.
	    if(t_fworld>1){// mix up the difficulty
	    t_fn=1;
	    while(t_fn<=5){
	        int t_fm=p_Rand(1,5);//random value for each
	        int t_ft=t_hard[t_fn];//hold a copy
	        t_hard[t_fn]=t_hard[t_fm];
	        t_hard[t_fm]=t_ft;//swap values around
	        t_fn=t_fn+1;
	        }
	    }
	    // A zone outside 1..5 is clamped.
	    if(t_fzone<1){// safe-guard against these values being missed
	        t_fzone=1;
	    }
	    if(t_fzone>5){
	        t_fzone=5;
	    }
	    m_WorldHard=t_hard[t_fzone];
	    m_WorldTheme=t_theme[t_fzone];
	    m_WorldBads=t_bads[t_fzone];
	    // Callers after this get clock-based randomness again. p_Menu calls this for each zone
	    // every frame while zoomed, so the generator is reseeded that often.
	    bb_random.g_Seed=bb_app.g_Millisecs();

	    return 0;
	}
	// a function to read all the input for an analogue stick and map it over to the player (from -1 to 1)
	public final int p_AnalogueControl(int t_incMouse){
	    // Sources are checked in the order touch, left stick of controller 0, then keys, and each
	    // later source overwrites m_ControlX/Y when it is active. The key values ramp up and down,
	    // which gives digital keys an analogue feel.
	    m_ControlX=0;//reset to zero
	    m_ControlY=0;
		//converts touches into an analogue control
		if(t_incMouse==1){
	        // Touch stick centre: 76 px from the left (from the right when Set[7] is 1) and 72 px
	        // above the bottom. Only touches on that half of the screen count, and the last such
	        // touch wins.
	        m_mcx=72+4;//centre of the touch stick
	        m_mcy=(int)(bb_.g_jscrh-72);
	        if(m_Set[7]==1){
	            m_mcx=(int)(bb_.g_jscrw-76);//swap sides if set
	        }
	        int t_fn=0;
		    while(t_fn<=9){//'td' system (10 touches can be handled)
		      if((m_td[t_fn]!=0) && (m_tx[t_fn]>0) && ((m_tx[t_fn]<(bb_.g_jscrw*0.5f) && m_Set[7]==0) || (m_tx[t_fn]>bb_.g_jscrw*0.5f) && m_Set[7]==1)){//only if on the appropriate side
	            // 22 px of horizontal offset or 52 px of vertical offset gives full deflection.
	            // Example: a touch 11 px right of centre gives 0.5, and 44 px gives 2, which is
	            // clamped to 1 below.
	            m_ControlX=(m_tx[t_fn]-m_mcx)/22.0f;
	            m_ControlY=(m_ty[t_fn]-m_mcy)/52.0f;
	            if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
	              m_ControlX=0;//resets if the touch is near the centre
	              m_ControlY=0;
	                }
			  }
			t_fn=t_fn+1;
			}// end do loop for td
			//draw control
			if(m_KeyPadMouse==2){
				p_SetCol(0,100,250,0.35f);
				p_Oval(m_mcx,m_mcy,6,6);
				p_SetCol(0,0,0,0.35f);
				p_Oval(m_mcx,m_mcy,4,4);
	        }
		}//end if for analogue control
	    //converts the left stick to controls
	    if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){//use left stick values
	        m_ControlX=p_StickX(0,0);
	        m_ControlY=p_StickY(0,0);
	        }
	    //keys ramp the control up while held and ease it back when let go
	    if(p_PlayKey(0,0,0)!=0){
	        // Held keys add 0.15 per frame and released keys return 0.2 per frame toward 0, so
	        // right held for seven frames reaches 1.05 and is clamped to 1. Keys use controller 0
	        // with the stick disabled.
	        m_ControlY2=m_ControlY2-0.15f;//up
	        m_ControlY=m_ControlY2;
	        }
	    if(p_PlayKey(0,0,0)==0 && m_ControlY2<0){
	        m_ControlY2=m_ControlY2+0.2f;//let go
	        if(m_ControlY2>0){
	            m_ControlY2=0;
	        }
	        m_ControlY=m_ControlY2;
	    }
	    if(p_PlayKey(8,0,0)!=0){
	        m_ControlY2=m_ControlY2+0.15f;//down
	        m_ControlY=m_ControlY2;
	        }
	    if(p_PlayKey(8,0,0)==0 && m_ControlY2>0){
	        m_ControlY2=m_ControlY2-0.2f;//let go
	        if(m_ControlY2<0){
	            m_ControlY2=0;
	        }
	        m_ControlY=m_ControlY2;
	    	}
	    if(p_PlayKey(3,0,0)!=0){
	        m_ControlX2=m_ControlX2-0.15f;//left
	        m_ControlX=m_ControlX2;
	        }
	    if(p_PlayKey(3,0,0)==0 && m_ControlX2<0){
	        m_ControlX2=m_ControlX2+0.2f;//let go
	        if(m_ControlX2>0){
	            m_ControlX2=0;
	        }
	        m_ControlX=m_ControlX2;
	    	}
	    if(p_PlayKey(5,0,0)!=0){
	        m_ControlX2=m_ControlX2+0.15f;//right
	        m_ControlX=m_ControlX2;
	        }
	    if(p_PlayKey(5,0,0)==0 && m_ControlX2>0){
	        m_ControlX2=m_ControlX2-0.2f;//let go
	        if(m_ControlX2<0){
	            m_ControlX2=0;
	        }
	        m_ControlX=m_ControlX2;
	    	}
	    //Ensure these variables stay between range
	    if(m_ControlX<-1){
	        m_ControlX=-1;
	    }
	    if(m_ControlX>1){
	        m_ControlX=1;
	    }
	    if(m_ControlY<-1){
	        m_ControlY=-1;
	    }
	    if(m_ControlY>1){
	        m_ControlY=1;
	    }
	    if(m_ControlX2<-1){
	        m_ControlX2=-1;
	    }
	    if(m_ControlX2>1){
	        m_ControlX2=1;
	    }
	    if(m_ControlY2<-1){
	        m_ControlY2=-1;
	    }
	    if(m_ControlY2>1){
	        m_ControlY2=1;
	    }
	    if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){// show the control state, debug mode only
	        p_SetCol(0,180,250,0.5f);
	        p_Oval(bb_.g_jscrw-64,bb_.g_jscrh-64,12,12);
	        p_Oval(bb_.g_jscrw-64+m_ControlX*52,bb_.g_jscrh-64+m_ControlY*52,8,8);
	    }
	    return 0;
	}
	// Steps from world t_fm by t_fd until an open world is found; falls back to the start when leaving the 1..9999 range.
	public final int p_PickGo(int t_fm,int t_fd){
		int t_fdid=0;
		int t_fn=t_fm;
		if(t_fn<1){
			t_fn=1;
		}
		// Example: from world 5 stepping +1, with worlds 6 and 7 closed and 8 open, the result is
		// 8. If no open world exists in that direction, the start (at least 1) is returned.
		do{
			t_fdid=0;
			t_fm+=t_fd;
			if(t_fm<1){
				t_fm=t_fn;
				t_fdid=1;
			}
			if(t_fm>9999){
				t_fm=t_fn;
				t_fdid=1;
			}
			if(this.m_WorldOpen[t_fm]==1){
				t_fdid=1;
			}
		}while(!(t_fdid>0));
		return t_fm;
	}
	/**
	 * World map screen. Draws the scrolling row of open worlds, handles tap, drag and controller
	 * navigation, zooms a picked world to show its five zones, and starts a level by setting
	 * m_GameMode to 11. It also keeps m_GameType in step with the selection.
	 */
	public final int p_Menu(){
		float t_fa=.0f;
		float t_fz=.0f;
		int t_buta=10;
		int t_butb=11;
		// Resets the caption timer, so the next level starts with the full caption sequence.
		this.m_DoPlay=-180;
		p_DoBG(0,0,20,-123.0f);
		// Momentum adds to the target, is capped at 24 px per frame, loses 10% per frame and stops
		// below 0.5.
		this.m_MenuScrollAim+=this.m_MenuScrollMomentum;
		this.m_m=24;
		if(this.m_MenuScrollMomentum<(float)(-this.m_m)){
			this.m_MenuScrollMomentum=(float)(-this.m_m);
		}
		if(this.m_MenuScrollMomentum>(float)(this.m_m)){
			this.m_MenuScrollMomentum=(float)(this.m_m);
		}
		this.m_MenuScrollMomentum*=0.9f;
		if(this.m_MenuScrollMomentum>-0.5f && this.m_MenuScrollMomentum<0.5f){
			this.m_MenuScrollMomentum=0.0f;
		}
		// The scroll moves one sixth of the remaining distance per frame, and the stars drift the
		// opposite way at half that speed plus a constant 0.15.
		this.m_dx=-((this.m_MenuScroll-this.m_MenuScrollAim)/6.0f);
		this.m_MenuScroll=this.m_MenuScroll+(this.m_dx);
		p_DoStars(-(this.m_dx*0.5f+0.15f),0.0f);
		if(this.m_MenuIn<0){
			this.m_MenuIn=(int)((float)(this.m_MenuIn)+0.25f);
		}
		this.m_BarWide=140.0f+this.m_BadgesIn;
		this.m_BarWide=0.0f;
		// Key 99 on devices other than g_isOuya calls bb_std_lang.error with an empty message, the
		// same call the quit screen makes. On g_isOuya, key 98 opens the quit screen instead.
		if(this.m_kdis==0 && this.m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(this.m_kdis==0 && this.m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			this.m_GameMode=4;
			this.m_kdis=1;
			this.m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(1.0f,-3717.0f);
		p_Alpha(1.0f);
		if(bb_.g_isOuya==1){
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw-64.0f,32.0f,"\u00acI",1.0f,1.0f,0);
			p_SetRot(0.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw-64.0f,48.0f,"Quit",1.0f,1.0f,0);
			// Holding button 13 fills a red bar by 1.5 per frame; once it passes 90, after 60
			// frames, the same error call is made.
			if(p_PlayKeyAll(13,1)==0){
				this.m_plr[99]=0.0f;
			}
			if(p_PlayKeyAll(13,1)!=0){
				this.m_plr[99]=this.m_plr[99]+1.5f;
			}
			if(this.m_plr[99]>0.0f){
				p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
				this.m_w=(int)(bb_.g_jscrw/90.0f*this.m_plr[99]);
				p_Rect(bb_.g_jscrw-(float)(this.m_w),12.0f,(float)(this.m_w),8.0f);
				if(this.m_plr[99]>90.0f){
					bb_std_lang.error("");
				}
			}
		}
		p_DrawLogo();
		this.m_s=105;
		// While a world is zoomed the scroll is frozen.
		if(this.m_PickPlayA>0){
			this.m_MenuScrollAim=this.m_MenuScroll;
			this.m_MenuScrollMomentum=0.0f;
		}
		if(this.m_MenuScroll<0.0f){
			this.m_MenuScroll=0.0f;
			this.m_MenuScrollAim=0.0f;
			this.m_MenuScrollMomentum=0.0f;
		}
		// The scroll stays between the positions of world 0 and world 9999, at 70 px each.
		if(this.m_MenuScroll>9999.0f*((float)(this.m_s)/1.5f)){
			this.m_MenuScroll=9999.0f*((float)(this.m_s)/1.5f);
			this.m_MenuScrollAim=9999.0f*((float)(this.m_s)/1.5f);
			this.m_MenuScrollMomentum=0.0f;
		}
		int t_farRight=-1000;
		// Only worlds within 512 px of the scroll centre are visited.
		this.m_l=(int)((this.m_MenuScroll-512.0f)/((float)(this.m_s)/1.5f));
		this.m_r=(int)((this.m_MenuScroll+512.0f)/((float)(this.m_s)/1.5f));
		if(this.m_l<1){
			this.m_l=1;
		}
		if(this.m_r<1){
			this.m_r=1;
		}
		if(this.m_l>9999){
			this.m_l=9999;
		}
		if(this.m_r>9999){
			this.m_r=9999;
		}
		int t_any=0;
		this.m_n=this.m_l;
		while(this.m_n<=this.m_r){
			this.m_dx=bb_.g_jscrw/2.0f+(float)(this.m_n)*((float)(this.m_s)/1.5f)-this.m_MenuScroll;
			// While zooming, other worlds are pushed away by (d*A)^2 px with the sign of d, where
			// d is the distance in worlds from the picked one and A the zoom step. Example: A=30
			// and d=1 push 900 px.
			if(this.m_PickPlayA>0){
				this.m_d=this.m_n-this.m_PickWorld;
				this.m_e=this.m_d*this.m_PickPlayA*(this.m_d*this.m_PickPlayA);
				if(this.m_d<0){
					this.m_e=-this.m_e;
				}
				this.m_dx+=(float)(this.m_e);
			}
			// Scale falls off with distance from the centre: 0.8 at the centre, 0 at 1000 px.
			t_fz=bb_math.g_Abs2(this.m_dx-bb_.g_jscrw*0.5f);
			t_fz=(1000.0f-t_fz)/1000.0f*0.8f;
			// Rows by world number: (n+2)%3-1 gives -1 for world 1, 0 for world 2 and 1 for world
			// 3, repeating, so worlds sit on three staggered rows.
			this.m_dy=(float)(((this.m_n+2)%3)-1)*((float)(this.m_s)*0.9f*(0.85f*t_fz));
			if(this.m_n==this.m_PickWorld){
				t_fz=1.0f;
			}
			this.m_c=1;
			if(this.m_n==this.m_PickWorld && this.m_PickPlayA>0){
				this.m_c=0;
			}
			// The picked world is skipped here while zooming because it is drawn separately below.
			if(this.m_dx>-128.0f && this.m_dx<bb_.g_jscrw+128.0f && this.m_c==1){
				this.m_dy+=bb_.g_jscrh-(float)(this.m_s)*1.5f;
				// Two moon frames taken from the world number and forced to differ, with spin
				// rates from n%7 and n%9, give each world its own look.
				this.m_a=this.m_n%16;
				this.m_b=(this.m_n+(this.m_n-1))%16;
				if(this.m_a==this.m_b){
					this.m_b=(this.m_b+2+this.m_n*5)%16;
				}
				this.m_e=this.m_n%7*10+70;
				this.m_f=this.m_n%9*10+120;
				this.m_c=bb_app.g_Millisecs()/this.m_e;
				this.m_d=bb_app.g_Millisecs()/this.m_f;
				if(this.m_n%2==0){
					this.m_c=-bb_app.g_Millisecs()/this.m_e;
				}
				if(this.m_n%4==1){
					this.m_d=-bb_app.g_Millisecs()/this.m_f;
				}
				t_fa=1.0f;
				if(this.m_WorldOpen[this.m_n]==1){
					t_fa=1.0f;
				}
				if(this.m_WorldOpen[this.m_n]==0){
					t_fa=0.25f;
				}
				if(this.m_WorldOpen[this.m_n]==1){
					if(this.m_PickWorld==this.m_n){
						p_SetSize(1.65f*t_fz,-3717.0f);
						p_Alpha(0.5f*t_fa);
						p_DrawImg(95,this.m_dx,this.m_dy,0.0f);
					}
					p_SetRot((float)(this.m_c));
					p_Alpha(1.0f*t_fa);
					p_SetSize(1.4f*t_fz,-3717.0f);
					p_DrawImg(20,this.m_dx,this.m_dy,(float)(this.m_a));
					p_SetRot((float)(this.m_d));
					p_Alpha(0.5f*t_fa);
					p_SetSize(1.45f*t_fz,-3717.0f);
					p_DrawImg(20,this.m_dx,this.m_dy,(float)(this.m_b));
					p_Alpha(1.0f*t_fa);
					p_SetRot(0.0f);
					p_SetSize(1.55f*t_fz,-3717.0f);
					p_DrawImg(19,this.m_dx,this.m_dy,(float)(this.m_WorldScore[this.m_n]));
					p_SetRot(0.0f);
					this.m_a=0;
					// A tap on a different world selects it; a tap on the world already selected
					// starts the zoom.
					if(p_MouseIn_Radius(this.m_dx,this.m_dy,56.0f*t_fz,56.0f*t_fz)!=0 && this.m_mdis==0 && this.m_mdAll>0){
						this.m_a=1;
					}
					if(this.m_a==1){
						t_any=1;
						this.m_mdis=1;
						if(this.m_PickWorld==this.m_n && this.m_PickPlayA==0){
							this.m_PickPlayA=1;
							this.m_PickPlayB=1;
							p_PlaySFX(98,1.0f,1.0f,0.0f);
						}
						if(this.m_PickWorld!=this.m_n){
							this.m_PickWorld=this.m_n;
							p_ScrollTo(this.m_PickWorld,0);
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					p_SetSize(2.0f*t_fz,-3717.0f);
					p_Text(this.m_dx,this.m_dy,p_rstr(this.m_n,4,"0"),1.0f,1.0f,0);
					if(t_farRight<this.m_dx){
						t_farRight=(int)(this.m_dx);
					}
				}
			}
			this.m_n+=1;
		}
		// When the rightmost open world drawn lies left of centre, the target is pulled back so it
		// sits 24 px past the centre, which stops scrolling beyond the last open world.
		if(t_farRight<bb_.g_jscrw/2.0f && this.m_PickPlayA==0){
			this.m_MenuScrollAim=(float)(t_farRight)+this.m_MenuScroll-(bb_.g_jscrw/2.0f+24.0f);
			this.m_MenuScrollMomentum=0.0f;
		}
		if(this.m_PickPlayA==0){
			this.m_PickZone=1;
		}
		this.m_s=105;
		if(this.m_PickPlayA>0){
			// The picked world's position is computed as in the loop, then blended toward screen
			// centre by the zoom percentage while its size grows from 1 to 3.5.
			this.m_dx=bb_.g_jscrw/2.0f+(float)(this.m_PickWorld)*((float)(this.m_s)/1.5f)-this.m_MenuScroll;
			t_fz=bb_math.g_Abs2(this.m_dx-bb_.g_jscrw/2.0f);
			t_fz=(1024.0f-t_fz)/1024.0f*0.8f;
			this.m_dy=(float)(((this.m_PickWorld+2)%3)-1)*((float)(this.m_s)*0.9f*(0.85f*t_fz));
			this.m_dy+=bb_.g_jscrh-(float)(this.m_s)*1.5f;
			float t_odx=this.m_dx;
			float t_ody=this.m_dy;
			this.m_dx=p_Morph(t_odx,bb_.g_jscrw/2.0f,(float)(this.m_PickPlayA)*3.333333f);
			this.m_dy=p_Morph(t_ody,bb_.g_jscrh/2.0f,(float)(this.m_PickPlayA)*3.333333f);
			t_fz=p_Morph(1.0f,3.5f,(float)(this.m_PickPlayA)*3.333333f);
			this.m_i=p_MouseIn_Radius(this.m_dx,this.m_dy,64.0f*t_fz,64.0f*t_fz);
			// A tap outside the enlarged world closes the zoom.
			if(this.m_i==0 && this.m_mdis==0 && this.m_mdAll>0){
				this.m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				this.m_PickPlayB=-1;
			}
			// The zoom moves 2 steps per frame and stops at 0 or 30.
			this.m_PickPlayA+=this.m_PickPlayB*2;
			if(this.m_PickPlayA>30){
				this.m_PickPlayA=30;
				this.m_PickPlayB=0;
			}
			if(this.m_PickPlayA<0){
				this.m_PickPlayA=0;
				this.m_PickPlayB=0;
			}
			this.m_a=this.m_PickWorld%16;
			this.m_b=(this.m_PickWorld+(this.m_PickWorld-1))%16;
			if(this.m_a==this.m_b){
				this.m_b=(this.m_b+2+this.m_PickWorld*5)%16;
			}
			this.m_e=this.m_PickWorld%7*10+70;
			this.m_f=this.m_PickWorld%9*10+120;
			this.m_c=bb_app.g_Millisecs()/this.m_e;
			this.m_d=bb_app.g_Millisecs()/this.m_f;
			if(this.m_PickWorld%2==0){
				this.m_c=-bb_app.g_Millisecs()/this.m_e;
			}
			if(this.m_PickWorld%4==1){
				this.m_d=-bb_app.g_Millisecs()/this.m_f;
			}
			t_fa=1.0f;
			p_SetRot((float)(this.m_c));
			p_Alpha(1.0f*t_fa);
			p_SetSize(1.4f*t_fz,-3717.0f);
			p_DrawImg(20,this.m_dx,this.m_dy,(float)(this.m_a));
			p_SetRot((float)(this.m_d));
			p_Alpha(0.5f*t_fa);
			p_SetSize(1.45f*t_fz,-3717.0f);
			p_DrawImg(20,this.m_dx,this.m_dy,(float)(this.m_b));
			float t_falp=(float)(this.m_PickPlayA)/30.0f;
			p_SetRot(0.0f);
			// Five zone buttons arranged in a circle around the picked world
			this.m_z=1;
			while(this.m_z<=5){
				float t_uz=t_fz;
				// Zone index u = (world-1)*5+zone. Its acts value at 51000+u-1, clamped to 0..3,
				// picks the tri frame.
				this.m_u=(this.m_PickWorld-1)*5+this.m_z;
				this.m_g=(this.m_u-1)*1;
				this.m_g+=51000;
				this.m_h=this.m_High[this.m_g];
				if(this.m_h<0){
					this.m_h=0;
				}
				if(this.m_h>3){
					this.m_h=3;
				}
				if(this.m_z==this.m_PickZone){
					t_uz=t_fz*1.2f;
				}
				float t_ang=(float)((this.m_z-1)*72);
				float t_dist=t_fz*32.0f;
				this.m_x=(int)(this.m_dx+(float)Math.sin(bb_std_lang.D2R*t_ang)*t_dist);
				this.m_y=(int)(this.m_dy-(float)Math.cos(bb_std_lang.D2R*t_ang)*t_dist);
				if(this.m_PickZone==this.m_z){
					p_SetCol(0.0f,255.0f,0.0f,0.8f*t_falp);
					p_Oval((float)(this.m_x),(float)(this.m_y),14.0f*t_uz,14.0f*t_uz);
				}
				// Tapping the highlighted zone starts the level in touch mode (m_KeyPadMouse 2);
				// tapping another zone highlights it instead.
				if(p_MouseIn_Radius((float)(this.m_x),(float)(this.m_y),14.0f*t_uz,14.0f*t_uz)!=0 && this.m_mdis==0 && this.m_mdAll>0){
					this.m_mdis=1;
					if(this.m_PickZone==this.m_z){
						if(this.m_mdAll>0){
							this.m_KeyPadMouse=2;
						}
						if(this.m_mdAll==0){
							this.m_KeyPadMouse=1;
							if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
								this.m_KeyPadMouse=0;
							}
						}
						this.m_GameMode=11;
					}
					if(this.m_PickZone!=this.m_z){
						this.m_PickZone=this.m_z;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
					}
				}
				// Each zone's theme icon needs p_IsWorld, which also sets m_WorldHard,
				// m_WorldTheme and m_WorldBads as a side effect.
				p_IsWorld(this.m_PickWorld,this.m_z);
				p_SetSize(1.0f,-3717.0f);
				p_Alpha(0.6f*t_falp);
				p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				p_Oval((float)(this.m_x),(float)(this.m_y),12.0f*t_uz,12.0f*t_uz);
				p_SetSize(t_uz/3.5f*1.35f,-3717.0f);
				p_SetCol(255.0f,255.0f,255.0f,0.75f*t_falp);
				p_DrawImg(71,(float)(this.m_x),(float)(this.m_y),(float)(this.m_h));
				p_SetSize(t_uz/3.5f,-3717.0f);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				p_Alpha(t_falp);
				p_DrawImg(70,(float)(this.m_x),(float)(this.m_y),(float)(this.m_WorldTheme-1));
				this.m_z+=1;
			}
			// The world badge moves to the top right corner as the zoom completes.
			this.m_dx=p_Morph(t_odx,bb_.g_jscrw-72.0f,(float)(this.m_PickPlayA)*3.333333f);
			this.m_dy=p_Morph(t_ody,72.0f,(float)(this.m_PickPlayA)*3.333333f);
			t_fz=1.0f;
			p_Alpha(1.0f*t_fa);
			p_SetRot(0.0f);
			p_SetSize(1.55f*t_fz,-3717.0f);
			p_DrawImg(19,this.m_dx,this.m_dy,(float)(this.m_WorldScore[this.m_PickWorld]));
			p_SetRot(0.0f);
			p_SetSize(2.0f*t_fz,-3717.0f);
			p_Text(this.m_dx,this.m_dy,p_rstr(this.m_PickWorld,4,"0"),1.0f,1.0f,0);
			if(t_farRight<this.m_dx){
				t_farRight=(int)(this.m_dx);
			}
		}
		// Menu key-repeat countdown, one per frame.
		if(this.m_plr[1]>0.0f){
			this.m_plr[1]=this.m_plr[1]-1.0f;
		}
		p_AnalogueControl(0);
		// Controller navigation; m_plr[1..3] hold the key-repeat delay, shortening while held
		if(this.m_PickPlayA==0){
			if(this.m_ControlX>-0.3f && this.m_ControlY>-0.3f && this.m_ControlX<0.3f && this.m_ControlY<0.3f){
				this.m_plr[1]=0.0f;
				this.m_plr[2]=30.0f;
				this.m_plr[3]=10.0f;
			}
			// A first press acts at once. Held, the next acts after 30 frames, then 10, 8, 6 and
			// so on down to 2 (4 for zones). Returning the stick to centre resets the delays.
			if((this.m_ControlX<-0.4f || this.m_ControlY<-0.4f) && this.m_plr[1]<1.0f){
				this.m_plr[1]=this.m_plr[2];
				this.m_plr[2]=this.m_plr[3];
				this.m_plr[3]=this.m_plr[3]-2.0f;
				if(this.m_plr[3]<2.0f){
					this.m_plr[3]=2.0f;
				}
				this.m_PickWorld=p_PickGo(this.m_PickWorld,-1);
				p_ScrollTo(this.m_PickWorld,0);
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if((this.m_ControlX>0.4f || this.m_ControlY>0.4f) && this.m_plr[1]<1.0f){
				this.m_plr[1]=this.m_plr[2];
				this.m_plr[2]=this.m_plr[3];
				this.m_plr[3]=this.m_plr[3]-2.0f;
				if(this.m_plr[3]<2.0f){
					this.m_plr[3]=2.0f;
				}
				this.m_PickWorld=p_PickGo(this.m_PickWorld,1);
				p_ScrollTo(this.m_PickWorld,0);
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			// The second action button opens the zoom on the selected world.
			if(p_PlayKey(t_butb,1,0)!=0 && this.m_kdis==0 && this.m_PickWorld>0){
				this.m_PickPlayA=1;
				this.m_PickPlayB=1;
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
			}
		}
		// With the zoom complete, the first button closes it, left and right cycle through zones
		// 1..5 with wraparound, and the second button starts the level.
		if(this.m_PickPlayA==30){
			if(p_PlayKey(t_buta,1,0)!=0 && this.m_kdis==0){
				this.m_PickPlayB=-1;
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
			}
			if(this.m_ControlX>-0.3f && this.m_ControlY>-0.3f && this.m_ControlX<0.3f && this.m_ControlY<0.3f){
				this.m_plr[1]=0.0f;
				this.m_plr[2]=30.0f;
				this.m_plr[3]=10.0f;
			}
			if(this.m_ControlX<-0.4f && this.m_plr[1]<1.0f){
				this.m_plr[1]=this.m_plr[2];
				this.m_plr[2]=this.m_plr[3];
				this.m_plr[3]=this.m_plr[3]-2.0f;
				if(this.m_plr[3]<4.0f){
					this.m_plr[3]=4.0f;
				}
				this.m_PickZone-=1;
				if(this.m_PickZone<1){
					this.m_PickZone=5;
				}
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(this.m_ControlX>0.4f && this.m_plr[1]<1.0f){
				this.m_plr[1]=this.m_plr[2];
				this.m_plr[2]=this.m_plr[3];
				this.m_plr[3]=this.m_plr[3]-2.0f;
				if(this.m_plr[3]<4.0f){
					this.m_plr[3]=4.0f;
				}
				this.m_PickZone+=1;
				if(this.m_PickZone>5){
					this.m_PickZone=1;
				}
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(t_butb,1,0)!=0 && this.m_kdis==0 && this.m_PickZone>0){
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				this.m_GameMode=11;
				if(this.m_mdAll>0){
					this.m_KeyPadMouse=2;
				}
				if(this.m_mdAll==0){
					this.m_KeyPadMouse=1;
					// Keypad glyphs are used unless a face button is held right now, which
					// switches to the other glyph set.
					if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
						this.m_KeyPadMouse=0;
					}
				}
			}
			if(p_PlayKey(t_butb,1,0)!=0 && this.m_kdis==0 && this.m_PickZone==0){
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				this.m_PickZone=1;
			}
		}
		// Mouse drag scrolls the world list with momentum
		if(t_any==0 && this.m_mdis<1 && this.m_mdAll>0 && this.m_PickPlayA==0){
			// A horizontal move of more than 1.5 px turns a press into a drag, marked by m_mdis -1
			// so taps no longer select. Momentum changes by dx squared times 0.15 with dx's sign:
			// a 10 px move subtracts 15.
			if(bb_math.g_Abs(this.m_mx-this.m_mwx)>1.5f){
				this.m_mdis=-1;
			}
			if(this.m_mdis==-1){
				this.m_dx=(float)(this.m_mx-this.m_mwx);
				this.m_dy=this.m_dx*(this.m_dx*0.15f);
				if(this.m_dx<0.0f){
					this.m_dy=-bb_math.g_Abs2(this.m_dy);
				}
				this.m_MenuScrollMomentum-=this.m_dy;
			}
		}
		// Keeps the game type in step with the selection so that the score code indexes the right
		// slot.
		this.m_GameType=(this.m_PickWorld-1)*5+this.m_PickZone;
		return 0;
	}
	/**
	 * Runs in mode 2 after a run ends: stores a better score, records how many acts were cleared,
	 * saves, and rechecks open worlds so new unlocks get a toast.
	 */
	public final int p_LoadMenu()
	{
		m_g=(m_GameType-1)*1;
		m_u=-1;
		m_n=0;
		while(m_n<=0)
		{
			// There is one score per game type, so u becomes 0 only when m_Score beats the stored
			// best.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){m_u=m_n;}
			m_n+=1;
		}
		if(m_u>-1)
		{
			m_n=0;
			while(m_n>=m_u+1)
			{
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g+=51000;
		// Acts cleared is OnAct-1: dying in act 2 records 1, and finishing act 3 (OnAct 4) records
		// 3. Only a higher value replaces the stored one.
		m_m=m_OnAct-1;
		if(m_m>(m_High[m_g])){m_High[m_g]=m_m;}
		p_Save();
		p_Enlock(0);
		return 0;
	}
	public final int p_GC_PostScore(int t_fn,int t_fs)
	{
		return 0;
	}
	public final int p_GC_Badges()
	{
		return 0;
	}
	/**
	 * Quit confirmation. Button 10 returns to the menu, and buttons 11, 12 or 99 make the error
	 * call used to quit. Input counts only when neither debounce flag is set, so the press that
	 * opened the screen does not also answer it.
	 */
	public final int p_OuyaQuit()
	{
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f,0);
		m_y+=32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f,0);
		m_y+=28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f,0);
		m_y+=20+20-2;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f,0);
		m_y+=20+20-2;
		p_Text(m_x,m_y,"Press \u00acK to Quit",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1.0f,1.0f,0);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0)
		{
			if(p_PlayKeyAll(10,1)!=0)
			{
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0)
			{
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	/**
	 * fn 1 draws the loading spinner, two trails of 11 dots with rising alpha, over the logo. fn 0
	 * shows a click-to-start prompt and, on any press, reloads assets and goes to the menu.
	 */
	public final int p_WaitStart(int t_fn)
	{
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// The spinner radius is a quarter of the shorter virtual side.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){m_u=(int)(bb_.g_jscrh);}
		m_wr+=16;
		if(t_fn==1)
		{
			m_n=0;
			while(m_n<=10)
			{
				p_SetCol(250.0f,250.0f,250.0f,(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_u*0.3f,m_u*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1)
		{
			m_n=0;
			while(m_n<=10)
			{
				p_SetCol(50.0f,50.0f,50.0f,(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0)
		{
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f+4.0f,16.0f+4.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f,0);
		}
		// With t_fn 0 the prompt is drawn and play starts once a click or touch comes.
		if(t_fn==0 && m_mdAll!=0)
		{
			// p_Reload restarts the loader, so the loading screen runs again before the menu
			// appears.
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Two round touch buttons in the bottom right. Called with show 0 it samples presses into
	 * m_tButA/B, and with show 1 it draws them. p_OnUpdate calls both around the game, so the
	 * buttons appear on top of it.
	 */
	public final int p_TouchMyButt(int t_show)
	{
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		// Size comes from Set[12], at least 96, divided by 4. 96 gives 24, which places button A
		// at (jscrw-112, jscrh-36).
		if(m_Set[12]<96){m_Set[12]=96;}
		m_DPadZ=m_Set[12]/4.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.5f);
		m_tButA=0;
		m_tButB=0;
		// The hit radius is half the diagonal of a 36 by 36 box, about 25 px.
		if(p_MouseIn_Radius(bb_.g_jscrw-64.0f-m_DPadZ*2.0f,bb_.g_jscrh-m_DPadZ*1.5f,36.0f,36.0f)!=0 && m_mdAll>0)
		{
			if(t_show==0){m_tButA=1;}
			p_SetCol(180.0f,255.0f,180.0f,0.6f);
		}
		if(t_show==1){p_DrawImg(94,bb_.g_jscrw-64.0f-m_DPadZ*2.0f,bb_.g_jscrh-m_DPadZ*1.5f,0.0f);}
		p_SetCol(255.0f,255.0f,255.0f,0.5f);
		if(p_MouseIn_Radius(bb_.g_jscrw-32.0f-m_DPadZ*0.5f,bb_.g_jscrh-m_DPadZ*2.5f,36.0f,36.0f)!=0 && m_mdAll>0)
		{
			if(t_show==0){m_tButB=1;}
			p_SetCol(180.0f,255.0f,180.0f,0.6f);
		}
		if(t_show==1){p_DrawImg(94,bb_.g_jscrw-32.0f-m_DPadZ*0.5f,bb_.g_jscrh-m_DPadZ*2.5f,0.0f);}
		p_ResetDraw();
		// While paused, a vertical drag on the right half resizes the buttons by 1.5 per pixel,
		// kept between 96 and 256.
		if(m_Paused>0 && t_show==0)
		{
			if(bb_math.g_Abs(m_mwy-m_my)>1 && m_mdAll>0 && m_mx>bb_.g_jscrw/2.0f){m_Set[12]=(int)(m_Set[12]+(m_mwy-m_my)*1.5f);}
			if(m_Set[12]<96){m_Set[12]=96;}
			if(m_Set[12]>256){m_Set[12]=256;}
		}
		return 0;
	}
	/**
	 * Fills m_matrix with the tile types around tile (fx,fy). Cells outside the 2048 by 32 grid
	 * stay 0, so the edges read as empty. The int casts truncate toward zero, so a negative
	 * fraction lands one column to the right of where floor would put it.
	 */
	public final int p_GetMatrix(float t_fx,float t_fy,int t_isPlayer)
	{
		int t_ox=0;
		int t_ix=0;
		int t_iy=0;
		for(t_ox=0;t_ox<=9;t_ox=t_ox+1)
		{
			m_matrix[t_ox]=0;
		}
		t_ix=(int)(t_fx-1);
		t_iy=(int)(t_fy-1);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[1]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(t_fx);
		t_iy=(int)(t_fy-1);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[2]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(1+t_fx);
		t_iy=(int)(t_fy-1);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[3]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(t_fx-1);
		t_iy=(int)(t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[4]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(t_fx);
		t_iy=(int)(t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[5]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(1+t_fx);
		t_iy=(int)(t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[6]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(t_fx-1);
		t_iy=(int)(1+t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[7]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(t_fx);
		t_iy=(int)(1+t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[8]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		t_ix=(int)(1+t_fx);
		t_iy=(int)(1+t_fy);
		if(t_ix>-1 && t_iy>-1 && t_ix<2048 && t_iy<32)
		{
			m_matrix[9]=(int)(m_map[(t_iy*2048+t_ix)*10+0]);
		}
		return 0;
	}
	/**
	 * Pixel to tile: column (x+16)/32 and row y/32, so x=100 maps to column 3 and y=70 to row 2.
	 */
	public final int p_FullMatrix(float t_fx,float t_fy,int t_isPlayer)
	{
		p_GetMatrix((int)((t_fx+16)/32),(int)(t_fy/32),1);
		return 0;
	}
	/**
	 * Types 8 and 9 count as solid here and as walls in p_isWall.
	 */
	public final int p_isSolid(int t_fn,int t_isPlayer)
	{
		int t_ft=0;
		if(t_fn==8 || t_fn==9){t_ft=1;}
		return t_ft;
	}
	public final int p_isWall(int t_fn,int t_isPlayer)
	{
		int t_ft=0;
		if(t_fn==8 || t_fn==9){t_ft=1;}
		return t_ft;
	}
	/**
	 * Writes one slot of a cell; positions outside the grid are ignored.
	 */
	public final int p_PutTile(int t_fx,int t_fy,int t_fp,int t_fn)
	{
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32)
		{
			m_map[(t_fy*2048+t_fx)*10+t_fp]=t_fn;
		}
		return 0;
	}
	/**
	 * Returns the offset (index*10) of the highest-numbered free particle, or -1 when every slot
	 * from 0 to m_MostParticles is in use.
	 */
	public final int p_FreeParticle()
	{
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1)
		{
			if(m_Part[t_fn*10]==0.0f){t_fc=t_fn*10;}
		}
		return t_fc;
	}
	/**
	 * Places a particle in a free slot with a random angle and spin. With no free slot nothing
	 * happens.
	 */
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife)
	{
		int t_ff=p_FreeParticle();
		if(t_ff>-1)
		{
			m_Part[t_ff+0]=t_fType;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			// Alpha starts at life+1, and p_DoParticles takes away 0.01 per frame, so life 0 lasts
			// about 100 frames.
			m_Part[t_ff+7]=t_flife+1;
			m_Part[t_ff+8]=t_fparam2;
			m_Part[t_ff+9]=t_fparam;
		}
		return 0;
	}
	/**
	 * Adds points, multiplied by the lives left when there is more than one, and shows them as a
	 * rising number. Example: 10 points with 3 lives adds 30.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy)
	{
		if(m_Lives>1){t_fScore*=m_Lives;}
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	/**
	 * A direction or power of -3717 picks a random angle or a power of 3..8. Direction is in
	 * degrees with 0 straight up: sin gives x and -cos gives y, so 90 degrees at power 4 moves
	 * (4,0) per frame.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower)
	{
		if(t_fdirection==-3717.0f){t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);}
		if(t_fpower==-3717.0f){t_fpower=bb_random.g_Rnd2(3.0f,8.0f);}
		int t_ff=p_FreeParticle();
		if(t_ff>-1)
		{
			m_Part[t_ff+0]=t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			// Starting alpha is 0.7..1.3; a value above 1 draws opaque until it fades below 1.
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=t_fink;
			m_Part[t_ff+9]=p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	/**
	 * Floor types are 1, 2, 8, 9 and 916; the player and enemies land on these.
	 */
	public final int p_isFloor(int t_fn,int t_isPlayer)
	{
		int t_ft=0;
		if(t_fn==1 || t_fn==2){t_ft=1;}
		if(t_fn==8 || t_fn==9){t_ft=1;}
		if(t_fn==916){t_ft=1;}
		return t_ft;
	}
	/**
	 * Plays an effect placed relative to the camera centre. Pan is 0.003 per pixel plus fpan,
	 * clamped to 0.85 either way. Volume falls by 0.0015 per pixel from 800 px, kept between 0.2
	 * and 1. Example: 400 px to the right gives pan 0.85 and volume 0.6.
	 */
	public final int p_PlayDist(int t_fs,float t_fwhere,float t_fpitch,float t_fvol,float t_fpan)
	{
		if(m_Set[5]==1 || m_Set[5]==2)
		{
			float t_focal=m_scrx+bb_.g_jscrw/2.0f;
			float t_fp2=(t_fwhere-t_focal)*0.003f;
			t_fp2+=t_fpan;
			if(t_fp2<-0.85f){t_fp2=-0.85f;}
			if(t_fp2>0.85f){t_fp2=0.85f;}
			float falloff=(800.0f-bb_math.g_Abs2(t_fwhere-t_focal))*0.0015f;
			if(falloff<0.2f){falloff=0.2f;}
			if(falloff>1.0f){falloff=1.0f;}
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){m_LChan=0;}
			if(m_LChan>31){m_LChan=0;}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol*falloff);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fp2);
		}
		return 0;
	}
	/**
	 * Adds to one cell slot. p_Game uses it to count down the crumble slot of a type-2 tile by 1
	 * for each frame it is stood on, and the tile breaks below -10.
	 */
	public final int p_AddTile(int t_fx,int t_fy,int t_fp,int t_fn)
	{
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32)
		{
			m_map[(t_fy*2048+t_fx)*10+t_fp]=m_map[(t_fy*2048+t_fx)*10+t_fp]+t_fn;
		}
		return 0;
	}
	/**
	 * Returns the offset of the lowest free object slot, or -1. Setting t_fn to 999 ends the loop
	 * at the first free slot found.
	 */
	public final int p_FreeObj()
	{
		int t_ff=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1)
		{
			if(m_obj[t_fn*10]==0.0f)
			{
				t_ff=t_fn*10;
				t_fn=999;
			}
		}
		return t_ff;
	}
	/**
	 * Spawns a moving object of type ft+20, except that 1 becomes 14. Examples: 2 becomes 22, -1
	 * becomes 19 and 896 becomes 916. Spin is 4..12 with the sign of the x speed; flife goes into
	 * slot 8 and the colour into slot 9.
	 */
	public final int p_ThrowObject(int t_ft,float t_fx,float t_fy,float t_fsx,float t_fsy,int t_flife,float t_fcol)
	{
		int t_ff=p_FreeObj();
		t_ft+=(2)*10;
		if(t_ft==21){t_ft-=7;}
		if(t_ff>-1)
		{
			m_obj[t_ff+0]=t_ft;
			m_obj[t_ff+1]=t_fx;
			m_obj[t_ff+2]=t_fy;
			m_obj[t_ff+3]=t_fsx;
			m_obj[t_ff+4]=t_fsy;
			m_obj[t_ff+5]=0.0f;
			m_obj[t_ff+6]=bb_random.g_Rnd2(4.0f,12.0f);
			if(m_obj[t_ff+3]<0.0f){m_obj[t_ff+6]=-m_obj[t_ff+6];}
			m_obj[t_ff+8]=t_flife;
			m_obj[t_ff+9]=t_fcol;
		}
		return 0;
	}
	/**
	 * Sets the draw colour from a hue index fc (0..7, 45 degrees apart) with a brightness offset
	 * of (fd-1)*200, each channel clamped to 0..255. Example: fc 0 with fd 1 gives hue 75; red is
	 * sin75*320+80, clamped to 255, while green and blue fall below 0 and clamp to 0.
	 */
	public final int p_Ink2(float t_fc,float t_fd)
	{
		float t_Contrast=320;
		float t_Brightness=80;
		float hue=120+(t_fc%8)*45-45;
		float t_fr=(float)Math.sin(bb_std_lang.D2R*hue)*t_Contrast+t_Brightness+(t_fd-1)*200;
		if(t_fr>255.0f){t_fr=255.0f;}
		if(t_fr<0.0f){t_fr=0.0f;}
		float t_fg=(float)Math.sin((hue-120)*bb_std_lang.D2R)*t_Contrast+t_Brightness+(t_fd-1.0f)*200.0f;
		if(t_fg>255.0f){t_fg=255.0f;}
		if(t_fg<0.0f){t_fg=0.0f;}
		float t_fb=(float)Math.sin((hue-240)*bb_std_lang.D2R)*t_Contrast+t_Brightness+(t_fd-1.0f)*200.0f;
		if(t_fb>255.0f){t_fb=255.0f;}
		if(t_fb<0.0f){t_fb=0.0f;}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Same as p_DrawImg but with the scale multiplied by the tier. This cancels the renderer's
	 * m_J_RetinaD for images that p_LoadImgRaw loaded at their plain size.
	 */
	public final int p_DrawImgRaw(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		if(m_sprtup<37485)
		{
			m_sprt[m_sprtup+0]=t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X*m_J_Retina;
			m_sprt[m_sprtup+5]=m_J_Scale_Y*m_J_Retina;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
			
	
	public final int p_DrawGlow(int t_fi,float t_fx,float t_fy,float t_ff,float t_fcol){
	
		float t_alp=m_J_A;
		if(t_fcol>-12345.0f){
			p_Ink2(t_fcol,1.0f);
		}
		if(t_fcol==-12345.0f){
			m_J_R=255.0f;
			m_J_G=255.0f;
			m_J_B=255.0f;
		}
		// glow mode from setting 1: 0-2 additive glow, 4-6 alpha glow, 3 and 7 no glow
		int t_glow=m_Set[1]+4;
		if(t_glow==0){
			m_J_Blend=1;
			m_J_A=t_alp;
			p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
			m_J_Blend=3;
			m_J_A=0.75f*t_alp;
			p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
			m_J_Blend=1;
			m_J_A=t_alp;
		}else{
			if(t_glow==1){
				m_J_Blend=1;
				m_J_A=t_alp;
				p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
				m_J_Blend=3;
				m_J_A=0.5f*t_alp;
				p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
				m_J_Blend=1;
				m_J_A=t_alp;
			}else{
				if(t_glow==2){
					m_J_Blend=1;
					m_J_A=t_alp;
					p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
					m_J_Blend=3;
					m_J_A=t_alp*.25f;
					p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
					m_J_Blend=1;
					m_J_A=t_alp;
				}else{
					if(t_glow==3){
						m_J_Blend=1;
						m_J_A=t_alp;
						p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
						return 0;
					}else{
						if(t_glow==4){
							m_J_Blend=1;
							m_J_A=t_alp;
							p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
							m_J_Blend=1;
							m_J_A=0.75f*t_alp;
							p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
							m_J_Blend=1;
							m_J_A=t_alp;
						}else{
							if(t_glow==5){
								m_J_Blend=1;
								m_J_A=t_alp;
								p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
								m_J_Blend=1;
								m_J_A=0.5f*t_alp;
								p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
								m_J_Blend=1;
								m_J_A=t_alp;
							}else{
								if(t_glow==6){
									m_J_Blend=1;
									m_J_A=t_alp;
									p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
									m_J_Blend=1;
									m_J_A=t_alp*.25f;
									p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
									m_J_Blend=1;
									m_J_A=t_alp;
								}else{
									if(t_glow==7){
										m_J_Blend=1;
										m_J_A=t_alp;
										p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	
	public final int p_DrawTile(int t_fi,float t_fx,float t_fy,float t_ff,float t_fc){
	
		if(t_fc!=-123.0f){
			t_fc%=8.0f;
			if(t_fc<0.0f){
				t_fc+=8.0f;
			}
		}
		p_Ink2(t_fc,1.0f);
		// queue the sprite: 15 floats per entry
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi*10+1);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	
	public final int p_GimmeHat(int t_fn,int t_ft,int t_fauto,String t_ftitle){
		m_plr[80]=(float)t_fn;
		m_plr[81]=(float)t_ft;
		m_plr[82]=m_plr[81];
		m_plr[83]=(float)t_fauto;
		m_HatTitle=t_ftitle;
		m_HatScroll=320.0f;
		return 0;
	}
	
	public final int p_PutProj_IfBlank(int t_fx,int t_fy){
		int e=0;
		float f=-12345.0f;
		if(bb_random.g_Rnd2(0.0f,50.0f)<4.0f){
			e=121;
			f=p_Rand(1.0f,7.0f);
		}
		if(bb_random.g_Rnd2(0.0f,50.0f)<2.0f){
			e=122;
			f=bb_random.g_Rnd2(4.5f,5.5f);
		}
		if(bb_random.g_Rnd2(0.0f,50.0f)<5.0f){
			e=123;
		}
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32){
			if(m_map[(t_fy*2048+t_fx)*10]==0.0f && e>0){
				m_map[(t_fy*2048+t_fx)*10]=(float)e;
				m_map[(t_fy*2048+t_fx)*10+1]=f;
				m_e=0;
				while(m_e<=7){
					p_ThrowParticle(t_fx*32,t_fy*32,2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
					m_e+=1;
				}
				p_PlaySFX(9,1.0f,1.0f,0.0f);
			}
		}
		return 0;
	}
	
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	
	public final int p_Ink2BG(float t_fc,float t_fd){
		float t_Contrast=320.0f;
		float t_Brightness=80.0f;
		float t_Speed=45.0f;
		float f=((t_fc%8.0f)*t_Speed+120.0f)-t_Speed;
		float t_fr=(float)Math.sin((double)(bb_std_lang.D2R*(f))) * t_Contrast+t_Brightness+(t_fd-1.0f)*200.0f;
		if(t_fr>40.0f){
			t_fr=40.0f;
		}
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		float t_fg=(float)Math.sin((double)(bb_std_lang.D2R*(f-120.0f))) * t_Contrast+t_Brightness+(t_fd-1.0f)*200.0f;
		if(t_fg>40.0f){
			t_fg=40.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		float t_fb=(float)Math.sin((double)(bb_std_lang.D2R*(f-240.0f))) * t_Contrast+t_Brightness+(t_fd-1.0f)*200.0f;
		if(t_fb>40.0f){
			t_fb=40.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		m_bgraim=t_fr;
		m_bggaim=t_fg;
		m_bgbaim=t_fb;
		return 0;
	}
	
	public final int p_isAt(int t_fx,int t_fy,int t_fn){
		int f=0;
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32){
			f=(int)m_map[(t_fy*2048+t_fx)*10+t_fn];
		}
		return f;
	}
	public final int p_FinaliseLevel(){
		bb_random.g_Seed=m_LevID+m_OnAct*3;
		m_m=0;
		while(m_m<=123){
			m_r=(int)bb_random.g_Rnd2(0.0f,10.0f);
			m_m+=1;
		}
		p_Rand(0.0f,30.0f);
	
		int du=12-m_Difficulty;
		int s=12-m_Difficulty;
		int h=0;
		do{
			h=p_Rand(0.0f,30.0f);
		}while(!(h!=m_BestPath));
	
		int c=0;
		int t_NextCheck=75;
		m_x=6;
		while(m_x<=m_LevLong-20){
			t_NextCheck-=1;
			c-=1;
	
			m_y=m_PlayOut[m_x*32+h];
			if(m_y>0 && m_y<31){
				if(p_isAt(m_x,m_y,0)==0 && p_isFloor(p_isAt(m_x,m_y+1,0),1)!=0 && p_isSolid(p_isAt(m_x,m_y-1,0),1)==0){
					if(p_isFloor(p_isAt(m_x-1,m_y+1,0),1)!=0 && p_isFloor(p_isAt(m_x-2,m_y+1,0),1)!=0){
						if(p_isSolid(p_isAt(m_x,m_y-2,0),1)==0 && p_isSolid(p_isAt(m_x,m_y-3,0),1)==0){
							if(bb_random.g_Rnd2(0.0f,(float)du)<1.0f && c<1){
								c=s+p_Rand(-1.0f,2.0f);
								p_PutTile(m_x,m_y,0,16);
								p_PutTile(m_x,m_y,1,3);
								p_PutTile(m_x,m_y,2,0);
							}
						}
					}
				}
			}
	
			m_y=p_Rand(2.0f,30.0f);
			if(m_y>0 && m_y<31){
				if(p_isAt(m_x,m_y,0)==0 && p_isFloor(p_isAt(m_x,m_y+1,0),1)!=0 && p_isSolid(p_isAt(m_x,m_y-1,0),1)==0){
					if(p_isSolid(p_isAt(m_x,m_y-2,0),1)==0 && p_isSolid(p_isAt(m_x,m_y-3,0),1)==0 && bb_random.g_Rnd2(0.0f,(float)du)<1.0f){
						if(m_y!=m_PlayOut[m_x*32+m_BestPath]){
							c+=p_Rand(2.0f,4.0f);
							p_PutTile(m_x,m_y,0,16);
							p_PutTile(m_x,m_y,1,3);
							p_PutTile(m_x,m_y,2,0);
						}
					}
				}
			}
	
			m_y=m_PlayOut[m_x*32+m_BestPath];
			if(m_y>0 && m_y<32){
				if(p_isAt(m_x,m_y,0)==0 && p_isFloor(p_isAt(m_x,m_y+1,0),1)!=0){
					if(bb_random.g_Rnd2(0.0f,10.0f)<3.0f && t_NextCheck<0){
						p_PutTile(m_x,m_y,0,142);
						t_NextCheck=(int)bb_random.g_Rnd2(60.0f,80.0f);
						p_PutTile(m_x,m_y,1,1);
						// clear tiles 201-263 into a rounded space around the placed tile
						m_f=m_y-8;
						while(m_f<=m_y+8){
							m_g=14;
							if(m_f<m_y-4 || m_f>m_y+4){
								m_g=8;
							}
							if(m_f==m_y-1 || m_f==m_y+1){
								m_g=18;
							}
							if(m_f==m_y){
								m_g=22;
							}
							m_e=m_x-m_g;
							while(m_e<=m_x+m_g){
								m_u=p_isAt(m_e,m_f,0);
								if(m_u>200 && m_u<264){
									m_p=201;
	
									if(m_e>m_x-12 && m_e<m_x+12 && m_y==m_f){
										m_p=0;
									}
									if(m_e>m_x-8 && m_e<m_x+8 && (m_y-1==m_f || m_y+1==m_f)){
										m_p=0;
									}
									if(m_e>m_x-8 && m_e<m_x+8 && (m_y-2==m_f || m_y+2==m_f)){
										m_p=0;
									}
	
									if(m_e>m_x-7 && m_e<m_x+7 && (m_y-3==m_f || m_y+3==m_f)){
										m_p=0;
									}
									if(m_e>m_x-7 && m_e<m_x+7 && (m_y-4==m_f || m_y+4==m_f)){
										m_p=0;
									}
	
									if(m_e>m_x-6 && m_e<m_x+6 && (m_y-5==m_f || m_y+5==m_f)){
										m_p=0;
									}
									if(m_e>m_x-6 && m_e<m_x+6 && (m_y-6==m_f || m_y+6==m_f)){
										m_p=0;
									}
	
									p_PutTile(m_e,m_f,0,m_p);
								}
								m_e+=1;
							}
							m_f+=1;
						}
					}
				}
			}
			m_x+=1;
		}
	
		m_PlacedGems=0;
		m_m=0;
		while(m_m<=m_LevLong/3){
			m_t=0;
			do{
				m_t+=1;
				m_x=p_Rand(4.0f,(float)(m_LevLong-20));
				m_y=m_PlayOut[m_x*32+m_BestPath];
				if(p_isAt(m_x,m_y,0)==0){
					p_PutTile(m_x,m_y,0,100+p_Rand(10.0f,13.0f));
					p_PutTile(m_x,m_y,1,-12345);
					m_t=2000;
					m_PlacedGems+=1;
				}
			}while(!(m_t>1000));
			m_m+=1;
		}
	
		//Start Music
		m_MusicPlayer.p_JM_StartTune((m_PickWorld*5+m_PickZone)%15,m_LevID+m_OnAct*3,p_Rand(4.0f,4.0f));
	
		bb_random.g_Seed=bb_app.g_Millisecs();
		if(m_OnAct==3){
			m_LevLong+=50;
		}
		return 0;
	}

	public final int p_LevelRunner(){
		// set random seed
		bb_random.g_Seed=1;
		// default
		m_PlayBest=-1;
		// columns 0 to 3 are not walked
		m_x=4;
		while(m_x<=m_LevLong){
			// column line
			m_p=0;
			while(m_p<=30){
				// index calc helper
				m_i=m_x*32+m_p;
				// set this new front line to that of the previous column
				m_PlayOut[m_i]=m_PlayOut[m_i-32];
				m_j=-1;
				m_f=-1;
				// see if we start in ground
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i],0), 1)!=0){
					m_j=0;
				}
				// see if we start in non solid in the previous column
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i],0), 1)==0){
					m_f=0;
				}
				// try row above as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-1,0), 1)!=0){
					m_j=1;
				}
				// try row above as not solid
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-1,0), 1)==0){
					m_f=1;
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-2,0), 1)!=0){
					m_j=2;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-2,0), 1)==0){
					// only if already 1 high
					if(m_f==1){
						m_f=2;
					}
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-3,0), 1)!=0){
					m_j=3;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-3,0), 1)==0){
					// only if already 2 high
					if(m_f==2){
						m_f=3;
					}
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-4,0), 1)!=0){
					m_j=4;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-4,0), 1)==0){
					// only if already 3 high
					if(m_f==3){
						m_f=4;
					}
				}
				m_k=0;
				m_h=0;
				// only when this line is standing on floor
				if(m_PlayOut[m_p]==4){
					// step up somewhere, 1 high
					if(m_f>-1 && m_j>-1 && bb_random.g_Rnd2(0.0f,20.0f)<5.0f){
							m_h=-1;
							m_k=1;
					}
					// step up 2 high
					if(m_f>0 && m_j>0 && bb_random.g_Rnd2(0.0f,22.0f)<5.0f){
						m_h=-2;
						m_k=1;
					}
					// step up 3 high
					if(m_f>1 && m_j>1 && bb_random.g_Rnd2(0.0f,25.0f)<5.0f){
						m_h=-3;
						m_k=1;
					}
					// step up 4 high
					if(m_f>2 && m_j>2 && bb_random.g_Rnd2(0.0f,27.0f)<5.0f){
							m_h=-4;
							m_k=1;
					}
					// step up 5 high
					if(m_f>3 && m_j>3 && bb_random.g_Rnd2(0.0f,30.0f)<5.0f){
							m_h=-5;
							m_k=1;
					}
				}
				// apply the step
				if(m_h<0){
					m_PlayOut[m_i]=m_PlayOut[m_i]+m_h;
				}
				// jump somewhere when not stepped
				if(m_j==-1 && m_k==0){
					// check if not above floor at this line for a jump
					if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==0){
						// only while still rising, using the jump counter in column 1
						if((m_PlayOut[m_p]==4 && m_PlayOut[m_p+32]==0) || (m_PlayOut[m_p]==3 && m_PlayOut[m_p+32]==1) || (m_PlayOut[m_p]==2 && m_PlayOut[m_p+32]==2)){
							// random jump, do it and count it
							if(bb_random.g_Rnd2(0.0f,20.0f)<3.0f){
								m_PlayOut[m_i]=m_PlayOut[m_i]-1;
								m_PlayOut[m_p+32]=m_PlayOut[m_p+32]+1;
								m_k=1;
							}
						}
					}
				}
				m_PlayOut[m_p]=m_PlayOut[m_p]-1;
				m_f=0;
				// reset the state when above floor
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==1){
					m_PlayOut[m_p]=4;
					m_PlayOut[m_p+32]=0;
				}
				// check if need to fall?
				if(m_k==0){
					do{
						m_f=m_f+1;
						// reset the state when above floor
						if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==1){
							m_PlayOut[m_p]=4;
							m_PlayOut[m_p+32]=0;
						}
						if(m_PlayOut[m_p]<3){
							m_PlayOut[m_i]=m_PlayOut[m_i]+1;
						}
					}while(!(m_PlayOut[m_p]==4 || m_PlayOut[m_i]>32 || m_f==4));
				}
				m_g=0;
				// see if we're starting off inside something solid
				if(m_PlayOut[m_i]>2){
					m_g=0;
					while(m_g<=3){
						// move up out of the solid
						if(p_isSolid(p_isAt(m_x,m_PlayOut[m_i],0), 1)!=0){
							m_PlayOut[m_i]=m_PlayOut[m_i]-1;
						}
						m_g=m_g+1;
					}
				}
				// see if we're starting off in the ground
				if(m_PlayOut[m_i]>31){
					// floor at 31 with space at 30
					if(p_isFloor(p_isAt(m_x,32-1,0), 1)==1 && p_isSolid(p_isAt(m_x,32-2,0), 1)==0){
						m_PlayOut[m_i]=32-2;
					}
					// floor at 30 with space at 29
					if(p_isFloor(p_isAt(m_x,32-2,0), 1)==1 && p_isSolid(p_isAt(m_x,32-3,0), 1)==0){
						m_PlayOut[m_i]=32-3;
					}
					// floor at 29 with space at 28
					if(p_isFloor(p_isAt(m_x,32-3,0), 1)==1 && p_isSolid(p_isAt(m_x,32-4,0), 1)==0){
						m_PlayOut[m_i]=32-4;
					}
					// floor at 28 with space at 27
					if(p_isFloor(p_isAt(m_x,32-4,0), 1)==1 && p_isSolid(p_isAt(m_x,32-5,0), 1)==0){
						m_PlayOut[m_i]=32-5;
					}
				}
				// if we're too far down then clamp, and try to copy another line from the previous column
				if(m_PlayOut[m_i]>32){
					m_PlayOut[m_i]=32;
					// default
					m_u=-1;
					// try 7 times
					m_e=0;
					while(m_e<=6){
						// find a line to copy in the previous column
						m_y=0;
						while(m_y<=30){
							// find another line that is not at the bottom
							if(m_PlayOut[((m_x-1)*32+m_y)]<32-1 && m_y!=m_p){
								// random selection chance
								if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
									m_u=m_y;
								}
							}
							m_y=m_y+1;
						}
						m_e=m_e+1;
					}
					// if we have a line to repeat
					if(m_u>-1){
						// copy all of that line, up to the previous column, into this line
						m_q=0;
						while(m_q<=m_x-1){
							m_PlayOut[m_q*32+m_p]=m_PlayOut[m_q*32+m_u];
							m_q=m_q+1;
						}
						m_PlayOut[m_x*32+m_p]=m_PlayOut[(m_x-1)*32+m_p];
					}
				}
				if(m_x>4){
					// accumulated height change of this line, kept in column 2
					m_PlayOut[m_p+64]=m_PlayOut[m_p+64]+bb_math.g_Abs(m_PlayOut[m_x*32+m_p]-m_PlayOut[(m_x-1)*32+m_p]);
				}
				m_p=m_p+1;
			}
			m_x=m_x+1;
		}
		// pick the line with the largest accumulated height change
		m_b=0;
		m_n=0;
		while(m_n<=30){
			if(m_PlayOut[m_n+64]>m_b){
				m_BestPath=m_n;
				m_b=m_PlayOut[m_n+64];
			}
			m_n=m_n+1;
		}
		if (m_DoPlay==1){
			p_FinaliseLevel();
		}
		return 0;
	}

	// Generates the level map for the current world and act, then places the player at the start
	public final int p_BuildMap(){
		int t_bot=0;
		int t_floorgap=0;
		int t_startgap=0;
		int t_NumberofLayers=0;
		int t_HighWall=0;
		float t_ColourDepth=0.0f;
		int t_WallOften=0;
		int t_MovingProb=0;
		int t_BGSheet=0;
		m_ABoss=0;
		m_HatScroll=-320.0f;
		m_LifeScroll=-320.0f;
		m_plr[84]=0.0f;
		m_plr[16]=1.0f;
		m_GameSpeed=1.0f;
		m_PlayerSpeed=1.0f;
		bb_random.g_Seed=bb_app.g_Millisecs();
		{
			m_m=0;
			while(m_m<=123){
				m_r=(int)bb_random.g_Rnd2(1.0f,100.0f);
				m_m=m_m+1;
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		m_Complete=0.0f;
		m_Dead=0.0f;
		{
			m_n=0;
			while(m_n<=656000){
				m_map[m_n]=0.0f;
				m_PlayOut[m_n]=0;
				m_n=m_n+1;
			}
		}
		{
			m_n=0;
			while(m_n<=500){
				m_obj[m_n*10]=0.0f;
				m_n=m_n+1;
			}
		}
		bb_random.g_Seed=m_LevID+m_OnAct*3;
		{
			m_m=0;
			while(m_m<=123){
				m_r=(int)bb_random.g_Rnd2(1.0f,100.0f);
				m_m=m_m+1;
			}
		}
		m_Difficulty=(m_WorldHard-1)*2+(m_OnAct-1);
		if(m_Difficulty>=11){
			m_Difficulty=10;
		}
		m_LevCol[0]=bb_random.g_Rnd2(1.0f,9.0f);
		{
			m_n=1;
			while(m_n<=14){
				m_LevCol[m_n]=m_LevCol[m_n-1]+bb_random.g_Rnd2(2.0f,5.0f);
				m_n=m_n+1;
			}
		}
		m_LevLong=256;
		m_LevLong=m_WorldHard*50+70;
		t_WallOften=p_Rand(20.0f,60.0f);
		t_floorgap=p_Rand(2.0f,8.0f);
		t_startgap=p_Rand(0.0f,t_floorgap);
		t_NumberofLayers=p_Rand(1.0f,6.0f);
		t_HighWall=4;
		t_ColourDepth=0.75f;
		t_MovingProb=(int)(bb_random.g_Rnd2(1.0f,4.0f)+((float)(m_WorldHard)*0.3f));
		t_BGSheet=m_WorldTheme;
		if(t_BGSheet>7){
			t_BGSheet=0;
		}
		if(m_WorldTheme==1){
			{
				m_n=0;
				while(m_n<=14){
					m_LevCol[m_n]=bb_random.g_Rnd2(3.5f,5.0f);
					m_n=m_n+1;
				}
			}
			t_NumberofLayers=5;
			t_floorgap=6;
			t_startgap=4+2;
			t_HighWall=4;
			t_BGSheet=1;
		}else{
			if(m_WorldTheme==2){
				{
					m_n=0;
					while(m_n<=14){
						m_LevCol[m_n]=bb_random.g_Rnd2(1.2f,2.0f);
						m_n=m_n+1;
					}
				}
				t_NumberofLayers=3;
				t_floorgap=8;
				t_startgap=8-8;
				t_HighWall=0;
				t_ColourDepth=0.15f;
				t_BGSheet=2;
				t_MovingProb=0;
			}else{
				if(m_WorldTheme==3){
					{
						m_n=0;
						while(m_n<=14){
							m_LevCol[m_n]=bb_random.g_Rnd2(7.0f,8.0f);
							m_n=m_n+1;
						}
					}
					t_NumberofLayers=5;
					t_floorgap=8;
					t_startgap=8;
					t_HighWall=4;
					t_ColourDepth=0.2f;
					t_BGSheet=3;
				}else{
					if(m_WorldTheme==4){
						{
							m_n=0;
							while(m_n<=14){
								m_LevCol[m_n]=bb_random.g_Rnd2(3.8f,4.2f);
								m_n=m_n+1;
							}
						}
						t_NumberofLayers=2;
						t_floorgap=4;
						t_startgap=2;
						t_HighWall=2;
						t_ColourDepth=0.25f;
						t_BGSheet=4;
						t_MovingProb=0;
					}else{
						if(m_WorldTheme==5){
							{
								m_n=0;
								while(m_n<=14){
									m_LevCol[m_n]=bb_random.g_Rnd2(7.0f,8.0f);
									m_n=m_n+1;
								}
							}
							t_NumberofLayers=8;
							t_floorgap=5;
							t_startgap=5;
							t_HighWall=3;
							t_ColourDepth=4.0f;
							t_BGSheet=5;
						}else{
							if(m_WorldTheme==6){
								{
									m_n=0;
									while(m_n<=14){
										m_LevCol[m_n]=bb_random.g_Rnd2(4.5f,5.5f);
										m_n=m_n+1;
									}
								}
								t_NumberofLayers=4;
								t_floorgap=4;
								t_startgap=2;
								t_HighWall=2;
								t_ColourDepth=0.15f;
								t_BGSheet=6;
								t_MovingProb=t_MovingProb/2;
							}
						}
					}
				}
			}
		}
		m_LevCol[15]=m_LevCol[0]+4.0f;
		if(t_MovingProb>5){
			t_MovingProb=5;
		}
		if(m_WasBGSheet!=t_BGSheet){
			m_WasBGSheet=t_BGSheet;
			m_BGUse=p_rstr(t_BGSheet,2,"0");
		}
		m_NMEs=1;
		m_NMEs=m_WorldBads;
		p_Ink2BG(m_LevCol[0],0.1f);
		t_bot=p_Rand(24.0f,31.0f);
		{
			m_n=0;
			while(m_n<=t_NumberofLayers){
				m_GenRow[m_n]=t_bot-m_n*t_startgap;
				if(m_GenRow[m_n]<3){
					m_GenRow[m_n]=3;
				}
				m_GenRule[m_n]=1;
				m_GenPath[m_n]=0;
				m_GenTypeA[m_n]=0;
				m_GenTypeB[m_n]=0;
				m_GenTypeC[m_n]=0;
				m_GenGo[m_n]=0;
				m_GenGap[m_n]=p_Rand(7.0f,12.0f);
				m_GenMoved[m_n]=0;
				m_n=m_n+1;
			}
		}
		bb_random.g_Seed=m_LevID+m_OnAct*3;
		{
			m_m=0;
			while(m_m<=153){
				m_r=(int)bb_random.g_Rnd2(1.0f,100.0f);
				m_m=m_m+1;
			}
		}
		{
			m_x=0;
			while(m_x<=m_LevLong){
				{
					m_y=31;
					while(m_y>=1){
						m_i=(m_y*2048+m_x)*10;
						m_f=((m_y+1)*2048+m_x)*10;
						m_t=0;
						m_c=0;
						{
							m_n=0;
							while(m_n<=t_NumberofLayers){
								if(m_n<t_NumberofLayers){
									if(m_GenRow[m_n]<m_GenRow[m_n+1]-t_floorgap){
										m_GenRow[m_n+1]=m_GenRow[m_n+1]-1;
										m_GenMoved[m_n+1]=1;
									}
									if(m_GenRow[m_n+1]<m_GenRow[m_n]-t_floorgap){
										m_GenRow[m_n+1]=m_GenRow[m_n+1]+1;
										m_GenMoved[m_n+1]=1;
									}
									if(m_GenRow[m_n]==m_GenRow[m_n+1]){
										m_GenGo[m_n+1]=(int)(bb_random.g_Rnd2(-1.0f,-4.0f));
									}
								}
								if(m_GenRow[m_n]==m_y){
									if(m_GenRule[m_n]==1){
										m_t=1;
										m_c=0;
									}
								}
								if(m_GenGap[m_n]>-6){
									if(m_GenRow[m_n]==m_y){
										if(m_GenGap[m_n]<0){
											if(m_t>0){
												m_t=0;
											}
										}
									}
								}
								if(m_GenTypeA[m_n]==11){
									if(m_GenRow[m_n]==m_y){
										m_t=2;
										m_c=4;
									}
								}
								if(m_GenTypeA[m_n]>0){
									if(m_GenTypeA[m_n]<9){
										if(m_GenMoved[m_n]==0){
											if(m_GenGap[m_n]<-3 || m_GenGap[m_n]>0){
												if(m_GenRow[m_n]-1==m_y){
													if(m_GenTypeB[m_n]>0){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-2==m_y){
													if(m_GenTypeB[m_n]>1){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-3==m_y){
													if(m_GenTypeB[m_n]>2){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-4==m_y){
													if(m_GenTypeB[m_n]>3){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-5==m_y){
													if(m_GenTypeB[m_n]>4){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-6==m_y){
													if(m_GenTypeB[m_n]>5){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-7==m_y){
													if(m_GenTypeB[m_n]>6){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
												if(m_GenRow[m_n]-8==m_y){
													if(m_GenTypeB[m_n]>7){
														m_t=(m_GenTypeA[m_n]+7);
														m_c=m_GenTypeA[m_n]+1;
													}
												}
											}
										}
									}
								}
								m_n=m_n+1;
							}
						}
						{
							m_n=0;
							while(m_n<=t_NumberofLayers){
								if(m_GenGap[m_n]>-6){
									if(m_GenRow[m_n]==m_y){
										if(m_GenGap[m_n]<0){
											if(m_t>0){
												m_t=0;
											}
										}
									}
								}
								m_n=m_n+1;
							}
						}
						{
							m_n=0;
							while(m_n<=t_NumberofLayers-1){
								if(m_GenRow[m_n+1]<m_GenRow[m_n]-3){
									if(bb_random.g_Rnd2(0.0f,30.0f)<2.0f){
										if(m_y==m_GenRow[m_n]-4){
											if(m_t==0){
												m_t=1;
												m_c=2;
											}
										}
									}
								}
								if(m_GenRow[m_n]<m_GenRow[m_n+1]-3){
									if(bb_random.g_Rnd2(0.0f,30.0f)<2.0f){
										if(m_y==m_GenRow[m_n+1]-4){
											if(m_t==0){
												m_t=1;
												m_c=2;
											}
										}
									}
								}
								m_n=m_n+1;
							}
						}
						if(m_y<31){
							if(m_t==0){
								if(m_map[m_f]==1.0f){
									if(bb_random.g_Rnd2(0.0f,50.0f)<2.0f){
										m_t=121;
										m_c=11;
									}
									if(bb_random.g_Rnd2(0.0f,50.0f)<2.0f){
										m_t=122;
										m_c=12;
									}
									if(bb_random.g_Rnd2(0.0f,50.0f)<2.0f){
										m_t=123;
										m_c=-12345;
									}
									if(p_Rand(0.0f,(float)(50-m_Difficulty*2))<2){
										if(m_x>16){
											m_t=p_Rand(1.0f,8.0f);
											m_c=-12345;
											if(m_t>7){
												m_t=7;
											}
											if(m_Difficulty==0){
												if(m_t>3){
													m_t=1;
												}
											}
											if(m_Difficulty==1){
												if(m_t>3){
													m_t=1;
												}
											}
											if(m_Difficulty==2){
												if(m_t>4){
													m_t=1;
												}
											}
											if(m_Difficulty==3){
												if(m_t>4){
													m_t=1;
												}
											}
											if(m_Difficulty==4){
												if(m_t>6){
													m_t=1;
												}
											}
											if(m_Difficulty==5){
												if(m_t>7){
													m_t=1;
												}
											}
											if(m_Difficulty==6){
												if(m_t==2){
													m_t=5;
												}
											}
											if(m_Difficulty==7){
												if(m_t==3){
													m_t=6;
												}
											}
											if(m_Difficulty==8){
												if(m_t==4){
													m_t=6;
												}
											}
											if(m_Difficulty==9){
												if(m_t==6 || m_t==7){
													m_t=4;
												}
											}
											if(m_Difficulty==10){
												if(m_t<3){
													m_t=4;
												}
											}
											m_t=m_t+200;
											m_map[m_i+6]=1.0f;
											if((m_x*7+m_y*3)%26<m_Difficulty/2){
												if(m_Difficulty>2){
													m_map[m_i+6]=2.0f;
												}
											}
											if((m_x*13+m_y*5)%26<m_Difficulty/2){
												if(m_Difficulty>4){
													m_map[m_i+6]=2.0f;
												}
											}
											if((m_x*9+m_y*7)%26<m_Difficulty/2){
												if(m_Difficulty>7){
													m_map[m_i+6]=3.0f;
												}
											}
										}
									}
								}
							}
						}
						m_map[m_i]=(float)(m_t);
						if(m_t==2){
							m_c=15;
						}
						m_map[m_i+1]=(float)(m_c);
						m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
						m_y=m_y-1;
					}
				}
				m_b=-1;
				m_t=-1;
				{
					m_m=0;
					while(m_m<=t_NumberofLayers){
						if(m_GenRow[m_m]>m_t){
							m_t=m_GenRow[m_m];
							m_b=m_m;
						}
						m_m=m_m+1;
					}
				}
				{
					m_n=0;
					while(m_n<=t_NumberofLayers){
						m_GenMoved[m_n]=0;
						m_GenGap[m_n]=m_GenGap[m_n]-p_Rand(0.0f,1.0f);
						if(m_GenGap[m_n]<0){
							m_GenGap[m_n]=m_GenGap[m_n]-1;
						}
						if(m_GenGap[m_n]==-4 || m_GenGap[m_n]==-5){
							if(bb_random.g_Rnd2(0.0f,12.0f)<(float)(t_MovingProb)){
								m_GenGap[m_n]=-1;
								m_i=(m_GenRow[m_n]*2048+m_x)*10;
								m_map[m_i]=1001.0f;
								if(bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
									m_map[m_i]=1002.0f;
								}
								if(bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
									m_map[m_i]=1003.0f;
								}
								m_map[m_i+1]=(float)(m_c+2);
								m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_GenRow[m_n]*3*bb_std_lang.D2R)*t_ColourDepth;
								m_map[m_i+3]=bb_random.g_Rnd2(0.0f,360.0f);
								m_map[m_i+4]=bb_random.g_Rnd2(3.0f,6.0f);
								if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
									m_map[m_i+4]=-m_map[m_i+4];
								}
							}
						}
						m_d=p_Rand(1.0f,3.0f);
						m_GenTypeC[m_n]=m_GenTypeC[m_n]-1;
						if(m_GenTypeC[m_n]<0){
							m_GenTypeA[m_n]=0;
						}
						if(m_GenGo[m_n]<-(m_d-1)){
							m_GenGo[m_n]=m_GenGo[m_n]+m_d;
							m_GenRow[m_n]=m_GenRow[m_n]-m_d;
							m_GenMoved[m_n]=1;
						}
						if(m_GenGo[m_n]>m_d-1){
							m_GenGo[m_n]=m_GenGo[m_n]-m_d;
							m_GenRow[m_n]=m_GenRow[m_n]+m_d;
							m_GenMoved[m_n]=1;
						}
						if(m_GenRow[m_n]<1){
							m_GenRow[m_n]=1;
						}
						if(m_GenRow[m_n]>31){
							m_GenRow[m_n]=31;
						}
						if(m_GenGap[m_n]<-(8)){
							if(bb_random.g_Rnd2(0.0f,5.0f)<1.0f){
								m_GenGap[m_n]=(int)(bb_random.g_Rnd2(4.0f,12.0f));
								m_GenGo[m_n]=(int)(bb_random.g_Rnd2(-7.0f,7.0f));
							}
						}
						if(m_n==m_b){
							if(m_x<12){
								m_GenGap[m_n]=12;
							}
						}
						if(m_GenGap[m_n]>0){
							if(m_n==m_b){
								m_GenGap[m_n]=m_GenGap[m_n]-2;
							}
						}
						if(bb_random.g_Rnd2(0.0f,(float)(t_WallOften))<1.0f){
							if(m_x>8){
								m_t=p_Rand(1.0f,2.0f);
								int t_wallType=m_t;
								if(t_wallType==1){
									if(m_GenTypeA[m_n]==0){
										if(t_floorgap>2){
											m_GenTypeA[m_n]=p_Rand(1.0f,2.0f);
											m_GenTypeB[m_n]=p_Rand(1.0f,(float)(t_HighWall));
											m_GenTypeC[m_n]=p_Rand(3.0f,8.0f);
										}
									}
								}else if(t_wallType==2){
									if(m_GenTypeA[m_n]==0){
										if(t_floorgap>2){
											m_GenTypeA[m_n]=11;
											m_GenTypeB[m_n]=0;
											m_GenTypeC[m_n]=p_Rand(6.0f,12.0f);
										}
									}
								}
							}
						}
						m_n=m_n+1;
					}
				}
				m_x=m_x+1;
			}
		}
		m_e=m_LevLong;
		m_LevLong=m_LevLong+20;
		if(m_OnAct==3){
			m_LevLong=m_LevLong+50;
		}
		m_y=m_GenRow[m_b];
		if(m_y<8){
			m_y=8;
		}
		if(m_y>31){
			m_y=31;
		}
		m_y=30;
		{
			m_x=m_e;
			while(m_x<=m_LevLong){
				m_i=(m_y*2048+m_x)*10;
				m_map[m_i]=1.0f;
				m_map[m_i+1]=1.0f;
				m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
				m_x=m_x+1;
			}
		}
		if(m_OnAct==3){
			{
				m_n=1;
				while(m_n<=3){
					{
						m_m=0;
						while(m_m<=3){
							m_x=m_LevLong-35+p_Rand(2.0f,6.0f);
							if(m_m==2){
								m_x=m_LevLong-35+p_Rand(5.0f,8.0f);
							}
							if(m_m==1){
								m_x=m_LevLong-35-p_Rand(2.0f,6.0f);
							}
							if(m_m==3){
								m_x=m_LevLong-35-p_Rand(5.0f,8.0f);
							}
							m_i=((m_y-m_n*2)*2048+m_x)*10;
							m_map[m_i]=1.0f;
							m_map[m_i+1]=1.0f;
							m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
							m_i=((m_y-m_n*2)*2048+(m_x+1))*10;
							m_map[m_i]=1.0f;
							m_map[m_i+1]=1.0f;
							m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
							m_m=m_m+1;
						}
					}
					m_n=m_n+1;
				}
			}
			m_x=m_LevLong-33;
			m_i=((m_y-1)*2048+m_x)*10;
			m_map[m_i]=p_Rand(266.0f,267.0f);
			m_map[m_i+1]=1.0f;
			m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
			m_LevLong=m_LevLong-50;
		}
		m_plr[1]=128.0f;
		m_plr[2]=(float)((t_bot-1)*32-8);
		m_plr[11]=0.0f;
		m_plr[12]=960.0f;
		m_aimx=m_plr[11];
		m_aimy=m_plr[12];
		m_scrx=m_aimx;
		m_scry=m_aimy;
		m_plr[51]=4.0f;
		m_plr[52]=(float)(t_bot-1);
		m_y=(int)(m_plr[52]);
		m_x=(int)(m_plr[51]);
		// Clear enemies from the area around the player's start position
		{
			m_f=m_y-8;
			while(m_f<=m_y+8){
				m_g=14;
				if(m_f<m_y-4 || m_f>m_y+4){
					m_g=8;
				}
				if(m_f==m_y-1 || m_f==m_y+1){
					m_g=18;
				}
				if(m_f==m_y){
					m_g=22;
				}
				{
					m_e=m_x-m_g;
					while(m_e<=m_x+m_g){
						m_u=p_isAt(m_e,m_f,0);
						if(m_u>200){
							if(m_u<264){
								m_p=201;
								if(m_e>m_x-12){
									if(m_e<m_x+12){
										if(m_y==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-8){
									if(m_e<m_x+8){
										if(m_y-1==m_f || m_y+1==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-8){
									if(m_e<m_x+8){
										if(m_y-2==m_f || m_y+2==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-7){
									if(m_e<m_x+7){
										if(m_y-3==m_f || m_y+3==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-7){
									if(m_e<m_x+7){
										if(m_y-4==m_f || m_y+4==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-6){
									if(m_e<m_x+6){
										if(m_y-5==m_f || m_y+5==m_f){
											m_p=0;
										}
									}
								}
								if(m_e>m_x-6){
									if(m_e<m_x+6){
										if(m_y-6==m_f || m_y+6==m_f){
											m_p=0;
										}
									}
								}
								p_PutTile(m_e,m_f,0,m_p);
							}
						}
						m_e=m_e+1;
					}
				}
				m_f=m_f+1;
			}
		}
		{
			m_p=0;
			while(m_p<=30){
				m_PlayOut[m_p+(24)*4]=t_bot-1;
				m_PlayOut[m_p]=4;
				m_p=m_p+1;
			}
		}
		p_LevelRunner();
		return 0;
	}
public final int p_Ink(int t_fn,float t_fd){
		float t_fr;
		float t_fg;
		float t_fb;
		if(t_fn == 1) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.1f;
		}else if(t_fn == 2) {
			t_fr = 1.0f;
			t_fg = 0.5f;
			t_fb = 0.1f;
		}else if(t_fn == 3) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_fn == 4) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_fn == 5) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		}else if(t_fn == 6) {
			t_fr = 0.4f;
			t_fg = 0.6f;
			t_fb = 1.0f;
		}else if(t_fn == 7) {
			t_fr = 0.5f;
			t_fg = 0.3f;
			t_fb = 1.0f;
		}else if(t_fn == 8) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.5f;
		}else if(t_fn == 9) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		}else {
			t_fr = 0.3f;
			t_fg = 0.3f;
			t_fb = 0.3f;
		}
		t_fr*=t_fd*255.0f;
		t_fg*=t_fd*255.0f;
		t_fb*=t_fd*255.0f;
		if(t_fr<0.0f) {
			t_fr=0.0f;
		}
		if(t_fr>255.0f) {
			t_fr=255.0f;
		}
		if(t_fg<0.0f) {
			t_fg=0.0f;
		}
		if(t_fg>255.0f) {
			t_fg=255.0f;
		}
		if(t_fb<0.0f) {
			t_fb=0.0f;
		}
		if(t_fb>255.0f) {
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	// Each particle takes 10 floats: type (0 = free, 2 = falls, 99 = number text), x, y, x speed, y speed,
	// rotation, spin, alpha, ink colour and frame or shown value.
	public final int p_DoParticles(){
		p_ResetDraw();
		int t_apart=0;
		for(t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart * 10;
			if(m_Part[t_ID2]>0.0){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3] * m_GameSpeed;
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4] * m_GameSpeed;
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6] * m_GameSpeed;
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0){
					m_Part[t_ID2+3]=m_Part[t_ID2+3] * 0.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0){
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f, -3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]), 1.0f);
				if(m_Part[t_ID2]>0.0 && m_Part[t_ID2]<10.0){
					p_DrawImg(96, m_Part[t_ID2+1]-m_scrx, m_Part[t_ID2+2]-m_scry, m_Part[t_ID2+9] % 64.0f);
				}
				if(m_Part[t_ID2]==99.0){
					p_Text(m_Part[t_ID2+1]-m_scrx, m_Part[t_ID2+2]-m_scry, String.valueOf((int)(m_Part[t_ID2+9])), 1.0f, 1.0f, 0);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
				if(m_Part[t_ID2+7]<0.0){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	// Draws rotated, wavy, colour-cycling text. The first pass measures the width for alignment;
	// a "\n" pair starts a new line and character 172 followed by a letter selects a button glyph.
	public final int p_Text2(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		String txt=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_sinme=(int)(0.0f+(bb_app.g_Millisecs()/4.0f));
		int t_fn=0;
		for(t_fn=0;(t_fn)<=(txt.length()-2);t_fn=t_fn+1){
			int t_fv=(int)txt.charAt(t_fn)-32;
			float t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)(t_fwt+((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X));
		}
		float tx=t_fx+((float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f));
		float ty=t_fy-((float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f));
		tx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		ty-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fsx=tx;
		float t_fsy=ty;
		for(t_fn=0;t_fn<=txt.length()-1;t_fn=t_fn+1){
			int t_fv=(int)txt.charAt(t_fn)-32;
			float t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)txt.charAt(t_fn);
				int t_glyph=t_fv;
				if(t_glyph==74){
					t_fv=96;
				}else if(t_glyph==75){
					t_fv=97;
				}else if(t_glyph==76){
					t_fv=98;
				}else if(t_glyph==73){
					t_fv=99;
				}else if(t_glyph==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(t_glyph==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(t_glyph==81){
					t_fv=102;
				}else if(t_glyph==69){
					t_fv=103;
				}else if(t_glyph==70){
					t_fv=104;
				}else if(t_glyph==87){
					t_fv=105;
				}else if(t_glyph==83){
					t_fv=106;
				}else if(t_glyph==65){
					t_fv=107;
				}else if(t_glyph==68){
					t_fv=108;
				}
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			if(txt.charAt(t_fn)=='\\' && txt.charAt(t_fn+1)=='n'){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				tx=t_fsx+((float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y)*t_fl));
				tx+=((float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X));
				ty=t_fsy-((float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y)*t_fl));
				ty-=((float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X));
			}
			t_sinme+=13;
			p_Ink((int)(((t_fn+(bb_app.g_Millisecs()/350.0f)) % 8.0f)+1.0f),3.0f);
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,tx,ty+((float)Math.sin(t_sinme*bb_std_lang.D2R)*16.0f),t_fv);
			}
			if(t_fv>-32){
				tx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				ty-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_Game(){
		p_DoBG(-123,-123,-123,-123.0f);
		// ease the camera toward its aim point
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/16.0f;
		if(m_scry-m_aimy>128.0f){
			t_dy=(m_scry-m_aimy)/4.0f;
		}
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoStars(t_dx-0.2f,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		float t_ahead=0.3f;
		m_plr[88]=m_plr[1]-bb_.g_jscrw*t_ahead;
		if(m_plr[1]>m_plr[11]+bb_.g_jscrw*t_ahead){
			m_plr[11]-=(m_plr[11]-m_plr[88])/8.0f;
		}
		if(m_plr[87]!=1.0f){
			m_plr[11]=m_plr[1]-128.0f;
		}
		if(m_plr[87]==1.0f){
			t_dx=(m_LevLong-30)*32;
			m_plr[88]=t_dx+(m_plr[1]-128.0f-t_dx)/2.0f-bb_.g_jscrw/2.0f;
			m_plr[11]-=(m_plr[11]-m_plr[88])/8.0f;
		}
		if(m_plr[1]>(m_LevLong-12)*32 && m_Complete==0.0f){
			m_Complete=1.0f;
		}
		if(m_plr[87]==1.0f && m_ABoss==0 && m_Dead==0.0f && m_EndofGame==0 && m_Started==0.0f && m_Complete==0.0f){
			m_plr[87]=2.0f;
			p_PlaySFX(17,1.0f,1.0f,0.0f);
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_MusicPlayer.p_JM_StartTune((m_PickWorld*5+m_PickZone)%15,m_LevID+m_OnAct*3,4);
		}
		m_ABoss=0;
		if(m_plr[1]>(m_LevLong-45)*32 && m_OnAct==3 && m_plr[87]==0.0f && m_Dead==0.0f && m_EndofGame==0 && m_Started==0.0f && m_Complete==0.0f){
			m_plr[87]=1.0f;
			p_PlaySFX(23,1.0f,1.0f,0.0f);
			p_PlaySFX(15,1.0f,1.0f,0.0f);
			p_PlaySFX(15,bb_random.g_Rnd2(0.7f,0.9f),1.0f,0.0f);
			p_PlaySFX(15,bb_random.g_Rnd2(0.5f,0.7f),1.0f,0.0f);
			m_MusicPlayer.p_JM_StartTune(15,m_LevID+m_OnAct*3+7,4);
		}
		if(m_plr[1]<(m_LevLong-45)*32 && m_OnAct==3 && m_plr[87]==1.0f){
			m_plr[1]=(m_LevLong-45)*32;
		}
		if(m_plr[1]>(m_LevLong-20)*32 && m_OnAct==3 && m_plr[87]==1.0f){
			m_plr[1]=(m_LevLong-20)*32;
		}
		if(m_plr[2]-m_scry<bb_.g_jscrh*0.35f || m_plr[2]-m_scry>bb_.g_jscrh*0.65f){
			m_plr[12]=m_plr[2]-bb_.g_jscrh*0.5f;
		}
		m_plr[13]=m_ControlX*4.0f;
		m_plr[3]-=(m_plr[3]-m_plr[13])/2.0f;
		if(bb_math.g_Abs2(m_plr[3])<0.3f){
			m_plr[3]=0.0f;
			m_plr[15]=0.0f;
		}
		int t_buta=0;
		int t_butb=0;
		if(m_Set[6]==0){
			if(p_PlayKey(10,1,0)!=0 || m_tButA!=0){
				t_buta=1;
			}
			if(p_PlayKey(11,1,0)!=0 || m_tButB!=0){
				t_butb=1;
			}
		}
		if(m_Set[6]==1){
			if(p_PlayKey(11,1,0)!=0 || m_tButB!=0){
				t_buta=1;
			}
			if(p_PlayKey(10,1,0)!=0 || m_tButA!=0){
				t_butb=1;
			}
		}
		p_FullMatrix(m_plr[1],m_plr[2],1);
		m_plr[28]=(int)((m_plr[1]+16.0f)/32.0f);
		m_plr[29]=(int)(m_plr[2]/32.0f);
		m_plr[26]=(m_plr[1]-16.0f)%32.0f-16.0f;
		m_plr[27]=m_plr[2]%32.0f-16.0f;
		m_d=1;
		if(m_plr[80]==7.0f && m_WorldBads==4){
			m_d=0;
		}
		if((p_isSolid(m_matrix[6],1)!=0 || p_isWall(m_matrix[6],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==1){
			m_plr[3]=0.0f;
		}
		if((p_isSolid(m_matrix[4],1)!=0 || p_isWall(m_matrix[4],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==1){
			m_plr[3]=0.0f;
		}
		if((p_isSolid(m_matrix[6],1)!=0 || p_isWall(m_matrix[6],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==0){
			p_PutTile((int)(m_plr[28]+1.0f),(int)(m_plr[29]),0,0);
			p_Gimme(5,m_plr[18]+16.0f+m_scrx,m_plr[19]+m_scry);
			p_PlaySFX(8,bb_random.g_Rnd2(1.4f,1.9f),1.0f,0.0f);
		}
		if((p_isSolid(m_matrix[4],1)!=0 || p_isWall(m_matrix[4],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==0){
			p_PutTile((int)(m_plr[28]-1.0f),(int)(m_plr[29]),0,0);
			p_Gimme(5,m_plr[18]-16.0f+m_scrx,m_plr[19]+m_scry);
			p_PlaySFX(8,bb_random.g_Rnd2(1.4f,1.9f),1.0f,0.0f);
		}
		if(m_plr[27]>-14.0f){
			if((p_isSolid(m_matrix[9],1)!=0 || p_isWall(m_matrix[9],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==1){
				m_plr[3]=0.0f;
			}
			if((p_isSolid(m_matrix[7],1)!=0 || p_isWall(m_matrix[7],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==1){
				m_plr[3]=0.0f;
			}
		}
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[1]+=m_plr[3]*m_PlayerSpeed;
			if(m_plr[84]==1.0f){
				m_plr[1]+=m_plr[3]*m_PlayerSpeed*0.5f;
			}
			if(m_plr[84]==3.0f){
				m_plr[1]+=m_plr[3]*m_PlayerSpeed*1.25f;
			}
			if(m_plr[1]<m_plr[11]+16.0f){
				m_plr[1]=m_plr[11]+16.0f;
			}
		}
		if((p_isSolid(m_matrix[2],1)!=0 || p_isWall(m_matrix[2],1)!=0) && m_plr[27]<-7.0f && m_plr[4]<0.0f){
			m_plr[4]=0.0f;
			p_Gimme(5,m_plr[28]*32.0f,(m_plr[29]-1.0f)*32.0f);
			p_PutTile((int)(m_plr[28]),(int)(m_plr[29]-1.0f),0,0);
			m_e=0;
			while(m_e<=16){
				p_ThrowParticle(m_plr[28]*32.0f+bb_random.g_Rnd2(-12.0f,12.0f),(m_plr[29]-1.0f)*32.0f+bb_random.g_Rnd2(-12.0f,12.0f),2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-45.0f,45.0f),bb_random.g_Rnd2(3.0f,6.0f));
				m_e+=1;
			}
		}
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[2]+=m_plr[4]*m_PlayerSpeed;
			m_plr[4]+=m_plr[99]*m_PlayerSpeed;
		}
		if(m_plr[4]>-1.5f && t_butb!=0 && m_plr[80]==6.0f && (m_WorldBads==4 || m_WorldBads==6)){
			m_plr[4]=-1.5f;
			m_plr[81]-=1.0f;
		}
		if(m_plr[4]>0.3f && t_butb!=0 && m_plr[80]==6.0f && m_WorldBads!=2 && m_WorldBads!=5){
			m_plr[4]=0.3f;
			m_plr[81]-=1.0f;
		}
		if(m_plr[4]>12.0f){
			m_plr[4]=12.0f;
		}
		if(t_butb==0){
			m_plr[31]=0.0f;
			m_plr[4]+=m_plr[99]*m_PlayerSpeed;
		}
		if(t_buta==0){
			m_plr[30]=0.0f;
		}
		m_plr[28]=(int)((m_plr[1]+16.0f)/32.0f);
		m_plr[29]=(int)(m_plr[2]/32.0f);
		m_plr[26]=(m_plr[1]-16.0f)%32.0f-16.0f;
		m_plr[27]=m_plr[2]%32.0f-16.0f;
		p_FullMatrix(m_plr[1],m_plr[2],1);
		if(m_plr[7]>0.0f){
			m_plr[7]-=1.0f;
		}
		m_i=m_matrix[8];
		if(p_isFloor(m_i,1)!=0 && m_plr[4]>0.0f && m_plr[27]<0.0f){
			if(m_plr[4]>1.5f){
				p_PlayDist(2,m_plr[1],bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
			}
			m_plr[2]=m_plr[29]*32.0f;
			m_plr[4]=0.0f;
			m_plr[7]=8.0f;
			if(m_plr[80]==1.0f && (m_NMEs==5 || m_NMEs==2)){
				m_plr[4]=-8.0f;
			}
		}
		if(m_i==2 && m_plr[4]>-0.5f){
			p_AddTile((int)(m_plr[28]),(int)(m_plr[29]+1.0f),5,-1);
			if(bb_random.g_Rnd2(0.0f,10.0f)<4.0f){
				p_ThrowParticle(m_plr[1],m_plr[2]+bb_random.g_Rnd2(16.0f,20.0f),2,(int)(m_map[(int)(((m_plr[29]+1.0f)*2048.0f+m_plr[28])*10.0f)+2]),bb_random.g_Rnd2(164.0f,196.0f),bb_random.g_Rnd2(3.0f,6.0f));
			}
		}
		m_c=0;
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f && m_plr[7]>0.0f && m_plr[80]==2.0f && (m_WorldBads==1 || m_WorldBads==3)){
			m_plr[31]=1.0f;
			m_plr[4]=-8.0f;
			m_plr[7]=1.0f;
			p_PlaySFX(3,1.0f,1.0f,0.0f);
			if(m_WorldBads==3){
				m_plr[4]=bb_random.g_Rnd2(-14.0f,-6.0f);
			}
		}
		if(m_plr[80]==6.0f && m_plr[81]>0.0f && (m_WorldBads==2 || m_WorldBads==5)){
			m_c=1;
		}
		if(t_butb!=0 && m_plr[31]==0.0f && m_plr[7]>0.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[31]=1.0f;
			m_plr[4]=-10.0f;
			m_plr[7]=0.0f;
			p_PlaySFX(1,1.0f,1.0f,0.0f);
			m_c=0;
		}
		if(t_butb!=0 && m_plr[31]==0.0f && m_c==1 && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[31]=1.0f;
			m_plr[4]=-10.0f;
			m_plr[7]=0.0f;
			p_PlaySFX(3,1.0f,1.0f,0.0f);
			if(m_plr[84]==1.0f){
				m_plr[4]=-13.0f;
			}
			if(m_plr[84]==3.0f){
				m_plr[4]=-15.0f;
			}
			m_plr[81]-=1.0f;
		}
		m_f=p_FreeObj();
		if(t_buta!=0 && m_plr[30]==0.0f && m_plr[8]>0.0f && m_f>-1 && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_t=(int)(m_plr[8]);
			p_PlaySFX(6,1.0f,1.0f,0.0f);
			switch(m_t){
				case 1:
					p_ThrowObject(1,m_plr[1],m_plr[2],9.0f*m_plr[16],0.0f,1200,m_plr[9]);
					break;
				case 2:
					p_ThrowObject(2,m_plr[1],m_plr[2],3.0f*m_plr[16],0.0f,1200,m_plr[9]);
					break;
				case 3:
					float t_ty=-6.0f;
					if(m_plr[4]<0.0f){
						t_ty+=m_plr[4]*0.5f;
					}
					p_ThrowObject(3,m_plr[1],m_plr[2],5.0f*m_plr[16],t_ty,1200,m_plr[9]);
					break;
				case 19:
					p_ThrowObject(-1,m_plr[1],m_plr[2],m_plr[16]*bb_random.g_Rnd2(6.0f,9.0f),bb_random.g_Rnd2(-0.5f,0.5f),400,m_plr[9]);
					break;
				case 20:
					p_ThrowObject(0,m_plr[1],m_plr[2],m_plr[16]*bb_random.g_Rnd2(4.0f,7.0f),-6.0f,400,m_plr[9]);
					break;
			}
			m_plr[8]=0.0f;
			m_plr[30]=1.0f;
		}
		if(m_plr[8]==0.0f && m_plr[80]==4.0f){
			m_g=19;
			if(m_NMEs==3 || m_NMEs==4 || m_NMEs==6){
				m_g=20;
			}
			m_plr[8]=(float)(m_g);
			m_plr[81]-=1.0f;
			if(m_plr[81]<1.0f){
				m_plr[80]=0.0f;
			}
		}
		if(m_Started==0.0f && m_Complete==0.0f){
			if(m_plr[3]>0.3f){
				m_plr[16]=1.0f;
			}
			if(m_plr[3]<-0.3f){
				m_plr[16]=-1.0f;
			}
			m_plr[15]=(m_plr[15]+bb_math.g_Abs2(m_plr[3]*0.75f))%28.0f;
		}
		m_plr[18]=m_plr[1]-m_scrx;
		m_plr[19]=m_plr[2]-m_scry;
		m_aimx=m_plr[11];
		m_aimy=m_plr[12];
		int t_lowestAim=(int)(1088.0f-bb_.g_jscrh);
		if(m_aimy>(float)(t_lowestAim)){
			m_aimy=(float)(t_lowestAim);
		}
		if(m_aimy<-64.0f){
			m_aimy=-64.0f;
		}
		p_ResetDraw();
		// range of tile columns to draw
		m_l=(int)(m_plr[11]/32.0f-3.0f);
		m_r=m_l+28;
		if(m_plr[87]==1.0f){
			m_l=m_LevLong-46;
			m_r=m_LevLong-19;
		}
		m_x=m_l;
		while(m_x<=m_r){
			// shimmering column at the level exit
			if(m_x==m_LevLong-12){
				m_g=24;
				m_y=-4;
				while(m_y<=bb_.g_jscrh/m_g+4.0f){
					float t_gridc=(-bb_app.g_Millisecs()/30-m_scry)%(float)(m_g);
					float t_dx2=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)(m_y*32)+(float)bb_app.g_Millisecs()*0.7f)*bb_std_lang.D2R)*12.0f;
					float t_dy1=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*0.7f)*bb_std_lang.D2R)*12.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,11.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)(m_y*32)-(float)bb_app.g_Millisecs()*0.5f)*bb_std_lang.D2R)*8.0f;
					t_dy1=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)((m_y+1)*32)-(float)bb_app.g_Millisecs()*0.5f)*bb_std_lang.D2R)*8.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,10.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)(m_y*32)+(float)bb_app.g_Millisecs()*0.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					t_dy1=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*0.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					m_y+=1;
				}
			}
			// walls of the boss arena
			if((m_x==m_LevLong-45 || m_x==m_LevLong-20) && m_plr[87]==1.0f){
				m_g=32;
				m_y=-4;
				while(m_y<=bb_.g_jscrh/m_g+4.0f){
					float t_gridc=(-bb_app.g_Millisecs()/15-m_scry)%(float)(m_g);
					float t_dx2=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)(m_y*32)+(float)bb_app.g_Millisecs()*2.4f)*bb_std_lang.D2R)*12.0f;
					float t_dy1=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*2.4f)*bb_std_lang.D2R)*12.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)(m_y*32)-(float)bb_app.g_Millisecs()*1.5f)*bb_std_lang.D2R)*8.0f;
					t_dy1=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)((m_y+1)*32)-(float)bb_app.g_Millisecs()*1.25f)*bb_std_lang.D2R)*8.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,12.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)(m_y*32)+(float)bb_app.g_Millisecs()*1.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					t_dy1=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*1.7f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					m_y+=1;
				}
			}
			m_J_R=255.0f;
			m_J_G=255.0f;
			m_J_B=255.0f;
			m_J_A=1.0f;
			m_y=0;
			while(m_y<=31){
				float t_dx1=(float)(m_x*32)-m_scrx;
				float t_dy2=(float)(m_y*32)-m_scry-5.0f;
				float t_dy1;
				if(m_x>-1 && m_y>-1 && m_x<2048 && m_y<32){
					// map cells hold 10 floats each
					m_i=(m_y*2048+m_x)*10;
					if(t_dx1>-64.0f && t_dx1<bb_.g_jscrw+64.0f && t_dy2>-64.0f && t_dy2<bb_.g_jscrh+64.0f && m_i>-1 && m_i<656800){
						if(m_map[m_i+5]<-10.0f){
							m_map[m_i]=0.0f;
							m_map[m_i+5]=0.0f;
							m_e=-7;
							while(m_e<=7){
								p_ThrowParticle((float)(m_e*2)+t_dx1+m_scrx,t_dy2-bb_random.g_Rnd2(14.0f,6.0f)+m_scry,2,(int)(m_map[m_i+2]),bb_random.g_Rnd2(164.0f,196.0f),bb_random.g_Rnd2(3.0f,6.0f));
								m_e+=1;
							}
						}
						float t_gridcpp=m_map[m_i+2];
						float t_gridc=m_map[m_i+1];
						if(m_map[m_i+1]>-1.0f && m_map[m_i+1]<16.0f){
							t_gridc=m_LevCol[(int)(m_map[m_i+1])]+t_gridcpp;
						}
						if(m_map[m_i+1]==-12345.0f){
							t_gridc=-12345.0f;
						}
						if(m_map[m_i+1]==-123.0f){
							t_gridc=-123.0f;
						}
						if(m_map[m_i+1]==11.0f){
							t_gridc=(float)((m_x*3+m_y)%9);
						}
						if(m_map[m_i+1]==12.0f){
							t_gridc=(float)((m_x+m_y)%10)/15.0f+4.5f;
						}
						if(m_map[m_i]==16.0f){
							t_gridc=3.0f;
						}
						if(m_map[m_i]>0.0f && m_map[m_i]<65.0f){
							p_DrawTile(1,t_dx1,t_dy2,m_map[m_i]-1.0f,t_gridc);
						}
						// moving platforms
						if(m_map[m_i]>1000.0f && m_map[m_i]<2000.0f){
							float t_shiftx=0.0f;
							if(m_map[m_i]==1001.0f || m_map[m_i]==1003.0f){
								t_shiftx=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							m_map[m_i+3]=(m_map[m_i+3]+m_map[m_i+4]*0.25f*m_GameSpeed)%360.0f;
							if(m_map[m_i]==1001.0f){
								t_dx1+=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							if(m_map[m_i]==1002.0f){
								t_dy1=t_dy2+(float)Math.cos(m_map[m_i+3]*bb_std_lang.D2R)*64.0f;
							}else{
								t_dy1=t_dy2;
							}
							if(m_map[m_i]==1003.0f){
								t_dx1+=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
								t_dy1-=(float)Math.cos(m_map[m_i+3]*bb_std_lang.D2R)*64.0f;
							}
							if(m_map[m_i]==1001.0f || m_map[m_i]==1003.0f){
								t_shiftx-=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							p_DrawTile(1,t_dx1-15.0f,t_dy1,4.0f,t_gridc);
							p_DrawTile(1,t_dx1+16.0f,t_dy1,5.0f,t_gridc);
							if(bb_math.g_Abs2(m_plr[18]-t_dx1)<32.0f && bb_math.g_Abs2(m_plr[19]-t_dy1)<10.0f && m_plr[4]>-0.5f){
								m_plr[4]=0.0f;
								m_plr[2]=m_scry+t_dy1-8.0f;
								m_plr[7]=4.0f;
								m_plr[1]-=t_shiftx;
							}
						}else{
							t_dy1=t_dy2;
						}
						// Ids 201..264 spawn enemy id-100 with the grade that p_BuildMap left in
						// map slot 6 as its health. The slot +5 mark stops
						// the cell spawning again until a respawn clears it.
						if(m_map[m_i]>200.0f && m_map[m_i]<265.0f && m_map[m_i+5]==0.0f){
							m_f=p_FreeObj();
							if(m_f>-1){
								m_obj[m_f]=m_map[m_i]-100.0f;
								m_obj[m_f+1]=(float)(m_x*32);
								m_obj[m_f+2]=(float)(m_y*32);
								m_obj[m_f+3]=-2.0f;
								m_obj[m_f+4]=0.0f;
								m_obj[m_f+5]=0.0f;
								m_obj[m_f+6]=bb_random.g_Rnd2(0.6f,1.3f);
								m_obj[m_f+8]=m_map[m_i+6];
								m_map[m_i+5]=1.0f;
							}
						}
						if(m_map[m_i]>263.0f && m_map[m_i]<280.0f && m_map[m_i+5]==0.0f && m_plr[1]>(float)((m_LevLong-45)*32)){
							m_f=p_FreeObj();
							if(m_f>-1){
								m_obj[m_f]=m_map[m_i]-100.0f;
								m_obj[m_f+1]=(float)(m_x*32);
								m_obj[m_f+2]=(float)(m_y*32);
								m_obj[m_f+3]=0.0f;
								m_obj[m_f+4]=0.0f;
								m_obj[m_f+5]=0.0f;
								m_obj[m_f+6]=bb_random.g_Rnd2(0.6f,1.3f);
								m_obj[m_f+8]=9.0f;
								if(m_obj[m_f]==167.0f){
									m_obj[m_f+8]=9.0f;
								}
								m_obj[m_f+7]=60.0f;
								m_map[m_i+5]=1.0f;
							}
							m_e=0;
							while(m_e<=15){
								p_ThrowParticle((float)(m_x*32),(float)(m_y-2)*32.0f,1,9,(float)(m_e)*22.5f,3.0f);
								p_ThrowParticle((float)(m_x*32),(float)(m_y-2)*32.0f,1,9,(float)(m_e)*22.5f,5.0f);
								m_e+=1;
							}
						}
						if(m_map[m_i]>14.0f && m_map[m_i]<22.0f && bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<16.0f){
							if(m_map[m_i]==16.0f && m_plr[4]>-0.5f && m_Dead==0.0f && m_Complete==0.0f && m_Started==0.0f){
								if(m_plr[84]==0.0f){
									m_Dead=1.0f;
								}
								if(m_plr[84]>0.0f){
									p_PutTile(m_x,m_y,0,0);
									m_e=0;
									while(m_e<=16){
										p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
										m_e+=1;
									}
									p_PlaySFX(13,1.0f,1.0f,0.0f);
									m_Score+=25;
									if(m_plr[84]==1.0f || m_plr[84]==3.0f){
										m_plr[84]=0.0f;
									}
								}
							}
						}
						if(m_map[m_i]>900.0f && m_map[m_i]<965.0f){
							p_SetSize(0.5f,-3717.0f);
							p_DrawGlow(1,t_dx1,t_dy1,m_map[m_i]-900.0f,-12345.0f);
							p_SetSize(1.0f,-3717.0f);
						}
						if(m_map[m_i]>100.0f && m_map[m_i]<165.0f){
							p_SetSize(0.5f,-3717.0f);
							m_s=(int)(m_map[m_i]-100.0f);
							if(m_s>9 && m_s<14 && m_plr[80]==5.0f && (m_WorldBads==1 || m_WorldBads==4 || m_WorldBads==6)){
								m_f=p_FreeObj();
								if(m_f>-1){
									m_obj[m_f]=(float)(m_s+500);
									m_obj[m_f+1]=m_scrx+t_dx1;
									m_obj[m_f+2]=m_scry+t_dy1;
									m_obj[m_f+3]=0.0f;
									m_obj[m_f+4]=0.0f;
									m_obj[m_f+5]=0.0f;
									m_obj[m_f+6]=bb_random.g_Rnd2(-4.0f,4.0f);
									m_obj[m_f+7]=320.0f;
									m_obj[m_f+8]=320.0f;
									m_obj[m_f+9]=t_gridc;
									p_PutTile(m_x,m_y,0,0);
								}
							}
							if(m_s>0 && m_s<42 && bb_math.g_Abs2(t_dx1-m_plr[18])<28.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<28.0f){
								if(m_s>13 && m_plr[8]==0.0f){
									m_plr[8]=(float)(m_s-20);
									m_plr[9]=t_gridc;
									p_PutTile(m_x,m_y,0,0);
									p_PlaySFX(5,1.0f,1.0f,0.0f);
								}
								if(m_s>9 && m_s<14 && bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<16.0f){
									m_e=-3;
									while(m_e<=3){
										p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,2,p_Rand(1.0f,9.0f),m_e*29,bb_random.g_Rnd2(1.0f,5.0f));
										m_e+=1;
									}
									p_PlaySFX(12,bb_random.g_Rnd2(0.5f,1.5f),1.0f,bb_random.g_Rnd2(-1.0f,1.0f));
									p_PutTile(m_x,m_y,0,0);
									p_Gimme(10,m_scrx+t_dx1,m_scry+t_dy1);
									int t_fm=1;
									if((m_WorldBads==2 && m_plr[80]==3.0f) || (m_plr[80]==2.0f && (m_WorldBads==4 || m_WorldBads==5))){
										t_fm=5;
									}
									int t_fn=1;
									while(t_fn<=t_fm){
										m_f=p_FreeObj();
										m_plr[70]=m_plr[70]+1.0f;
										if(m_f>-1){
											m_obj[m_f]=(float)(m_s);
											m_obj[m_f+1]=m_scrx+t_dx1;
											m_obj[m_f+2]=m_scry+t_dy1;
											m_obj[m_f+3]=0.0f;
											m_obj[m_f+4]=0.0f;
											if(t_fm>1){
												m_obj[m_f+4]=-0.75f;
											}
											if(t_fn==2){
												m_obj[m_f+3]=-0.5f;
												m_obj[m_f+4]=-0.25f;
											}
											if(t_fn==3){
												m_obj[m_f+3]=0.5f;
												m_obj[m_f+4]=-0.25f;
											}
											if(t_fn==4){
												m_obj[m_f+3]=-1.0f;
												m_obj[m_f+4]=-0.5f;
											}
											if(t_fn==5){
												m_obj[m_f+3]=1.0f;
												m_obj[m_f+4]=-0.5f;
											}
											m_obj[m_f+5]=0.0f;
											m_obj[m_f+6]=p_Rand(-12.0f,12.0f);
											m_obj[m_f+8]=120.0f;
											m_obj[m_f+9]=-12345.0f;
										}
										t_fn+=1;
									}
								}
							}
							// checkpoint
							if(m_s==42){
								if(bb_math.g_Abs2(t_dx1-m_plr[18])<28.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<28.0f && (m_plr[51]!=m_x || m_plr[52]!=m_y)){
									m_plr[51]=m_x;
									m_plr[52]=m_y;
									p_PlaySFX(9,1.0f,1.0f,0.0f);
									m_n=0;
									while(m_n<=9){
										m_f=p_FreeObj();
										if(m_f>-1){
											m_obj[m_f]=999.0f;
											m_obj[m_f+3]=0.0f;
											m_obj[m_f+4]=0.0f;
											m_obj[m_f+5]=((float)(m_n)-4.5f)*8.0f;
											m_obj[m_f+6]=0.0f;
											m_obj[m_f+1]=m_scrx+t_dx1+(float)Math.sin(m_obj[m_f+5]*bb_std_lang.D2R)*32.0f;
											m_obj[m_f+2]=m_scry+t_dy1-(float)Math.cos(m_obj[m_f+5]*bb_std_lang.D2R)*32.0f;
											m_obj[m_f+8]=(float)(m_n*6+60);
											m_obj[m_f+9]=(float)(m_n);
										}
										m_n+=1;
									}
								}
								if(m_plr[51]==m_x && m_plr[52]==m_y){
									t_gridc+=4.0f;
									p_Alpha(0.5f);
									m_s=bb_app.g_Millisecs()/120%6+43;
								}
							}
							p_DrawGlow(1,t_dx1,t_dy1,(float)(m_s),t_gridc);
							p_SetSize(1.0f,-3717.0f);
							p_Alpha(1.0f);
						}
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_v=0;
		// object slots hold 10 floats each
		m_n=0;
		while(m_n<=500){
			m_i=m_n*10;
			float t_tx;
			float t_ty2;
			if(m_obj[m_i]==916.0f){
				m_obj[m_i+1]+=5.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				p_SetSize(0.5f,0.5f);
				if(bb_app.g_Millisecs()%600<300){
					p_SetSize(-0.5f,0.5f);
				}
				p_DrawGlow(1,t_dx1,t_dy1,16.0f,-12345.0f);
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(float)((int)((m_obj[m_i+1]+16.0f)/32.0f));
				t_ty2=(float)((int)(m_obj[m_i+2]/32.0f));
				m_obj[m_i+2]=32.0f*t_ty2;
				if(m_matrix[5]==0){
					p_PutTile((int)(t_tx),(int)(t_ty2),0,916);
					m_obj[m_i+8]-=1.0f;
				}
				if(p_isSolid(m_matrix[5],1)!=0){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+8]<0.0f){
					m_obj[m_i]=0.0f;
				}
			}
			if(m_obj[m_i]>500.0f && m_obj[m_i]<600.0f){
				p_SetSize(0.5f,-3717.0f);
				p_SetCol(255.0f,255.0f,0.0f,1.0f);
				if(m_plr[80]==5.0f){
					m_obj[m_i+1]-=(m_obj[m_i+1]-m_plr[1])/bb_random.g_Rnd2(16.0f,64.0f);
					m_obj[m_i+2]-=(m_obj[m_i+2]-m_plr[2])/bb_random.g_Rnd2(16.0f,64.0f);
				}
				if(m_plr[80]==0.0f){
					m_obj[m_i+2]+=bb_random.g_Rnd2(2.0f,5.0f);
				}
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				p_DrawGlow(1,t_dx1,t_dy1,12.0f,-12345.0f);
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<16.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<16.0f){
					p_PlaySFX(12,bb_random.g_Rnd2(0.5f,1.5f),1.0f,bb_random.g_Rnd2(-1.0f,1.0f));
					p_Gimme(10,m_scrx+t_dx1,m_scry+t_dy1);
					m_plr[70]=m_plr[70]+1.0f;
					m_obj[m_i]=0.0f;
				}
			}
			// hat pickups
			if(m_obj[m_i]>300.0f && m_obj[m_i]<400.0f){
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				m_J_A=1.0f;
				m_J_Scale_X=1.0f;
				m_J_Scale_Y=1.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && t_dy1<bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					p_SetRot(0.0f);
					p_SetSize(0.7f,-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-0.5f,0.5f);
					}
					p_DrawGlow(2,t_dx1,t_dy1,(m_obj[m_i]-301.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					p_SetRot((float)(m_n)*22.5f);
					p_Alpha(0.4f);
					p_DrawGlow(1,t_dx1,t_dy1,23.0f,-12345.0f);
					p_ResetDraw();
				}
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f){
					p_Gimme(5,m_obj[m_i+1],m_obj[m_i+2]);
					m_e=0;
					while(m_e<=16){
						p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(6.0f,12.0f));
						m_e+=1;
					}
					float t_hat=m_obj[m_i]-300.0f;
					if(t_hat==1.0f){
						if(m_NMEs==1){
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],-5.0f,-8.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],-3.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],5.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],3.0f,-8.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4 || m_NMEs==3){
							p_GimmeHat(1,480,-1,"Invincibility");
							m_plr[84]=2.0f;
						}
						if(m_NMEs==5 || m_NMEs==2){
							p_GimmeHat(1,480,-1,"Bouncy");
						}
						if(m_NMEs==6){
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],-4.0f,-8.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],-2.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],4.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],2.0f,-8.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
					}else if(t_hat==2.0f){
						if(m_NMEs==1){
							p_GimmeHat(2,360,-1,"Bouncy");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2){
							p_ThrowObject(896,m_obj[m_i+1],m_obj[m_i+2],3.0f,0.0f,20,9.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(2,360,-1,"Bouncy");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(2,240,-1,"Token Multiplier");
						}
						if(m_NMEs==5){
							p_GimmeHat(2,240,-1,"Token Multiplier");
						}
						if(m_NMEs==6){
							p_GimmeHat(2,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
					}else if(t_hat==3.0f){
						if(m_NMEs==1){
							p_GimmeHat(3,420,-1,"Baddy Repellent");
						}
						if(m_NMEs==2){
							p_GimmeHat(3,240,-1,"Token Multiplier");
						}
						if(m_NMEs==4){
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],-7.0f,0.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],-5.0f,-3.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],7.0f,0.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],5.0f,-3.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(3,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==5){
							p_ThrowObject(896,m_obj[m_i+1],m_obj[m_i+2],3.0f,0.0f,20,9.0f);
						}
						if(m_NMEs==6 && m_plr[84]==0.0f){
							p_GimmeHat(3,0,-1,"Raffa-Rider");
							m_plr[84]=1.0f;
						}
					}else if(t_hat==4.0f){
						p_GimmeHat(4,8,-1,"Weaponised");
					}else if(t_hat==5.0f){
						if(m_NMEs==1){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2 && m_plr[84]==0.0f){
							p_GimmeHat(5,0,-1,"Skateboard");
							m_plr[84]=3.0f;
						}
						if(m_NMEs==3){
							p_GimmeHat(5,360,-1,"Go Slow");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==5){
							p_GimmeHat(5,360,-1,"Gotta Go!");
							p_PlaySFX(18,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==6){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
					}else if(t_hat==6.0f){
						p_GimmeHat(6,120,0,"Floater");
						if(m_WorldBads==2 || m_WorldBads==5){
							p_GimmeHat(6,5,-1,"Air Hop");
						}
					}else if(t_hat==7.0f){
						if(m_NMEs==1){
							p_GimmeHat(7,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2){
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],-6.0f,-5.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],-3.0f,-3.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],6.0f,-5.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],3.0f,-3.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(7,360,-1,"Gotta Go!");
							p_PlaySFX(18,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(7,360,-1,"Block Eater");
						}
						if(m_NMEs==5){
							p_GimmeHat(7,420,-1,"Baddy Repellent");
						}
						if(m_NMEs==6){
							p_GimmeHat(7,480,-1,"Invincibility");
							m_plr[84]=2.0f;
						}
					}
					p_PlayDist(4,m_obj[m_i+1],1.0f,1.0f,0.0f);
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>bb_.g_jscrw+512.0f || m_obj[m_i+1]-m_scrx<-512.0f){
					m_obj[m_i]=0.0f;
				}
			}
			if(m_obj[m_i]>200.0f && m_obj[m_i]<300.0f){
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && t_dy1<bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					p_SetRot(0.0f);
					p_SetSize(0.5f,-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-0.5f,0.5f);
					}
					p_DrawGlow(2,t_dx1,t_dy1,(m_obj[m_i]-201.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					p_SetRot((float)(m_n)*22.5f);
					p_Alpha(0.5f);
					p_DrawGlow(1,t_dx1,t_dy1,15.0f,-12345.0f);
					p_ResetDraw();
				}
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f){
					p_Gimme(5,m_obj[m_i+1],m_obj[m_i+2]);
					m_e=0;
					while(m_e<=16){
						p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(6.0f,12.0f));
						m_e+=1;
					}
					p_PlaySFX(4,1.5f,1.0f,0.0f);
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>bb_.g_jscrw+512.0f || m_obj[m_i+1]-m_scrx<-512.0f){
					m_obj[m_i]=0.0f;
				}
			}
			int t_cx;
			int t_cy;
			// enemies
			if(m_obj[m_i]>100.0f && m_obj[m_i]<200.0f){
				t_cx=1;
				t_cy=1;
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(m_obj[m_i+1]-16.0f)%32.0f-16.0f;
				t_ty2=m_obj[m_i+2]%32.0f-16.0f;
				if(p_isWall(m_matrix[4],1)!=0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
					t_cx=0;
					m_obj[m_i+3]=bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isWall(m_matrix[6],1)!=0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
					t_cx=0;
					m_obj[m_i+3]=-bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(m_obj[m_i]-100.0f==3.0f || m_obj[m_i]-100.0f==7.0f){
					if(p_isFloor(m_matrix[7],1)==0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
						t_cx=0;
						m_obj[m_i+3]=bb_math.g_Abs2(m_obj[m_i+3]);
					}
					if(p_isFloor(m_matrix[9],1)==0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
						t_cx=0;
						m_obj[m_i+3]=-bb_math.g_Abs2(m_obj[m_i+3]);
					}
				}
				if(p_isSolid(m_matrix[2],1)!=0 && m_obj[m_i+4]<0.0f && t_ty2<-8.0f){
					t_cy=0;
					m_obj[m_i+4]=0.0f;
				}
				if(t_cy==1){
					m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
				}
				if(m_obj[m_i]!=104.0f && m_obj[m_i]!=166.0f){
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.25f*m_GameSpeed)%7.0f;
				}
				if(m_obj[m_i]==104.0f){
					if(m_NMEs!=4){
						m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.075f*m_GameSpeed)%7.0f;
					}
					if(m_NMEs==4){
						m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.04f*m_GameSpeed)%7.0f;
					}
				}
				if(m_obj[m_i]==166.0f){
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*(0.025f+(float)(m_Difficulty)/240.0f*m_GameSpeed))%7.0f;
				}
				if(m_obj[m_i]==106.0f){
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.25f*m_GameSpeed)%7.0f;
				}
				if(m_obj[m_i]==166.0f || m_obj[m_i]==167.0f){
					m_ABoss=1;
				}
				if(m_obj[m_i]-100.0f==4.0f && m_obj[m_i+5]>5.5f){
					m_obj[m_i+5]=0.0f;
					m_f=p_FreeObj();
					if(m_f>-1){
						m_obj[m_f]=17.0f;
						m_obj[m_f+1]=m_obj[m_i+1];
						m_obj[m_f+2]=m_obj[m_i+2];
						m_obj[m_f+3]=4.0f*m_obj[m_i+3];
						m_obj[m_f+4]=0.0f;
						if(m_NMEs==3){
							m_obj[m_f]=(float)(p_Rand(17.0f,18.0f));
							m_obj[m_f+3]=3.0f*m_obj[m_i+3];
							m_obj[m_f+4]=bb_random.g_Rnd2(-2.0f,2.0f);
						}
						if(m_NMEs==4){
							m_obj[m_f]=18.0f;
							m_obj[m_f+3]=2.0f*m_obj[m_i+3];
							m_obj[m_f+4]=-3.0f;
						}
						m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
						m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
						m_obj[m_f+8]=160.0f;
						m_obj[m_f+9]=m_plr[9];
					}
					if(m_NMEs==4){
						m_f=p_FreeObj();
						if(m_f>-1){
							m_obj[m_f]=18.0f;
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2];
							m_obj[m_f+3]=-1.5f*m_obj[m_i+3];
							m_obj[m_f+4]=-3.0f;
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
							m_obj[m_f+8]=160.0f;
							m_obj[m_f+9]=m_plr[9];
						}
					}
				}
				// boss volley; one shot in each volley is a pickup
				if(m_obj[m_i]==166.0f && m_obj[m_i+5]>5.5f){
					m_obj[m_i+5]=0.0f;
					m_t=m_NMEs/2+1;
					m_t=2;
					if(m_NMEs==1 || m_NMEs==2){
						m_t=1;
					}
					if(m_NMEs==3 || m_NMEs==5 || m_NMEs==6){
						m_t=3;
					}
					m_q=p_Rand(0.0f,(float)(m_t));
					m_e=0;
					while(m_e<=m_t){
						m_f=p_FreeObj();
						if(m_f>-1){
							m_obj[m_f]=(float)(p_Rand(17.0f,18.0f));
							if(m_e==m_q){
								m_obj[m_f]=25.0f;
							}
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2]-(m_obj[m_i+8]-1.0f)*8.0f;
							m_obj[m_f+3]=4.0f*m_obj[m_i+3];
							m_obj[m_f+4]=0.0f;
							m_obj[m_f+3]=(bb_random.g_Rnd2(2.8f,3.5f)+(float)(m_e))*m_obj[m_i+3];
							m_obj[m_f+4]=bb_random.g_Rnd2(-4.5f,2.5f);
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
							m_obj[m_f+8]=160.0f;
							m_obj[m_f+9]=-12345.0f;
						}
						m_e+=1;
					}
				}
				if(m_obj[m_i]!=104.0f && m_obj[m_i]<164.0f && ((m_plr[80]==3.0f && m_NMEs==1) || (m_plr[80]==7.0f && m_NMEs==5)) && bb_math.g_Abs2(m_plr[1]-m_obj[m_i+1])<128.0f){
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.15f,0.3f);
					}
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.15f,0.3f);
					}
				}
				float t_enemy=m_obj[m_i]-100.0f;
				if(t_enemy==1.0f){
					if(t_cx==1){
						m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					}
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
					if(m_NMEs==6){
						m_obj[m_i+4]+=0.2f*m_GameSpeed;
					}
				}else if(t_enemy==2.0f){
					if(m_plr[1]<m_obj[m_i+1]-64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_plr[1]>m_obj[m_i+1]+64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_obj[m_i+3]<-0.75f){
						m_obj[m_i+3]=-0.75f;
					}
					if(m_obj[m_i+3]>0.75f){
						m_obj[m_i+3]=0.75f;
					}
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_NMEs!=2){
						m_obj[m_i+4]+=0.8f*m_GameSpeed;
					}
					if(m_NMEs==2){
						m_obj[m_i+4]+=0.5f*m_GameSpeed;
						m_obj[m_i+1]+=m_obj[m_i+3]*1.5f*m_GameSpeed;
					}
				}else if(t_enemy==67.0f){
					if(m_plr[1]<m_obj[m_i+1]-64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_plr[1]>m_obj[m_i+1]+64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_obj[m_i+3]<-0.75f){
						m_obj[m_i+3]=-0.75f;
					}
					if(m_obj[m_i+3]>0.75f){
						m_obj[m_i+3]=0.75f;
					}
					m_obj[m_i+1]+=m_obj[m_i+3]*3.0f*m_GameSpeed;
					m_obj[m_i+4]+=0.5f*m_GameSpeed;
				}else if(t_enemy==3.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*0.75f*m_GameSpeed;
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}else if(t_enemy==4.0f){
					if(m_NMEs==2 || m_NMEs==5 || m_NMEs==6){
						m_obj[m_i+3]=-1.0f;
						if(m_plr[1]>m_obj[m_i+1]){
							m_obj[m_i+3]=1.0f;
						}
					}
					if(m_NMEs==3 && bb_random.g_Rnd2(0.0f,200.0f)<1.0f && p_isFloor(m_matrix[8],1)!=0){
						m_obj[m_i+4]=-6.0f;
					}
					m_obj[m_i+4]+=0.45f*m_GameSpeed;
				}else if(t_enemy==66.0f){
					m_obj[m_i+3]=-1.0f;
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=1.0f;
					}
					m_obj[m_i+4]=0.0f;
				}else if(t_enemy==5.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_obj[m_i+3]<-2.0f){
						m_obj[m_i+3]=-2.0f;
					}
					if(m_obj[m_i+3]>2.0f){
						m_obj[m_i+3]=2.0f;
					}
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}else if(t_enemy==6.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_obj[m_i+3]<-2.0f){
						m_obj[m_i+3]=-2.0f;
					}
					if(m_obj[m_i+3]>2.0f){
						m_obj[m_i+3]=2.0f;
					}
					if(m_plr[2]<m_obj[m_i+2]){
						m_obj[m_i+4]=m_obj[m_i+4]-bb_random.g_Rnd2(0.03f,0.05f)*m_GameSpeed;
					}
					if(m_plr[2]>m_obj[m_i+2]){
						m_obj[m_i+4]=m_obj[m_i+4]+bb_random.g_Rnd2(0.03f,0.05f)*m_GameSpeed;
					}
					if(m_obj[m_i+4]<-1.0f){
						m_obj[m_i+4]=-1.0f;
					}
					if(m_obj[m_i+4]>1.0f){
						m_obj[m_i+4]=1.0f;
					}
				}else if(t_enemy==7.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*bb_math.g_Abs2((float)Math.sin(m_obj[m_i+5]*50.0f*bb_std_lang.D2R))*0.5f*m_GameSpeed;
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}
				if(p_isFloor(m_matrix[8],0)!=0 && m_obj[m_i+4]>0.0f){
					m_obj[m_i+2]=(float)(Math.floor(m_obj[m_i+2]/32.0f))*32.0f;
					float t_landed=m_obj[m_i]-100.0f;
					if(t_landed==1.0f){
						m_obj[m_i+4]=-4.0f;
						if(m_NMEs==6){
							m_obj[m_i+4]=bb_random.g_Rnd2(-10.0f,-5.0f);
						}
					}else if(t_landed==2.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_landed==67.0f){
						m_obj[m_i+4]=-8.0f;
						p_PutProj_IfBlank((int)(m_obj[m_i+1]/32.0f),(int)((m_obj[m_i+2]-16.0f)/32.0f+p_Rand(-1.0f,0.0f)));
					}else if(t_landed==3.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_landed==4.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_landed==5.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_landed==6.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_landed==7.0f){
						m_obj[m_i+4]=0.0f;
					}
				}
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && t_dy1<bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					m_plr[499]=0.5f+0.1f*(m_obj[m_i+8]-1.0f);
					if(m_obj[m_i]>163.0f && m_obj[m_i+7]>0.0f){
						m_plr[499]=m_plr[499]/61.0f*(61.0f-m_obj[m_i+7]);
						m_obj[m_i+7]-=1.0f;
						if(m_obj[m_i+7]<1.0f){
							m_obj[m_i+7]=0.0f;
						}
					}
					p_SetRot(0.0f);
					p_SetSize(m_plr[499],-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-m_plr[499],m_plr[499]);
					}
					if(m_obj[m_i]<166.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),(m_obj[m_i]-101.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					}
					if(m_obj[m_i]==166.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),21.0f+m_obj[m_i+5],-12345.0f);
					}
					if(m_obj[m_i]==167.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),7.0f+m_obj[m_i+5],-12345.0f);
					}
				}
				m_plr[499]=2.0f*(m_obj[m_i+8]-1.0f);
				m_plr[498]=1.0f*(m_obj[m_i+8]-1.0f);
				if(bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f+m_plr[499] && bb_math.g_Abs2(t_dy1-m_plr[498]-m_plr[19])<14.0f+m_plr[498] && m_Dead==0.0f && m_Complete==0.0f && m_Started==0.0f){
					if(m_plr[84]==0.0f){
						m_Dead=1.0f;
					}
					if(m_plr[84]>0.0f){
						m_obj[m_i]=0.0f;
						m_e=0;
						while(m_e<=16){
							p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
							m_e+=1;
						}
						p_PlaySFX(13,1.0f,1.0f,0.0f);
						m_Score+=25;
						if(m_plr[84]==1.0f || m_plr[84]==3.0f){
							m_plr[84]=0.0f;
						}
					}
				}
				if((m_obj[m_i+1]-m_scrx>bb_.g_jscrw+320.0f || m_obj[m_i+1]-m_scrx<-320.0f) && m_obj[m_i]!=166.0f && m_obj[m_i]!=167.0f){
					m_obj[m_i]=0.0f;
				}
			}
			// checkpoint letters
			if(m_obj[m_i]==999.0f){
				if(m_obj[m_i+8]<60.0f){
					p_SetRot(m_obj[m_i+5]);
					p_SetSize(0.75f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					if(m_obj[m_i+8]<40.0f){
						m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
						m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
						m_obj[m_i+3]+=(float)Math.sin(m_obj[m_i+5]*bb_std_lang.D2R)*0.05f*m_GameSpeed;
						m_obj[m_i+4]-=(float)Math.cos(m_obj[m_i+5]*bb_std_lang.D2R)*0.05f*m_GameSpeed;
					}
					if(m_obj[m_i+8]<20.0f){
						p_Alpha(m_obj[m_i+8]/20.0f);
					}
					if(m_obj[m_i+9]==0.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"C",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==1.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"h",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==2.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"e",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==3.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"c",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==4.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"k",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==5.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"p",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==6.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"o",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==7.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"i",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==8.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"n",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==9.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"t",1.0f,1.0f,0);
					}
				}
				m_obj[m_i+8]-=1.0f;
				if(m_obj[m_i+8]<0.0f){
					m_obj[m_i]=0.0f;
				}
			}
			// thrown items and projectiles
			if(m_obj[m_i]>0.0f && m_obj[m_i]<100.0f){
				t_cx=1;
				t_cy=1;
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(m_obj[m_i+1]-16.0f)%32.0f-16.0f;
				t_ty2=m_obj[m_i+2]%32.0f-16.0f;
				if(p_isWall(m_matrix[4],1)!=0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
					t_cx=0;
					m_obj[m_i+3]=bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isWall(m_matrix[6],1)!=0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
					t_cx=0;
					m_obj[m_i+3]=-bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isSolid(m_matrix[2],1)!=0 && m_obj[m_i+4]<0.0f && t_ty2<-8.0f){
					t_cy=0;
					m_obj[m_i+4]=0.0f;
				}
				if(t_cx==1){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
				}
				if(t_cy==1){
					m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
				}
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*m_GameSpeed)%360.0f;
				m_obj[m_i+8]-=1.0f;
				float t_item=m_obj[m_i];
				if(t_item==10.0f || t_item==11.0f || t_item==12.0f || t_item==13.0f){
					m_obj[m_i+4]-=0.075f;
					m_obj[m_i+8]-=0.5f;
				}else if(t_item==14.0f){
					if(t_cx==0){
						m_obj[m_i]=0.0f;
						p_PlayDist(4,m_obj[m_i+1],0.75f,1.0f,0.0f);
						m_e=0;
						while(m_e<=7){
							p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),bb_random.g_Rnd2(20.0f,160.0f)*m_obj[m_i+3],bb_random.g_Rnd2(8.0f,12.0f));
							m_e+=1;
						}
					}
				}else if(t_item==18.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_item==20.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_item==22.0f){
					m_obj[m_i+4]+=0.45f*m_GameSpeed;
				}else if(t_item==23.0f){
					m_obj[m_i+4]+=0.95f*m_GameSpeed;
				}else if(t_item==24.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_item==25.0f){
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}
				if(p_isFloor(m_matrix[8],0)!=0 && m_obj[m_i+4]>0.0f){
					float t_landed=m_obj[m_i];
					if(t_landed==18.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_landed==20.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_landed==22.0f){
						m_obj[m_i+4]=-5.0f;
					}else if(t_landed==23.0f){
						m_obj[m_i+4]=-8.0f;
						p_PlayDist(8,m_obj[m_i+1],1.0f,1.0f,0.0f);
					}else if(t_landed==24.0f){
						m_obj[m_i+4]=-bb_random.g_Rnd2(4.0f,12.0f);
					}else if(t_landed==25.0f){
						m_obj[m_i+4]=-5.0f;
					}
				}
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<bb_.g_jscrw+128.0f && t_dy1<bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					if(m_obj[m_i+8]<100.0f){
						p_Alpha(m_obj[m_i+8]/100.0f);
					}
					if(m_obj[m_i+8]<1.0f){
						p_Alpha(0.0f);
					}
					if(m_obj[m_i]==17.0f || m_obj[m_i]==18.0f || m_obj[m_i]==19.0f || m_obj[m_i]==20.0f){
						p_Alpha(1.0f);
					}
					p_SetRot(m_obj[m_i+5]);
					p_SetSize(0.5f,-3717.0f);
					m_s=(int)(m_obj[m_i]);
					float t_df=m_obj[m_i+9];
					if(m_obj[m_i]==17.0f || m_obj[m_i]==18.0f || m_obj[m_i]==19.0f || m_obj[m_i]==20.0f){
						m_t=(int)(m_obj[m_i+5]/20.0f%4.0f);
						if(m_t<0){
							m_t+=4;
						}
						if(m_t>3){
							m_t=3;
						}
						m_s=m_t+17;
						p_SetSize(0.3f,-3717.0f);
						t_df=-12345.0f;
					}
					if(m_s>9 && m_s<14){
						p_SetSize(0.5f+bb_math.g_Abs2(m_obj[m_i+4]*0.1f),-3717.0f);
					}
					p_DrawGlow(1,t_dx1,t_dy1,(float)(m_s),t_df);
					m_J_Scale_X=1.0f;
					m_J_Scale_Y=1.0f;
				}
				if(m_obj[m_i+8]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>bb_.g_jscrw+256.0f || m_obj[m_i+1]-m_scrx<-256.0f){
					m_obj[m_i]=0.0f;
				}
				if((m_obj[m_i]==17.0f || m_obj[m_i]==18.0f) && bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<18.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<18.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
					if(m_plr[84]==0.0f){
						m_Dead=1.0f;
					}
					if(m_plr[84]>0.0f){
						m_obj[m_i]=0.0f;
						m_e=0;
						while(m_e<=16){
							p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
							m_e+=1;
						}
						p_PlaySFX(13,1.0f,1.0f,0.0f);
						m_Score+=25;
						if(m_plr[84]==1.0f || m_plr[84]==3.0f){
							m_plr[84]=0.0f;
						}
					}
				}
				if(m_obj[m_i]==25.0f && m_plr[8]==0.0f && bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
					m_plr[8]=3.0f;
					m_plr[9]=-12345.0f;
					m_obj[m_i]=0.0f;
					p_PlaySFX(5,1.0f,1.0f,0.0f);
				}
				if(m_obj[m_i]!=17.0f && m_obj[m_i]!=18.0f && m_obj[m_i]>13.0f && m_obj[m_i]!=25.0f){
					m_q=0;
					while(m_q<=500){
						m_o=m_q*10;
						if(m_obj[m_o]>100.0f && m_obj[m_o]<200.0f && m_obj[m_i]>0.0f && m_obj[m_i]<100.0f){
							m_plr[499]=2.0f*(m_obj[m_o+8]-1.0f);
							m_plr[498]=1.0f*(m_obj[m_o+8]-1.0f);
							if(bb_math.g_Abs2(m_obj[m_o+1]-m_obj[m_i+1])<24.0f+m_plr[499] && bb_math.g_Abs2(m_obj[m_o+2]-m_plr[498]-m_obj[m_i+2])<24.0f+m_plr[498]){
								p_Gimme((int)(5.0f*m_obj[m_o+8]),m_obj[m_o+1],m_obj[m_o+2]);
								m_obj[m_o+8]-=1.0f;
								if(m_obj[m_o+8]>0.0f){
									m_obj[m_i]=0.0f;
									p_PlayDist(4,m_obj[m_i+1],2.0f,1.0f,0.0f);
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
								}
								if(m_obj[m_o+8]<5.0f && m_obj[m_o]>163.0f){
									m_obj[m_i]=0.0f;
									p_PlayDist(4,m_obj[m_i+1],2.0f,1.0f,0.0f);
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
									m_obj[m_o]=0.0f;
									p_Gimme(500,m_obj[m_o+1],m_obj[m_o+2]);
								}
								if(m_obj[m_o+8]<1.0f && m_obj[m_o]<164.0f){
									float t_shot=m_obj[m_i];
									if(t_shot==14.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_shot==19.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_shot==20.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_shot==22.0f){
										m_obj[m_i]=m_obj[m_o]+100.0f;
										m_m=1;
										while(m_m<=9){
											m_obj[m_i+m_m]=m_obj[m_o+m_m];
											m_m+=1;
										}
										p_PlayDist(7,m_obj[m_i+1],2.0f,1.0f,0.0f);
									}else if(t_shot==23.0f){
										m_obj[m_i]=m_obj[m_o]+200.0f;
										m_m=1;
										while(m_m<=9){
											m_obj[m_i+m_m]=m_obj[m_o+m_m];
											m_m+=1;
										}
										p_PlayDist(7,m_obj[m_i+1],1.0f,1.0f,0.0f);
									}else if(t_shot==24.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}
									m_obj[m_o]=0.0f;
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
								}
							}
						}
						m_q+=1;
					}
				}
			}
			m_n+=1;
		}
		if(m_plr[29]>32.0f && m_plr[19]>bb_.g_jscrh && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_Dead=1.0f;
		}
		p_ResetDraw();
		m_f=(int)(m_plr[15]%28.0f);
		if(m_f<0){
			m_f+=28;
		}
		p_SetSize(0.5f,-3717.0f);
		if(m_plr[16]==-1.0f){
			p_SetSize(-0.5f,0.5f);
		}
		m_s=m_f/4;
		if(m_plr[3]==0.0f){
			m_s=7;
		}
		if(m_plr[7]<1.0f){
			m_s=2;
		}
		if(m_Dead>0.0f){
			if(m_Dead==1.0f){
				p_PlaySFX(21,1.0f,1.0f,0.0f);
			}
			m_Dead+=1.5f;
			m_plr[19]-=(float)Math.sin(m_Dead*2.0f*bb_std_lang.D2R)*260.0f;
			p_SetRot(m_Dead*6.0f);
			m_s=8;
			p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry,2,1,m_Dead*11.0f,bb_random.g_Rnd2(4.0f,8.0f));
			if(m_Dead>120.0f){
				m_Started=120.0f;
				if(m_plr[87]==1.0f && m_Lives>1){
					m_MusicPlayer.p_JM_StartTune((m_PickWorld*5+m_PickZone)%15,m_LevID+m_OnAct*3,4);
				}
				m_plr[87]=0.0f;
				m_ABoss=0;
				m_Lives-=1;
				if(m_Lives>0){
					// respawn at the last checkpoint and reset spawned tiles and objects
					m_plr[1]=m_plr[51]*32.0f;
					m_plr[2]=m_plr[52]*32.0f;
					m_n=0;
					while(m_n<=32){
						p_ThrowParticle(m_plr[1],m_plr[2],p_Rand(1.0f,2.0f),1,bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(4.0f,8.0f));
						m_n+=1;
					}
					m_x=0;
					while(m_x<=m_LevLong){
						m_y=0;
						while(m_y<=31){
							m_i=(m_y*2048+m_x)*10;
							if(m_map[m_i+5]==1.0f){
								m_map[m_i+5]=0.0f;
							}
							m_y+=1;
						}
						m_x+=1;
					}
					m_n=0;
					while(m_n<=500){
						m_obj[m_n*10]=0.0f;
						m_n+=1;
					}
					m_aimx=m_plr[1]-160.0f;
					m_aimy=m_plr[2]-bb_.g_jscrh/2.0f;
					m_scrx=m_aimx;
					m_scry=m_aimy;
					m_Dead=0.0f;
				}
				if(m_Lives<1){
					m_EndofGame=1;
					m_Dead=120.0f;
				}
			}
		}
		if(m_Complete>0.0f){
			m_plr[80]=0.0f;
			m_plr[81]=0.0f;
			m_plr[82]=0.0f;
			m_plr[84]=0.0f;
			m_x=(int)(bb_.g_jscrw-80.0f+(60.0f-m_Complete)*16.0f);
			if(m_x<bb_.g_jscrw-80.0f){
				m_x=(int)(bb_.g_jscrw-80.0f);
			}
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_Text(m_x,bb_.g_jscrh*0.35f,"Level",2.0f,1.0f,0);
			p_Text(m_x,bb_.g_jscrh*0.35f+40.0f,"Complete",2.0f,1.0f,0);
			if(m_Complete==1.0f){
				m_MusicPlayer.p_JM_Stop(1);
				p_PlaySFX(20,1.0f,1.0f,0.0f);
			}
			m_plr[1]=(float)((m_LevLong-12)*32);
			m_plr[3]=1.0f;
			float t_dy1=(90.0f-(m_Complete-30.0f))/90.0f;
			m_J_Scale_X=2.0f;
			m_J_Scale_Y=1.0f+m_Complete*m_Complete*0.1f;
			if(t_dy1<0.0f){
				t_dy1=0.0f;
			}
			if(t_dy1>1.0f){
				t_dy1=1.0f;
			}
			if(m_Complete<115.0f){
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,0.0f,bb_random.g_Rnd2(1.0f,3.0f));
			}
			if(m_Complete<6.0f){
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,bb_random.g_Rnd2(-90.0f,-20.0f),bb_random.g_Rnd2(2.0f,6.0f));
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,bb_random.g_Rnd2(20.0f,90.0f),bb_random.g_Rnd2(2.0f,6.0f));
			}
			if(m_plr[8]>0.0f){
				p_ThrowObject((int)(m_plr[8]),m_plr[1],m_plr[2],m_plr[16]*3.0f,0.0f,1200,m_plr[9]);
				m_plr[8]=0.0f;
			}
			p_Alpha(t_dy1);
			m_Complete+=1.2f;
			if(m_Complete>180.0f){
				m_OnAct+=1;
				if(m_OnAct<4){
					m_DoPlay=-180;
					p_BuildMap();
				}
				if(m_OnAct>3){
					m_EndofGame=1;
				}
			}
		}
		if(m_Started>0.0f){
			m_J_Scale_Y=1.0f+m_Started*m_Started*0.1f;
			float t_dy1=(90.0f-(m_Started-30.0f))/90.0f;
			if(t_dy1<0.0f){
				t_dy1=0.0f;
			}
			if(t_dy1>1.0f){
				t_dy1=1.0f;
			}
			p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,0.0f,bb_random.g_Rnd2(1.0f,3.0f));
			p_Alpha(t_dy1);
			if(m_Started==120.0f && m_EndofGame==0){
				p_PlaySFX(22,1.0f,1.0f,0.0f);
			}
			m_Started-=1.5f;
			if(m_Started<0.0f){
				m_Started=0.0f;
			}
		}
		if(m_J_A>0.0f){
			if(m_plr[84]==0.0f){
				if(m_plr[80]==1.0f && m_NMEs==5){
					p_SetRot((float)(bb_app.g_Millisecs())/4.0f);
					p_DrawGlow(2,m_plr[18],m_plr[19],0.0f,-12345.0f);
					p_SetRot(0.0f);
				}
				p_DrawGlow(1,m_plr[18],m_plr[19],(float)(m_s),-12345.0f);
			}
			if(m_plr[84]==1.0f){
				p_DrawGlow(2,m_plr[18],m_plr[19],p_Rand(0.0f,6.0f)+14.0f,-12345.0f);
				p_DrawGlow(1,m_plr[18]-m_plr[16]*4.0f,m_plr[19]-8.0f,0.0f,-12345.0f);
			}
			if(m_plr[84]==2.0f){
				p_DrawGlow(1,m_plr[18],m_plr[19],(float)(m_s),-12345.0f);
				m_J_A=0.5f;
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-12.0f,12.0f),m_plr[19]+bb_random.g_Rnd2(-12.0f,12.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-12.0f,12.0f),m_plr[19]+bb_random.g_Rnd2(-12.0f,12.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+bb_random.g_Rnd2(-8.0f,8.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+bb_random.g_Rnd2(-8.0f,8.0f),(float)(m_s),-12345.0f);
				p_ThrowParticle(m_plr[18]+m_scrx+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+m_scry+bb_random.g_Rnd2(-8.0f,8.0f),1,5,bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(1.0f,3.0f));
			}
			if((m_plr[80]==3.0f && m_NMEs==1) || (m_plr[80]==7.0f && m_NMEs==5)){
				p_ThrowParticle(m_plr[18]+m_scrx+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+m_scry+bb_random.g_Rnd2(-8.0f,8.0f),1,4,bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(0.2f,0.6f));
			}
			if(m_plr[84]==3.0f){
				p_DrawGlow(1,m_plr[18],m_plr[19],9.0f,-12345.0f);
				p_DrawGlow(1,m_plr[18],m_plr[19]-2.0f,0.0f,-12345.0f);
			}
		}
		if(m_plr[80]>0.0f){
			p_SetSize(0.4f*m_plr[16],0.4f);
			m_s=(int)(m_plr[80]);
			m_s=(m_s-1)*7;
			p_DrawGlow(2,m_plr[18]+m_plr[16]*3.0f,m_plr[19]-26.0f,(float)(m_s),-12345.0f);
		}
		if(m_plr[8]>0.0f){
			if(m_plr[8]==2.0f || m_plr[8]==3.0f){
				p_DrawGlow(1,m_plr[18]-m_plr[16]*16.0f,m_plr[19]-16.0f,(m_plr[8]+20.0f),m_plr[9]);
			}
			if(m_plr[8]==1.0f){
				p_DrawGlow(1,m_plr[18]-m_plr[16]*8.0f,m_plr[19]-10.0f+(float)Math.sin(m_plr[15]*3.2f*bb_std_lang.D2R)*4.0f,(m_plr[8]+20.0f),m_plr[9]);
			}
			if(m_plr[8]==19.0f || m_plr[8]==20.0f){
				p_SetSize(0.25f,-3717.0f);
				p_DrawGlow(1,m_plr[18]-m_plr[16]*10.0f,m_plr[19]-10.0f,p_Rand(17.0f,20.0f),-12345.0f);
				p_SetSize(1.0f,-3717.0f);
			}
		}
		p_SetRot(0.0f);
		p_DoParticles();
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if((float)bb_math.g_Abs(m_ShowScore-m_Score)<6.0f){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,100.0f,0.8f);
			p_Text(bb_.g_jscrw/2.0f+88.0f,28.0f,String.valueOf((int)m_plr[70]),0.0f,1.0f,0);
			p_ResetDraw();
			p_SetSize(0.25f,-3717.0f);
			m_n=1;
			while(m_n<=2){
				m_x=(int)(bb_.g_jscrw/2.0f+72.0f);
				m_y=m_n*14+6;
				m_s=bb_app.g_Millisecs()/60%7;
				m_s=0;
				if(m_Lives<=m_n){
					p_Alpha(0.3f);
				}
				p_DrawGlow(1,(float)(m_x),(float)(m_y),(float)(m_s),-12345.0f);
				p_DrawGlow(1,(float)(m_x),(float)(m_y),(float)(m_s),-12345.0f);
				m_n+=1;
			}
			if(m_plr[81]<1.0f){
				m_plr[82]=0.0f;
			}
			if(m_plr[81]<1.0f && m_plr[80]>0.0f){
				m_plr[80]=0.0f;
				m_plr[81]=0.0f;
				m_plr[82]=0.0f;
				if(m_plr[84]==2.0f){
					m_plr[84]=0.0f;
				}
				p_PlaySFX(24,1.0f,1.0f,0.0f);
			}
			// power-up gauge
			if(m_plr[82]>0.0f){
				m_y=34;
				m_w=70;
				if(m_plr[82]<10.0f){
					float t_dy1=(float)m_w/m_plr[82];
					float t_dx1=bb_.g_jscrw/2.0f-(float)m_w;
					p_SetCol(100.0f,200.0f,255.0f,0.4f);
					m_n=1;
					while(m_n<=m_plr[82]){
						if(m_n>m_plr[81]){
							p_SetCol(20.0f,50.0f,100.0f,0.3f);
						}
						p_Rect(t_dx1,(float)(m_y+1),2.0f*t_dy1-8.0f,3.0f);
						p_Rect(t_dx1,(float)(m_y),2.0f*t_dy1-8.0f,6.0f);
						p_Rect(t_dx1,(float)(m_y-1),2.0f*t_dy1-8.0f,8.0f);
						t_dx1+=2.0f*t_dy1;
						m_n+=1;
					}
				}
				if(m_plr[82]>10.0f){
					float t_dx1=(float)m_w/m_plr[82]*m_plr[81];
					p_SetCol(100.0f,200.0f,255.0f,0.4f);
					p_Rect(bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y+1),2.0f*t_dx1,3.0f);
					p_Rect(bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y),2.0f*t_dx1,6.0f);
					p_Rect(bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y-1),2.0f*t_dx1,8.0f);
					m_plr[81]=m_plr[81]+m_plr[83];
					if(bb_math.g_Abs2(m_plr[81]-60.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if(bb_math.g_Abs2(m_plr[81]-120.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if(bb_math.g_Abs2(m_plr[81]-180.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if(bb_math.g_Abs2(m_plr[81]-64.0f)<1.0f){
						m_plr[89]=0.0f;
					}
					if(bb_math.g_Abs2(m_plr[81]-124.0f)<1.0f){
						m_plr[89]=0.0f;
					}
					if(bb_math.g_Abs2(m_plr[81]-184.0f)<1.0f){
						m_plr[89]=0.0f;
					}
				}
			}
		}
		if(m_Lives<3 && m_plr[70]>99.0f){
			m_plr[70]=m_plr[70]-100.0f;
			m_Lives+=1;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_LifeScroll=320.0f;
		}
		// m_a / m_b mark that game / player speed were eased toward a special value this frame
		m_a=0;
		m_b=0;
		if(m_WorldBads==6 && m_plr[80]==2.0f){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==3 && m_plr[80]==3.0f){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==3 && m_plr[80]==5.0f){
			m_PlayerSpeed-=(m_PlayerSpeed-0.3f)/15.0f;
			m_b=1;
		}
		if(m_WorldBads==5 && m_plr[80]==5.0f){
			m_PlayerSpeed-=(m_PlayerSpeed-2.0f)/15.0f;
			m_b=1;
		}
		if(m_WorldBads==3 && m_plr[80]==7.0f){
			m_GameSpeed-=(m_GameSpeed-2.0f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==1 && m_plr[80]==7.0f){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_EndofGame>0){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_EndofGame>0){
			m_PlayerSpeed-=(m_PlayerSpeed-0.2f)/15.0f;
			m_b=1;
		}
		if(m_a==0){
			m_GameSpeed-=(m_GameSpeed-1.0f)/15.0f;
		}
		if(m_b==0){
			m_PlayerSpeed-=(m_PlayerSpeed-1.0f)/15.0f;
		}
		if(m_HatScroll>-320.0f){
			m_HatScroll-=3.0f;
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			float t_dx1=(m_HatScroll-120.0f)*5.0f;
			if(t_dx1<0.0f){
				t_dx1=0.0f;
			}
			if(m_HatScroll<0.0f){
				t_dx1=(m_HatScroll+120.0f)*5.0f;
				if(t_dx1>0.0f){
					t_dx1=0.0f;
				}
			}
			p_Text2(bb_.g_jscrw/2.0f+t_dx1,bb_.g_jscrh*0.75f,m_HatTitle,1.0f,1.0f,0);
		}
		if(m_LifeScroll>-320.0f){
			m_LifeScroll-=3.0f;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			float t_dx1=(m_LifeScroll-120.0f)*5.0f;
			if(t_dx1<0.0f){
				t_dx1=0.0f;
			}
			if(m_LifeScroll<0.0f){
				t_dx1=(m_LifeScroll+120.0f)*5.0f;
				if(t_dx1>0.0f){
					t_dx1=0.0f;
				}
			}
			p_Alpha(0.5f);
			p_Text2(bb_.g_jscrw/2.0f+t_dx1,bb_.g_jscrh*0.25f,"-=-Extra-Life-=-",1.0f,1.0f,0);
		}
		return 0;
	}
	public final int p_LoadImgRaw(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
		String t_s = t_file + ".png";
		m_img[t_fi] = null;
		m_img[t_fi] = (bb_graphics.g_LoadImage2(t_s, t_width, t_height, t_frames, t_flags));
		m_imgd[t_fi * 3 + 0] = t_width;
		m_imgd[t_fi * 3 + 1] = t_height;
		m_imgd[t_fi * 3 + 2] = t_frames;
		return 0;
	}
	public final int p_LoadGlow(int t_fi, String t_file) {
		p_LoadImgRaw(t_fi, "Raw_" + t_file, 73, 73, 49, 1);
		p_LoadImgRaw(t_fi + 20, "Glow_" + t_file, 73, 73, 49, 1);
		return 0;
	}
	public final String p_GetLevelTitle() {
		// seed from the level so the same level always gets the same title
		bb_random.g_Seed = m_LevID + m_OnAct * 3;
		m_m = 0;
		do {
			m_r = (int)(bb_random.g_Rnd2(1.0f,100.0f));
			m_m += 1;
		} while (!(m_m > 123));
		String t_out = "";
		String t_ta = "";
		String t_tb = "";
		String t_tc = "";
		String t_td = "";
		String t_te = "";
		m_a = p_Rand(1.0f,7.0f);
		int tbIndex = m_a;
		if (tbIndex == 1) {
			t_ta = "Inside";
		} else if (tbIndex == 2) {
			t_ta = "Outside";
		} else if (tbIndex == 3) {
			t_ta = "Within";
		} else if (tbIndex == 4) {
			t_ta = "Upon";
		} else if (tbIndex == 5) {
			t_ta = "Open";
		} else if (tbIndex == 6) {
			t_ta = "From";
		} else if (tbIndex == 7) {
			t_ta = "Closed";
		}
		m_a = p_Rand(1.0f,33.0f);
		int tcIndex = m_a;
		if (tcIndex == 1) {
			t_tb = "Red";
		} else if (tcIndex == 2) {
			t_tb = "Neon";
		} else if (tcIndex == 3) {
			t_tb = "Orange";
		} else if (tcIndex == 4) {
			t_tb = "Fluffy";
		} else if (tcIndex == 5) {
			t_tb = "Yellow";
		} else if (tcIndex == 6) {
			t_tb = "Jagged";
		} else if (tcIndex == 7) {
			t_tb = "Green";
		} else if (tcIndex == 8) {
			t_tb = "Friendly";
		} else if (tcIndex == 9) {
			t_tb = "Blue";
		} else if (tcIndex == 10) {
			t_tb = "Dangerous";
		} else if (tcIndex == 11) {
			t_tb = "Pink";
		} else if (tcIndex == 12) {
			t_tb = "Ancient";
		} else if (tcIndex == 13) {
			t_tb = "Purple";
		} else if (tcIndex == 14) {
			t_tb = "Sturdy";
		} else if (tcIndex == 15) {
			t_tb = "Corrupt";
		} else if (tcIndex == 16) {
			t_tb = "Blank";
		} else if (tcIndex == 17) {
			t_tb = "Empty";
		} else if (tcIndex == 18) {
			t_tb = "Fulfilled";
		} else if (tcIndex == 19) {
			t_tb = "Twisted";
		} else if (tcIndex == 20) {
			t_tb = "Bright";
		} else if (tcIndex == 21) {
			t_tb = "Sandy";
		} else if (tcIndex == 22) {
			t_tb = "Icy";
		} else if (tcIndex == 23) {
			t_tb = "Grassy";
		} else if (tcIndex == 24) {
			t_tb = "Brave";
		} else if (tcIndex == 25) {
			t_tb = "Scared";
		} else if (tcIndex == 26) {
			t_tb = "Happy";
		} else if (tcIndex == 27) {
			t_tb = "Last";
		} else if (tcIndex == 28) {
			t_tb = "Found";
		} else if (tcIndex == 29) {
			t_tb = "Original";
		} else if (tcIndex == 30) {
			t_tb = "First";
		} else if (tcIndex == 31) {
			t_tb = "Final";
		} else if (tcIndex == 32) {
			t_tb = "Lost";
		} else if (tcIndex == 33) {
			t_tb = "Discovered";
		}
		m_e = 0;
		do {
			m_a = p_Rand(1.0f,20.0f);
			int tdIndex = m_a;
			if (tdIndex == 1) {
				t_tc = "Platdude";
			} else if (tdIndex == 2) {
				t_tc = "Platizen";
			} else if (tdIndex == 3) {
				t_tc = "Bat";
			} else if (tdIndex == 4) {
				t_tc = "Jumper";
			} else if (tdIndex == 5) {
				t_tc = "Ball";
			} else if (tdIndex == 6) {
				t_tc = "Sphere";
			} else if (tdIndex == 7) {
				t_tc = "Flower";
			} else if (tdIndex == 8) {
				t_tc = "Crystal";
			} else if (tdIndex == 9) {
				t_tc = "Gem";
			} else if (tdIndex == 10) {
				t_tc = "Coin";
			} else if (tdIndex == 11) {
				t_tc = "Spike";
			} else if (tdIndex == 12) {
				t_tc = "Walker";
			} else if (tdIndex == 13) {
				t_tc = "Roller";
			} else if (tdIndex == 14) {
				t_tc = "Line";
			} else if (tdIndex == 15) {
				t_tc = "Bird";
			} else if (tdIndex == 16) {
				t_tc = "Path";
			} else if (tdIndex == 17) {
				t_tc = "Adventure";
			} else if (tdIndex == 18) {
				t_tc = "Monster";
			} else if (tdIndex == 19) {
				t_tc = "Star";
			} else if (tdIndex == 20) {
				t_tc = "Flag";
			}
			if (m_e == 0) {
				t_te = t_tc;
			}
			m_e += 1;
		} while (!(m_e > 1));
		m_a = p_Rand(1.0f,7.0f);
		int teIndex = m_a;
		if (teIndex == 1) {
			t_td = "Cage";
		} else if (teIndex == 2) {
			t_td = "Landscape";
		} else if (teIndex == 3) {
			t_td = "Adventure";
		} else if (teIndex == 4) {
			t_td = "Brick";
		} else if (teIndex == 5) {
			t_td = "Block";
		} else if (teIndex == 6) {
			t_td = "Floor";
		} else if (teIndex == 7) {
			t_td = "Platform";
		}
		m_a = p_Rand(1.0f,14.0f);
		int u_fout = m_a;
		if (u_fout == 1) {
			t_out = t_ta + " " + t_tc;
		} else if (u_fout == 2) {
			t_out = t_ta + " " + t_tb + " " + t_tc;
		} else if (u_fout == 3) {
			t_out = t_tb + " " + t_tc;
		} else if (u_fout == 4) {
			t_out = t_tc + "'s " + t_td;
		} else if (u_fout == 5) {
			t_out = t_tc + "'s " + t_tb + " " + t_td;
		} else if (u_fout == 6) {
			t_out = t_ta + " " + t_td;
		} else if (u_fout == 7) {
			t_out = "The " + t_tb + " " + t_td;
		} else if (u_fout == 8) {
			t_out = t_tc + " " + t_ta;
		} else if (u_fout == 9) {
			t_out = t_tc + "'s " + t_tb + " " + t_td;
		} else if (u_fout == 10) {
			t_out = t_td + " " + t_ta;
		} else if (u_fout == 11) {
			t_out = t_tc + "'s " + t_te;
		} else if (u_fout == 12) {
			t_out = "The " + t_tc + " and the " + t_te;
		} else if (u_fout == 13) {
			t_out = t_tc + " and " + t_te;
		} else if (u_fout == 14) {
			t_out = t_tb + " " + t_tc + "s";
		}
		return t_out;
	}
	public final int p_LevelCaption() {
		if (m_DoPlay < 0) {
			p_DoBG(-123,-123,-123,-123.0f);
		}
		if (m_DoPlay == -160) {
			p_PlaySFX(16,1.0f,1.0f,0.0f);
		}
		if (m_DoPlay == -70) {
			p_DrawGlow(1,0.0f,0.0f,0.0f,-12345.0f);
		}
		if (m_DoPlay == -71) {
			p_DrawGlow(2,0.0f,0.0f,0.0f,-12345.0f);
		}
		if (m_DoPlay == -72) {
			p_DrawGlow(11,0.0f,0.0f,0.0f,-12345.0f);
		}
		m_t = 0;
		if (m_DoPlay == -100) {
			p_LoadImg(11,"world/" + m_BGUse + "_9",36,36,49,1);
		}
		if (m_DoPlay == -115) {
			bb_random.g_Seed = bb_app.g_Millisecs();
			m_m = 0;
			do {
				m_r = (int)(bb_random.g_Rnd2(1.0f,100.0f));
				m_m += 1;
			} while (!(m_m > 123));
			p_ResetStars(100);
			p_ResetParticles(250);
		}
		if (m_DoPlay == -120) {
			p_LoadGlow(2,"NME" + p_rstr(m_NMEs,2,"0"));
		}
		if (m_DoPlay == -118) {
			p_ResetDraw();
			p_DrawGlow(2,-100.0f,-100.0f,0.0f,-12345.0f);
		}
		if (m_DoPlay == -119) {
			p_ResetDraw();
			p_DrawGlow(1,-100.0f,-100.0f,0.0f,-12345.0f);
		}
		m_n = 0;
		do {
			if (m_DoPlay == -(m_n + 80)) {
				p_DrawImg(m_n + 11,-100.0f,-100.0f,0.0f);
			}
			m_n += 1;
		} while (!(m_n > m_t));
		// Slide offset. At DoPlay -160, y is 160 and x is 5, squared to 25 (offscreen right). From
		// -155 to -30 it stays 0. At +10 it becomes -100, since y<30 negates it. OnUpdate stops
		// calling this once DoPlay reaches 29, so the clamp at +30 below is never drawn.
		m_y = bb_math.g_Abs(m_DoPlay);
		m_x = 0;
		if (m_y > 155) {
			m_x = m_y - 155;
		}
		if (m_DoPlay > 0) {
			m_x = -m_DoPlay;
		}
		m_x *= m_x;
		if (m_y < 30) {
			m_x = -m_x;
		}
		p_SetCol(0.0f,90.0f,180.0f,1.0f);
		m_u = 0 - m_x - 64;
		if (m_x > 0) {
			m_u = -64;
		}
		p_Rect((float)(m_u),-64.0f,bb_.g_jscrw + 128.0f,bb_.g_jscrh + 128.0f);
		p_SetSize(4.0f,-3717.0f);
		p_SetRot(m_DoPlay / 4.0f);
		p_DrawImg(99,bb_.g_jscrw / 2.0f + m_u,bb_.g_jscrh / 2.0f,0.0f);
		p_SetCol(255.0f,150.0f,0.0f,0.75f);
		p_Rect(-64.0f,(float)(m_x - 64),bb_.g_jscrw + 128.0f,160.0f);
		p_SetCol(255.0f,255.0f,0.0f,0.5f);
		p_Rect(-64.0f,-64.0f,(float)(m_x * 2 + 164),bb_.g_jscrh + 128.0f);
		p_ResetDraw();
		p_SetSize(5.0f,-3717.0f);
		String t_fout = "World " + p_rstr(m_PickWorld,4,"0") + "-" + String.valueOf(m_PickZone) + "-";
		if (m_OnAct == 1) {
			t_fout = t_fout + "A";
		}
		if (m_OnAct == 2) {
			t_fout = t_fout + "B";
		}
		if (m_OnAct == 3) {
			t_fout = t_fout + "C";
		}
		p_Text((float)(m_x + 96),42.0f,t_fout,0.0f,1.0f,0);
		String t_title = p_GetLevelTitle();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x * 2 + 100),76.0f,t_title,0.0f,1.0f,0);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw - 18.0f,bb_.g_jscrh - 18.0f - m_x,"NeonPlat's Cosmic Adventure",2.0f,2.0f,0);
		m_DoPlay += 1;
		if (m_DoPlay == -30) {
			p_FinaliseLevel();
		}
		if (m_DoPlay > 30) {
			m_DoPlay = 30;
		}
		bb_random.g_Seed = bb_app.g_Millisecs();
		return 0;
	}
	public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o = 0;
		int t_fn = 0;
		do {
			if (m_tx[t_fn] > t_fx - (float)(m_imgd[t_fi * 3 + 0]) * m_J_RetinaD * m_J_Scale_X * 0.5f) {
				if (m_tx[t_fn] < (float)(m_imgd[t_fi * 3 + 0]) * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx) {
					if (m_ty[t_fn] > t_fy - (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f) {
						if (m_ty[t_fn] < (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy) {
							if (m_mdAll > 0) {
								m_o = 1;
							}
						}
					}
				}
			}
			t_fn += 1;
		} while (!(t_fn > 9));
		return m_o;
	}
	public final int p_Line(float t_fx, float t_fy, float t_fw, float t_fh) {
		// queue a line entry in the sprite buffer (15 floats per entry)
		if (m_sprtup < 37485) {
			m_sprt[m_sprtup + 0] = -3715.0f;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = 0.0f;
			m_sprt[m_sprtup + 4] = t_fw;
			m_sprt[m_sprtup + 5] = t_fh;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = (float)(m_J_Blend);
			m_sprtup += 15;
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh) {
		int t_fo = 0;
		int t_fn = 0;
		do {
			if (m_td[t_fn] != 0) {
				if (m_tx[t_fn] > t_fx - t_fw * 0.5f) {
					if (m_ty[t_fn] > t_fy - t_fh * 0.5f) {
						if (m_tx[t_fn] < t_fw * 0.5f + t_fx) {
							if (m_ty[t_fn] < t_fh * 0.5f + t_fy) {
								t_fo = 1;
							}
						}
					}
				}
			}
			t_fn += 1;
		} while (!(t_fn > 9));
		return t_fo;
	}

	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
			
		}
		m_PauseRot=(m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f) % 360.0f;
		t_fx=t_fx+(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy=t_fy-(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx=t_fx+(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy=t_fy-(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_r=(int)((float)m_n+(float)Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			
			
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)m_n+(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			
			
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)m_n-(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			
			
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f+96.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		float t_py=bb_.g_jscrh/2.0f-(float)m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,(float)m_x,(float)m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)m_x,(float)m_y,6.0f);
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,(float)m_x,(float)m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)m_x,(float)m_y,6.0f);
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
		if(p_Button(95,(float)m_x,(float)m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)m_x,(float)m_y,6.0f);
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	
	
	public final int p_ResetPlayers(){
		for(m_n=0;m_n<=499;m_n=m_n+1){
			m_plr[m_n]=0.0f;
		}
		return 0;
	}
	
	public final int p_LoadGame(){
		m_Paused=0;
		m_Lives=3;
		m_OnAct=1;
		m_Dead=0.0f;
		m_Started=120.0f;
		m_Complete=0.0f;
		p_IsWorld(m_PickWorld,m_PickZone);
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1){
			
		}
		p_ResetPlayers();
		m_GameType=(m_PickWorld-1)*5+m_PickZone;
		m_LevID=(m_PickWorld*5+m_PickZone)*7;
		m_LevType=m_WorldTheme;
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)m_n;
		}
		p_BuildMap();
		m_plr[99]=0.4f;
		return 0;
	}
	// Leaves the high score place (1, or 0 for none) in m_n and returns it as text.
	public final String p_MyNth(){
		 String t_fout="";
		 m_n=0;
		 for(m_m=0;m_m<=0;m_m=m_m+1){
			 // Each zone keeps one best score: m_Score that equals or beats it takes 1st. A tie
			 // takes that place. m_n and m_m are shared fields, so this call overwrites them.
			 if(m_Score>=m_High[(m_GameType-1)*1+m_m] && m_n==0){
				 m_n=m_m+1;
			 }
		 }
		int t_place=m_n;
		if(t_place==1){
			t_fout="1st!";
		}else{
			if(t_place==2){
				t_fout="2nd";
			}else{
				if(t_place==3){
					t_fout="3rd";
				}else{
					if(t_place==4){
						t_fout="4th";
					}else{
						if(t_place==5){
							t_fout="5th";
						}else{
							if(t_place==6){
								t_fout="6th";
							}else{
								if(t_place==7){
									t_fout="7th";
								}else{
									if(t_place==8){
										t_fout="8th";
									}else{
										if(t_place==9){
											t_fout="9th";
										}else{
											if(t_place==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		 return t_fout;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			float t_floaty=(float)m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_Complete<100.0f){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"OVER",1.0f,1.0f,0);
			}
			if(m_Complete>100.0f){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Zone",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"Complete",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusic==1){
					m_MusicPlayer.p_JM_Stop(1);
				}
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}

	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;m_credy=9;//size of grid
		float t_gw=bb_.g_jscrw/12;float t_gh=bb_.g_jscrh/12;//tilesize
		if(t_gh>t_gw){t_gw=t_gh;}if(t_gw>t_gh){t_gh=t_gw;}//equalise for square tiles
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);

		float t_cx=bb_.g_jscrw/2-(m_credx*t_gw)*.5f, t_cy=bb_.g_jscrh/2-(m_credy*t_gh)*.5f;//start pos

		m_p=30-(m_CreditsIn);
		p_Alpha(m_CreditsIn/30f);
		float t_gz = t_gw;
		if (m_CreditsIn < 20) {t_gz *= m_CreditsIn/20f;}// Initial zoom
		
		float t_dx, t_dy;

		for(m_x=0;m_x<=m_credx;m_x+=1){
			for(m_y=0;m_y<=m_credy;m_y+=1){
				
				//centre so can draw tile in part circular pos
				m_q=(m_x-m_credx/2);if(m_q<1){m_q-=1;}
				t_dx=t_gw*m_x + (m_p*m_q*bb_math.g_Abs(m_q)) + t_cx;
				t_dx-=t_gz/2;// overlay on size zoom
				m_q=(m_y-m_credy/2);if(m_q<1){m_q-=1;}
				t_dy=t_gh*m_y + (m_p*m_q*bb_math.g_Abs(m_q)) + t_cy;
				t_dy-=t_gz/2;// overlay on size zoom

				// Draw [square]
				p_SetCol(255,255,255,-3717);if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){p_SetCol(0,0,0,-3717);}// Set line colour for square
				p_Rect(t_dx, t_dy, +t_gz+1, +t_gz+1);

				//draw on square
				if(m_x>0&&m_y>0&&m_x<m_credx&&m_y<m_credy){
					p_SetCol(128,128,128,-3717);// Set fill colour for square
					m_q=2;m_w=2;m_e=4;m_r=4;//small size

					if(m_y==m_credy-1){//big last inner row
						if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
						if(m_x==m_credx-3){m_e=-4;}
					}
					p_Rect(t_dx+m_q, t_dy+m_w, +t_gz-m_e, +t_gz-m_r);
				}

				// Draw Outer Edges
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255,0,0,-3717);
					
					m_b=(int)((512f/(m_credx-2))*(m_x-1));
					if(m_b<0){m_b=0;}if(m_b>255){m_b=255;}
					
					m_d=(int)(512-(512f/(m_credx-2))*(m_x-1));
					if(m_d<0){m_d=0;}if(m_d>255){m_d=255;}
					
					m_c=(int)((512f/(m_credy-2))*(m_y-1));
					if(m_c<0){m_c=0;}if(m_c>255){m_c=255;}
					
					m_e=(int)(512-(512f/(m_credy-2))*(m_y-1));
					if(m_e<0){m_e=0;}if(m_e>255){m_e=255;}
					
					m_f=(int)((255f/(m_credx-2))*(m_x-1));
					if(m_f<0){m_f=0;}if(m_f>255){m_f=255;}
					
					
					// square rgb set
					
					if(m_y==0){p_SetCol(m_b,m_d,0,-3717);}
					if(m_x==0){p_SetCol(0,m_e,m_c,-3717);}
					if(m_x==m_credx){p_SetCol(m_e,0,m_c,-3717);}
					if(m_y==m_credy){p_SetCol(m_f,m_f,m_f,-3717);}
					
					m_q=8;m_w=8;m_e=16;m_r=16;//size
					if(m_x==0||m_x==m_credx){m_q=0;m_e=0;}//no size LR
					if(m_y==0||m_y==m_credy){m_w=0;m_r=0;}//no size TB
				
					m_c=1;
					if((m_x==0&&m_y==0)||(m_x==m_credx&&m_y==0)){//no fill on corners
						m_c=0;}
					if((m_x==0&&m_y==m_credy)||(m_x==m_credx&&m_y==m_credy)){
						m_c=0;}
					if(m_c==1){p_Rect(t_dx+m_q, t_dy+m_w, +t_gz-m_e, +t_gz-m_r);}
				}//outer
			}//y
		}//x
		m_z=m_credx;//width
		if(m_Orientation==0){m_z=m_credy;}//height if vertical
		//draw and scroll credit text
		p_Alpha(m_CreditsIn/30f);
		p_SetSize(1,-3717);
		p_SetCol(255,255,255,-3717);
		p_DrawImg(91,bb_.g_jscrw/2,bb_.g_jscrh/2-m_p*24,0);

		// anim scroll Credit Text
		p_SetCol(255,255,255,-3717);
		m_credscrA-=.3f;// speed & direction
		if(p_PlayKeyAll(8, 1)!=0||p_PlayKeyAll(0, 1)!=0){m_credscrA-=1.5f;} // faster

		if(m_credscrA<-16){
			m_credscrA+=16;// 16 is line spacing
			m_credscrB+=1;// advance line no
		}

		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		
		for(m_n=-3;m_n<=4;m_n+=1){
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40)-.3f;
			if(t_fp<0){t_fp=0;}if(t_fp>1){t_fp=1;}
			p_Alpha(1-t_fp);

			m_m=(m_n+m_credscrB)%m_t;if(m_m<0){m_m=m_t+m_m;}//wrap negative index

			float t_xx=bb_.g_jscrw/2+24;
			float t_yy=bb_.g_jscrh/2-m_p*24+m_n*16;
			p_Text(t_xx,m_credscrA+t_yy,bb_.g_CreditText[m_m],.8f,.8f,0);
		}

		// icon
		p_Alpha(m_CreditsIn/30f);
		p_SetCol(255,255,255,-3717);
		p_SetSize(.4f,-3717);
		t_dy=(t_cy+(m_credy-1)*t_gh)+m_p*4;
		p_DrawImg(98,bb_.g_jscrw/2,t_dy,0);

		p_ResetDraw();
		p_Alpha(m_CreditsIn/30f);

		//DeviceWidth...
		t_dx=(t_cx+t_gw*1.5f)-m_p*6;t_dy=(t_cy+t_gh*1.5f)-m_p*3;
		//shadow
		p_SetCol(255,255,255,-3717);
		p_Oval(t_dx,t_dy,+t_gz,+t_gz);
		p_SetCol(128,128,128,-3717);
		p_Oval(t_dx,t_dy,+t_gz-3,+t_gz-3);

		p_SetCol(255,255,255,-3717);
		p_Text(t_dx,t_dy-16,String.valueOf((int)Math.floor(bb_app.g_DeviceWidth())),.8f,.8f,0);
		p_Text(t_dx,t_dy, String.valueOf((int)Math.floor(bb_app.g_DeviceHeight())),.8f,.8f,0);
		p_Text(t_dx,t_dy+16, String.valueOf((int)Math.floor(m_fpsua)),.8f,.8f,0);

		//scw
		t_dx=t_cx+(m_credx-1.5f)*t_gw+m_p*6;t_dy=(t_cy+t_gh*1.5f)-m_p*3;
		//shadow
		p_SetCol(255,255,255,-3717);
		p_Oval(t_dx,t_dy,+t_gz,+t_gz);
		p_SetCol(128,128,128,-3717);
		p_Oval(t_dx,t_dy,+t_gz-3,+t_gz-3);

		p_SetCol(255,255,255,-3717);
		p_Text(t_dx,t_dy-16, String.valueOf((int)Math.floor(bb_.g_jscrw)),.8f,.8f,0);
		p_Text(t_dx,t_dy, String.valueOf((int)Math.floor(bb_.g_jscrh)),.8f,.8f,0);
		p_Text(t_dx,t_dy+16, String.valueOf((int)Math.floor(m_fpsra)),.8f,.8f,0);

		//resol rot
		t_dx=(t_cx+t_gw*1.5f)-m_p*6;t_dy=(t_cy+(m_credy-1.5f)*t_gh)+m_p*3;
		//shadow circ
		p_SetCol(255,255,255,-3717);
		p_Oval(t_dx,t_dy,+t_gz,+t_gz);
		p_SetCol(128,128,128,-3717);
		p_Oval(t_dx,t_dy,+t_gz-3,+t_gz-3);
		//image
		p_SetCol(255,255,255,-3717);
		p_SetSize(1,-3717);
		p_DrawImg(95,t_dx,t_dy,12);

		//credits back/resume
		t_dx=t_cx+(m_credx-1.5f)*t_gw+m_p*6;t_dy=(t_cy+(m_credy-1.5f)*t_gh)+m_p*3;
		//shadow circ
		p_SetCol(255,255,255,-3717);
		p_Oval(t_dx,t_dy,+t_gz,+t_gz);
		p_SetCol(128,128,128,-3717);
		if(bb_.g_J_On_Able==1){p_SetCol(96,160,96,-3717);}//joy on
		p_Oval(t_dx,t_dy,+t_gz-3,+t_gz-3);
		//image
		p_SetCol(255,255,255,-3717);
		p_SetSize(.3f,-3717);
		p_DrawImg(93,t_dx,t_dy,0);


		//enter/quit touch
		if(m_mdAll>0&&m_mdis==0){m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1,1,0);m_kdis=1;}

		//enter/quit
		if(m_kdis==0){if(p_PlayKeyAll(15, 1)!=0||p_PlayKeyAll(10, 1)!=0||p_PlayKeyAll(11, 1)!=0){m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1,1,0);m_mdis=1;}}


		return 0;
	}
		
	// --------------------------------------------------
	// SUBS **************************
	// --------------------------------------------------
		
	// Draw a rect and check if any touch lies within it (with a margin)
	public final int p_Touch(float x,float y,float w,float h) {
		p_Rect(x,y,w,h);
		int c=0;
		for(int p=0;p<=9;p+=1) {
			if(m_td[p]!=0&&(m_tx[p]>x-6&&m_ty[p]>y-6&&m_tx[p]<x+w+12&&m_ty[p]<y+h+12)) {c=1;}
		}
		return c;
	}

    public final int p_OptionBox() {
        p_ResetDraw();
        // Border for Ouya
        if (bb_.g_isOuya == 1) {
            p_Rect(0, 0, 16, 8);
            p_Rect(0, 0, 8, 16);
            p_Rect(0, bb_.g_jscrh - 8, 16, 8);
            p_Rect(0, bb_.g_jscrh - 16, 8, 16);
            p_Rect(bb_.g_jscrw - 16, 0, 16, 8);
            p_Rect(bb_.g_jscrw - 8, 0, 8, 16);
            p_Rect(bb_.g_jscrw - 16, bb_.g_jscrh - 8, 16, 8);
            p_Rect(bb_.g_jscrw - 8, bb_.g_jscrh - 16, 8, 16);
        }
        m_kdis = 1;
        m_mdis = 1;
        if (m_OptionsIn != 30) {
            m_Okdis = 1;
            m_Omdis = 1;
        }
        p_SetCol(150, 75, 0, 0.85f);
        p_Rect(50, ((30 - m_OptionsIn) * 24) + 0, bb_.g_jscrw - 100, bb_.g_jscrh);
        p_SetCol(255, 255, 255, 1);
        m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717);
        if (m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717);
        }
        m_x = 100 - ((30 - m_OptionsIn) * 12);
        m_y = 60;
        p_SetRot(0 - (m_CogSpin * 0.66f));
        p_DrawImg(95, m_x, m_y, 8);
        p_SetRot(m_CogSpin * 0.33f);
        p_DrawImg(95, m_x, m_y, 9);
        m_s = 10;
        p_SetRot(m_CogSpin);
        m_a = p_Button(95, m_x, m_y, m_s);
        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);
            p_Save();
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717);
        p_Text(m_x + 76, m_y, "<[BACK]", 0, 1, 0);
        // -- Overscan slider for Ouya
        if (bb_.g_isOuya == 1) {
            m_y = 92 - ((30 - m_OptionsIn) * 12);
            p_ResetDraw();
            p_SetSize(2.0f, -3717);
            p_Text((bb_.g_jscrw) * 0.6f, m_y, "L1 <      Overscan      > R1", 1, 1, 0);
            p_SetCol(0, 128, 255, 0.5f);
            p_SetSize(1.0f, -3717);
            p_Rect((bb_.g_jscrw * 0.6f) - 128, m_y - 5, 256, 9);
            p_SetCol(255, 255, 0, 0.75f);
            p_Rect((bb_.g_jscrw * 0.6f) - 132 + (m_Set[14] * 2.67f), m_y - 8, 8, 16);
            if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, m_y - 8, 256, 16) != 0 && m_Omdis == 0) {
                m_Omdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                if (bb_.g_overscan > 1) {
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32) {
                    m_Set[14] = 96;
                }
            }
            if (p_PlayKeyAll(14, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] - 16;
                m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] + 16;
                m_Okdis = 1;
            }
            if (m_Set[14] < 1) {
                m_Set[14] = 1;
            }
            if (m_Set[14] > 96) {
                m_Set[14] = 96;
            }
            bb_.g_overscan = m_Set[14];
        }
        m_o = 1;
        m_x = 100;
        m_y = ((30 - m_OptionsIn) * 24) + 130;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (bb_.g_HasMusic == 0) {
            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : On", 0, 0, 0);
            }
            if (m_Set[5] < 0 || m_Set[5] > 1) {
                m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusic == 1) {
            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : SFX + Music", 0, 0, 0);
            }
            if (m_Set[5] == 2) {
                p_Text(m_x, m_y, "Sound : SFX", 0, 0, 0);
            }
            if (m_Set[5] == 3) {
                p_Text(m_x, m_y, "Sound : Music", 0, 0, 0);
            }
            if (m_Set[5] < 0 || m_Set[5] > 3) {
                m_Set[5] = 0;
            }
        }
        if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
            if (bb_.g_HasMusic == 1) {
                m_Set[5] = (m_Set[5] + 1) % 4;
                if (m_Set[5] == 2 || m_Set[5] == 0) {
                    p_StopTune();
                }
            }
            if (bb_.g_HasMusic == 0) {
                m_Set[5] = 1 - m_Set[5];
                if (m_Set[5] < 0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[6] == 0) {
            p_Text(m_x, m_y, "Throw | Jump", 0, 0, 0);
        }
        if (m_Set[6] == 1) {
            p_Text(m_x, m_y, "Jump | Throw", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[6] = 1 - m_Set[6];
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[7] == 0) {
            p_Text(m_x, m_y, "DPad Left", 0, 0, 0);
        }
        if (m_Set[7] == 1) {
            p_Text(m_x, m_y, "DPad Right", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[7] = 1 - m_Set[7];
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[1] == 0) {
            p_Text(m_x, m_y, "Heavy Glow", 0, 0, 0);
        }
        if (m_Set[1] == 1) {
            p_Text(m_x, m_y, "Normal Glowy", 0, 0, 0);
        }
        if (m_Set[1] == 2) {
            p_Text(m_x, m_y, "Minimal Glow", 0, 0, 0);
        }
        if (m_Set[1] == 3) {
            p_Text(m_x, m_y, "No Glow", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[1] = (m_Set[1] + 1) % 4;
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        if (bb_.g_isOuya == 0) {
            m_o += 1;
            m_x = 100;
            m_y += 40;
            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255, 255, 255, 1);
            p_SetSize(2.0f, -3717);
            if (bb_.g_iCadeControls == 0) {
                p_Text(m_x, m_y, "iCade : Off", 0, 0, 0);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text(m_x, m_y, "iCade : On", 0, 0, 0);
            }
            if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1, 1, 0);
                m_n = 0;
                while (m_n <= 19) {
                    m_but[m_n] = 0;
                    m_n = m_n + 1;
                }
            }
        }
        if (m_Paused == 0) {
            m_o += 1;
            m_x = (int) (bb_.g_jscrw - 264);
            m_y += 50;
            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, 180, 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255, 255, 255, 1);
            p_SetSize(2.0f, -3717);
            p_Text(m_x, m_y, "Credits", 0, 0, 0);
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                m_CreditsOn = 1;
                m_Okdis = 0;
                m_Omdis = 0;
                m_OptionsOn = 0;
            }
        }
        if (m_Okdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && m_OptionsSelect == 0) {
            m_Okdis = 1;
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);
            p_Save();
        }
        if (m_Okdis == 0 && (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && m_OptionsSelect > 0) {
            m_OptionsSelect -= 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        if (m_Okdis == 0 && (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && m_OptionsSelect < m_o) {
            m_OptionsSelect += 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        if (m_mdAll == 0) {
            m_Omdis = 0;
        }
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_LoadSFX(int t_fs) {
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }

    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {
        // -- Reserve Image
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);
        m_imgd[t_fi * 3] = t_width;
        m_imgd[(t_fi * 3) + 1] = t_height;
        m_imgd[(t_fi * 3) + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }
	
	public final int p_Loader()
	{
		//Measure screen resolution
		this.m_J_Retina = 1;
		this.m_J_RetinaD = 1.0f;
		if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
			this.m_J_Retina = 2;
			this.m_J_RetinaD = 0.5f;
		}
		if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
			this.m_J_Retina = 4;
			this.m_J_RetinaD = 0.25f;
		}
		if (bb_.g_UseHDImages == 0) {
			this.m_J_Retina = 1;
			this.m_J_RetinaD = 1.0f;
		}
		//Load Switch Starts Here
		int loadStep = this.m_J_Loader;
		if (loadStep == 1) {
			this.p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			this.p_LoadSFX(96);
		} else {
			if (loadStep == 2) {
				this.p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
			} else {
				if (loadStep == 3) {
					this.p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
				} else {
					if (loadStep == 4) {
						this.p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
						if (this.m_FirstLoad_Jingle == 0) {
							this.p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
							this.m_FirstLoad_Jingle = 1;
						}
					} else {
						if (loadStep == 5) {
							this.p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
						} else {
							if (loadStep == 6) {
								this.p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
							} else {
								if (loadStep == 7) {
									this.p_LoadSFX(1);
								} else {
									if (loadStep == 8) {
										this.p_LoadSFX(95);
									} else {
										if (loadStep == 9) {
											this.p_LoadSFX(98);
											this.p_LoadImg(19, "rings", 64, 64, 16, 1);
										} else {
											if (loadStep == 10) {
												this.p_LoadSFX(99);
												this.p_LoadImg(20, "moons", 64, 64, 16, 1);
											} else {
												if (loadStep == 11) {
													this.p_LoadImg(99, "menu", 256, 256, 4, 1);
												} else {
													if (loadStep == 12) {
														this.p_LoadImg(98, "logo", 256, 128, 1, 1);
													} else {
														if (loadStep == 13) {
															this.p_LoadImg(96, "parts", 16, 16, 64, 1);
														} else {
															if (loadStep == 14) {
																this.p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
															} else {
																if (loadStep == 15) {
																	this.p_LoadImg(85, "common/circle", 256, 256, 4, 1);
																} else {
																	if (loadStep == 16) {
																		this.p_LoadImg(86, "common/light", 32, 32, 4, 1);
																	} else {
																		if (loadStep == 17) {
																			this.p_ReserveImg(81, 2048, 2048);
																		} else {
																			if (loadStep == 18) {
																				this.p_LoadGlow(1, "Plat");
																			} else {
																				if (loadStep == 19) {
																					this.p_LoadGlow(2, "NME" + this.p_rstr(this.m_NMEs, 2, "0"));
																				} else {
																					if (loadStep == 20) {
																						this.p_LoadImg(11, "world/" + this.m_BGUse + "_9", 36, 36, 49, 1);
																					} else {
																						if (loadStep == 21 || loadStep == 22 || loadStep == 23 || loadStep == 24 || loadStep == 25 || loadStep == 26 || loadStep == 27) {
																							// nothing to load for these steps
																						} else {
																							if (loadStep == 28) {
																								this.p_LoadSFX(1);
																							} else {
																								if (loadStep == 29) {
																									this.p_LoadSFX(2);
																								} else {
																									if (loadStep == 30) {
																										this.p_LoadSFX(3);
																									} else {
																										if (loadStep == 31) {
																											this.p_LoadSFX(4);
																										} else {
																											if (loadStep == 32) {
																												this.p_LoadSFX(5);
																											} else {
																												if (loadStep == 33) {
																													this.p_LoadSFX(6);
																												} else {
																													if (loadStep == 34) {
																														this.p_LoadSFX(7);
																													} else {
																														if (loadStep == 35) {
																															this.p_LoadSFX(8);
																														} else {
																															if (loadStep == 36) {
																																this.p_LoadSFX(9);
																															} else {
																																if (loadStep == 37) {
																																	this.p_LoadSFX(10);
																																} else {
																																	if (loadStep == 38) {
																																		this.p_LoadSFX(11);
																																	} else {
																																		if (loadStep == 39) {
																																			this.p_LoadSFX(12);
																																		} else {
																																			if (loadStep == 40) {
																																				this.p_LoadSFX(13);
																																			} else {
																																				if (loadStep == 41) {
																																					this.p_LoadSFX(14);
																																				} else {
																																					if (loadStep == 42) {
																																						this.p_LoadSFX(15);
																																					} else {
																																						if (loadStep == 43) {
																																							this.p_LoadSFX(16);
																																						} else {
																																							if (loadStep == 44) {
																																								this.p_LoadSFX(17);
																																							} else {
																																								if (loadStep == 45) {
																																									this.p_LoadSFX(18);
																																								} else {
																																									if (loadStep == 46) {
																																										this.p_LoadSFX(19);
																																										this.p_LoadSFX(23);
																																									} else {
																																										if (loadStep == 47) {
																																											this.p_LoadSFX(20);
																																										} else {
																																											if (loadStep == 48) {
																																												this.p_LoadSFX(21);
																																											} else {
																																												if (loadStep == 49) {
																																													this.p_LoadSFX(22);
																																													this.p_LoadSFX(24);
																																												} else {
																																													if (loadStep == 50) {
																																														this.p_LoadImg(70, "icons", 64, 64, 16, 1);
																																													} else {
																																														if (loadStep == 51) {
																																															this.p_LoadImg(71, "tris", 64, 64, 16, 1);
																																														} else {
																																															if (loadStep == 52) {
																																																this.p_LoadImg(72, "youregone", 32, 32, 64, 1);
																																															} else {
																																																this.m_J_Loader = 0;
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (this.m_J_Loader > 0) {
			this.m_J_Loader += 1;
		}
		this.p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
	{
		int t_fn = 0;
		this.p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		return this.m_tx[t_fn] > t_fx - (float)(this.m_imgd[t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < (float)(this.m_imgd[t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - (float)(this.m_imgd[t_fi * 3 + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < (float)(this.m_imgd[t_fi * 3 + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy && this.m_mdAll > 0 ? 1 : 0;
	}
	public final String p_BadgeID(int t_fn)
	{
		int badge = t_fn;
		if (badge == 0) {
			return "Test Badge|This is a Test Badge which has no purpose.";
		} else {
			return "";
		}
	}
	public final String p_BadgeName(int t_fn)
	{
		return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[0];
	}
	public final int p_ShowBadges()
	{
		this.p_ResetDraw();
		this.m_w = 160;
		for (this.m_b = 0; this.m_b <= 12; this.m_b = this.m_b + 1) {
			if (this.m_BadgeTick[this.m_b] > 0) {
				this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
				this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
				if (this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16) {
					this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
				}
				if (this.m_x > 0) {
					this.m_x = 0;
				}
				if (this.m_BadgeTick[this.m_b] > 240) {
					this.m_BadgeTick[this.m_b] = 0;
				}
				this.p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
				this.p_Rect((float)(this.m_x), bb_.g_jscrh - (this.m_b + 1) * 34, 160.0f, 32.0f);
				this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				if (this.m_BadgeGet[this.m_b] > 1) {
					this.p_Text((float)(this.m_x + 16), 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), this.p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f, 0);
				}
				if (this.m_BadgeGet[this.m_b] == 1) {
					this.p_Text((float)(this.m_x + 16), 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), "UNLOCKED WORLD\\n" + ("World " + this.p_rstr(this.m_BadgeWorld[this.m_b], 4, "0")), 0.0f, 0.0f, 0);
				}
				if (this.m_BadgeGet[this.m_b] < 64) {
					this.p_SetSize(0.5f, -3717.0f);
					this.p_DrawImg(80, (float)(this.m_x + (this.m_w - 16)), bb_.g_jscrh - (this.m_b + 1) * 34 + 16.0f, (float)(this.m_BadgeGet[this.m_b]));
					this.p_SetSize(1.0f, -3717.0f);
				}
			}
		}
		return 0;
	}

    @Override
    public final int p_OnUpdate() {
        if (bb_.g_isOuya == 0) {
            this.m_but[19] = bb_input.g_KeyHit(416);
        }
        if (bb_.g_isOuya == 1) {
            this.m_but[19] = bb_input.g_JoyHit(14, 0) > 0 ? 1 : 0;
        }
        if (bb_input.g_KeyHit(112) != 0) {
            bb_.g_DebugMode = 1 - bb_.g_DebugMode;
        }
        if (bb_input.g_KeyHit(113) != 0) {
            this.m_ScreenshotMode = 1 - this.m_ScreenshotMode;
        }
        if (bb_input.g_KeyHit(122) != 0) {
            p_FullscreenFlip();
        }
        if (bb_input.g_KeyHit(432) != 0) {
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if (bb_.g_HasMusicStream == 1) {
            if (!(this.m_Paused == 0 || this.m_J_MusicPlaying != 1)) {
                bb_audio.g_PauseMusic();
            }
            if (this.m_Paused == 0 && this.m_J_MusicPlaying == 1) {
                bb_audio.g_ResumeMusic();
            }
        }
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Alive_U(this.m_Paused, (this.m_Set[5] == 1 || this.m_Set[5] == 3) ? 1 : 0);
        }
        if (bb_app.g_Millisecs() - this.m_lmsu > 0) {
            this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
        }
        this.m_fpsua = ((this.m_fpsua * 9) + this.m_fpsu) / 10;
        this.m_lmsu = bb_app.g_Millisecs();
        this.m_mwx = this.m_mx;
        this.m_mwy = this.m_my;
        float t_overscanY = bb_.g_overscan * (((float) bb_app.g_DeviceHeight()) / ((float) bb_app.g_DeviceWidth()));
        this.m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan) / this.m_scaleX);
        this.m_my = (int) ((bb_input.g_MouseY() - t_overscanY) / this.m_scaleY);
        if (this.m_md == 0 && bb_input.g_MouseDown(0) != 0) {
            this.m_mwx = this.m_mx;
            this.m_mwy = this.m_my;
        }
        this.m_mdAll = bb_input.g_MouseDown(0);
        this.m_mdAll2 = bb_input.g_MouseHit(0);
        this.m_n = 0;
        while (this.m_n <= 9) {
            this.m_td[this.m_n] = 0;
            this.m_tx[this.m_n] = -3717;
            this.m_ty[this.m_n] = -3717;
            if (bb_input.g_TouchDown(this.m_n) != 0) {
                this.m_td[this.m_n] = 1;
                this.m_tx[this.m_n] = (int) ((bb_input.g_TouchX(this.m_n) - bb_.g_overscan) / this.m_scaleX);
                this.m_ty[this.m_n] = (int) ((bb_input.g_TouchY(this.m_n) - t_overscanY) / this.m_scaleY);
                this.m_mdAll = 1;
            }
            this.m_n += 1;
        }
        this.m_md = bb_input.g_MouseDown(0);
        if (this.m_mdAll == 0) {
            this.m_mdis = 0;
        }
        if (this.m_mdel > 0) {
            this.m_mdel -= 1;
        }
        if (bb_.g_isOuya == 1) {
            this.m_md = 0;
            this.m_mdel = 0;
            this.m_mdis = 0;
            this.m_mdAll = 0;
            this.m_KeyPadMouse = 1;
        }
        if (!(p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0 || p_PlayKeyAll(5, 1) != 0 || p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(16, 1) != 0 || p_PlayKeyAll(17, 1) != 0 || p_PlayKeyAll(99, 1) != 0)) {
            this.m_kdis = 0;
        }
        if (!(this.m_kdis != 0 || this.m_mdis != 0 || p_PlayKeyAll(99, 1) == 0 || this.m_GameMode != 1 || (this.m_CreditsOn != 1 && this.m_OptionsOn != 1 && this.m_BadgesOn != 1))) {
            this.m_CreditsOn = 0;
            this.m_BadgesOn = 0;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        if (this.m_OptionsOn == 1) {
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        if (this.m_J_Loader == 0) {
            int t_mode = this.m_GameMode;
            if (t_mode == 1) {
                p_Menu();
            } else if (t_mode == 2) {
                p_LoadMenu();
                this.m_GameMode = 1;
            } else if (t_mode == 4) {
                p_OuyaQuit();
            } else if (t_mode == 5) {
                p_WaitStart(0);
            } else if (t_mode == 10) {
                if (this.m_KeyPadMouse == 2) {
                    p_TouchMyButt(0);
                }
                if (this.m_DoPlay > 0 && this.m_Paused == 0) {
                    p_Game();
                }
                if (this.m_DoPlay < 29) {
                    p_LevelCaption();
                }
                p_InGame();
                if (this.m_KeyPadMouse == 2) {
                    p_TouchMyButt(1);
                }
            } else if (t_mode == 11) {
                p_LoadGame();
            }
            if (this.m_GameMode == 10 && this.m_EndofGame > 0) {
                p_GameOver();
            }
            if (this.m_GameMode == 1 || this.m_GameMode == 2) {
                p_GameOver();
            }
            if (this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_CreditsIn > 0)) {
                p_CreditBox();
            }
            if (this.m_CreditsOn == 0 && this.m_CreditsIn > 0) {
                this.m_CreditsIn -= 1;
            }
            if (this.m_CreditsOn == 1 && this.m_CreditsIn < 30) {
                this.m_CreditsIn += 1;
            }
            if (this.m_OptionsOn == 1 || this.m_OptionsIn > 0) {
                p_OptionBox();
            }
            if (this.m_OptionsOn == 0 && this.m_OptionsIn > 0) {
                this.m_OptionsIn -= 1;
            }
            if (this.m_OptionsOn == 1 && this.m_OptionsIn < 30) {
                this.m_OptionsIn += 1;
            }
            if (this.m_BadgesOn == 0 && this.m_BadgesIn > 0.0f) {
                this.m_BadgesIn -= (this.m_BadgesIn - 0.0f) / 16.0f;
                if (this.m_BadgesIn < 4.0f) {
                    this.m_BadgesIn = 0.0f;
                }
            }
            float t_fw = bb_.g_jscrw - 140.0f;
            if (this.m_BadgesOn == 1 && this.m_BadgesIn < t_fw) {
                this.m_BadgesIn -= (this.m_BadgesIn - t_fw) / 16.0f;
                if (bb_math.g_Abs2(this.m_BadgesIn - t_fw) < 4.0f) {
                    this.m_BadgesIn = t_fw;
                }
            }
        }
        if (this.m_J_Loader > 0) {
            p_Loader();
        }
        if (bb_.g_iCadeControls == 1) {
            // iCade: each button sends one letter when pressed (2) and another when released (0)
            do {
                this.m_a = bb_input.g_GetChar();
                if (this.m_a > 0) {
                    String t_key = String.valueOf((char) this.m_a);
                    if (t_key.equals("W") || t_key.equals("w")) {
                        this.m_but[0] = 2;
                    } else if (t_key.equals("E") || t_key.equals("e")) {
                        this.m_but[0] = 0;
                    } else if (t_key.equals("X") || t_key.equals("x")) {
                        this.m_but[8] = 2;
                    } else if (t_key.equals("Z") || t_key.equals("z")) {
                        this.m_but[8] = 0;
                    } else if (t_key.equals("A") || t_key.equals("a")) {
                        this.m_but[3] = 2;
                    } else if (t_key.equals("Q") || t_key.equals("q")) {
                        this.m_but[3] = 0;
                    } else if (t_key.equals("D") || t_key.equals("d")) {
                        this.m_but[5] = 2;
                    } else if (t_key.equals("C") || t_key.equals("c")) {
                        this.m_but[5] = 0;
                    } else if (t_key.equals("Y") || t_key.equals("y")) {
                        this.m_but[13] = 2;
                    } else if (t_key.equals("T") || t_key.equals("t")) {
                        this.m_but[13] = 0;
                    } else if (t_key.equals("U") || t_key.equals("u")) {
                        this.m_but[14] = 2;
                    } else if (t_key.equals("F") || t_key.equals("f")) {
                        this.m_but[14] = 0;
                    } else if (t_key.equals("I") || t_key.equals("i")) {
                        this.m_but[15] = 2;
                    } else if (t_key.equals("M") || t_key.equals("m")) {
                        this.m_but[15] = 0;
                    } else if (t_key.equals("O") || t_key.equals("o")) {
                        this.m_but[16] = 2;
                    } else if (t_key.equals("G") || t_key.equals("g")) {
                        this.m_but[16] = 0;
                    } else if (t_key.equals("H") || t_key.equals("h")) {
                        this.m_but[10] = 2;
                    } else if (t_key.equals("R") || t_key.equals("r")) {
                        this.m_but[10] = 0;
                    } else if (t_key.equals("J") || t_key.equals("j")) {
                        this.m_but[11] = 2;
                    } else if (t_key.equals("N") || t_key.equals("n")) {
                        this.m_but[11] = 0;
                    } else if (t_key.equals("K") || t_key.equals("k")) {
                        this.m_but[12] = 2;
                    } else if (t_key.equals("P") || t_key.equals("p")) {
                        this.m_but[12] = 0;
                    } else if (t_key.equals("L") || t_key.equals("l")) {
                        this.m_but[17] = 2;
                    } else if (t_key.equals("V") || t_key.equals("v")) {
                        this.m_but[17] = 0;
                    }
                }
            } while (this.m_a != 0);
        }
        this.m_n = 0;
        while (this.m_n <= 18) {
            if (this.m_but[this.m_n] == 1) {
                this.m_but[this.m_n] = 0;
            }
            this.m_n += 1;
        }
        if (bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0) {
            if (this.m_Set[10] < 32) {
                this.m_Set[10] = 32;
            }
            if (((float) this.m_Set[10]) > bb_.g_jscrw - 32.0f) {
                this.m_Set[10] = (int) (bb_.g_jscrw - 32.0f);
            }
            if (this.m_Set[11] < 32) {
                this.m_Set[11] = 32;
            }
            if (((float) this.m_Set[11]) > bb_.g_jscrh - 32.0f) {
                this.m_Set[11] = (int) (bb_.g_jscrh - 32.0f);
            }
            if (this.m_Set[12] < 8) {
                this.m_Set[12] = 8;
            }
            if (this.m_Set[12] > 25) {
                this.m_Set[12] = 25;
            }
            this.m_DPadX = this.m_Set[10];
            this.m_DPadY = (int) (bb_.g_jscrh - ((float) this.m_Set[11]));
            this.m_DPadZ = ((float) this.m_Set[12]) / 10.0f;
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
            p_SetSize(this.m_DPadZ, -3717.0f);
            if (p_Button(94, ((float) this.m_DPadX) - (32.0f * this.m_DPadZ), (float) this.m_DPadY, 4) != 0 && this.m_Paused == 0) {
                this.m_but[3] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, ((float) this.m_DPadY) - (32.0f * this.m_DPadZ), 1) != 0 && this.m_Paused == 0) {
                this.m_but[0] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, ((float) this.m_DPadY) + (32.0f * this.m_DPadZ), 9) != 0 && this.m_Paused == 0) {
                this.m_but[8] = 1;
            }
            if (p_Button(94, ((float) this.m_DPadX) + (32.0f * this.m_DPadZ), (float) this.m_DPadY, 6) != 0 && this.m_Paused == 0) {
                this.m_but[5] = 1;
            }
            p_DrawImg(94, (float) this.m_DPadX, (float) this.m_DPadY, 5.0f);
            if (this.m_Paused > 0) {
                // While paused the pad can be dragged with one finger and scaled with two
                p_SetSize(3.0f, -3717.0f);
                if (p_Button0(94, (float) this.m_DPadX, (float) this.m_DPadY, 0) != 0 && this.m_td[1] == 0) {
                    this.m_Set[10] = this.m_tx[0];
                    this.m_Set[11] = (int) (bb_.g_jscrh - ((float) this.m_ty[0]));
                }
                if (this.m_td[1] == 0) {
                    this.m_e = 0;
                    this.m_f = 0;
                }
                if (!(this.m_td[0] == 0 || this.m_td[1] == 0)) {
                    this.m_d = this.m_tx[0] - this.m_tx[1];
                    if (this.m_tx[1] < this.m_tx[0]) {
                        this.m_d = this.m_tx[1] - this.m_tx[0];
                    }
                    this.m_d /= 16;
                    if (this.m_e == 1) {
                        this.m_Set[12] = this.m_Set[12] - (this.m_d - this.m_f);
                    }
                    this.m_f = this.m_d;
                    this.m_e = 1;
                }
            }
            p_SetSize(this.m_DPadZ * 1.5f, -3717.0f);
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) - (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) - (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[10] = 1;
            }
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) + (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) + (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[11] = 1;
            }
        }
        if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
            this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
            this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
            this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
            if (bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f) {
                this.m_J_AXU = this.m_J_AX;
            }
            if (bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f) {
                this.m_J_AYU = this.m_J_AY;
            }
            if (p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7) != 0) {
                this.m_J_AX_Level = bb_input.g_AccelX();
                this.m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
            p_SetSize(1.0f, -3717.0f);
            p_Oval(24.0f + (this.m_J_AXU * 20.0f), (bb_.g_jscrh - 24.0f) + (this.m_J_AYU * 20.0f), 4.0f, 4.0f);
        }
        if (bb_.g_iCadeControls == 1) {
            this.m_J_AX = 0.0f;
            this.m_J_AXU = 0.0f;
            this.m_J_AY = 0.0f;
            this.m_J_AYU = 0.0f;
        }
        if (bb_.g_DebugMode == 1 && this.m_GameMode != 5) {
            p_ResetDraw();
            if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
                p_Text(16.0f, 0.5f * bb_.g_jscrh, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
            if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
                p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
        }
        p_ShowBadges();
        return 0;
    }

    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
        if (t_req == this.m_get_req) {
            bb_std_lang.print("Http GET complete! " + String.valueOf(t_req.p_Status()));
            this.m_GotURL = 1;
            this.m_URLData = t_req.p_ResponseText();
            if (this.m_URLData.equals("")) {
                return;
            }
            bb_.g_J_On_Able = 1;
        }
    }
}
