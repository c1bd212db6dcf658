package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
/**
 * Ink numbers 1 to 9 pick fixed colours and any other number gives grey. The brightness factor can
 * push a channel past 255, so each one is clamped; ink 6 at brightness 1 gives 102, 153, 255.
 */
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
		// The loop bound is inclusive, so 251 particles are handled, using 2510 of the 5100
		// floats.
		for(t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart * 10;
			if(m_Part[t_ID2]>0.0){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3] * m_GameSpeed;
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4] * m_GameSpeed;
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6] * m_GameSpeed;
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0){
					// Number particles always draw upright, whatever their spin.
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0){
					// Falling particles lose 5% of their x speed and gain 0.2 y speed every frame,
					// without scaling by game speed.
					m_Part[t_ID2+3]=m_Part[t_ID2+3] * 0.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				// Stored alpha may exceed 1, which holds a particle at full opacity longer; 1.5
				// stays solid for 50 frames before fading.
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
				// Fading at 0.01 per frame, a particle at alpha 1 lasts about 100 frames before
				// its slot is freed.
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
			// Width 0 and height 1 of each font sit at index font*3 and font*3+1 of m_imgd.
			t_fwt=(int)(t_fwt+((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X));
		}
		// An alignment of 1 shifts back half the measured width to centre the text, and 2
		// right-aligns it.
		float tx=t_fx+((float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f));
		float ty=t_fy-((float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f));
		tx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		ty-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fsx=tx;
		float t_fsy=ty;
		for(t_fn=0;t_fn<=txt.length()-1;t_fn=t_fn+1){
			int t_fv=(int)txt.charAt(t_fn)-32;
			float t_fw=0.0f;
			// Character 172 must not be the last character, because the next character is always
			// read.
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
			// A literal backslash followed by "n" starts a new line, and a backslash must never
			// end the text.
			if(txt.charAt(t_fn)=='\\' && txt.charAt(t_fn+1)=='n'){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				tx=t_fsx+((float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y)*t_fl));
				tx+=((float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X));
				ty=t_fsy-((float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y)*t_fl));
			}
			t_sinme+=13;
			// Brightness 3 saturates the ink colours, which cycle by character position and time.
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
	int m_KeyPadMouse=0;
	
	int[] m_imgd = new int[300];
	int m_J_Font=0;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	
	float m_scrx=0.0f;
	float m_scry=0.0f;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	float m_GameSpeed=0.0f;
}
