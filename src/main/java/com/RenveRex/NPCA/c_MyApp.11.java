package com.RenveRex.NPCA;

/**
 * Game state lives in flat float arrays: m_plr holds per-player values by index, m_map holds tile
 * cells and m_obj holds object slots.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Runs one frame of play: camera, input, physics, map draw and spawns, object updates, death
	 * and completion sequences, then the HUD. It always returns 0.
	 */
	public final int p_Game(){
		p_DoBG(-123,-123,-123,-123.0f);
		// ease the camera toward its aim point
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/16.0f;
		if(m_scry-m_aimy>128.0f){
			t_dy=(m_scry-m_aimy)/4.0f;
		}
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoStars(t_dx-0.2f,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		float t_ahead=0.3f;
		m_plr[88]=m_plr[1]-(float)bb_.g_jscrw*t_ahead;
		if(m_plr[1]>m_plr[11]+(float)bb_.g_jscrw*t_ahead){
			m_plr[11]-=(m_plr[11]-m_plr[88])/8.0f;
		}
		// Outside the boss arena this overrides the look-ahead above and locks the camera's left
		// edge 128 px behind the player.
		if(m_plr[87]!=1.0f){
			m_plr[11]=m_plr[1]-128.0f;
		}
		if(m_plr[87]==1.0f){
			t_dx=(m_LevLong-30)*32;
			// The arena camera aims halfway between the arena anchor (LevLong-30)*32 and
			// player-128, then centres that point on screen. For example, with LevLong 200 and the
			// player at 5568, both are 5440, so the aim is 5440 minus half the screen width.
			m_plr[88]=t_dx+(m_plr[1]-128.0f-t_dx)/2.0f-(float)bb_.g_jscrw/2.0f;
			m_plr[11]-=(m_plr[11]-m_plr[88])/8.0f;
		}
		if(m_plr[1]>(m_LevLong-12)*32 && m_Complete==0.0f){
			m_Complete=1.0f;
		}
		// plr[87] holds the arena state: 0 none, 1 boss fight running, 2 boss beaten. The change
		// to 2 needs a clean, live play state with no boss seen last frame.
		if(m_plr[87]==1.0f && m_ABoss==0 && m_Dead==0.0f && m_EndofGame==0 && m_Started==0.0f && m_Complete==0.0f){
			m_plr[87]=2.0f;
			p_PlaySFX(17,1.0f,1.0f,0.0f);
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_MusicPlayer.p_JM_StartTune((m_PickWorld*5+m_PickZone)%15,m_LevID+m_OnAct*3,4);
		}
		m_ABoss=0;
		if(m_plr[1]>(m_LevLong-45)*32 && m_OnAct==3 && m_plr[87]==0.0f && m_Dead==0.0f && m_EndofGame==0 && m_Started==0.0f && m_Complete==0.0f){
			m_plr[87]=1.0f;
			p_PlaySFX(23,1.0f,1.0f,0.0f);
			p_PlaySFX(15,1.0f,1.0f,0.0f);
			p_PlaySFX(15,bb_random.g_Rnd2(0.7f,0.9f),1.0f,0.0f);
			p_PlaySFX(15,bb_random.g_Rnd2(0.5f,0.7f),1.0f,0.0f);
			m_MusicPlayer.p_JM_StartTune(15,m_LevID+m_OnAct*3+7,4);
		}
		if(m_plr[1]<(m_LevLong-45)*32 && m_OnAct==3 && m_plr[87]==1.0f){
			m_plr[1]=(m_LevLong-45)*32;
		}
		if(m_plr[1]>(m_LevLong-20)*32 && m_OnAct==3 && m_plr[87]==1.0f){
			m_plr[1]=(m_LevLong-20)*32;
		}
		// The vertical dead zone spans 35% to 65% of screen height. Outside it, the aim recentres
		// the player at 50%.
		if(m_plr[2]-m_scry<(float)bb_.g_jscrh*0.35f || m_plr[2]-m_scry>(float)bb_.g_jscrh*0.65f){
			m_plr[12]=m_plr[2]-(float)bb_.g_jscrh*0.5f;
		}
		m_plr[13]=m_ControlX*4.0f;
		// Speed closes half the gap to ControlX*4 each frame. Below 0.3 it snaps to zero and the
		// walk cycle resets.
		m_plr[3]-=(m_plr[3]-m_plr[13])/2.0f;
		if(bb_math.g_Abs2(m_plr[3])<0.3f){
			m_plr[3]=0.0f;
			m_plr[15]=0.0f;
		}
		int t_buta=0;
		int t_butb=0;
		// m_Set[6] swaps the two buttons: t_buta throws and t_butb jumps.
		if(m_Set[6]==0){
			if(p_PlayKey(10,1,0)!=0 || m_tButA!=0){
				t_buta=1;
			}
			if(p_PlayKey(11,1,0)!=0 || m_tButB!=0){
				t_butb=1;
			}
		}
		if(m_Set[6]==1){
			if(p_PlayKey(11,1,0)!=0 || m_tButB!=0){
				t_buta=1;
			}
			if(p_PlayKey(10,1,0)!=0 || m_tButA!=0){
				t_butb=1;
			}
		}
		p_FullMatrix(m_plr[1],m_plr[2],1);
		// Tile column rounds from x+16, and plr[26] is the offset from the cell centre. For
		// example, x=40 gives column 1 and offset 24%32-16 = 8, and y=70 gives row 2 and offset
		// -10. Java float % keeps the dividend's sign, so x below 16 yields offsets under -16.
		m_plr[28]=(int)((m_plr[1]+16.0f)/32.0f);
		m_plr[29]=(int)(m_plr[2]/32.0f);
		m_plr[26]=(m_plr[1]-16.0f)%32.0f-16.0f;
		m_plr[27]=m_plr[2]%32.0f-16.0f;
		m_d=1;
		if(m_plr[80]==7.0f && m_WorldBads==4){
			m_d=0;
		}
		// Here 4 and 6 are the left and right neighbours. Horizontal speed is stopped only when
		// moving toward that side past the cell centre.
		if((p_isSolid(m_matrix[6],1)!=0 || p_isWall(m_matrix[6],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==1){
			m_plr[3]=0.0f;
		}
		if((p_isSolid(m_matrix[4],1)!=0 || p_isWall(m_matrix[4],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==1){
			m_plr[3]=0.0f;
		}
		if((p_isSolid(m_matrix[6],1)!=0 || p_isWall(m_matrix[6],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==0){
			p_PutTile((int)(m_plr[28]+1.0f),(int)(m_plr[29]),0,0);
			p_Gimme(5,m_plr[18]+16.0f+m_scrx,m_plr[19]+m_scry);
			p_PlaySFX(8,bb_random.g_Rnd2(1.4f,1.9f),1.0f,0.0f);
		}
		if((p_isSolid(m_matrix[4],1)!=0 || p_isWall(m_matrix[4],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==0){
			p_PutTile((int)(m_plr[28]-1.0f),(int)(m_plr[29]),0,0);
			p_Gimme(5,m_plr[18]-16.0f+m_scrx,m_plr[19]+m_scry);
			p_PlaySFX(8,bb_random.g_Rnd2(1.4f,1.9f),1.0f,0.0f);
		}
		// The lower neighbours 7 and 9 also block, unless the player is within the top 2 px of the
		// cell.
		if(m_plr[27]>-14.0f){
			if((p_isSolid(m_matrix[9],1)!=0 || p_isWall(m_matrix[9],1)!=0) && m_plr[26]>0.0f && m_plr[3]>0.0f && m_d==1){
				m_plr[3]=0.0f;
			}
			if((p_isSolid(m_matrix[7],1)!=0 || p_isWall(m_matrix[7],1)!=0) && m_plr[26]<0.0f && m_plr[3]<0.0f && m_d==1){
				m_plr[3]=0.0f;
			}
		}
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[1]+=m_plr[3]*m_PlayerSpeed;
			// Ride state 1 moves at 1.5x speed, and ride state 3 at 2.25x.
			if(m_plr[84]==1.0f){
				m_plr[1]+=m_plr[3]*m_PlayerSpeed*0.5f;
			}
			if(m_plr[84]==3.0f){
				m_plr[1]+=m_plr[3]*m_PlayerSpeed*1.25f;
			}
			// The player cannot pass 16 px right of the camera's left edge. This only bites while
			// the arena camera is easing.
			if(m_plr[1]<m_plr[11]+16.0f){
				m_plr[1]=m_plr[11]+16.0f;
			}
		}
		// A head bump needs upward speed and the head in the upper quarter of the cell. It clears
		// the block above, awards 5 and throws 17 particles.
		if((p_isSolid(m_matrix[2],1)!=0 || p_isWall(m_matrix[2],1)!=0) && m_plr[27]<-7.0f && m_plr[4]<0.0f){
			m_plr[4]=0.0f;
			p_Gimme(5,m_plr[28]*32.0f,(m_plr[29]-1.0f)*32.0f);
			p_PutTile((int)(m_plr[28]),(int)(m_plr[29]-1.0f),0,0);
			m_e=0;
			while(m_e<=16){
				p_ThrowParticle(m_plr[28]*32.0f+bb_random.g_Rnd2(-12.0f,12.0f),(m_plr[29]-1.0f)*32.0f+bb_random.g_Rnd2(-12.0f,12.0f),2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-45.0f,45.0f),bb_random.g_Rnd2(3.0f,6.0f));
				m_e+=1;
			}
		}
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[2]+=m_plr[4]*m_PlayerSpeed;
			m_plr[4]+=m_plr[99]*m_PlayerSpeed;
		}
		// While power 6 is active, holding jump caps falling speed and spends one unit of plr[81]
		// per frame. World types 4 and 6 cap it at -1.5, a slow rise; other types except 2 and 5
		// cap it at 0.3, a glide.
		if(m_plr[4]>-1.5f && t_butb!=0 && m_plr[80]==6.0f && (m_WorldBads==4 || m_WorldBads==6)){
			m_plr[4]=-1.5f;
			m_plr[81]-=1.0f;
		}
		if(m_plr[4]>0.3f && t_butb!=0 && m_plr[80]==6.0f && m_WorldBads!=2 && m_WorldBads!=5){
			m_plr[4]=0.3f;
			m_plr[81]-=1.0f;
		}
		// Terminal fall speed is 12.
		if(m_plr[4]>12.0f){
			m_plr[4]=12.0f;
		}
		// Releasing a button re-arms its latch (plr[31] jump, plr[30] throw), so holding a button
		// never repeats the action.
		if(t_butb==0){
			m_plr[31]=0.0f;
			// Gravity is added a second time when the jump button is not held. Holding jump
			// therefore halves gravity and gives higher jumps.
			m_plr[4]+=m_plr[99]*m_PlayerSpeed;
		}
		if(t_buta==0){
			m_plr[30]=0.0f;
		}
		// The cell, offsets and neighbour matrix are recomputed after movement because the floor
		// test below must see the new position.
		m_plr[28]=(int)((m_plr[1]+16.0f)/32.0f);
		m_plr[29]=(int)(m_plr[2]/32.0f);
		m_plr[26]=(m_plr[1]-16.0f)%32.0f-16.0f;
		m_plr[27]=m_plr[2]%32.0f-16.0f;
		p_FullMatrix(m_plr[1],m_plr[2],1);
		// plr[7] is a grace count of frames after leaving the ground. Landing sets it to 8 (a
		// platform sets 4), and a jump is allowed while it is above zero.
		if(m_plr[7]>0.0f){
			m_plr[7]-=1.0f;
		}
		m_i=m_matrix[8];
		// Landing only counts while falling and in the upper half of the cell (offset below zero).
		// It snaps the feet to the row top, row*32.
		if(p_isFloor(m_i,1)!=0 && m_plr[4]>0.0f && m_plr[27]<0.0f){
			if(m_plr[4]>1.5f){
				p_PlayDist(2,m_plr[1],bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
			}
			m_plr[2]=m_plr[29]*32.0f;
			m_plr[4]=0.0f;
			m_plr[7]=8.0f;
			if(m_plr[80]==1.0f && (m_NMEs==5 || m_NMEs==2)){
				m_plr[4]=-8.0f;
			}
		}
		if(m_i==2 && m_plr[4]>-0.5f){
			p_AddTile((int)(m_plr[28]),(int)(m_plr[29]+1.0f),5,-1);
			if(bb_random.g_Rnd2(0.0f,10.0f)<4.0f){
				p_ThrowParticle(m_plr[1],m_plr[2]+bb_random.g_Rnd2(16.0f,20.0f),2,(int)(m_map[m_i+2]),bb_random.g_Rnd2(164.0f,196.0f),bb_random.g_Rnd2(3.0f,6.0f));
			}
		}
		m_c=0;
		// Power 2 in world types 1 and 3 bounces the player automatically whenever grounded. Type
		// 3 gives a random height.
		if(m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f && m_plr[7]>0.0f && m_plr[80]==2.0f && (m_WorldBads==1 || m_WorldBads==3)){
			m_plr[31]=1.0f;
			m_plr[4]=-8.0f;
			m_plr[7]=1.0f;
			p_PlaySFX(3,1.0f,1.0f,0.0f);
			if(m_WorldBads==3){
				m_plr[4]=bb_random.g_Rnd2(-14.0f,-6.0f);
			}
		}
		// An air hop is allowed with power 6 in world types 2 and 5 while the counter stays
		// positive.
		if(m_plr[80]==6.0f && m_plr[81]>0.0f && (m_WorldBads==2 || m_WorldBads==5)){
			m_c=1;
		}
		if(t_butb!=0 && m_plr[31]==0.0f && m_plr[7]>0.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[31]=1.0f;
			m_plr[4]=-10.0f;
			m_plr[7]=0.0f;
			p_PlaySFX(1,1.0f,1.0f,0.0f);
			// A ground jump clears m_c so the same press cannot also spend an air hop in the block
			// below.
			m_c=0;
		}
		if(t_butb!=0 && m_plr[31]==0.0f && m_c==1 && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_plr[31]=1.0f;
			m_plr[4]=-10.0f;
			m_plr[7]=0.0f;
			p_PlaySFX(3,1.0f,1.0f,0.0f);
			// Air hops launch harder while riding (-13) or on ride state 3 (-15).
			if(m_plr[84]==1.0f){
				m_plr[4]=-13.0f;
			}
			if(m_plr[84]==3.0f){
				m_plr[4]=-15.0f;
			}
			m_plr[81]-=1.0f;
		}
		m_f=p_FreeObj();
		// The code treats -1 from p_FreeObj as no free slot; the throw waits for a slot.
		if(t_buta!=0 && m_plr[30]==0.0f && m_plr[8]>0.0f && m_f>-1 && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_t=(int)(m_plr[8]);
			p_PlaySFX(6,1.0f,1.0f,0.0f);
			switch(m_t){
				case 1:
					p_ThrowObject(1,m_plr[1],m_plr[2],9.0f*m_plr[16],0.0f,1200,m_plr[9]);
					break;
				case 2:
					p_ThrowObject(2,m_plr[1],m_plr[2],3.0f*m_plr[16],0.0f,1200,m_plr[9]);
					break;
				case 3:
					float t_ty=-6.0f;
					// Item 3 is lobbed at -6, plus half of any current upward speed.
					if(m_plr[4]<0.0f){
						t_ty+=m_plr[4]*0.5f;
					}
					p_ThrowObject(3,m_plr[1],m_plr[2],5.0f*m_plr[16],t_ty,1200,m_plr[9]);
					break;
				case 19:
					p_ThrowObject(-1,m_plr[1],m_plr[2],m_plr[16]*bb_random.g_Rnd2(6.0f,9.0f),bb_random.g_Rnd2(-0.5f,0.5f),400,m_plr[9]);
					break;
				case 20:
					p_ThrowObject(0,m_plr[1],m_plr[2],m_plr[16]*bb_random.g_Rnd2(4.0f,7.0f),-6.0f,400,m_plr[9]);
					break;
			}
			m_plr[8]=0.0f;
			m_plr[30]=1.0f;
		}
		// Power 4 refills an empty hand with item 19, or 20 for NMEs 3, 4 and 6. Each refill costs
		// one unit, and the power ends when the counter drops below 1.
		if(m_plr[8]==0.0f && m_plr[80]==4.0f){
			m_g=19;
			if(m_NMEs==3 || m_NMEs==4 || m_NMEs==6){
				m_g=20;
			}
			m_plr[8]=(float)(m_g);
			m_plr[81]-=1.0f;
			if(m_plr[81]<1.0f){
				m_plr[80]=0.0f;
			}
		}
		if(m_Started==0.0f && m_Complete==0.0f){
			if(m_plr[3]>0.3f){
				m_plr[16]=1.0f;
			}
			if(m_plr[3]<-0.3f){
				m_plr[16]=-1.0f;
			}
			m_plr[15]=(m_plr[15]+(float)bb_math.g_Abs2(m_plr[3]*0.75f))%28.0f;
		}
		m_plr[18]=m_plr[1]-m_scrx;
		m_plr[19]=m_plr[2]-m_scry;
		m_aimx=m_plr[11];
		m_aimy=m_plr[12];
		float t_levE=(float)((m_LevLong-30)*32);
		// The camera cannot aim lower than 1088 minus screen height, or higher than -64.
		int t_lev2L=(int)(1088.0f-(float)bb_.g_jscrh);
		if(m_aimy>(float)(t_lev2L)){
			m_aimy=(float)(t_lev2L);
		}
		if(m_aimy<-64.0f){
			m_aimy=-64.0f;
		}
		p_ResetDraw();
		// range of tile columns to draw
		m_l=(int)(m_plr[11]/32.0f-3.0f);
		// The normal draw span is 29 columns, starting 3 columns left of the camera. In the arena
		// it is fixed to columns LevLong-46..LevLong-19 so both walls are drawn.
		m_r=m_l+28;
		if(m_plr[87]==1.0f){
			m_l=m_LevLong-46;
			m_r=m_LevLong-19;
		}
		m_x=m_l;
		while(m_x<=m_r){
			// shimmering column at the level exit
			if(m_x==m_LevLong-12){
				m_g=24;
				m_y=-4;
				while(m_y<=bb_.g_jscrh/m_g+4.0f){
					float t_gridc=(-bb_app.g_Millisecs()/30-m_scry)%(float)(m_g);
					float t_dx2=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)(m_y*32)+(float)bb_app.g_Millisecs()*0.7f)*bb_std_lang.D2R)*12.0f;
					float t_dy1=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*0.7f)*bb_std_lang.D2R)*12.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,11.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)(m_y*32)-(float)bb_app.g_Millisecs()*0.5f)*bb_std_lang.D2R)*8.0f;
					t_dy1=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)((m_y+1)*32)-(float)bb_app.g_Millisecs()*0.5f)*bb_std_lang.D2R)*8.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,10.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)(m_y*32)+(float)bb_app.g_Millisecs()*0.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					t_dy1=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*0.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					m_y+=1;
				}
			}
			// walls of the boss arena
			if((m_x==m_LevLong-45 || m_x==m_LevLong-20) && m_plr[87]==1.0f){
				m_g=32;
				m_y=-4;
				while(m_y<=bb_.g_jscrh/m_g+4.0f){
					float t_gridc=(-bb_app.g_Millisecs()/15-m_scry)%(float)(m_g);
					float t_dx2=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)(m_y*32)+(float)bb_app.g_Millisecs()*2.4f)*bb_std_lang.D2R)*12.0f;
					float t_dy1=(float)(m_x*32)-m_scrx+(float)Math.sin(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*2.4f)*bb_std_lang.D2R)*12.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)(m_y*32)-(float)bb_app.g_Millisecs()*1.5f)*bb_std_lang.D2R)*8.0f;
					t_dy1=(float)(m_x*32)-m_scrx-(float)Math.cos(((float)((m_y+1)*32)-(float)bb_app.g_Millisecs()*1.25f)*bb_std_lang.D2R)*8.0f;
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,12.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					t_dx2=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)(m_y*32)+(float)bb_app.g_Millisecs()*1.3f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					t_dy1=(float)(m_x*32)-m_scrx+(float)Math.cos(((float)((m_y+1)*32)+(float)bb_app.g_Millisecs()*1.7f)*bb_std_lang.D2R)*((float)Math.sin((float)bb_app.g_Millisecs()/10.0f*bb_std_lang.D2R)*16.0f);
					p_SetCol(255.0f,255.0f,255.0f,0.4f);
					p_SetSize(0.35f,-3717.0f);
					p_DrawGlow(1,t_dx2,(float)(m_y)*(float)(m_g)+t_gridc,13.0f,-12345.0f);
					p_SetSize(1.0f,-3717.0f);
					m_y+=1;
				}
			}
			m_J_R=255.0f;
			m_J_G=255.0f;
			m_J_B=255.0f;
			m_J_A=1.0f;
			m_y=0;
			while(m_y<=31){
				float t_dx1=(float)(m_x*32)-m_scrx;
				float t_dy2=(float)(m_y*32)-m_scry-5.0f;
				float t_dy1;
				if(m_x>-1 && m_y>-1 && m_x<2048 && m_y<32){
					// map cells hold 10 floats each
					m_i=(m_y*2048+m_x)*10;
					if(t_dx1>-64.0f && t_dx1<(float)bb_.g_jscrw+64.0f && t_dy2>-64.0f && t_dy2<(float)bb_.g_jscrh+64.0f && m_i>-1 && m_i<656800){
						// A value below -10 in slot +5 marks a cell for removal: the tile and mark
						// are cleared and 15 particles are thrown. Elsewhere slot +5 = 1 means the
						// cell already spawned its object.
						if(m_map[m_i+5]<-10.0f){
							m_map[m_i]=0.0f;
							m_map[m_i+5]=0.0f;
							m_e=-7;
							while(m_e<=7){
								p_ThrowParticle((float)(m_e*2)+t_dx1+m_scrx,t_dy2-bb_random.g_Rnd2(14.0f,6.0f)+m_scry,2,(int)(m_map[m_i+2]),bb_random.g_Rnd2(164.0f,196.0f),bb_random.g_Rnd2(3.0f,6.0f));
								m_e+=1;
							}
						}
						float t_gridcpp=m_map[m_i+2];
						float t_gridc=m_map[m_i+1];
						// Slot +1 from 0 to 15 selects a level colour plus the offset in slot +2.
						// Values 11 and 12 then override it per cell; for example, 11 at x=4, y=2
						// gives (12+2)%9 = 5, and 12 gives 4.5 to 5.1.
						if(m_map[m_i+1]>-1.0f && m_map[m_i+1]<16.0f){
							t_gridc=(float)(m_LevCol[(int)(m_map[m_i+1])])+t_gridcpp;
						}
						if(m_map[m_i+1]==-12345.0f){
							t_gridc=-12345.0f;
						}
						if(m_map[m_i+1]==-123.0f){
							t_gridc=-123.0f;
						}
						if(m_map[m_i+1]==11.0f){
							t_gridc=(float)((m_x*3+m_y)%9);
						}
						if(m_map[m_i+1]==12.0f){
							t_gridc=(float)((m_x+m_y)%10)/15.0f+4.5f;
						}
						if(m_map[m_i]==16.0f){
							t_gridc=3.0f;
						}
						// Tile ids 1..64 draw frame id-1.
						if(m_map[m_i]>0.0f && m_map[m_i]<65.0f){
							p_DrawTile(1,t_dx1,t_dy2,m_map[m_i]-1.0f,t_gridc);
						}
						// moving platforms
						if(m_map[m_i]>1000.0f && m_map[m_i]<2000.0f){
							float t_shiftx=0.0f;
							if(m_map[m_i]==1001.0f || m_map[m_i]==1003.0f){
								t_shiftx=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							m_map[m_i+3]=(m_map[m_i+3]+m_map[m_i+4]*0.25f*m_GameSpeed)%360.0f;
							if(m_map[m_i]==1001.0f){
								t_dx1+=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							if(m_map[m_i]==1002.0f){
								t_dy1=t_dy2+(float)Math.cos(m_map[m_i+3]*bb_std_lang.D2R)*64.0f;
							}else{
								t_dy1=t_dy2;
							}
							if(m_map[m_i]==1003.0f){
								t_dx1+=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
								t_dy1-=(float)Math.cos(m_map[m_i+3]*bb_std_lang.D2R)*64.0f;
							}
							if(m_map[m_i]==1001.0f || m_map[m_i]==1003.0f){
								t_shiftx-=(float)Math.sin(m_map[m_i+3]*bb_std_lang.D2R)*112.0f;
							}
							p_DrawTile(1,t_dx1-15.0f,t_dy1,4.0f,t_gridc);
							p_DrawTile(1,t_dx1+16.0f,t_dy1,5.0f,t_gridc);
							// The player stands on a platform within 32 px horizontally and 10 px
							// vertically, unless rising faster than 0.5. The feet snap 8 px above
							// it.
							if(bb_math.g_Abs2(m_plr[18]-t_dx1)<32.0f && bb_math.g_Abs2(m_plr[19]-t_dy1)<10.0f && m_plr[4]>-0.5f){
								m_plr[4]=0.0f;
								m_plr[2]=m_scry+t_dy1-8.0f;
								m_plr[7]=4.0f;
								m_plr[1]-=t_shiftx;
							}
						}else{
							t_dy1=t_dy2;
						}
						// Ids 201..264 spawn enemy id-100 with health 1. The slot +5 mark stops
						// the cell spawning again until a respawn clears it.
						if(m_map[m_i]>200.0f && m_map[m_i]<265.0f && m_map[m_i+5]==0.0f){
							m_f=p_FreeObj();
							if(m_f>-1){
								m_obj[m_f]=m_map[m_i]-100.0f;
								m_obj[m_f+1]=(float)(m_x*32);
								m_obj[m_f+2]=(float)(m_y*32);
								m_obj[m_f+3]=-2.0f;
								m_obj[m_f+4]=0.0f;
								m_obj[m_f+5]=0.0f;
								m_obj[m_f+6]=bb_random.g_Rnd2(0.6f,1.3f);
								m_obj[m_f+8]=1.0f;
								m_map[m_i+5]=1.0f;
							}
						}
						// Ids 264..279 spawn only once the player is past the arena entry. They
						// get health 9 and a 60-frame grow-in counter in slot +7.
						if(m_map[m_i]>263.0f && m_map[m_i]<280.0f && m_map[m_i+5]==0.0f && m_plr[1]>(float)((m_LevLong-45)*32)){
							m_f=p_FreeObj();
							if(m_f>-1){
								m_obj[m_f]=m_map[m_i]-100.0f;
								m_obj[m_f+1]=(float)(m_x*32);
								m_obj[m_f+2]=(float)(m_y*32);
								m_obj[m_f+3]=0.0f;
								m_obj[m_f+4]=0.0f;
								m_obj[m_f+5]=0.0f;
								m_obj[m_f+6]=bb_random.g_Rnd2(0.6f,1.3f);
								m_obj[m_f+8]=9.0f;
								if(m_obj[m_f]==167.0f){
									m_obj[m_f+8]=9.0f;
								}
								m_obj[m_f+7]=60.0f;
								m_map[m_i+5]=1.0f;
							}
							m_e=0;
							while(m_e<=15){
								p_ThrowParticle((float)(m_x*32),(float)(m_y-2)*32.0f,1,9,(float)(m_e)*22.5f,3.0f);
								p_ThrowParticle((float)(m_x*32),(float)(m_y-2)*32.0f,1,9,(float)(m_e)*22.5f,5.0f);
								m_e+=1;
							}
						}
						// Tile 16 kills on contact unless plr[84] is set. With it set, the tile
						// breaks for 25 points; ride states 1 and 3 are lost, while 2 survives.
						if(m_map[m_i]>14.0f && m_map[m_i]<22.0f && bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<16.0f){
							if(m_map[m_i]==16.0f && m_plr[4]>-0.5f && m_Dead==0.0f && m_Complete==0.0f && m_Started==0.0f){
								if(m_plr[84]==0.0f){
									m_Dead=1.0f;
								}
								if(m_plr[84]>0.0f){
									p_PutTile(m_x,m_y,0,0);
									m_e=0;
									while(m_e<=16){
										p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
										m_e+=1;
									}
									p_PlaySFX(13,1.0f,1.0f,0.0f);
									m_Score+=25;
									if(m_plr[84]==1.0f || m_plr[84]==3.0f){
										m_plr[84]=0.0f;
									}
								}
							}
						}
						if(m_map[m_i]>900.0f && m_map[m_i]<965.0f){
							p_SetSize(0.5f,-3717.0f);
							p_DrawGlow(1,t_dx1,t_dy1,m_map[m_i]-900.0f,-12345.0f);
							p_SetSize(1.0f,-3717.0f);
						}
						if(m_map[m_i]>100.0f && m_map[m_i]<165.0f){
							p_SetSize(0.5f,-3717.0f);
							m_s=(int)(m_map[m_i]-100.0f);
							// Power 5 in world types 1, 4 and 6 lifts tokens (frames 10..13) off
							// the map as homing objects 510..513.
							if(m_s>9 && m_s<14 && m_plr[80]==5.0f && (m_WorldBads==1 || m_WorldBads==4 || m_WorldBads==6)){
								m_f=p_FreeObj();
								if(m_f>-1){
									m_obj[m_f]=(float)(m_s+500);
									m_obj[m_f+1]=m_scrx+t_dx1;
									m_obj[m_f+2]=m_scry+t_dy1;
									m_obj[m_f+3]=0.0f;
									m_obj[m_f+4]=0.0f;
									m_obj[m_f+5]=0.0f;
									m_obj[m_f+6]=bb_random.g_Rnd2(-4.0f,4.0f);
									m_obj[m_f+7]=320.0f;
									m_obj[m_f+8]=320.0f;
									m_obj[m_f+9]=t_gridc;
									p_PutTile(m_x,m_y,0,0);
								}
							}
							if(m_s>0 && m_s<42 && bb_math.g_Abs2(t_dx1-m_plr[18])<28.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<28.0f){
								if(m_s>13 && m_plr[8]==0.0f){
									// The held item is the frame minus 20; for example, frame 21
									// gives item 1.
									m_plr[8]=(float)(m_s-20);
									m_plr[9]=t_gridc;
									p_PutTile(m_x,m_y,0,0);
									p_PlaySFX(5,1.0f,1.0f,0.0f);
								}
								// Tokens need a 16 px overlap, tighter than the 28 px gate above.
								// Each loop pass adds one token, so the multiplier case counts
								// five and fans five floating copies.
								if(m_s>9 && m_s<14 && bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<16.0f){
									m_e=-3;
									while(m_e<=3){
										p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,2,p_Rand(1.0f,9.0f),m_e*29,bb_random.g_Rnd2(1.0f,5.0f));
										m_e+=1;
									}
									p_PlaySFX(12,bb_random.g_Rnd2(0.5f,1.5f),1.0f,bb_random.g_Rnd2(-1.0f,1.0f));
									p_PutTile(m_x,m_y,0,0);
									p_Gimme(10,m_scrx+t_dx1,m_scry+t_dy1);
									int t_fm=1;
									if((m_WorldBads==2 && m_plr[80]==3.0f) || (m_plr[80]==2.0f && (m_WorldBads==4 || m_WorldBads==5))){
										t_fm=5;
									}
									int t_fn=1;
									while(t_fn<=t_fm){
										m_f=p_FreeObj();
										m_plr[70]=m_plr[70]+1.0f;
										if(m_f>-1){
											m_obj[m_f]=(float)(m_s);
											m_obj[m_f+1]=m_scrx+t_dx1;
											m_obj[m_f+2]=m_scry+t_dy1;
											m_obj[m_f+3]=0.0f;
											m_obj[m_f+4]=0.0f;
											if(t_fm>1){
												m_obj[m_f+4]=-0.75f;
											}
											if(t_fn==2){
												m_obj[m_f+3]=-0.5f;
												m_obj[m_f+4]=-0.25f;
											}
											if(t_fn==3){
												m_obj[m_f+3]=0.5f;
												m_obj[m_f+4]=-0.25f;
											}
											if(t_fn==4){
												m_obj[m_f+3]=-1.0f;
												m_obj[m_f+4]=-0.5f;
											}
											if(t_fn==5){
												m_obj[m_f+3]=1.0f;
												m_obj[m_f+4]=-0.5f;
											}
											m_obj[m_f+5]=0.0f;
											m_obj[m_f+6]=p_Rand(-12.0f,12.0f);
											m_obj[m_f+8]=120.0f;
											m_obj[m_f+9]=-12345.0f;
										}
										t_fn+=1;
									}
								}
							}
							// checkpoint
							if(m_s==42){
								// plr[51] and plr[52] store the checkpoint cell, and respawn
								// multiplies them by 32. The ten letters fan from -36 to +36
								// degrees. Letter n starts with delay n*6+60, so it appears n*6+1
								// frames later (text draws below 60).
								if(bb_math.g_Abs2(t_dx1-m_plr[18])<28.0f && bb_math.g_Abs2(t_dy1-m_plr[19])<28.0f && (m_plr[51]!=m_x || m_plr[52]!=m_y)){
									m_plr[51]=m_x;
									m_plr[52]=m_y;
									p_PlaySFX(9,1.0f,1.0f,0.0f);
									m_n=0;
									while(m_n<=9){
										m_f=p_FreeObj();
										if(m_f>-1){
											m_obj[m_f]=999.0f;
											m_obj[m_f+3]=0.0f;
											m_obj[m_f+4]=0.0f;
											m_obj[m_f+5]=((float)(m_n)-4.5f)*8.0f;
											m_obj[m_f+6]=0.0f;
											m_obj[m_f+1]=m_scrx+t_dx1+(float)Math.sin(m_obj[m_f+5]*bb_std_lang.D2R)*32.0f;
											m_obj[m_f+2]=m_scry+t_dy1-(float)Math.cos(m_obj[m_f+5]*bb_std_lang.D2R)*32.0f;
											m_obj[m_f+8]=(float)(m_n*6+60);
											m_obj[m_f+9]=(float)(m_n);
										}
										m_n+=1;
									}
								}
								if(m_plr[51]==m_x && m_plr[52]==m_y){
									t_gridc+=4.0f;
									p_Alpha(0.5f);
									// The active checkpoint cycles frames 43..48, one every 120
									// ms.
									m_s=bb_app.g_Millisecs()/120%6+43;
								}
							}
							p_DrawGlow(1,t_dx1,t_dy1,(float)(m_s),t_gridc);
							p_SetSize(1.0f,-3717.0f);
							p_Alpha(1.0f);
						}
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_v=0;
		// object slots hold 10 floats each
		m_n=0;
		// Slots 0..500 inclusive use 5010 floats of the 5100 in m_obj.
		while(m_n<=500){
			m_i=m_n*10;
			float t_tx;
			float t_ty2;
			// Object 916 runs right 5 px per frame, painting tile 916 into each empty cell. Each
			// painted cell costs one unit of slot +8, and the object stops at a solid cell or when
			// the budget goes negative.
			if(m_obj[m_i]==916.0f){
				m_obj[m_i+1]+=5.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				p_SetSize(0.5f,0.5f);
				if(bb_app.g_Millisecs()%600<300){
					p_SetSize(-0.5f,0.5f);
				}
				p_DrawGlow(1,t_dx1,t_dy1,16.0f,-12345.0f);
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(float)((int)((m_obj[m_i+1]+16.0f)/32.0f));
				t_ty2=(float)((int)(m_obj[m_i+2]/32.0f));
				m_obj[m_i+2]=32.0f*t_ty2;
				if(m_matrix[5]==0){
					p_PutTile((int)(t_tx),(int)(t_ty2),0,916);
					m_obj[m_i+8]-=1.0f;
				}
				if(p_isSolid(m_matrix[5],1)!=0){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+8]<0.0f){
					m_obj[m_i]=0.0f;
				}
			}
			// Homing tokens close 1/16 to 1/64 of the gap to the player each frame while power 5
			// lasts. They drop once no power is active.
			if(m_obj[m_i]>500.0f && m_obj[m_i]<600.0f){
				p_SetSize(0.5f,-3717.0f);
				p_SetCol(255.0f,255.0f,0.0f,1.0f);
				if(m_plr[80]==5.0f){
					m_obj[m_i+1]-=(m_obj[m_i+1]-m_plr[1])/bb_random.g_Rnd2(16.0f,64.0f);
					m_obj[m_i+2]-=(m_obj[m_i+2]-m_plr[2])/bb_random.g_Rnd2(16.0f,64.0f);
				}
				if(m_plr[80]==0.0f){
					m_obj[m_i+2]+=bb_random.g_Rnd2(2.0f,5.0f);
				}
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				p_DrawGlow(1,t_dx1,t_dy1,12.0f,-12345.0f);
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<16.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<16.0f){
					p_PlaySFX(12,bb_random.g_Rnd2(0.5f,1.5f),1.0f,bb_random.g_Rnd2(-1.0f,1.0f));
					p_Gimme(10,m_scrx+t_dx1,m_scry+t_dy1);
					m_plr[70]=m_plr[70]+1.0f;
					m_obj[m_i]=0.0f;
				}
			}
			// hat pickups
			if(m_obj[m_i]>300.0f && m_obj[m_i]<400.0f){
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				m_J_A=1.0f;
				m_J_Scale_X=1.0f;
				m_J_Scale_Y=1.0f;
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<(float)bb_.g_jscrw+128.0f && t_dy1<(float)bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					p_SetRot(0.0f);
					p_SetSize(0.7f,-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-0.5f,0.5f);
					}
					// Hat frame is (id-301)*7 plus the animation phase.
					p_DrawGlow(2,t_dx1,t_dy1,(m_obj[m_i]-301.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					p_SetRot((float)(m_n)*22.5f);
					p_Alpha(0.4f);
					p_DrawGlow(1,t_dx1,t_dy1,23.0f,-12345.0f);
					p_ResetDraw();
				}
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f){
					p_Gimme(5,m_obj[m_i+1],m_obj[m_i+2]);
					m_e=0;
					while(m_e<=16){
						p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(6.0f,12.0f));
						m_e+=1;
					}
					float t_25=m_obj[m_i]-300.0f;
					if(t_25==1.0f){
						if(m_NMEs==1){
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],-5.0f,-8.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],-3.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],5.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(2,m_obj[m_i+1],m_obj[m_i+2],3.0f,-8.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4 || m_NMEs==3){
							p_GimmeHat(1,480,-1,"Invincibility");
							m_plr[84]=2.0f;
						}
						if(m_NMEs==5 || m_NMEs==2){
							p_GimmeHat(1,480,-1,"Bouncy");
						}
						if(m_NMEs==6){
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],-4.0f,-8.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],-2.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],4.0f,-4.0f,200,-12345.0f);
							p_ThrowObject(4,m_obj[m_i+1],m_obj[m_i+2],2.0f,-8.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
					}else if(t_25==2.0f){
						if(m_NMEs==1){
							p_GimmeHat(2,360,-1,"Bouncy");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2){
							p_ThrowObject(896,m_obj[m_i+1],m_obj[m_i+2],3.0f,0.0f,20,9.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(2,360,-1,"Bouncy");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(2,240,-1,"Token Multiplier");
						}
						if(m_NMEs==5){
							p_GimmeHat(2,240,-1,"Token Multiplier");
						}
						if(m_NMEs==6){
							p_GimmeHat(2,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
					}else if(t_25==3.0f){
						if(m_NMEs==1){
							p_GimmeHat(3,420,-1,"Baddy Repellent");
						}
						if(m_NMEs==2){
							p_GimmeHat(3,240,-1,"Token Multiplier");
						}
						if(m_NMEs==4){
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],-7.0f,0.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],-5.0f,-3.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],7.0f,0.0f,200,-12345.0f);
							p_ThrowObject(1,m_obj[m_i+1],m_obj[m_i+2],5.0f,-3.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(3,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==5){
							p_ThrowObject(896,m_obj[m_i+1],m_obj[m_i+2],3.0f,0.0f,20,9.0f);
						}
						// This hat only takes effect when no ride state is active.
						if(m_NMEs==6 && m_plr[84]==0.0f){
							p_GimmeHat(3,0,-1,"Raffa-Rider");
							m_plr[84]=1.0f;
						}
					}else if(t_25==4.0f){
						p_GimmeHat(4,8,-1,"Weaponised");
					}else if(t_25==5.0f){
						if(m_NMEs==1){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2 && m_plr[84]==0.0f){
							p_GimmeHat(5,0,-1,"Skateboard");
							m_plr[84]=3.0f;
						}
						if(m_NMEs==3){
							p_GimmeHat(5,360,-1,"Go Slow");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==5){
							p_GimmeHat(5,360,-1,"Gotta Go!");
							p_PlaySFX(18,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==6){
							p_GimmeHat(5,360,-1,"Token Magnet");
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
					}else if(t_25==6.0f){
						p_GimmeHat(6,120,0,"Floater");
						if(m_WorldBads==2 || m_WorldBads==5){
							p_GimmeHat(6,5,-1,"Air Hop");
						}
					}else if(t_25==7.0f){
						if(m_NMEs==1){
							p_GimmeHat(7,360,-1,"Bullet-Time");
							p_PlaySFX(17,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==2){
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],-6.0f,-5.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],-3.0f,-3.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],6.0f,-5.0f,200,-12345.0f);
							p_ThrowObject(3,m_obj[m_i+1],m_obj[m_i+2],3.0f,-3.0f,200,-12345.0f);
							p_PlayDist(13,m_obj[m_i+1],1.0f,1.0f,0.0f);
						}
						if(m_NMEs==3){
							p_GimmeHat(7,360,-1,"Gotta Go!");
							p_PlaySFX(18,1.0f,1.0f,0.0f);
						}
						if(m_NMEs==4){
							p_GimmeHat(7,360,-1,"Block Eater");
						}
						if(m_NMEs==5){
							p_GimmeHat(7,420,-1,"Baddy Repellent");
						}
						if(m_NMEs==6){
							p_GimmeHat(7,480,-1,"Invincibility");
							m_plr[84]=2.0f;
						}
					}
					p_PlayDist(4,m_obj[m_i+1],1.0f,1.0f,0.0f);
					m_obj[m_i]=0.0f;
				}
				// Hats and collectibles despawn more than 512 px off screen.
				if(m_obj[m_i+1]-m_scrx>(float)bb_.g_jscrw+512.0f || m_obj[m_i+1]-m_scrx<-512.0f){
					m_obj[m_i]=0.0f;
				}
			}
			if(m_obj[m_i]>200.0f && m_obj[m_i]<300.0f){
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<(float)bb_.g_jscrw+128.0f && t_dy1<(float)bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					p_SetRot(0.0f);
					p_SetSize(0.5f,-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-0.5f,0.5f);
					}
					p_DrawGlow(2,t_dx1,t_dy1,(m_obj[m_i]-201.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					p_SetRot((float)(m_n)*22.5f);
					p_Alpha(0.5f);
					p_DrawGlow(1,t_dx1,t_dy1,15.0f,-12345.0f);
					p_ResetDraw();
				}
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f){
					p_Gimme(5,m_obj[m_i+1],m_obj[m_i+2]);
					m_e=0;
					while(m_e<=16){
						p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(6.0f,12.0f));
						m_e+=1;
					}
					p_PlaySFX(4,1.5f,1.0f,0.0f);
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>(float)bb_.g_jscrw+512.0f || m_obj[m_i+1]-m_scrx<-512.0f){
					m_obj[m_i]=0.0f;
				}
			}
			int t_cx;
			int t_cy;
			// enemies
			if(m_obj[m_i]>100.0f && m_obj[m_i]<200.0f){
				t_cx=1;
				t_cy=1;
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(m_obj[m_i+1]-16.0f)%32.0f-16.0f;
				t_ty2=m_obj[m_i+2]%32.0f-16.0f;
				if(p_isWall(m_matrix[4],1)!=0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
					t_cx=0;
					m_obj[m_i+3]=(float)bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isWall(m_matrix[6],1)!=0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
					t_cx=0;
					m_obj[m_i+3]=-(float)bb_math.g_Abs2(m_obj[m_i+3]);
				}
				// Enemy types 3 and 7 also turn back at ledges (no floor ahead).
				if(m_obj[m_i]-100.0f==3.0f || m_obj[m_i]-100.0f==7.0f){
					if(p_isFloor(m_matrix[7],1)==0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
						t_cx=0;
						m_obj[m_i+3]=(float)bb_math.g_Abs2(m_obj[m_i+3]);
					}
					if(p_isFloor(m_matrix[9],1)==0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
						t_cx=0;
						m_obj[m_i+3]=-(float)bb_math.g_Abs2(m_obj[m_i+3]);
					}
				}
				if(p_isSolid(m_matrix[2],1)!=0 && m_obj[m_i+4]<0.0f && t_ty2<-8.0f){
					t_cy=0;
					m_obj[m_i+4]=0.0f;
				}
				if(t_cy==1){
					m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
				}
				if(m_obj[m_i]!=104.0f && m_obj[m_i]!=166.0f){
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.25f*m_GameSpeed)%7.0f;
				}
				if(m_obj[m_i]==104.0f){
					if(m_NMEs!=4){
						m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.075f*m_GameSpeed)%7.0f;
					}
					if(m_NMEs==4){
						m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.04f*m_GameSpeed)%7.0f;
					}
				}
				if(m_obj[m_i]==166.0f){
					// GameSpeed multiplies only the difficulty term. For example, Difficulty 12
					// gives a rate of 0.025+0.05 = 0.075 times slot +6.
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*(0.025f+(float)(m_Difficulty)/240.0f*m_GameSpeed))%7.0f;
				}
				if(m_obj[m_i]==106.0f){
					m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*0.25f*m_GameSpeed)%7.0f;
				}
				if(m_obj[m_i]==166.0f || m_obj[m_i]==167.0f){
					m_ABoss=1;
				}
				// Type 4 fires each time its animation phase passes 5.5 and the phase resets.
				if(m_obj[m_i]-100.0f==4.0f && m_obj[m_i+5]>5.5f){
					m_obj[m_i+5]=0.0f;
					m_f=p_FreeObj();
					if(m_f>-1){
						m_obj[m_f]=17.0f;
						m_obj[m_f+1]=m_obj[m_i+1];
						m_obj[m_f+2]=m_obj[m_i+2];
						m_obj[m_f+3]=4.0f*m_obj[m_i+3];
						m_obj[m_f+4]=0.0f;
						if(m_NMEs==3){
							m_obj[m_f]=(float)(p_Rand(17.0f,18.0f));
							m_obj[m_f+3]=3.0f*m_obj[m_i+3];
							m_obj[m_f+4]=bb_random.g_Rnd2(-2.0f,2.0f);
						}
						if(m_NMEs==4){
							m_obj[m_f]=18.0f;
							m_obj[m_f+3]=2.0f*m_obj[m_i+3];
							m_obj[m_f+4]=-3.0f;
						}
						m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
						m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
						m_obj[m_f+8]=160.0f;
						m_obj[m_f+9]=m_plr[9];
					}
					if(m_NMEs==4){
						m_f=p_FreeObj();
						if(m_f>-1){
							m_obj[m_f]=18.0f;
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2];
							m_obj[m_f+3]=-1.5f*m_obj[m_i+3];
							m_obj[m_f+4]=-3.0f;
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
							m_obj[m_f+8]=160.0f;
							m_obj[m_f+9]=m_plr[9];
						}
					}
				}
				// boss volley; one shot in each volley is a pickup
				if(m_obj[m_i]==166.0f && m_obj[m_i+5]>5.5f){
					m_obj[m_i+5]=0.0f;
					// The loop runs 0..m_t inclusive, so a volley has m_t+1 shots; the shot whose
					// index equals m_q becomes pickup 25. Shots leave 8 px higher per health point
					// above 1, which is 64 px at full health.
					m_t=m_NMEs/2+1;
					m_t=2;
					if(m_NMEs==1 || m_NMEs==2){
						m_t=1;
					}
					if(m_NMEs==3 || m_NMEs==5 || m_NMEs==6){
						m_t=3;
					}
					m_q=(int)(p_Rand(0.0f,(float)(m_t)));
					m_e=0;
					while(m_e<=m_t){
						m_f=p_FreeObj();
						if(m_f>-1){
							m_obj[m_f]=(float)(p_Rand(17.0f,18.0f));
							if(m_e==m_q){
								m_obj[m_f]=25.0f;
							}
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2]-(m_obj[m_i+8]-1.0f)*8.0f;
							m_obj[m_f+3]=4.0f*m_obj[m_i+3];
							m_obj[m_f+4]=0.0f;
							m_obj[m_f+3]=(bb_random.g_Rnd2(2.8f,3.5f)+(float)(m_e))*m_obj[m_i+3];
							m_obj[m_f+4]=bb_random.g_Rnd2(-4.5f,2.5f);
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(4.0f,8.0f);
							m_obj[m_f+8]=160.0f;
							m_obj[m_f+9]=-12345.0f;
						}
						m_e+=1;
					}
				}
				// Power 3 with NMEs 1, or power 7 with NMEs 5, pushes ordinary enemies within 128
				// px away from the player.
				if(m_obj[m_i]!=104.0f && m_obj[m_i]<164.0f && ((m_plr[80]==3.0f && m_NMEs==1) || (m_plr[80]==7.0f && m_NMEs==5)) && bb_math.g_Abs2(m_plr[1]-m_obj[m_i+1])<128.0f){
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.15f,0.3f);
					}
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.15f,0.3f);
					}
				}
				float t_26=m_obj[m_i]-100.0f;
				if(t_26==1.0f){
					if(t_cx==1){
						m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					}
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
					if(m_NMEs==6){
						m_obj[m_i+4]+=0.2f*m_GameSpeed;
					}
				}else if(t_26==2.0f){
					// Types 2 and 167 steer toward the player with a 64 px dead band and a speed
					// cap of 0.75. Type 167 moves at 3x that.
					if(m_plr[1]<m_obj[m_i+1]-64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_plr[1]>m_obj[m_i+1]+64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_obj[m_i+3]<-0.75f){
						m_obj[m_i+3]=-0.75f;
					}
					if(m_obj[m_i+3]>0.75f){
						m_obj[m_i+3]=0.75f;
					}
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_NMEs!=2){
						m_obj[m_i+4]+=0.8f*m_GameSpeed;
					}
					if(m_NMEs==2){
						m_obj[m_i+4]+=0.5f*m_GameSpeed;
						m_obj[m_i+1]+=m_obj[m_i+3]*1.5f*m_GameSpeed;
					}
				}else if(t_26==67.0f){
					if(m_plr[1]<m_obj[m_i+1]-64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_plr[1]>m_obj[m_i+1]+64.0f){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.035f,0.1f);
					}
					if(m_obj[m_i+3]<-0.75f){
						m_obj[m_i+3]=-0.75f;
					}
					if(m_obj[m_i+3]>0.75f){
						m_obj[m_i+3]=0.75f;
					}
					m_obj[m_i+1]+=m_obj[m_i+3]*3.0f*m_GameSpeed;
					m_obj[m_i+4]+=0.5f*m_GameSpeed;
				}else if(t_26==3.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*0.75f*m_GameSpeed;
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}else if(t_26==4.0f){
					if(m_NMEs==2 || m_NMEs==5 || m_NMEs==6){
						m_obj[m_i+3]=-1.0f;
						if(m_plr[1]>m_obj[m_i+1]){
							m_obj[m_i+3]=1.0f;
						}
					}
					if(m_NMEs==3 && bb_random.g_Rnd2(0.0f,200.0f)<1.0f && p_isFloor(m_matrix[8],1)!=0){
						m_obj[m_i+4]=-6.0f;
					}
					m_obj[m_i+4]+=0.45f*m_GameSpeed;
				}else if(t_26==66.0f){
					m_obj[m_i+3]=-1.0f;
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=1.0f;
					}
					m_obj[m_i+4]=0.0f;
				}else if(t_26==5.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_obj[m_i+3]<-2.0f){
						m_obj[m_i+3]=-2.0f;
					}
					if(m_obj[m_i+3]>2.0f){
						m_obj[m_i+3]=2.0f;
					}
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}else if(t_26==6.0f){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
					if(m_plr[1]<m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]-bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_plr[1]>m_obj[m_i+1]){
						m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.03f,0.05f);
					}
					if(m_obj[m_i+3]<-2.0f){
						m_obj[m_i+3]=-2.0f;
					}
					if(m_obj[m_i+3]>2.0f){
						m_obj[m_i+3]=2.0f;
					}
					if(m_plr[2]<m_obj[m_i+2]){
						m_obj[m_i+4]=m_obj[m_i+4]-bb_random.g_Rnd2(0.03f,0.05f)*m_GameSpeed;
					}
					if(m_plr[2]>m_obj[m_i+2]){
						m_obj[m_i+4]=m_obj[m_i+4]+bb_random.g_Rnd2(0.03f,0.05f)*m_GameSpeed;
					}
					if(m_obj[m_i+4]<-1.0f){
						m_obj[m_i+4]=-1.0f;
					}
					if(m_obj[m_i+4]>1.0f){
						m_obj[m_i+4]=1.0f;
					}
				}else if(t_26==7.0f){
					// Type 7 advances in pulses shaped by |sin(phase*50°)|.
					m_obj[m_i+1]+=m_obj[m_i+3]*bb_math.g_Abs2((float)Math.sin(m_obj[m_i+5]*50.0f*bb_std_lang.D2R))*0.5f*m_GameSpeed;
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}
				if(p_isFloor(m_matrix[8],0)!=0 && m_obj[m_i+4]>0.0f){
					// Landing snaps to the row with Math.floor, so it stays correct for negative
					// y.
					m_obj[m_i+2]=(float)(Math.floor(m_obj[m_i+2]/32.0f))*32.0f;
					float t_27=m_obj[m_i]-100.0f;
					if(t_27==1.0f){
						m_obj[m_i+4]=-4.0f;
						if(m_NMEs==6){
							m_obj[m_i+4]=bb_random.g_Rnd2(-10.0f,-5.0f);
						}
					}else if(t_27==2.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_27==67.0f){
						m_obj[m_i+4]=-8.0f;
						p_PutProj_IfBlank((int)(m_obj[m_i+1]/32.0f),(int)((m_obj[m_i+2]-16.0f)/32.0f+p_Rand(-1.0f,0.0f)));
					}else if(t_27==3.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_27==4.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_27==5.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_27==6.0f){
						m_obj[m_i+4]=0.0f;
					}else if(t_27==7.0f){
						m_obj[m_i+4]=0.0f;
					}
				}
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry-2.0f;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<(float)bb_.g_jscrw+128.0f && t_dy1<(float)bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					m_plr[499]=0.5f+0.1f*(m_obj[m_i+8]-1.0f);
					if(m_obj[m_i]>163.0f && m_obj[m_i+7]>0.0f){
						// Bosses grow in over 60 frames: the size is scaled by (61-counter)/61,
						// and a counter of 60 gives 1/61 size.
						m_plr[499]=m_plr[499]/61.0f*(61.0f-m_obj[m_i+7]);
						m_obj[m_i+7]-=1.0f;
						if(m_obj[m_i+7]<1.0f){
							m_obj[m_i+7]=0.0f;
						}
					}
					p_SetRot(0.0f);
					p_SetSize(m_plr[499],-3717.0f);
					if(m_obj[m_i+3]<0.0f){
						p_SetSize(-m_plr[499],m_plr[499]);
					}
					if(m_obj[m_i]<166.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),(m_obj[m_i]-101.0f)*7.0f+m_obj[m_i+5],-12345.0f);
					}
					if(m_obj[m_i]==166.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),21.0f+m_obj[m_i+5],-12345.0f);
					}
					if(m_obj[m_i]==167.0f){
						p_DrawGlow(2,t_dx1,t_dy1-3.0f*(m_obj[m_i+8]-1.0f),7.0f+m_obj[m_i+5],-12345.0f);
					}
				}
				// The hitbox widens 2 px and heightens 1 px per health point above 1, and its
				// centre rises to match. Health 9 adds 16 and 8 px.
				m_plr[499]=2.0f*(m_obj[m_i+8]-1.0f);
				m_plr[498]=1.0f*(m_obj[m_i+8]-1.0f);
				if(bb_math.g_Abs2(t_dx1-m_plr[18])<16.0f+m_plr[499] && bb_math.g_Abs2(t_dy1-m_plr[498]-m_plr[19])<14.0f+m_plr[498] && m_Dead==0.0f && m_Complete==0.0f && m_Started==0.0f){
					if(m_plr[84]==0.0f){
						m_Dead=1.0f;
					}
					if(m_plr[84]>0.0f){
						m_obj[m_i]=0.0f;
						m_e=0;
						while(m_e<=16){
							p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
							m_e+=1;
						}
						p_PlaySFX(13,1.0f,1.0f,0.0f);
						m_Score+=25;
						if(m_plr[84]==1.0f || m_plr[84]==3.0f){
							m_plr[84]=0.0f;
						}
					}
				}
				// Bosses never despawn off screen; other enemies do beyond 320 px.
				if((m_obj[m_i+1]-m_scrx>(float)bb_.g_jscrw+320.0f || m_obj[m_i+1]-m_scrx<-320.0f) && m_obj[m_i]!=166.0f && m_obj[m_i]!=167.0f){
					m_obj[m_i]=0.0f;
				}
			}
			// checkpoint letters
			if(m_obj[m_i]==999.0f){
				if(m_obj[m_i+8]<60.0f){
					p_SetRot(m_obj[m_i+5]);
					p_SetSize(0.75f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					if(m_obj[m_i+8]<40.0f){
						m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
						m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
						m_obj[m_i+3]+=(float)Math.sin(m_obj[m_i+5]*bb_std_lang.D2R)*0.05f*m_GameSpeed;
						m_obj[m_i+4]-=(float)Math.cos(m_obj[m_i+5]*bb_std_lang.D2R)*0.05f*m_GameSpeed;
					}
					if(m_obj[m_i+8]<20.0f){
						p_Alpha(m_obj[m_i+8]/20.0f);
					}
					if(m_obj[m_i+9]==0.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"C",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==1.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"h",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==2.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"e",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==3.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"c",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==4.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"k",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==5.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"p",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==6.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"o",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==7.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"i",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==8.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"n",1.0f,1.0f,0);
					}
					if(m_obj[m_i+9]==9.0f){
						p_Text(m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,"t",1.0f,1.0f,0);
					}
				}
				m_obj[m_i+8]-=1.0f;
				if(m_obj[m_i+8]<0.0f){
					m_obj[m_i]=0.0f;
				}
			}
			// thrown items and projectiles
			if(m_obj[m_i]>0.0f && m_obj[m_i]<100.0f){
				t_cx=1;
				t_cy=1;
				p_FullMatrix(m_obj[m_i+1],m_obj[m_i+2],1);
				t_tx=(m_obj[m_i+1]-16.0f)%32.0f-16.0f;
				t_ty2=m_obj[m_i+2]%32.0f-16.0f;
				if(p_isWall(m_matrix[4],1)!=0 && m_obj[m_i+3]<0.0f && t_tx<0.0f){
					t_cx=0;
					m_obj[m_i+3]=(float)bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isWall(m_matrix[6],1)!=0 && m_obj[m_i+3]>0.0f && t_tx>0.0f){
					t_cx=0;
					m_obj[m_i+3]=-(float)bb_math.g_Abs2(m_obj[m_i+3]);
				}
				if(p_isSolid(m_matrix[2],1)!=0 && m_obj[m_i+4]<0.0f && t_ty2<-8.0f){
					t_cy=0;
					m_obj[m_i+4]=0.0f;
				}
				if(t_cx==1){
					m_obj[m_i+1]+=m_obj[m_i+3]*m_GameSpeed;
				}
				if(t_cy==1){
					m_obj[m_i+2]+=m_obj[m_i+4]*m_GameSpeed;
				}
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6]*m_GameSpeed)%360.0f;
				m_obj[m_i+8]-=1.0f;
				float t_tx2=(m_obj[m_i+1]-16.0f)%32.0f-16.0f;
				float t_ty3=m_obj[m_i+2]%32.0f-16.0f;
				float t_28=m_obj[m_i];
				if(t_28==10.0f || t_28==11.0f || t_28==12.0f || t_28==13.0f){
					// Items 10..13 float up and lose 1.5 life per frame, so 120 life lasts 80
					// frames.
					m_obj[m_i+4]-=0.075f;
					m_obj[m_i+8]-=0.5f;
				}else if(t_28==14.0f){
					if(t_cx==0){
						m_obj[m_i]=0.0f;
						p_PlayDist(4,m_obj[m_i+1],0.75f,1.0f,0.0f);
						m_e=0;
						while(m_e<=7){
							p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),bb_random.g_Rnd2(20.0f,160.0f)*m_obj[m_i+3],bb_random.g_Rnd2(8.0f,12.0f));
							m_e+=1;
						}
					}
				}else if(t_28==18.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_28==20.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_28==22.0f){
					m_obj[m_i+4]+=0.45f*m_GameSpeed;
				}else if(t_28==23.0f){
					m_obj[m_i+4]+=0.95f*m_GameSpeed;
				}else if(t_28==24.0f){
					m_obj[m_i+4]+=0.65f*m_GameSpeed;
				}else if(t_28==25.0f){
					m_obj[m_i+4]+=0.4f*m_GameSpeed;
				}
				if(p_isFloor(m_matrix[8],0)!=0 && m_obj[m_i+4]>0.0f){
					float t_29=m_obj[m_i];
					if(t_29==18.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_29==20.0f){
						m_obj[m_i+4]=-6.0f;
					}else if(t_29==22.0f){
						m_obj[m_i+4]=-5.0f;
					}else if(t_29==23.0f){
						m_obj[m_i+4]=-8.0f;
						p_PlayDist(8,m_obj[m_i+1],1.0f,1.0f,0.0f);
					}else if(t_29==24.0f){
						m_obj[m_i+4]=-bb_random.g_Rnd2(4.0f,12.0f);
					}else if(t_29==25.0f){
						m_obj[m_i+4]=-5.0f;
					}
				}
				float t_dx1=m_obj[m_i+1]-m_scrx;
				float t_dy1=m_obj[m_i+2]-m_scry;
				if(t_dx1>-128.0f && t_dy1>-128.0f && t_dx1<(float)bb_.g_jscrw+128.0f && t_dy1<(float)bb_.g_jscrh+128.0f){
					p_Alpha(1.0f);
					// Items fade over their last 100 life; 17..20 stay opaque.
					if(m_obj[m_i+8]<100.0f){
						p_Alpha(m_obj[m_i+8]/100.0f);
					}
					if(m_obj[m_i+8]<1.0f){
						p_Alpha(0.0f);
					}
					if(m_obj[m_i]==17.0f || m_obj[m_i]==18.0f || m_obj[m_i]==19.0f || m_obj[m_i]==20.0f){
						p_Alpha(1.0f);
					}
					p_SetRot(m_obj[m_i+5]);
					p_SetSize(0.5f,-3717.0f);
					m_s=(int)(m_obj[m_i]);
					float t_df=m_obj[m_i+9];
					if(m_obj[m_i]==17.0f || m_obj[m_i]==18.0f || m_obj[m_i]==19.0f || m_obj[m_i]==20.0f){
						// Items 17..20 pick one of four frames from rotation/20. For example, 130
						// degrees gives 6.5%4 = 2, which is frame 19. A negative rotation wraps by
						// +4.
						m_t=(int)(m_obj[m_i+5]/20.0f%4.0f);
						if(m_t<0){
							m_t+=4;
						}
						if(m_t>3){
							m_t=3;
						}
						m_s=m_t+17;
						p_SetSize(0.3f,-3717.0f);
						t_df=-12345.0f;
					}
					if(m_s>9 && m_s<14){
						p_SetSize(0.5f+(float)bb_math.g_Abs2(m_obj[m_i+4]*0.1f),-3717.0f);
					}
					p_DrawGlow(1,t_dx1,t_dy1,(float)(m_s),t_df);
					m_J_Scale_X=1.0f;
					m_J_Scale_Y=1.0f;
				}
				if(m_obj[m_i+8]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>(float)bb_.g_jscrw+256.0f || m_obj[m_i+1]-m_scrx<-256.0f){
					m_obj[m_i]=0.0f;
				}
				if((m_obj[m_i]==17.0f || m_obj[m_i]==18.0f) && bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<18.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<18.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
					if(m_plr[84]==0.0f){
						m_Dead=1.0f;
					}
					if(m_plr[84]>0.0f){
						m_obj[m_i]=0.0f;
						m_e=0;
						while(m_e<=16){
							p_ThrowParticle(t_dx1+m_scrx,t_dy1+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
							m_e+=1;
						}
						p_PlaySFX(13,1.0f,1.0f,0.0f);
						m_Score+=25;
						if(m_plr[84]==1.0f || m_plr[84]==3.0f){
							m_plr[84]=0.0f;
						}
					}
				}
				if(m_obj[m_i]==25.0f && m_plr[8]==0.0f && bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<24.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<24.0f && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
					m_plr[8]=3.0f;
					m_plr[9]=-12345.0f;
					m_obj[m_i]=0.0f;
					p_PlaySFX(5,1.0f,1.0f,0.0f);
				}
				// Only projectile ids above 13 hit enemies, except 17, 18 and 25. The scan repeats
				// the id range check each pass because the projectile slot can be zeroed mid-scan;
				// this stops one consumed projectile from hitting a second enemy.
				if(m_obj[m_i]!=17.0f && m_obj[m_i]!=18.0f && m_obj[m_i]>13.0f && m_obj[m_i]!=25.0f){
					m_q=0;
					while(m_q<=500){
						m_o=m_q*10;
						if(m_obj[m_o]>100.0f && m_obj[m_o]<200.0f && m_obj[m_i]>0.0f && m_obj[m_i]<100.0f){
							m_plr[499]=2.0f*(m_obj[m_o+8]-1.0f);
							m_plr[498]=1.0f*(m_obj[m_o+8]-1.0f);
							if(bb_math.g_Abs2(m_obj[m_o+1]-m_obj[m_i+1])<24.0f+m_plr[499] && bb_math.g_Abs2(m_obj[m_o+2]-m_plr[498]-m_obj[m_i+2])<24.0f+m_plr[498]){
								// The award is 5 times the enemy's health before the decrement. An
								// enemy that survives the hit consumes the projectile. Bosses (ids
								// above 163) start at 9 health and die once health drops below 5,
								// which is five hits, and award 500.
								p_Gimme((int)(5.0f*m_obj[m_o+8]),m_obj[m_o+1],m_obj[m_o+2]);
								m_obj[m_o+8]-=1.0f;
								if(m_obj[m_o+8]>0.0f){
									m_obj[m_i]=0.0f;
									p_PlayDist(4,m_obj[m_i+1],2.0f,1.0f,0.0f);
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
								}
								if(m_obj[m_o+8]<5.0f && m_obj[m_o]>163.0f){
									m_obj[m_i]=0.0f;
									p_PlayDist(4,m_obj[m_i+1],2.0f,1.0f,0.0f);
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
									m_obj[m_o]=0.0f;
									p_Gimme(500,m_obj[m_o+1],m_obj[m_o+2]);
								}
								if(m_obj[m_o+8]<1.0f && m_obj[m_o]<164.0f){
									float t_30=m_obj[m_i];
									if(t_30==14.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_30==19.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_30==20.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}else if(t_30==22.0f){
										// A one-health enemy hit by item 22 turns the projectile
										// slot into a copy of the enemy with id plus 100, which
										// lands in the 201..299 collectible range. Item 23 adds
										// 200, which lands in the 301..399 hat range. Slots 1..9
										// are copied so the result appears where the enemy was.
										m_obj[m_i]=m_obj[m_o]+100.0f;
										m_m=1;
										while(m_m<=9){
											m_obj[m_i+m_m]=m_obj[m_o+m_m];
											m_m+=1;
										}
										p_PlayDist(7,m_obj[m_i+1],2.0f,1.0f,0.0f);
									}else if(t_30==23.0f){
										m_obj[m_i]=m_obj[m_o]+200.0f;
										m_m=1;
										while(m_m<=9){
											m_obj[m_i+m_m]=m_obj[m_o+m_m];
											m_m+=1;
										}
										p_PlayDist(7,m_obj[m_i+1],1.0f,1.0f,0.0f);
									}else if(t_30==24.0f){
										p_PlayDist(4,m_obj[m_i+1],bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									}
									m_obj[m_o]=0.0f;
									m_e=0;
									while(m_e<=8){
										p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-120.0f,120.0f),bb_random.g_Rnd2(4.0f,8.0f));
										m_e+=1;
									}
								}
							}
						}
						m_q+=1;
					}
				}
			}
			m_n+=1;
		}
		// Falling below row 32 and off the bottom of the screen kills.
		if(m_plr[29]>32.0f && m_plr[19]>(float)bb_.g_jscrh && m_Dead==0.0f && m_Started==0.0f && m_Complete==0.0f){
			m_Dead=1.0f;
		}
		p_ResetDraw();
		m_f=(int)(m_plr[15]%28.0f);
		if(m_f<0){
			m_f+=28;
		}
		p_SetSize(0.5f,-3717.0f);
		if(m_plr[16]==-1.0f){
			p_SetSize(-0.5f,0.5f);
		}
		m_s=m_f/4;
		if(m_plr[3]==0.0f){
			m_s=7;
		}
		if(m_plr[7]<1.0f){
			m_s=2;
		}
		// m_Dead counts up 1.5 per frame from 1, so the sound plays only on the first frame. Past
		// 120 (80 frames) the respawn fade starts.
		if(m_Dead>0.0f){
			if(m_Dead==1.0f){
				p_PlaySFX(21,1.0f,1.0f,0.0f);
			}
			m_Dead+=1.5f;
			// plr[19] is recomputed from world y every frame, so the arc offset never accumulates.
			m_plr[19]-=(float)Math.sin(m_Dead*2.0f*bb_std_lang.D2R)*260.0f;
			p_SetRot(m_Dead*6.0f);
			m_s=8;
			p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry,2,1,m_Dead*11.0f,bb_random.g_Rnd2(4.0f,8.0f));
			if(m_Dead>120.0f){
				m_Started=120.0f;
				// Lives is tested before its decrement, so zone music restarts only if a life
				// remains.
				if(m_plr[87]==1.0f && m_Lives>1){
					m_MusicPlayer.p_JM_StartTune((m_PickWorld*5+m_PickZone)%15,m_LevID+m_OnAct*3,4);
				}
				m_plr[87]=0.0f;
				m_ABoss=0;
				m_Lives-=1;
				if(m_Lives>0){
					// respawn at the last checkpoint and reset spawned tiles and objects
					m_plr[1]=m_plr[51]*32.0f;
					m_plr[2]=m_plr[52]*32.0f;
					m_n=0;
					while(m_n<=32){
						p_ThrowParticle(m_plr[1],m_plr[2],p_Rand(1.0f,2.0f),1,bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(4.0f,8.0f));
						m_n+=1;
					}
					m_x=0;
					// Clearing the spawned marks lets map enemies and bosses spawn again. The loop
					// reaches LevLong inclusive, so LevLong must stay below 2048.
					while(m_x<=m_LevLong){
						m_y=0;
						while(m_y<=31){
							m_i=(m_y*2048+m_x)*10;
							if(m_map[m_i+5]==1.0f){
								m_map[m_i+5]=0.0f;
							}
							m_y+=1;
						}
						m_x+=1;
					}
					m_n=0;
					while(m_n<=500){
						m_obj[m_n*10]=0.0f;
						m_n+=1;
					}
					m_aimx=m_plr[1]-160.0f;
					m_aimy=m_plr[2]-(float)bb_.g_jscrh/2.0f;
					// Setting the camera equal to its aim skips the easing on respawn.
					m_scrx=m_aimx;
					m_scry=m_aimy;
					m_Dead=0.0f;
				}
				if(m_Lives<1){
					m_EndofGame=1;
					m_Dead=120.0f;
				}
			}
		}
		if(m_Complete>0.0f){
			m_plr[80]=0.0f;
			m_plr[81]=0.0f;
			m_plr[82]=0.0f;
			m_plr[84]=0.0f;
			// Text slides in from the right and rests at width-80 from m_Complete 60 onward. At 1
			// it is 944 px further right.
			m_x=(int)((float)bb_.g_jscrw-80.0f+(60.0f-m_Complete)*16.0f);
			if(m_x<bb_.g_jscrw-80.0f){
				m_x=(int)((float)bb_.g_jscrw-80.0f);
			}
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_Text(m_x,(float)bb_.g_jscrh*0.35f,"Level",2.0f,1.0f,0);
			p_Text(m_x,(float)bb_.g_jscrh*0.35f+40.0f,"Complete",2.0f,1.0f,0);
			if(m_Complete==1.0f){
				m_MusicPlayer.p_JM_Stop(1);
				p_PlaySFX(20,1.0f,1.0f,0.0f);
			}
			m_plr[1]=(float)((m_LevLong-12)*32);
			m_plr[3]=1.0f;
			// Alpha is (120-m_Complete)/90, clamped: full until 30 and zero at 120.
			float t_dy1=(90.0f-(m_Complete-30.0f))/90.0f;
			m_J_Scale_X=2.0f;
			m_J_Scale_Y=1.0f+m_Complete*m_Complete*0.1f;
			if(t_dy1<0.0f){
				t_dy1=0.0f;
			}
			if(t_dy1>1.0f){
				t_dy1=1.0f;
			}
			if(m_Complete<115.0f){
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,0.0f,bb_random.g_Rnd2(1.0f,3.0f));
			}
			if(m_Complete<6.0f){
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,bb_random.g_Rnd2(-90.0f,-20.0f),bb_random.g_Rnd2(2.0f,6.0f));
				p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,bb_random.g_Rnd2(20.0f,90.0f),bb_random.g_Rnd2(2.0f,6.0f));
			}
			if(m_plr[8]>0.0f){
				p_ThrowObject((int)(m_plr[8]),m_plr[1],m_plr[2],m_plr[16]*3.0f,0.0f,1200,m_plr[9]);
				m_plr[8]=0.0f;
			}
			p_Alpha(t_dy1);
			m_Complete+=1.2f;
			// m_Complete grows 1.2 per frame, so the act advances after about 150 frames. Passing
			// act 3 ends the game.
			if(m_Complete>180.0f){
				m_OnAct+=1;
				if(m_OnAct<4){
					m_DoPlay=-180;
					p_BuildMap();
				}
				if(m_OnAct>3){
					m_EndofGame=1;
				}
			}
		}
		if(m_Started>0.0f){
			m_J_Scale_Y=1.0f+m_Started*m_Started*0.1f;
			// Fade-in alpha is zero at 120 and full at 30. The 80-frame countdown stops at 0.
			float t_dy1=(90.0f-(m_Started-30.0f))/90.0f;
			if(t_dy1<0.0f){
				t_dy1=0.0f;
			}
			if(t_dy1>1.0f){
				t_dy1=1.0f;
			}
			p_ThrowParticle(m_plr[18]+m_scrx,m_plr[19]+m_scry+bb_random.g_Rnd2(-48.0f,48.0f),1,5,0.0f,bb_random.g_Rnd2(1.0f,3.0f));
			p_Alpha(t_dy1);
			if(m_Started==120.0f && m_EndofGame==0){
				p_PlaySFX(22,1.0f,1.0f,0.0f);
			}
			m_Started-=1.5f;
			if(m_Started<0.0f){
				m_Started=0.0f;
			}
		}
		if(m_J_A>0.0f){
			if(m_plr[84]==0.0f){
				if(m_plr[80]==1.0f && m_NMEs==5){
					p_SetRot((float)(bb_app.g_Millisecs())/4.0f);
					p_DrawGlow(2,m_plr[18],m_plr[19],0.0f,-12345.0f);
					p_SetRot(0.0f);
				}
				p_DrawGlow(1,m_plr[18],m_plr[19],(float)(m_s),-12345.0f);
			}
			if(m_plr[84]==1.0f){
				p_DrawGlow(2,m_plr[18],m_plr[19],p_Rand(0.0f,6.0f)+14.0f,-12345.0f);
				p_DrawGlow(1,m_plr[18]-m_plr[16]*4.0f,m_plr[19]-8.0f,0.0f,-12345.0f);
			}
			if(m_plr[84]==2.0f){
				p_DrawGlow(1,m_plr[18],m_plr[19],(float)(m_s),-12345.0f);
				m_J_A=0.5f;
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-12.0f,12.0f),m_plr[19]+bb_random.g_Rnd2(-12.0f,12.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-12.0f,12.0f),m_plr[19]+bb_random.g_Rnd2(-12.0f,12.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+bb_random.g_Rnd2(-8.0f,8.0f),(float)(m_s),-12345.0f);
				p_DrawGlow(1,m_plr[18]+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+bb_random.g_Rnd2(-8.0f,8.0f),(float)(m_s),-12345.0f);
				p_ThrowParticle(m_plr[18]+m_scrx+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+m_scry+bb_random.g_Rnd2(-8.0f,8.0f),1,5,bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(1.0f,3.0f));
			}
			if((m_plr[80]==3.0f && m_NMEs==1) || (m_plr[80]==7.0f && m_NMEs==5)){
				p_ThrowParticle(m_plr[18]+m_scrx+bb_random.g_Rnd2(-8.0f,8.0f),m_plr[19]+m_scry+bb_random.g_Rnd2(-8.0f,8.0f),1,4,bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(0.2f,0.6f));
			}
			if(m_plr[84]==3.0f){
				p_DrawGlow(1,m_plr[18],m_plr[19],9.0f,-12345.0f);
				p_DrawGlow(1,m_plr[18],m_plr[19]-2.0f,0.0f,-12345.0f);
			}
		}
		if(m_plr[80]>0.0f){
			p_SetSize(0.4f*m_plr[16],0.4f);
			m_s=(int)(m_plr[80]);
			m_s=(m_s-1)*7;
			p_DrawGlow(2,m_plr[18]+m_plr[16]*3.0f,m_plr[19]-26.0f,(float)(m_s),-12345.0f);
		}
		if(m_plr[8]>0.0f){
			if(m_plr[8]==2.0f || m_plr[8]==3.0f){
				p_DrawGlow(1,m_plr[18]-m_plr[16]*16.0f,m_plr[19]-16.0f,(m_plr[8]+20.0f),m_plr[9]);
			}
			if(m_plr[8]==1.0f){
				p_DrawGlow(1,m_plr[18]-m_plr[16]*8.0f,m_plr[19]-10.0f+(float)Math.sin(m_plr[15]*3.2f*bb_std_lang.D2R)*4.0f,(m_plr[8]+20.0f),m_plr[9]);
			}
			if(m_plr[8]==19.0f || m_plr[8]==20.0f){
				p_SetSize(0.25f,-3717.0f);
				p_DrawGlow(1,m_plr[18]-m_plr[16]*10.0f,m_plr[19]-10.0f,p_Rand(17.0f,20.0f),-12345.0f);
				p_SetSize(1.0f,-3717.0f);
			}
		}
		p_SetRot(0.0f);
		p_DoParticles();
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		// Integer division leaves a step of 0 once the gap is under 6, so the snap is what lets
		// the display reach the real score.
		if((float)bb_math.g_Abs(m_ShowScore-m_Score)<6.0f){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,100.0f,0.8f);
			p_Text((float)bb_.g_jscrw/2.0f+88.0f,28.0f,String.valueOf((int)m_plr[70]),0.0f,1.0f,0);
			p_ResetDraw();
			p_SetSize(0.25f,-3717.0f);
			m_n=1;
			while(m_n<=2){
				m_x=(int)((float)bb_.g_jscrw/2.0f+72.0f);
				m_y=m_n*14+6;
				m_s=bb_app.g_Millisecs()/60%7;
				m_s=0;
				if(m_Lives<=m_n){
					p_Alpha(0.3f);
				}
				p_DrawGlow(1,(float)(m_x),(float)(m_y),(float)(m_s),-12345.0f);
				p_DrawGlow(1,(float)(m_x),(float)(m_y),(float)(m_s),-12345.0f);
				m_n+=1;
			}
			if(m_plr[81]<1.0f){
				m_plr[82]=0.0f;
			}
			// When the counter runs out, the power, its gauge and invincibility end together.
			if(m_plr[81]<1.0f && m_plr[80]>0.0f){
				m_plr[80]=0.0f;
				m_plr[81]=0.0f;
				m_plr[82]=0.0f;
				if(m_plr[84]==2.0f){
					m_plr[84]=0.0f;
				}
				p_PlaySFX(24,1.0f,1.0f,0.0f);
			}
			// power-up gauge
			if(m_plr[82]>0.0f){
				m_y=34;
				m_w=70;
				// Below 10 maximum, the gauge draws one segment per unit, spaced 2*70/max. For
				// example, max 5 gives a 28 px step and 20 px bars, and units already spent draw
				// dim.
				if(m_plr[82]<10.0f){
					float t_dy1=(float)m_w/m_plr[82];
					float t_dx1=(float)bb_.g_jscrw/2.0f-(float)m_w;
					p_SetCol(100.0f,200.0f,255.0f,0.4f);
					m_n=1;
					while(m_n<=m_plr[82]){
						if(m_n>m_plr[81]){
							p_SetCol(20.0f,50.0f,100.0f,0.3f);
						}
						p_Rect(t_dx1,(float)(m_y+1),2.0f*t_dy1-8.0f,3.0f);
						p_Rect(t_dx1,(float)(m_y),2.0f*t_dy1-8.0f,6.0f);
						p_Rect(t_dx1,(float)(m_y-1),2.0f*t_dy1-8.0f,8.0f);
						t_dx1+=2.0f*t_dy1;
						m_n+=1;
					}
				}
				if(m_plr[82]>10.0f){
					float t_dx1=(float)m_w/m_plr[82]*m_plr[81];
					p_SetCol(100.0f,200.0f,255.0f,0.4f);
					p_Rect((float)bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y+1),2.0f*t_dx1,3.0f);
					p_Rect((float)bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y),2.0f*t_dx1,6.0f);
					p_Rect((float)bb_.g_jscrw/2.0f-(float)m_w,(float)(m_y-1),2.0f*t_dx1,8.0f);
					m_plr[81]=m_plr[81]+m_plr[83];
					// plr[89] latches so each chime at 60, 120 and 180 plays once. It re-arms 4
					// units later.
					if((float)bb_math.g_Abs2(m_plr[81]-60.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if((float)bb_math.g_Abs2(m_plr[81]-120.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if((float)bb_math.g_Abs2(m_plr[81]-180.0f)<1.0f && m_plr[89]==0.0f){
						p_PlaySFX(23,1.0f,1.0f,0.0f);
						m_plr[89]=1.0f;
					}
					if((float)bb_math.g_Abs2(m_plr[81]-64.0f)<1.0f){
						m_plr[89]=0.0f;
					}
					if((float)bb_math.g_Abs2(m_plr[81]-124.0f)<1.0f){
						m_plr[89]=0.0f;
					}
					if((float)bb_math.g_Abs2(m_plr[81]-184.0f)<1.0f){
						m_plr[89]=0.0f;
					}
				}
			}
		}
		if(m_Lives<3 && m_plr[70]>99.0f){
			// 100 tokens buy a life below 3 lives; the remainder is kept.
			m_plr[70]=m_plr[70]-100.0f;
			m_Lives+=1;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_LifeScroll=320.0f;
		}
		// m_a / m_b mark that game / player speed were eased toward a special value this frame
		m_a=0;
		m_b=0;
		if(m_WorldBads==6 && m_plr[80]==2.0f){
			// Each override closes 1/15 of the gap per frame. For example, 1.0 toward 0.2 gives
			// 0.9467 after one frame, and with no override both speeds drift back to 1.0.
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==3 && m_plr[80]==3.0f){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==3 && m_plr[80]==5.0f){
			m_PlayerSpeed-=(m_PlayerSpeed-0.3f)/15.0f;
			m_b=1;
		}
		if(m_WorldBads==5 && m_plr[80]==5.0f){
			m_PlayerSpeed-=(m_PlayerSpeed-2.0f)/15.0f;
			m_b=1;
		}
		if(m_WorldBads==3 && m_plr[80]==7.0f){
			m_GameSpeed-=(m_GameSpeed-2.0f)/15.0f;
			m_a=1;
		}
		if(m_WorldBads==1 && m_plr[80]==7.0f){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_EndofGame>0){
			m_GameSpeed-=(m_GameSpeed-0.2f)/15.0f;
			m_a=1;
		}
		if(m_EndofGame>0){
			m_PlayerSpeed-=(m_PlayerSpeed-0.2f)/15.0f;
			m_b=1;
		}
		if(m_a==0){
			m_GameSpeed-=(m_GameSpeed-1.0f)/15.0f;
		}
		if(m_b==0){
			m_PlayerSpeed-=(m_PlayerSpeed-1.0f)/15.0f;
		}
		if(m_HatScroll>-320.0f){
			m_HatScroll-=3.0f;
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			// The banner offset is (scroll-120)*5 while above 120, 0 between -120 and 120, and
			// negative below. From 320 it starts 1000 px right, holds for 80 frames and leaves
			// left by -320.
			float t_dx1=(m_HatScroll-120.0f)*5.0f;
			if(t_dx1<0.0f){
				t_dx1=0.0f;
			}
			if(m_HatScroll<0.0f){
				t_dx1=(m_HatScroll+120.0f)*5.0f;
				if(t_dx1>0.0f){
					t_dx1=0.0f;
				}
			}
			p_Text2((float)bb_.g_jscrw/2.0f+t_dx1,(float)bb_.g_jscrh*0.75f,m_HatTitle,1.0f,1.0f,0);
		}
		if(m_LifeScroll>-320.0f){
			m_LifeScroll-=3.0f;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			float t_dx1=(m_LifeScroll-120.0f)*5.0f;
			if(t_dx1<0.0f){
				t_dx1=0.0f;
			}
			if(m_LifeScroll<0.0f){
				t_dx1=(m_LifeScroll+120.0f)*5.0f;
				if(t_dx1>0.0f){
					t_dx1=0.0f;
				}
			}
			p_Alpha(0.5f);
			p_Text2((float)bb_.g_jscrw/2.0f+t_dx1,(float)bb_.g_jscrh*0.25f,"-=-Extra-Life-=-",1.0f,1.0f,0);
		}
		return 0;
	}
	int m_x=0;
	int m_y=0;
	int m_n=0;
	int m_w=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	int[] m_Set=new int[25];
	int m_c=0;
	int m_v=0;
	int m_b=0;
	int m_g=0;
	int m_f=0;
	int m_PickWorld=0;
	int m_r=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_DoPlay=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_m=0;
	/**
	 * Indices used here include 1,2 world position, 3,4 velocity, 11,12 camera aim, 18,19 screen
	 * position, 80..83 power id, counter, maximum and rate, 84 ride state, 87 arena state and 8,9
	 * the held item and its tint. 498 and 499 are scratch.
	 */
	float[] m_plr=new float[512];
	int m_s=0;
	int m_l=0;
	int m_d=0;
	int m_e=0;
	int m_PickZone=0;
	int m_i=0;
	int m_WorldBads=0;
	float m_ControlX=.0f;
	int m_Score=0;
	int m_OnAct=0;
	int m_tButA=0;
	int m_tButB=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_LevLong=0;
	float m_Complete=.0f;
	int m_ABoss=0;
	float m_Dead=.0f;
	int m_EndofGame=0;
	float m_Started=.0f;
	int m_LevID=0;
	int[] m_matrix=new int[100];
	/**
	 * 2048 columns x 32 rows x 10 floats = 655360 fits in the 657000 here.
	 */
	float[] m_map=new float[657000];
	int m_Lives=0;
	float m_PlayerSpeed=.0f;
	int m_NMEs=1;
	float[] m_obj=new float[5100];
	int m_t=0;
	float[] m_LevCol=new float[20];
	float m_GameSpeed=.0f;
	String m_HatTitle="";
	float m_HatScroll=.0f;
	int m_Difficulty=0;
	int m_q=0;
	int m_o=0;
	float m_LifeScroll=.0f;
	int m_ShowScore=0;
}
