package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_x=0;
	int m_y=0;
	int m_sprtup=0;
	int m_m=0;
	int m_e=0;
	int m_u=0;
	int m_f=0;
	int m_g=0;
	int m_r=0;
	int m_p=0;
	int m_t=0;
	/**
	 * The queue holds 2500 entries of 15 floats each.
	 */
	float[] m_sprt=new float[37500];
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float[] m_plr=new float[512];
	int m_OnAct=0;
	int m_LevLong=0;
	int m_LevID=0;
	/**
	 * Map cell (x,y) layer n is at (y*2048+x)*10+n: 2048 columns, 32 rows, 10 floats per cell.
	 */
	float[] m_map=new float[657000];
	int m_PlacedGems=0;
	int m_MostParticles=250;
	/**
	 * Particle slot i starts at i*10; 5100 floats leave room for the 500 slots that
	 * p_ResetParticles can clear.
	 */
	float[] m_Part=new float[5100];
	String m_HatTitle="";
	float m_HatScroll=.0f;
	int m_Difficulty=0;
	int[] m_PlayOut=new int[657000];
	int m_BestPath=0;
	int m_PickWorld=0;
	int m_PickZone=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	int m_Set[]=new int[25];
			
	
	public final int p_DrawGlow(int t_fi,float t_fx,float t_fy,float t_ff,float t_fcol){
	
		// The entry alpha is restored after each glow pass, and the blend always ends at 1.
		float t_alp=m_J_A;
		// -12345 means white; lower values keep the current colour.
		if(t_fcol>-12345.0f){
			p_Ink2(t_fcol,1.0f);
		}
		if(t_fcol==-12345.0f){
			m_J_R=255.0f;
			m_J_G=255.0f;
			m_J_B=255.0f;
		}
		// glow mode from setting 1: 0-2 additive glow, 4-6 alpha glow, 3 and 7 no glow
		int t_9=m_Set[1]+4;
		if(t_9==0){
			m_J_Blend=1;
			m_J_A=t_alp;
			p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
			m_J_Blend=3;
			m_J_A=0.75f*t_alp;
			p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
			m_J_Blend=1;
			m_J_A=t_alp;
		}else{
			if(t_9==1){
				m_J_Blend=1;
				m_J_A=t_alp;
				p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
				m_J_Blend=3;
				m_J_A=0.5f*t_alp;
				p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
				m_J_Blend=1;
				m_J_A=t_alp;
			}else{
				if(t_9==2){
					m_J_Blend=1;
					m_J_A=t_alp;
					p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
					m_J_Blend=3;
					m_J_A=t_alp*.25f;
					p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
					m_J_Blend=1;
					m_J_A=t_alp;
				}else{
					if(t_9==3){
						m_J_Blend=1;
						m_J_A=t_alp;
						p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
						return 0;
					}else{
						if(t_9==4){
							m_J_Blend=1;
							m_J_A=t_alp;
							p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
							m_J_Blend=1;
							m_J_A=0.75f*t_alp;
							p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
							m_J_Blend=1;
							m_J_A=t_alp;
						}else{
							if(t_9==5){
								m_J_Blend=1;
								m_J_A=t_alp;
								p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
								m_J_Blend=1;
								m_J_A=0.5f*t_alp;
								p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
								m_J_Blend=1;
								m_J_A=t_alp;
							}else{
								if(t_9==6){
									m_J_Blend=1;
									m_J_A=t_alp;
									p_DrawImgRaw(t_fi,t_fx,t_fy,t_ff);
									m_J_Blend=1;
									m_J_A=t_alp*.25f;
									p_DrawImgRaw(t_fi+20,t_fx,t_fy,t_ff);
									m_J_Blend=1;
									m_J_A=t_alp;
								}else{
									if(t_9==7){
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
	
		// -123 skips the wrap; otherwise Java's signed % is corrected into 0-8, so -3 becomes 5.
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
		// Later rolls override earlier ones, so 123 beats 122 beats 121, and 123 keeps the earlier
		// f. All three rolls happen even when nothing is placed.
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
		// The bound is inclusive, so MostParticles+1 slots are cleared; out-of-range figures keep
		// the old count.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	
	public final int p_Ink2BG(float t_fc,float t_fd){
		float t_Contrast=320.0f;
		float t_Brightness=80.0f;
		float t_Speed=45.0f;
		// Each colour step turns the hue by 45 degrees, with channels 120 degrees apart, clamped
		// to 0-40. For fc=0 and fd=1, red is sin(75)*320+80, about 389, which clamps to 40.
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
		// Off-map cells read as 0, so they count as empty.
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
		// h is a path other than m_BestPath.
		do{
			h=p_Rand(0.0f,30.0f);
		}while(!(h!=m_BestPath));
	
		int c=0;
		int t_NextCheck=75;
		m_x=6;
		// Starting at 6 keeps the m_x-2 checks on the map.
		while(m_x<=m_LevLong-20){
			t_NextCheck-=1;
			c-=1;
	
			m_y=(int)m_PlayOut[m_x*32+h];
			if(m_y>0 && m_y<31){
				if(p_isAt(m_x,m_y,0)==0 && p_isFloor(p_isAt(m_x,m_y+1,0),1)!=0 && p_isSolid(p_isAt(m_x,m_y-1,0),1)==0){
					if(p_isFloor(p_isAt(m_x-1,m_y+1,0),1)!=0 && p_isFloor(p_isAt(m_x-2,m_y+1,0),1)!=0){
						if(p_isSolid(p_isAt(m_x,m_y-2,0),1)==0 && p_isSolid(p_isAt(m_x,m_y-3,0),1)==0){
							// c counts down, so placements on path h are spaced s plus a random
							// offset apart.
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
						if(m_y!=(int)m_PlayOut[m_x*32+m_BestPath]){
							c+=p_Rand(2.0f,4.0f);
							p_PutTile(m_x,m_y,0,16);
							p_PutTile(m_x,m_y,1,3);
							p_PutTile(m_x,m_y,2,0);
						}
					}
				}
			}
	
			m_y=(int)m_PlayOut[m_x*32+m_BestPath];
			if(m_y>0 && m_y<32){
				if(p_isAt(m_x,m_y,0)==0 && p_isFloor(p_isAt(m_x,m_y+1,0),1)!=0){
					// The first checkpoint needs 75 columns, and later ones 60-80.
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
		// This makes LevLong/3+1 gem attempts of up to 1000 tries each; m_PlacedGems counts only
		// successes.
		while(m_m<=m_LevLong/3){
			m_t=0;
			do{
				m_t+=1;
				m_x=p_Rand(4.0f,(float)(m_LevLong-20));
				m_y=(int)m_PlayOut[m_x*32+m_BestPath];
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
			// This lengthens the level only for later uses of m_LevLong.
			m_LevLong+=50;
		}
		return 0;
	}
}
