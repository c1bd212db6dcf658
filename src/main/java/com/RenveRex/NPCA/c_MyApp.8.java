package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_x=0;
	int m_y=0;
	int m_n=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_f=0;
	int m_DoPlay=0;
	int m_e=0;
	int m_i=0;
	int m_u=0;
	int m_LevLong=0;
	int m_q=0;
	// play output, by column, then line [column*32+line]; columns 0 to 2 hold per-line state
	int[] m_PlayOut=new int[657000];
	int m_p=0;
	int m_PlayBest=0;
	int m_j=0;
	int m_k=0;
	int m_BestPath=0;

	public final int p_LevelRunner(){
		// set random seed
		bb_random.g_Seed=1;
		// default
		m_PlayBest=-1;
		// columns 0 to 3 are not walked
		m_x=4;
		// The last index written is m_LevLong*32+30, so m_LevLong must stay at or below 20530 to
		// fit in the 657000 slots.
		while(m_x<=m_LevLong){
			// column line
			m_p=0;
			while(m_p<=30){
				// index calc helper
				m_i=m_x*32+m_p;
				// set this new front line to that of the previous column
				m_PlayOut[m_i]=m_PlayOut[m_i-32];
				m_j=-1;
				m_f=-1;
				// see if we start in ground
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i],0), 1)!=0){
					// Later checks overwrite m_j, so it ends as the highest floor row found, up to
					// 4 above.
					m_j=0;
				}
				// see if we start in non solid in the previous column
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i],0), 1)==0){
					m_f=0;
				}
				// try row above as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-1,0), 1)!=0){
					m_j=1;
				}
				// try row above as not solid
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-1,0), 1)==0){
					m_f=1;
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-2,0), 1)!=0){
					m_j=2;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-2,0), 1)==0){
					// only if already 1 high
					if(m_f==1){
						m_f=2;
					}
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-3,0), 1)!=0){
					m_j=3;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-3,0), 1)==0){
					// only if already 2 high
					if(m_f==2){
						m_f=3;
					}
				}
				// try next row up as standing
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]-4,0), 1)!=0){
					m_j=4;
				}
				// try next row up for height
				if(p_isSolid(p_isAt(m_x-1,m_PlayOut[m_i]-4,0), 1)==0){
					// only if already 3 high
					if(m_f==3){
						m_f=4;
					}
				}
				m_k=0;
				m_h=0;
				// only when this line is standing on floor
				if(m_PlayOut[m_p]==4){
					// step up somewhere, 1 high
					if(m_f>-1 && m_j>-1 && bb_random.g_Rnd2(0.0f,20.0f)<5.0f){
							m_h=-1;
							m_k=1;
					}
					// step up 2 high
					if(m_f>0 && m_j>0 && bb_random.g_Rnd2(0.0f,22.0f)<5.0f){
						m_h=-2;
						m_k=1;
					}
					// step up 3 high
					if(m_f>1 && m_j>1 && bb_random.g_Rnd2(0.0f,25.0f)<5.0f){
						m_h=-3;
						m_k=1;
					}
					// step up 4 high
					if(m_f>2 && m_j>2 && bb_random.g_Rnd2(0.0f,27.0f)<5.0f){
							m_h=-4;
							m_k=1;
					}
					// step up 5 high
					if(m_f>3 && m_j>3 && bb_random.g_Rnd2(0.0f,30.0f)<5.0f){
							m_h=-5;
							m_k=1;
					}
				}
				// apply the step
				if(m_h<0){
					m_PlayOut[m_i]=m_PlayOut[m_i]+m_h;
				}
				// jump somewhere when not stepped
				if(m_j==-1 && m_k==0){
					// check if not above floor at this line for a jump
					if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==0){
						// only while still rising, using the jump counter in column 1
						if((m_PlayOut[m_p]==4 && m_PlayOut[m_p+32]==0) || (m_PlayOut[m_p]==3 && m_PlayOut[m_p+32]==1) || (m_PlayOut[m_p]==2 && m_PlayOut[m_p+32]==2)){
							// random jump, do it and count it
							if(bb_random.g_Rnd2(0.0f,20.0f)<3.0f){
								m_PlayOut[m_i]=m_PlayOut[m_i]-1;
								m_PlayOut[m_p+32]=m_PlayOut[m_p+32]+1;
								m_k=1;
							}
						}
					}
				}
				m_PlayOut[m_p]=m_PlayOut[m_p]-1;
				m_f=0;
				// reset the state when above floor
				if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==1){
					m_PlayOut[m_p]=4;
					m_PlayOut[m_p+32]=0;
				}
				// check if need to fall?
				if(m_k==0){
					do{
						m_f=m_f+1;
						// reset the state when above floor
						if(p_isFloor(p_isAt(m_x,m_PlayOut[m_i]+1,0), 1)==1){
							m_PlayOut[m_p]=4;
							m_PlayOut[m_p+32]=0;
						}
						// Falling starts only once the state drops below 3, so a line leaving
						// floor hangs for one column and then drops at most 4 rows per column.
						if(m_PlayOut[m_p]<3){
							m_PlayOut[m_i]=m_PlayOut[m_i]+1;
						}
					}while(!(m_PlayOut[m_p]==4 || m_PlayOut[m_i]>32 || m_f==4));
				}
				m_g=0;
				// see if we're starting off inside something solid
				if(m_PlayOut[m_i]>2){
					m_g=0;
					while(m_g<=3){
						// move up out of the solid
						if(p_isSolid(p_isAt(m_x,m_PlayOut[m_i],0), 1)!=0){
							m_PlayOut[m_i]=m_PlayOut[m_i]-1;
						}
						m_g=m_g+1;
					}
				}
				// see if we're starting off in the ground
				if(m_PlayOut[m_i]>31){
					// floor at 31 with space at 30
					if(p_isFloor(p_isAt(m_x,32-1,0), 1)==1 && p_isSolid(p_isAt(m_x,32-2,0), 1)==0){
						m_PlayOut[m_i]=32-2;
					}
					// floor at 30 with space at 29
					if(p_isFloor(p_isAt(m_x,32-2,0), 1)==1 && p_isSolid(p_isAt(m_x,32-3,0), 1)==0){
						m_PlayOut[m_i]=32-3;
					}
					// floor at 29 with space at 28
					if(p_isFloor(p_isAt(m_x,32-3,0), 1)==1 && p_isSolid(p_isAt(m_x,32-4,0), 1)==0){
						m_PlayOut[m_i]=32-4;
					}
					// floor at 28 with space at 27
					if(p_isFloor(p_isAt(m_x,32-4,0), 1)==1 && p_isSolid(p_isAt(m_x,32-5,0), 1)==0){
						m_PlayOut[m_i]=32-5;
					}
				}
				// if we're too far down then clamp, and try to copy another line from the previous column
				if(m_PlayOut[m_i]>32){
					m_PlayOut[m_i]=32;
					// default
					m_u=-1;
					// try 7 times
					m_e=0;
					// This makes seven passes over 31 lines, and each eligible line is taken with
					// a 2 in 10 chance. The last pick wins, and with no pick the line stays
					// clamped at 32.
					while(m_e<=6){
						// find a line to copy in the previous column
						m_y=0;
						while(m_y<=30){
							// find another line that is not at the bottom
							if(m_PlayOut[((m_x-1)*32+m_y)]<32-1 && m_y!=m_p){
								// random selection chance
								if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
									m_u=m_y;
								}
							}
							m_y=m_y+1;
						}
						m_e=m_e+1;
					}
					// if we have a line to repeat
					if(m_u>-1){
						// copy all of that line, up to the previous column, into this line
						m_q=0;
						while(m_q<=m_x-1){
							// This copies columns 0 up to x-1, including the state, jump counter
							// and accumulated change in columns 0 to 2, so this line takes on the
							// other line's whole history.
							m_PlayOut[m_q*32+m_p]=m_PlayOut[m_q*32+m_u];
							m_q=m_q+1;
						}
						m_PlayOut[m_x*32+m_p]=m_PlayOut[(m_x-1)*32+m_p];
					}
				}
				// The first walked column adds no height change.
				if(m_x>4){
					// accumulated height change of this line, kept in column 2
					m_PlayOut[m_p+64]=m_PlayOut[m_p+64]+bb_math.g_Abs(m_PlayOut[m_x*32+m_p]-m_PlayOut[(m_x-1)*32+m_p]);
				}
				m_p=m_p+1;
			}
			m_x=m_x+1;
		}
		// pick the line with the largest accumulated height change
		m_b=0;
		m_n=0;
		// Comparing with strict greater than, starting from 0, means ties keep the lowest line,
		// and if every total is 0, m_BestPath keeps its old value.
		while(m_n<=30){
			if(m_PlayOut[m_n+64]>m_b){
				m_BestPath=m_n;
				m_b=m_PlayOut[m_n+64];
			}
			m_n=m_n+1;
		}
		if (m_DoPlay==1){
			p_FinaliseLevel();
		}
		return 0;
	}
	

}
