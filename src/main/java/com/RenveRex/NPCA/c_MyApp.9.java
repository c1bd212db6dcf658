package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_x=0;
	int m_y=0;
	int m_n=0;
	int m_c=0;
	int m_b=0;
	int m_g=0;
	int m_f=0;
	int m_r=0;
	int m_m=0;
	float[] m_plr=new float[512];
	int m_d=0;
	int m_e=0;
	int m_i=0;
	int m_u=0;
	int m_WorldHard=0;
	int m_WorldTheme=0;
	int m_WorldBads=0;
	int m_OnAct=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_LevLong=0;
	float m_Complete=0.0f;
	int m_ABoss=0;
	float m_Dead=0.0f;
	int m_LevID=0;
	/**
	 * Each map cell holds 10 floats at (row*2048+column)*10, so row 31, column 2047 ends at
	 * 655359, which fits in this array.
	 */
	float[] m_map=new float[657000];
	float m_PlayerSpeed=0.0f;
	int m_NMEs=1;
	float[] m_obj=new float[5100];
	int m_t=0;
	float[] m_LevCol=new float[20];
	float m_GameSpeed=0.0f;
	float m_HatScroll=0.0f;
	int m_Difficulty=0;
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
		// Draws made before the reseed below use this time-based seed and vary between runs.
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
		// Seeding from level and act means the same level and act always rebuild the same layout.
		bb_random.g_Seed=m_LevID+m_OnAct*3;
		{
			m_m=0;
			while(m_m<=123){
				m_r=(int)bb_random.g_Rnd2(1.0f,100.0f);
				m_m=m_m+1;
			}
		}
		// Worked example: world 3, act 2 gives (3-1)*2+(2-1)=5. Only the upper end is capped at
		// 10.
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
		// Worked example: world 2 gives 170, and columns 0 to 170 inclusive are generated.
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
		// m_BGUse is rebuilt only when the sheet number differs from the last build.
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
			// The loop is inclusive, so there are t_NumberofLayers+1 layers and the count must
			// stay at 14 or less for the 15-slot Gen arrays.
			while(m_n<=t_NumberofLayers){
				// Layers stack upward from t_bot. Worked example: t_bot 28 and startgap 6 give
				// rows 28, 22, 16, 10, 4, and rows below 3 are raised to 3.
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
		// Reseeding again starts the column pass from a fixed point in the sequence, whatever
		// number of draws the theme setup used.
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
						// m_f is the cell one row below. It is read only when m_y<31, so row 32 is
						// never read.
						m_f=((m_y+1)*2048+m_x)*10;
						m_t=0;
						m_c=0;
						{
							m_n=0;
							while(m_n<=t_NumberofLayers){
								if(m_n<t_NumberofLayers){
									// This keeps neighbouring layers within t_floorgap rows of
									// each other. Layers on the same row get a negative GenGo,
									// which lifts layer n+1 in later columns.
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
								// Walls of type 1 or 2 stack GenTypeB tiles (tile 8 or 9) above
								// the layer row. They are skipped on a column where the row just
								// moved, or when the gap counter is between -3 and 0.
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
							// Holes are cleared again after every layer has run, so a gap wins
							// over a wall that a later layer set on the same cell.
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
								// When layers are more than 3 rows apart, a 2-in-30 chance puts a
								// step tile 4 rows above the lower one, but only on an empty cell.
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
								// Pickups and enemies go only on empty cells resting on tile 1.
								// Later draws overwrite earlier ones.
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
											// Enemy tiles are 201 to 207. Slot 6 holds the enemy
											// grade, and later checks override earlier ones.
											// Worked example: difficulty 8 has a threshold of
											// 8/2=4, so a hash below 4 gives grade 3.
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
						// Tile 2 always stores colour 15, including the colour 4 set for wall type
						// 11.
						if(m_t==2){
							m_c=15;
						}
						m_map[m_i+1]=(float)(m_c);
						// Slot 2 is a shade, sin(x*4°)+cos(y*3°) scaled by t_ColourDepth.
						m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_y*3*bb_std_lang.D2R)*t_ColourDepth;
						m_y=m_y-1;
					}
				}
				m_b=-1;
				m_t=-1;
				{
					m_m=0;
					while(m_m<=t_NumberofLayers){
						// m_b is the lowest layer, the one with the largest row. On a tie, the
						// first layer keeps it.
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
						// The gap counter falls by 0 or 1 each column, and by one more once it is
						// negative. Values from -1 to -5 cut holes in the layer.
						m_GenGap[m_n]=m_GenGap[m_n]-p_Rand(0.0f,1.0f);
						if(m_GenGap[m_n]<0){
							m_GenGap[m_n]=m_GenGap[m_n]-1;
						}
						if(m_GenGap[m_n]==-4 || m_GenGap[m_n]==-5){
							// There is a chance of t_MovingProb/12 (at most 5/12) to put a moving
							// tile (1001 to 1003) into the hole and restart the gap at -1. Slot 3
							// is a start angle and slot 4 is a speed whose sign sets direction.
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
								m_map[m_i+2]=(float)Math.sin(m_x*4*bb_std_lang.D2R)*t_ColourDepth+(float)Math.cos(m_n*3*bb_std_lang.D2R)*t_ColourDepth;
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
						// A layer moves 1 to 3 rows per column toward a GenGo of zero, and its row
						// is then clamped to 1 to 31.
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
						// The lowest layer stays solid for the first 12 columns, and after that
						// its gap counter falls 2 faster.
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
						// A new wall starts only when the layer has no current wall. GenTypeC
						// counts its length down, and the wall is cleared once it goes below 0.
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
		// The run-out floor always sits on row 30, from the last generated column to the end.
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
		// Act 3 adds three tiers of 2-wide platforms on rows 28, 26 and 24 near m_LevLong-35, and
		// puts tile 266 or 267 on row 29.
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
			// Taking 50 off here leaves m_LevLong at the generated length plus 20 in every act.
			m_LevLong=m_LevLong-50;
		}
		// Pixel position is tile times 32. Worked example: column 4 gives 128, and t_bot 28 puts
		// the player on row 27, at pixel 27*32-8=856.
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
				// The scan width per row is 22 on the player row, 18 one row away, 14 up to four
				// rows away and 8 beyond that.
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
						// Enemy tiles near the start are removed. Those further out in the scan
						// are replaced with tile 201.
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
				// This fills two 31-entry runs: from index 0 with column 4, and from index 96 with
				// row t_bot-1.
				m_PlayOut[m_p+(24)*4]=t_bot-1;
				m_PlayOut[m_p]=4;
				m_p=m_p+1;
			}
		}
		p_LevelRunner();
		return 0;
	}

}
