package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_x;
	int m_y;
	int m_n;
	int m_w;
	int m_c;
	int m_b;
	int m_f;
	int m_fpsra;
	int m_r;
	
	int m_Orientation;//0 is portrait, 1 is landscape
	
	int m_fpsua;
	
	int m_mdAll;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis,m_kdis;
	int m_CreditsOn;

	int m_m;
	int m_d;
	int m_e;
	int m_z;
	int m_t;
	int m_q;
	int m_p;

	int m_CreditsIn;
	int m_credx;
	int m_credy;

	float m_credscrA;
	int m_credscrB;

	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;m_credy=9;//size of grid
		float t_gw=bb_.g_jscrw/12;float t_gh=bb_.g_jscrh/12;//tilesize
		// Both take the larger size, so the longer screen axis gets 12 tiles. E.g. 800x480 gives
		// 66.7 for both, credx=12 and credy=7.
		if(t_gh>t_gw){t_gw=t_gh;}if(t_gw>t_gh){t_gh=t_gw;}//equalise for square tiles
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);

		float t_cx=bb_.g_jscrw/2-(m_credx*t_gw)*.5f, t_cy=bb_.g_jscrh/2-(m_credy*t_gh)*.5f;//start pos

		// At m_CreditsIn 30 the spread is zero and alpha is 1; lower values push tiles outward and
		// fade them.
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
						// Negative insets widen these tiles so they join into one bar.
						if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
						if(m_x==m_credx-3){m_e=-4;}
					}
					p_Rect(t_dx+m_q, t_dy+m_w, +t_gz-m_e, +t_gz-m_r);
				}

				// Draw Outer Edges
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255,0,0,-3717);
					
					// At credx=12 this is 51.2 per column, so x=6 gives 256, clamped to 255.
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
					
					// m_e and m_c are reused from here on as inset and fill flag, so the edge
					// colours above must be set before this.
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

		// Once a full 16px line has scrolled, the offset jumps back and the line index moves on,
		// so the text looks continuous.
		if(m_credscrA<-16){
			m_credscrA+=16;// 16 is line spacing
			m_credscrB+=1;// advance line no
		}

		// Needs at least two credit lines: with one, the % below is by zero and throws
		// ArithmeticException. Indices run 0 to m_t-1.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		
		for(m_n=-3;m_n<=4;m_n+=1){
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40)-.3f;
			if(t_fp<0){t_fp=0;}if(t_fp>1){t_fp=1;}
			p_Alpha(1-t_fp);

			// Java's % keeps the sign, so a negative sum is shifted back into 0..m_t-1.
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
			// The margin is 6 before the rect and 12 past its far edge.
			if(m_td[p]!=0&&(m_tx[p]>x-6&&m_ty[p]>y-6&&m_tx[p]<x+w+12&&m_ty[p]<y+h+12)) {c=1;}
		}
		return c;
	}

}// end of class
