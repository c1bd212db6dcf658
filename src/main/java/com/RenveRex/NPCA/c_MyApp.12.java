package com.RenveRex.NPCA;

/**
 * Per-frame state for the level caption screen, touch input and the queued sprite buffer.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_x = 0;
	int m_y = 0;
	int m_n = 0;
	float m_J_RetinaD = 0.0f;
	c_Image[] m_img = new c_Image[100];
	/**
	 * Three ints per image slot (width, height, frames), so slot i uses indices i*3 to i*3+2 and
	 * 100 slots need 300.
	 */
	int[] m_imgd = new int[300];
	int m_PickWorld = 0;
	int m_r = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_a = 0;
	int m_mdAll = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_DoPlay = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	int m_m = 0;
	int m_e = 0;
	int m_PickZone = 0;
	int m_u = 0;
	int m_OnAct = 0;
	int m_LevID = 0;
	int m_NMEs = 1;
	int m_t = 0;
	int m_o = 0;
	String m_BGUse = "00";
	/**
	 * t_fi must be 0..99 to fit both m_img and m_imgd. ".png" is appended, so pass the name
	 * without an extension.
	 */
	public final int p_LoadImgRaw(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
		String t_s = t_file + ".png";
		m_img[t_fi] = null;
		m_img[t_fi] = (bb_graphics.g_LoadImage2(t_s, t_width, t_height, t_frames, t_flags));
		m_imgd[t_fi * 3 + 0] = t_width;
		m_imgd[t_fi * 3 + 1] = t_height;
		m_imgd[t_fi * 3 + 2] = t_frames;
		return 0;
	}
	/**
	 * The glow copy goes in slot t_fi+20, so t_fi must stay below 80 and the +20 slot must not be
	 * used for anything else.
	 */
	public final int p_LoadGlow(int t_fi, String t_file) {
		p_LoadImgRaw(t_fi, "Raw_" + t_file, 73, 73, 49, 1);
		p_LoadImgRaw(t_fi + 20, "Glow_" + t_file, 73, 73, 49, 1);
		return 0;
	}
	public final String p_GetLevelTitle() {
		// seed from the level so the same level always gets the same title
		bb_random.g_Seed = m_LevID + m_OnAct * 3;
		m_m = 0;
		// This runs 124 draws and discards them before any word is picked. Titles therefore depend
		// only on the seed: LevID 5 in act 2 gives seed 11, and so does LevID 8 in act 1.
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
		// This runs twice. The first word is kept in t_te and the second ends up in t_tc, so the
		// pair can be the same word.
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
		// With m_t at 0 the loop below runs once and draws image 11 only at DoPlay -80. That image
		// is loaded earlier, at -100, because DoPlay counts up.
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
		// -155 to -30 it stays 0. At +10 it becomes -100, since y<30 negates it. It is clamped at
		// +30, giving -900.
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
		// Acts other than 1..3 leave a trailing "-".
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
		// This reseeds the generator for the title on every frame.
		String t_title = p_GetLevelTitle();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x * 2 + 100),76.0f,t_title,0.0f,1.0f,0);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw - 18.0f,bb_.g_jscrh - 18.0f - m_x,"NeonPlat's Cosmic Adventure",2.0f,2.0f,0);
		// DoPlay advances one step per call. The negative values above are one-off staged load and
		// draw frames, and the level is finalised when it reaches -30.
		m_DoPlay += 1;
		if (m_DoPlay == -30) {
			p_FinaliseLevel();
		}
		if (m_DoPlay > 30) {
			m_DoPlay = 30;
		}
		// Restores time-based randomness after the fixed title seed.
		bb_random.g_Seed = bb_app.g_Millisecs();
		return 0;
	}
	/**
	 * Returns 1 if any of the 10 touch points lies strictly inside the image box and m_mdAll is
	 * set. The box is the stored size scaled by retina and current scale. Unlike
	 * p_MouseIn_Centered, m_td is not checked per touch.
	 */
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
	/**
	 * Rectangle centred on (fx, fy). Edges are excluded, and only touches with m_td set count.
	 */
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
}
