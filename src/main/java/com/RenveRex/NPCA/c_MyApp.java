package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_x=0;
	int m_y=0;
	int m_n=0;
	float[] m_Logotxt=new float[320];
	int m_w=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=0.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_BadgeGet=new int[16];
	int[] m_BadgeTick=new int[16];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[255000];
	int m_c=0;
	int m_v=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int[] m_WorldOpen=new int[10240];
	int[] m_WorldScore=new int[10240];
	int[] m_WorldScoreTot=new int[10240];
	int[] m_WorldOpened=new int[10240];
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int[] m_chan=new int[33];
	int m_f=0;
	int[] m_BadgeWorld=new int[16];
	int m_PickWorld=0;
	float m_MenuScroll=0.0f;
	float m_MenuScrollMomentum=0.0f;
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	int m_DoPlay=0;
	float m_bgraim=0.0f;
	float m_bggaim=0.0f;
	float m_bgbaim=0.0f;
	float m_bgr=0.0f;
	float m_bgg=0.0f;
	float m_bgb=0.0f;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_m=0;
	float m_dx=0.0f;
	float m_BadgesIn=0.0f;
	float m_BarWide=0.0f;
	float[] m_plr=new float[512];
	int m_PickPlayA=0;
	int m_PickPlayB=0;
	int m_s=0;
	int m_l=0;
	int m_d=0;
	int m_e=0;
	float m_dy=0.0f;
	int m_PickZone=0;
	int m_i=0;
	int m_z=0;
	int m_u=0;
	int m_WorldHard=0;
	int m_WorldTheme=0;
	int m_WorldBads=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	int m_Score=0;
	int m_OnAct=0;
	int m_wr=0;
	float m_DPadZ=0.0f;
	int m_tButA=0;
	int m_tButB=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_LevLong=0;
	float m_Complete=0.0f;
	int m_ABoss=0;
	float m_Dead=0.0f;
	int m_EndofGame=0;
	float m_Started=0.0f;
	int m_LevID=0;
	int[] m_matrix=new int[100];
	float[] m_map=new float[657000];
	int m_Lives=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	float m_PlayerSpeed=0.0f;
	int m_NMEs=1;
	float[] m_obj=new float[5100];
	int m_t=0;
	float[] m_LevCol=new float[20];
	float m_GameSpeed=0.0f;
	String m_HatTitle="";
	float m_HatScroll=0.0f;
	int m_Difficulty=0;
	int m_q=0;
	int m_o=0;
	float m_LifeScroll=0.0f;
	int[] m_PlayOut=new int[657000];
	int m_WasBGSheet=0;
	String m_BGUse="00";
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
	int m_BestPath=0;
	int m_PlacedGems=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	float m_CogSpin=0.0f;
	int m_Ending=0;
	int m_LevType=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Adding 0.99 to the upper bound lets flooring return fb itself, so p_Rand(0,255) can give
	 * 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Only counts from 1 to 499 replace the current one. The inclusive loop fills MostStars+1
	 * stars of 10 floats each, at most 5000 of the 5100 slots.
	 */
	public final int p_ResetStars(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			this.m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			// Stars may start up to 8 pixels off screen on every side.
			this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
			this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	/**
	 * t_Data goes after '?' exactly as given, so it must already be query-encoded.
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
		// Retina 2 or 4 loads the -hd or -hd2 file with frames scaled to match. A 256x256 image at
		// retina 2 is read as 512x512.
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*t_width,this.m_J_Retina*t_height,t_frames,t_flags);
		// imgd keeps three ints per slot: scaled width, scaled height, frame count.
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
		// Fonts are 128 glyphs of 16x16 at retina 1. imgd stores the given glyph spacing unscaled.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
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
		// Screens over 630 pixels use 2x art and over 1230 use 4x art. RetinaD is the reciprocal,
		// so an 800x480 device gets 2 and 0.5.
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
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		this.m_J_Loader=1;
		return 0;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(this.m_sfx[t_fs]!=null){
			if(this.m_Set[5]==1 || this.m_Set[5]==2){
				// Rotates through 24 channels, so the 25th sound cuts off the oldest. The channel
				// is stopped first so the new sound takes it over cleanly.
				this.m_LChan=(this.m_LChan+1)%24;
				if(this.m_LChan<0){
					this.m_LChan=0;
				}
				if(this.m_LChan>31){
					this.m_LChan=0;
				}
				bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
				bb_audio.g_PlaySound(this.m_sfx[t_fs],this.m_chan[this.m_LChan],0);
				bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			}
		}
		return 0;
	}
	public final int p_GiveBadge(int t_fn,int t_fworld){
		// A badge is normally granted only once, but calls with a world of 0 or more are always
		// queued, so each world unlock shows. If all 13 slots are busy, the badge is still set but
		// no popup is queued.
		if((this.m_Badge[t_fn])==false || t_fworld>-1){
			this.m_Badge[t_fn]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			this.m_f=0;
			this.m_b=0;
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
	public final int p_ScrollTo(int t_PickWorld,int t_forced){
		// Each world entry is 70 units apart in the menu, so world 3 aims at 210. Forced scrolling
		// skips the easing.
		this.m_MenuScrollAim=(float)(t_PickWorld*70);
		if(t_forced==1){
			this.m_MenuScroll=this.m_MenuScrollAim;
		}
		this.m_MenuScrollMomentum=0.0f;
		return 0;
	}
	/**
	 * Recomputes which worlds are open from the star counts. World n uses stars at
	 * High[51000+(n-1)*5 .. +4], each clamped to 0..3, so its total is 0..15; world 2 reads
	 * 51005..51009.
	 */
	public final int p_Enlock(int t_first){
		int t_fn=1;
		this.m_WorldOpen[t_fn]=1;
		this.m_WorldScore[t_fn]=0;
		this.m_WorldScoreTot[t_fn]=0;
		int t_fm=1;
		while(t_fm<=5){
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
			// Worlds sit in rows of three. A world opens when the one three below it, or its left
			// neighbour in the same row, is open with more than 4 stars. A world with n%3==1 has
			// no left neighbour.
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
		// The reverse pass lets open worlds unlock the ones before them. It needs the forward pass
		// finished first. Starting at 9998 keeps n+1 within 9999, and n<9997 keeps n+3 within
		// 9999.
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
			// Any world whose open state differs from the last call gets badge 1 once. WorldOpened
			// is updated right after, so the next call won't report it again.
			if(t_first==0 && this.m_WorldOpened[t_fn]!=this.m_WorldOpen[t_fn]){
				p_GiveBadge(1,t_fn);
			}
			// On first load, the highest open world is picked and the menu jumps straight to it.
			if(t_first==1 && t_fn>t_fl && this.m_WorldOpen[t_fn]==1){
				t_fl=t_fn;
				this.m_PickWorld=t_fl;
				p_ScrollTo(t_fn,1);
			}
			this.m_WorldOpened[t_fn]=this.m_WorldOpen[t_fn];
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Reads the pipe-separated save: 25 settings and a checksum, then 8 badge words and a
	 * checksum, then score/stars pairs for each level with a checksum each. Any block that fails
	 * its checksum is zeroed, not the whole save.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		this.m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			this.m_n=0;
			while(this.m_n<=24){
				this.m_Set[this.m_n]=Integer.parseInt(t_bits[this.m_n].trim());
				// Weighting each value by its index means swapped settings change the sum. Set[0]
				// never counts, because its weight is 0.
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
				// After a reset, Set[5] is 1 so that PlaySFX, which needs 1 or 2, still plays
				// sound.
				this.m_Set[5]=1;
			}
			this.m_v=0;
		}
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
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			this.m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>this.m_c+8){
			t_sum=0;
			this.m_w=0;
			while(this.m_w<=7){
				this.m_v=Integer.parseInt(t_bits[this.m_c+this.m_w].trim());
				this.m_b=0;
				while(this.m_b<=31){
					// Each word holds 32 badges as bits, so 8 words cover Badge[0..255]; word 1,
					// bit 3 is Badge[35].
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
		this.m_g=0;
		while(this.m_g<=50999){
			if(bb_std_lang.length(t_bits)>this.m_c+20){
				t_sum=0;
				this.m_h=0;
				while(this.m_h<=0){
					// Each record is three fields: score at High[g], stars at High[g+51000], and
					// checksum score*4 + stars*(g+3). For g=2 with score 100 and 3 stars, that is
					// 400+15=415.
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
		p_Enlock(1);
		return 0;
	}
}
