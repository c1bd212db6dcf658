package com.RenveRex.NPCA;

// This file is an excerpt of a larger class. It holds the loader routine, the button hit test,
// and the badge display code, along with their fields. The methods below are declared in other
// parts of the class and are used here:
//   public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags)
//   public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final String p_rstr(int t_fn, int t_fd, String t_ftxt)
//   public final int p_WaitStart(int t_fn)
//   public final int p_LoadGlow(int t_fi, String t_file)
//   public final int p_LoadSFX(int t_fs)
//   public final int p_ReserveImg(int t_fi, int t_width, int t_height)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_FirstLoad_Jingle = 0;
	int m_x = 0;
	int m_w = 0;
	int m_J_Retina = 0;
	float m_J_RetinaD = 0.0f;
	int m_J_Loader = 0;
	int[] m_BadgeGet = new int[16];
	int[] m_BadgeTick = new int[16];
	int m_b = 0;
	int[] m_BadgeWorld = new int[16];
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_NMEs = 1;
	String m_BGUse = "00";
	int[] m_imgd = new int[300];
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	
	/**
	 * Runs one load step per call, driven by m_J_Loader. 0 means idle, and any positive value
	 * selects the step to run. After step 52 the counter falls back to 0 and stays there until
	 * something sets it again.
	 */
	public final int p_Loader()
	{
		//Measure screen resolution
		this.m_J_Retina = 1;
		this.m_J_RetinaD = 1.0f;
		// These checks run in order, so a side over 1230 ends at scale 4 and a side over 630 ends
		// at scale 2. m_J_RetinaD is always 1 / m_J_Retina, for example 4 gives 0.25.
		if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
			this.m_J_Retina = 2;
			this.m_J_RetinaD = 0.5f;
		}
		if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
			this.m_J_Retina = 4;
			this.m_J_RetinaD = 0.25f;
		}
		// Turning off HD images overrides both size checks and forces scale 1.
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
						// SFX 96 was loaded at step 1. The flag limits the jingle to the first
						// pass through step 4, even if the loader is restarted.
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
																						// These steps load nothing but still use up one call
																						// each before step 28.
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
																																																// Any step past 52 ends the sequence. The increment
																																																// below then does nothing because the counter is 0.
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
		// Only advance while loading, so an idle counter of 0 stays at 0.
		if (this.m_J_Loader > 0) {
			this.m_J_Loader += 1;
		}
		// Called on every call, including idle ones.
		this.p_WaitStart(1);
		return 0;
	}
	/**
	 * Draws the image, then returns 1 only if touch 0 is down and strictly inside a box centred on
	 * (t_fx, t_fy). Points on the edge miss. m_imgd holds three ints per image. Entry t_fi*3 gives
	 * the X extent and entry t_fi*3+1 gives the Y extent. Each half-extent is scaled by
	 * m_J_RetinaD and the draw scale. For example, an extent of 64 with RetinaD 0.5 and scale 1
	 * gives a half-width of 16.
	 */
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
	{
		int t_fn = 0;
		this.p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		return this.m_tx[t_fn] > t_fx - (float)(this.m_imgd[t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < (float)(this.m_imgd[t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - (float)(this.m_imgd[t_fi * 3 + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < (float)(this.m_imgd[t_fi * 3 + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy && this.m_mdAll > 0 ? 1 : 0;
	}
	public final String p_BadgeID(int t_fn)
	{
		int badge = t_fn;
		// Only badge 0 has text. Every other id returns an empty string.
		if (badge == 0) {
			return "Test Badge|This is a Test Badge which has no purpose.";
		} else {
			return "";
		}
	}
	public final String p_BadgeName(int t_fn)
	{
		// The name is the part before the first "|". The description follows it.
		return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[0];
	}
	public final int p_ShowBadges()
	{
		this.p_ResetDraw();
		this.m_w = 160;
		// Only slots 0 to 12 are shown, although the arrays hold 16.
		for (this.m_b = 0; this.m_b <= 12; this.m_b = this.m_b + 1) {
			// A tick above 0 marks a slot as active. It counts up once per call and runs the whole
			// slide animation.
			if (this.m_BadgeTick[this.m_b] > 0) {
				this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
				// The panel slides in 16 px per tick from -m_w. With m_w 160 it reaches x = 0 at
				// tick 10 and is clamped there.
				this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
				// From tick 231 it slides back out. Tick 231 gives x = -16 and tick 240 gives
				// -160.
				if (this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16) {
					this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
				}
				if (this.m_x > 0) {
					this.m_x = 0;
				}
				// Past 240 the slot is freed. It is still drawn this call at x = -176, which is
				// fully off screen.
				if (this.m_BadgeTick[this.m_b] > 240) {
					this.m_BadgeTick[this.m_b] = 0;
				}
				this.p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
				// Each slot sits 34 px higher than the one below it, measured from the bottom of
				// the screen. The 32 px panel leaves a 2 px gap between slots.
				this.p_Rect((float)(this.m_x), (float)(bb_.g_jscrh - (this.m_b + 1) * 34), 160.0f, 32.0f);
				this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				// A value of 1 means a world unlock. Values above 1 are badge ids, and their name
				// comes from p_BadgeID.
				if (this.m_BadgeGet[this.m_b] > 1) {
					this.p_Text((float)(this.m_x + 16), 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), this.p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f, 0);
				}
				if (this.m_BadgeGet[this.m_b] == 1) {
					this.p_Text((float)(this.m_x + 16), 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), "UNLOCKED WORLD\\n" + ("World " + this.p_rstr(this.m_BadgeWorld[this.m_b], 4, "0")), 0.0f, 0.0f, 0);
				}
				// Image 80 was loaded with 64 frames at step 14, so only values below 64 are drawn
				// as frames.
				if (this.m_BadgeGet[this.m_b] < 64) {
					this.p_SetSize(0.5f, -3717.0f);
					this.p_DrawImg(80, (float)(this.m_x + (this.m_w - 16)), bb_.g_jscrh - (this.m_b + 1) * 34 + 16.0f, (float)(this.m_BadgeGet[this.m_b]));
					// Restore full size so later drawing is not halved.
					this.p_SetSize(1.0f, -3717.0f);
				}
			}
		}
		return 0;
	}
}
