package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int[] m_but=new int[20];
	int m_sprtup;
	float[] m_sprt=new float[37500];
	float m_bgraim,m_bggaim,m_bgbaim,m_bgr,m_bgg,m_bgb,m_J_ClipA,m_J_ClipB,m_J_ClipC,m_J_ClipD,m_J_Scale_X,m_J_Scale_Y,m_J_Rot,m_J_R,m_J_G,m_J_B,m_J_A;
	int m_J_Blend;
	// p_PlayKey checks keys, a joypad and the on-screen buttons for input. 'fn' is the button's number, and fAllowStick lets you say if pushing the stick to that direction should give a 'yes'.
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// Controllers 0 and up also read that pad's buttons and, when fAllowStick is 1, the stick
		// past a 0.4 dead zone. -1 reads only keys and m_but. Any other controller value, an
		// unknown fn, or an iCadeControls value other than 0 or 1 gives 0.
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
														// fn 98 is only recognised here; in every other
														// branch it returns 0.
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
																	// This returns m_but[19] itself, not 1 or 0.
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
											// Unlike the other branches, these return the m_but
											// value itself rather than 1 or 0.
											if(fnCopy4==13){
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
		return 0;
	}
	// p_PlayKeyAll goes through all available joypads, and uses p_PlayKey() on all of them.
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		// Keyboard keys and m_but are checked again for each of the four pads, so one held key or
		// on-screen button gives 4, not 1. Callers should test for a non-zero result rather than
		// for 1.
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
		// Colour channels run on a 0 to 255 scale, while alpha runs from 0 to 1. The clip area and
		// the sprite list are not touched here.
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
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// Any t_fr of -3717 or below keeps the previous clear colour, while the clip, draw state
		// and sprite list are still reset.
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		// Clearing the count discards every sprite queued so far, so this must run before the
		// frame's drawing, not after it.
		m_sprtup=0;
		return 0;
	}
	// p_DoBG() smoothly changes the colour of the background, and tells p_CLS2D() what colour to use.
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// Any value of -123 or below keeps the current aim for that channel. The channels
		// themselves are not clamped.
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		// Each call closes 1/80 of the gap to the aim, so the colour eases in over many frames.
		// From 0 towards 80 it goes 1, then 1.9875, and so on, and never quite reaches the aim.
		m_bgr=m_bgr-(m_bgr-m_bgraim)/80.0f;
		m_bgg=m_bgg-(m_bgg-m_bggaim)/80.0f;
		m_bgb=m_bgb-(m_bgb-m_bgbaim)/80.0f;
		// -123 means fully opaque. Any other alpha is clamped to 0..1 before it is passed on.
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
		// Each sprite takes 15 floats: 0 image, 1 x, 2 y, 3 rotation, 4-5 scale, 6 frame, 7 alpha,
		// 10-12 colour, 13 blend. Slots 8, 9 and 14 are never written, so they keep whatever an
		// earlier entry left there. The guard lets offsets 0 to 37470 through, which is 2499
		// sprites per frame; further calls are dropped without notice.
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
		// The draw state is reset before and after the stars, so their size of 0.75, rotation and
		// alpha don't carry into what is drawn next.
		p_ResetDraw();
		p_SetSize(0.75f,-3717.0f);
		// The loop runs from 0 to m_MostStars inclusive, so 100 gives 101 stars of 10 floats each.
		// m_Star holds 5100 floats, so m_MostStars must stay at 509 or below.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			// Slot 3 scales the movement and is also used as the alpha, so slower stars are drawn
			// fainter.
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// Wrapping shifts by the full span (screen plus both margins), so any overshoot is
			// kept. With jscrw 640 and overscan 0, x -17 becomes -17+672 = 655, which is inside
			// the right limit of 656, so it isn't wrapped back. The position on the other axis,
			// the speed and the frame are then picked again.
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
			// Slot 6 is added to the rotation in slot 5 every call, so it sets the rotation speed.
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			m_J_Rot=m_Star[t_astar*10+5];
			p_Alpha(m_Star[t_astar*10+3]);
			// The random value in slot 0 runs from 0 to 255, and "% 64" folds it into a frame from
			// 0 to 63.
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]%64.0f);
		}
		p_ResetDraw();
		return 0;
	}
	// p_SetCol sets colour (and alpha) for the object that will be drawn next. Colours can control the colour of an image.
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// Any alpha of -3717 or below leaves the current alpha alone.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
}
