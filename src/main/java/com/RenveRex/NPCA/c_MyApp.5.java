package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	// Steps from world t_fm by t_fd until an open world is found; falls back to the start when leaving the 1..9999 range.
	public final int p_PickGo(int t_fm,int t_fd){
		int t_fdid=0;
		int t_fn=t_fm;
		if(t_fn<1){
			t_fn=1;
		}
		do{
			t_fdid=0;
			// A range exit resets to the clamped start and stops without checking m_WorldOpen, so
			// the reset world may be closed. Bounds are checked before indexing, so the index is
			// always 1..9999. From 5 stepping -1 with worlds 1..4 closed, this returns 5.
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
		}while(!(t_fdid<=0));
		return t_fm;
	}
	int m_KeyPadMouse=0;
	int m_x=0;
	int m_y=0;
	int m_n=0;
	int m_w=0;
	public final int p_Menu(){
		float t_fa=.0f;
		float t_fz=.0f;
		int t_buta=10;
		int t_butb=11;
		this.m_DoPlay=-180;
		p_DoBG(0,0,20,-123.0f);
		this.m_MenuScrollAim+=this.m_MenuScrollMomentum;
		this.m_m=24;
		if(this.m_MenuScrollMomentum<(float)(-this.m_m)){
			this.m_MenuScrollMomentum=(float)(-this.m_m);
		}
		if(this.m_MenuScrollMomentum>(float)(this.m_m)){
			this.m_MenuScrollMomentum=(float)(this.m_m);
		}
		// Momentum is first clamped to ±24, then loses 10% per frame, and snaps to 0 once under
		// 0.5.
		this.m_MenuScrollMomentum*=0.9f;
		if(this.m_MenuScrollMomentum>-0.5f && this.m_MenuScrollMomentum<0.5f){
			this.m_MenuScrollMomentum=0.0f;
		}
		// Scroll eases a sixth of the remaining gap each frame, for example aim 600 from 0 moves
		// 100.
		this.m_dx=-((this.m_MenuScroll-this.m_MenuScrollAim)/6.0f);
		this.m_MenuScroll=this.m_MenuScroll+(this.m_dx);
		p_DoStars(-(this.m_dx*0.5f+0.15f),0.0f);
		if(this.m_MenuIn<0){
			// Truncation toward zero makes this step by exactly 1 per frame, for example -5
			// becomes -4.
			this.m_MenuIn=(int)((float)(this.m_MenuIn)+0.25f);
		}
		this.m_BarWide=140.0f+this.m_BadgesIn;
		this.m_BarWide=0.0f;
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
			// Holding key 13 adds 1.5 per frame. The red bar reaches full width at 90, and the
			// limit is passed on the 61st held frame (91.5). Releasing resets it to 0.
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
		// Scrolling is frozen while the picker is open or animating.
		if(this.m_PickPlayA>0){
			this.m_MenuScrollAim=this.m_MenuScroll;
			this.m_MenuScrollMomentum=0.0f;
		}
		if(this.m_MenuScroll<0.0f){
			this.m_MenuScroll=0.0f;
			this.m_MenuScrollAim=0.0f;
			this.m_MenuScrollMomentum=0.0f;
		}
		// Worlds sit 70 px apart (105/1.5), so the scroll limit is 9999*70. This also keeps
		// m_l..m_r inside the world arrays.
		if(this.m_MenuScroll>9999.0f*((float)(this.m_s)/1.5f)){
			this.m_MenuScroll=9999.0f*((float)(this.m_s)/1.5f);
			this.m_MenuScrollAim=9999.0f*((float)(this.m_s)/1.5f);
			this.m_MenuScrollMomentum=0.0f;
		}
		int t_farRight=-1000;
		// Only worlds within ±512 px of the scroll are visited. For example scroll 700 gives
		// 2..17.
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
			if(this.m_PickPlayA>0){
				// While the picker opens, neighbours are pushed away by the square of (distance ×
				// m_PickPlayA), with the sign kept. For example d=2 and A=10 gives 400 px.
				this.m_d=this.m_n-this.m_PickWorld;
				this.m_e=this.m_d*this.m_PickPlayA*(this.m_d*this.m_PickPlayA);
				if(this.m_d<0){
					this.m_e=-this.m_e;
				}
				this.m_dx+=(float)(this.m_e);
			}
			t_fz=bb_math.g_Abs2(this.m_dx-bb_.g_jscrw*0.5f);
			// Scale is 0.8 at screen centre and 0.4 at 500 px away. The picked world is forced to
			// 1.0 only after its row offset has used the smaller value.
			t_fz=(1000.0f-t_fz)/1000.0f*0.8f;
			// ((n+2)%3)-1 gives -1, 0, 1 for n = 1, 2, 3, so worlds zigzag across three rows.
			this.m_dy=(float)(((this.m_n+2)%3)-1)*((float)(this.m_s)*0.9f*(0.85f*t_fz));
			if(this.m_n==this.m_PickWorld){
				t_fz=1.0f;
			}
			this.m_c=1;
			if(this.m_n==this.m_PickWorld && this.m_PickPlayA>0){
				this.m_c=0;
			}
			if(this.m_dx>-128.0f && this.m_dx<bb_.g_jscrw+128.0f && this.m_c==1){
				this.m_dy+=bb_.g_jscrh-(float)(this.m_s)*1.5f;
				this.m_a=this.m_n%16;
				this.m_b=(this.m_n+(this.m_n-1))%16;
				// Equal frames occur only when n≡1 (mod 16), and the replacement is then always 8.
				if(this.m_a==this.m_b){
					this.m_b=(this.m_b+2+this.m_n*5)%16;
				}
				// Each world gets its own spin period, 70..130 and 120..200 ms per step. The sign
				// flips below make neighbouring layers turn opposite ways.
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
					// m_a is reused here as a hit flag, now that its frame index has been drawn.
					if(p_MouseIn_Radius(this.m_dx,this.m_dy,56.0f*t_fz,56.0f*t_fz)!=0 && this.m_mdis==0 && this.m_mdAll>0){
						this.m_a=1;
					}
					if(this.m_a==1){
						t_any=1;
						this.m_mdis=1;
						// The first click selects and scrolls to a world. A second click on the
						// selected world opens the zone picker.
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
		// Keeps the list from scrolling past the last open world: the new aim puts the rightmost
		// drawn open world 24 px right of centre. With no open world drawn, t_farRight stays -1000
		// and the aim jumps back over 1000 px.
		if(t_farRight<bb_.g_jscrw/2.0f && this.m_PickPlayA==0){
			this.m_MenuScrollAim=(float)(t_farRight)+this.m_MenuScroll-(bb_.g_jscrw/2.0f+24.0f);
			this.m_MenuScrollMomentum=0.0f;
		}
		if(this.m_PickPlayA==0){
			this.m_PickZone=1;
		}
		this.m_s=105;
		if(this.m_PickPlayA>0){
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
			// A click outside the enlarged world starts closing the picker.
			if(this.m_i==0 && this.m_mdis==0 && this.m_mdAll>0){
				this.m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				this.m_PickPlayB=-1;
			}
			// The picker opens or closes 2 steps per frame over 0..30, which is 15 frames. The
			// value times 3.333333 gives 0..100 for p_Morph.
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
				// Zone number is (world-1)*5+zone, so world 3 zone 2 is 12 and its high entry is
				// m_High[51011]. World 9999 peaks at m_High[100994], inside the 255000 array.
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
				// Zones are 72° apart, clockwise, with zone 1 straight above the world. At full
				// size the radius is 32*3.5 = 112 px.
				float t_ang=(float)((this.m_z-1)*72);
				float t_dist=t_fz*32.0f;
				this.m_x=(int)(this.m_dx+(float)Math.sin(bb_std_lang.D2R*t_ang)*t_dist);
				this.m_y=(int)(this.m_dy-(float)Math.cos(bb_std_lang.D2R*t_ang)*t_dist);
				if(this.m_PickZone==this.m_z){
					p_SetCol(0.0f,255.0f,0.0f,0.8f*t_falp);
					p_Oval((float)(this.m_x),(float)(this.m_y),14.0f*t_uz,14.0f*t_uz);
				}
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
			// The score badge glides to the top-right corner as the picker opens.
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
			if((this.m_ControlX<-0.4f || this.m_ControlY<-0.4f) && this.m_plr[1]<1.0f){
				// Key repeat: the first push moves at once, and later moves wait 30, 10, 8, 6, 4,
				// 2 frames. Centring the stick restarts the sequence, and the delay never drops
				// below 2 frames here.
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
			// World 0 counts as nothing picked, so the picker cannot open for it.
			if(p_PlayKey(t_butb,1,0)!=0 && this.m_kdis==0 && this.m_PickWorld>0){
				this.m_PickPlayA=1;
				this.m_PickPlayB=1;
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
			}
		}
		// Zone controls are taken only once the picker is fully open.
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
				// Zone stepping uses a floor of 4 frames instead of 2, and wraps 1..5 in both
				// directions.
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
					if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
						this.m_KeyPadMouse=0;
					}
				}
			}
			// With no zone highlighted, the button highlights zone 1 instead of starting a game.
			if(p_PlayKey(t_butb,1,0)!=0 && this.m_kdis==0 && this.m_PickZone==0){
				this.m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				this.m_PickZone=1;
			}
		}
		// Mouse drag scrolls the world list with momentum
		if(t_any==0 && this.m_mdis<1 && this.m_mdAll>0 && this.m_PickPlayA==0){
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
		// Same numbering as the zone buttons, (world-1)*5+zone.
		this.m_GameType=(this.m_PickWorld-1)*5+this.m_PickZone;
		return 0;
	}
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_High[]=new int[255000];
	int m_c=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_WorldOpen[]=new int[10240];
	int m_WorldScore[]=new int[10240];
	int m_f=0;
	int m_PickWorld=0;
	float m_MenuScrollAim=.0f;
	float m_MenuScroll=.0f;
	float m_MenuScrollMomentum=.0f;
	int m_r=0;
	int m_a=0;
	int m_mx=0;
	int m_mwx=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_DoPlay=0;
	int m_m=0;
	float m_dx=.0f;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	float m_plr[]=new float[512];
	int m_PickPlayA=0;
	int m_PickPlayB=0;
	int m_s=0;
	int m_l=0;
	int m_d=0;
	int m_e=0;
	float m_dy=.0f;
	int m_PickZone=0;
	int m_i=0;
	int m_z=0;
	int m_u=0;
	int m_WorldTheme=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
}
