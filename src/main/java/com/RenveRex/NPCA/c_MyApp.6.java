package com.RenveRex.NPCA;

// This file shows part of the class c_MyApp. This part covers high-score saving, the quit and start
// screens, touch buttons, tile map lookups, particle and object spawning, positional sound and colour helpers.
// Members used here that are declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_Reload()
//   public final int p_Enlock(int t_first)
//   public final int p_Save()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_MouseIn_Radius(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{

	int m_x = 0;
	int m_y = 0;
	int m_n = 0;
	int m_GameMode = 0;
	int m_J_Retina = 0;
	int m_GameType = 0;
	int m_Paused = 0;
	int[] m_Set = new int[25];
	int[] m_High = new int[255000];
	int m_g = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan = 0;
	int[] m_chan = new int[33];
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_mx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	float m_J_Scale_X = 0;
	float m_J_Scale_Y = 0;
	float m_J_Rot = 0;
	float m_J_R = 0;
	float m_J_G = 0;
	float m_J_B = 0;
	float m_J_A = 0;
	int m_J_Blend = 0;
	int m_m = 0;
	int m_u = 0;
	int m_Score = 0;
	int m_OnAct = 0;
	int m_wr = 0;
	float m_DPadZ = 0;
	int m_tButA = 0;
	int m_tButB = 0;
	float m_scrx = 0;
	int[] m_matrix = new int[100];
	float[] m_map = new float[657000];
	int m_Lives = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	float[] m_obj = new float[5100];
	public final int p_LoadMenu()
	{
		// There is one best-score slot per game type, at index GameType-1, so GameType must be at
		// least 1. For example, type 3 uses m_High[2].
		m_g=(m_GameType-1)*1;
		m_u=-1;
		m_n=0;
		// This loop runs once, for n=0 only. A score equal to the stored one does not replace it.
		while(m_n<=0)
		{
			if(m_Score>m_High[m_g+m_n] && m_u==-1){m_u=m_n;}
			m_n+=1;
		}
		if(m_u>-1)
		{
			m_n=0;
			// The start value is 0 and u is at least 0, so this loop never runs.
			while(m_n>=m_u+1)
			{
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// A second table starts at offset 51000 and holds the furthest m_OnAct-1 reached. For
		// example, type 3 uses m_High[51002].
		m_g+=51000;
		m_m=m_OnAct-1;
		if(m_m>(m_High[m_g])){m_High[m_g]=m_m;}
		// Saving happens only after both tables are updated.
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
	public final int p_OuyaQuit()
	{
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,(float)(bb_.g_jscrw/2.0f),(float)(bb_.g_jscrh/2.0f),0.0f);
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
				// Setting both flags stops the same press from also being handled by game mode 1
				// on the next frame.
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
	public final int p_WaitStart(int t_fn)
	{
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// u is the smaller screen side, so the circles fit in either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){m_u=(int)(bb_.g_jscrh);}
		// The spinner advances 16 degrees per frame. Its 11 dots sit 16 degrees apart, with alpha
		// rising from 0 to 1, which gives a fading tail.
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
		// With t_fn 0 the prompt is drawn and play starts in the same call.
		if(t_fn==0)
		{
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_TouchMyButt(int t_show)
	{
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		// m_Set[12] is kept within 96..256, so m_DPadZ stays within 24..64. For example, 128 gives
		// 32, putting A at (w-128, h-48) and B at (w-48, h-80).
		if(m_Set[12]<96){m_Set[12]=96;}
		m_DPadZ=m_Set[12]/4.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.5f);
		// The flags are cleared on every call, so they report only the current frame, and only
		// when t_show is 0.
		m_tButA=0;
		m_tButB=0;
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
		if(m_Paused>0 && t_show==0)
		{
			// While paused, a vertical drag on the right half resizes the pad by 1.5 times the
			// movement. Moves of 1 pixel or less are ignored.
			if(bb_math.g_Abs(m_mwy-m_my)>1 && m_mdAll>0 && m_mx>bb_.g_jscrw/2.0f){m_Set[12]=(int)(m_Set[12]+(m_mwy-m_my)*1.5f);}
			if(m_Set[12]<96){m_Set[12]=96;}
			if(m_Set[12]>256){m_Set[12]=256;}
		}
		return 0;
	}
	public final int p_GetMatrix(float t_fx,float t_fy,int t_isPlayer)
	{
		int t_ox=0;
		int t_ix=0;
		int t_iy=0;
		// Slots 1-9 receive the 3x3 neighbourhood in row order, with 5 as the centre tile. Cells
		// off the 2048x32 map stay 0.
		for(t_ox=0;t_ox<=9;t_ox=t_ox+1)
		{
			m_matrix[t_ox]=0;
		}
		// The int cast truncates toward zero, so a coordinate between -1 and 0 reads column or row
		// 0.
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
	public final int p_FullMatrix(float t_fx,float t_fy,int t_isPlayer)
	{
		// The map uses 32-pixel tiles. x is offset by half a tile, so x=48 gives column 2.
		p_GetMatrix((int)((t_fx+16)/32),(int)(t_fy/32),1);
		return 0;
	}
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
	public final int p_PutTile(int t_fx,int t_fy,int t_fp,int t_fn)
	{
		// Off-map writes are dropped. t_fp is a layer from 0 to 9 and is not checked, so a larger
		// value lands in the next cell.
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32)
		{
			m_map[(t_fy*2048+t_fx)*10+t_fp]=t_fn;
		}
		return 0;
	}
	public final int p_FreeParticle()
	{
		int t_fc=-1;
		// Type 0 marks a free slot. The scan covers m_MostParticles+1 slots with no break, so it
		// returns the offset of the last free slot, or -1 if none is free.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1)
		{
			if(m_Part[t_fn*10]==0.0f){t_fc=t_fn*10;}
		}
		return t_fc;
	}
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
			// The stored life is one more than given, so a life of 0 still leaves a nonzero value.
			// Note that param goes to slot 9 and param2 to slot 8.
			m_Part[t_ff+7]=t_flife+1;
			m_Part[t_ff+8]=t_fparam2;
			m_Part[t_ff+9]=t_fparam;
		}
		return 0;
	}
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy)
	{
		// For example, 50 points with 3 lives scores 150.
		if(m_Lives>1){t_fScore*=m_Lives;}
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower)
	{
		// The value -3717 means "pick randomly".
		if(t_fdirection==-3717.0f){t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);}
		if(t_fpower==-3717.0f){t_fpower=bb_random.g_Rnd2(3.0f,8.0f);}
		int t_ff=p_FreeParticle();
		if(t_ff>-1)
		{
			m_Part[t_ff+0]=t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// A direction of 0 points up, because screen y grows downward. For example, 90 with
			// power 5 gives vx=5 and vy≈0.
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=t_fink;
			m_Part[t_ff+9]=p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	public final int p_isFloor(int t_fn,int t_isPlayer)
	{
		int t_ft=0;
		if(t_fn==1 || t_fn==2){t_ft=1;}
		if(t_fn==8 || t_fn==9){t_ft=1;}
		if(t_fn==916){t_ft=1;}
		return t_ft;
	}
	public final int p_PlayDist(int t_fs,float t_fwhere,float t_fpitch,float t_fvol,float t_fpan)
	{
		// Sound plays only when m_Set[5] is 1 or 2.
		if(m_Set[5]==1 || m_Set[5]==2)
		{
			float t_focal=m_scrx+bb_.g_jscrw/2.0f;
			// For example, 200 px right of the screen centre gives pan 0.6 and falloff 0.9. Beyond
			// about 667 px the falloff stays at 0.2.
			float t_fp2=(t_fwhere-t_focal)*0.003f;
			t_fp2+=t_fpan;
			if(t_fp2<-0.85f){t_fp2=-0.85f;}
			if(t_fp2>0.85f){t_fp2=0.85f;}
			float falloff=(800.0f-bb_math.g_Abs2(t_fwhere-t_focal))*0.0015f;
			if(falloff<0.2f){falloff=0.2f;}
			if(falloff>1.0f){falloff=1.0f;}
			// Sounds rotate through channels 0-23. Java's % keeps the sign, so a negative start is
			// reset to 0.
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
	public final int p_AddTile(int t_fx,int t_fy,int t_fp,int t_fn)
	{
		if(t_fx>-1 && t_fy>-1 && t_fx<2048 && t_fy<32)
		{
			m_map[(t_fy*2048+t_fx)*10+t_fp]=m_map[(t_fy*2048+t_fx)*10+t_fp]+t_fn;
		}
		return 0;
	}
	public final int p_FreeObj()
	{
		int t_ff=-1;
		// Unlike particles, this returns the first free slot. Setting t_fn to 999 ends the scan.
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
	public final int p_ThrowObject(int t_ft,float t_fx,float t_fy,float t_fsx,float t_fsy,int t_flife,float t_fcol)
	{
		int t_ff=p_FreeObj();
		// The type is offset by 20, except that 1 becomes 14. For example, 3 becomes 23.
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
			// The spin takes the sign of the horizontal speed. Slot 7 is not written, so it keeps
			// the previous occupant's value.
			if(m_obj[t_ff+3]<0.0f){m_obj[t_ff+6]=-m_obj[t_ff+6];}
			m_obj[t_ff+8]=t_flife;
			m_obj[t_ff+9]=t_fcol;
		}
		return 0;
	}
	public final int p_Ink2(float t_fc,float t_fd)
	{
		float t_Contrast=320;
		float t_Brightness=80;
		// The hue is 75 + 45*(t_fc mod 8). For example, t_fc=0 and t_fd=1 give red: r 255, g 0, b
		// 0.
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
	public final int p_DrawImgRaw(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// Each record takes 15 floats. Stopping below 37485 keeps the last record inside the
		// array, so 2500 records fit and further calls are dropped.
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
}
