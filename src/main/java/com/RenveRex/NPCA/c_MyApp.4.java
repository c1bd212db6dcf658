package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_x=0;//shared X position (reused by several functions)
	int m_y=0;//shared Y position (reused by several functions)
	int m_n=0;//shared loop counter
	float[] m_Logotxt=new float[320];//logo letters, 10 values each (X, Y, target X, target Y, rotation, target rotation)
	int m_w=0;//width of the logo letter being laid out
	int[] m_imgd=new int[300];//image sizes, three entries per image (width first, then height)
	int m_J_Font=0;//current font image
	int[] m_Set=new int[25];//settings
	int m_sprtup=0;//next free slot in the sprite queue
	float[] m_sprt=new float[37500];//sprite queue, 15 values per entry
	int[] m_td=new int[10];//touch down flags (10 touches)
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];//touch X and Y
	float m_J_Scale_X=0;//scale X (image width multiplication)
	float m_J_Scale_Y=0;//scale Y (image height multiplication)
	float m_J_Rot=0;//rotation (this affects all the drawing that follows)
	float m_J_R=0;//R colour value
	float m_J_G=0;//G colour value
	float m_J_B=0;//B colour value
	float m_J_A=0;//Alpha value
	int m_J_Blend=0;//Blend value
	int m_m=0;//image frame passed on to drawing
	float[] m_plr=new float[512];//various player values
	int m_PickPlayA=0;
	int m_PickPlayB=0;
	int m_WorldHard=0;//difficulty of the current zone
	int m_WorldTheme=0;//theme of the current zone
	int m_WorldBads=0;//bad guy set of the current zone
	float m_ControlX=0;//analogue control state for X (-1 to 1)
	float m_ControlY=0;//analogue control state for Y (-1 to 1)
    int m_mcx=0;//centre X of the on-screen touch stick
    int m_mcy=0;//centre Y of the on-screen touch stick
    //key driven analogue values that ease back to zero when the key is released
    float m_ControlY2 = 0;
    float m_ControlX2 = 0;

    //draws a string with the current font, scale and rotation (\n starts a new line)
    public final int p_Text( float t_fx,  float t_fy,  String t_ftxt,  float t_fc,  float t_fcy,  int t_plusfont){
        // The leading space is measured and advances the pen but is never drawn, because frame 0
        // is skipped below.
        t_ftxt=" "+t_ftxt;//leading space
        int t_fl=0;//line count (for multilines)
	    int t_fwt=0;//width total (used for centering the text)
	    int t_fn=0;//overall counter
	    // Stops one short of the end, so with the leading space added this measures as many
	    // letters as the original text held. The running width is truncated to whole pixels after
	    // each letter.
	    while(t_fn<=t_ftxt.length()-2){//measure the letters
	        int t_fv=(int)t_ftxt.charAt(t_fn)-32;//get letter data
	        float t_fw=0.0f;//any width offset required (can be negative or positive)
	        if(t_fv==140){
	            t_fn=t_fn+1;//skip the next character (secret character - this allows us to access the buttons!)
	            t_fw=2.0f;//further letter width required
	        }
	        if(t_fv==77 || t_fv==87){//'m' and 'w' are wider
	            t_fw=2.0f;//further letter width required
            }
            if(t_fv==45 || t_fv==55){//'M' and 'W' are a little wider
                t_fw=1.0f;
            }
	        if(t_fv==70 || t_fv==73 || t_fv==76){// 'f' 'i' 'l' negative spacing
                t_fw=-3.0f;
            }
	        if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){// 's' 'j' 'k' 'r' 't' 'n' 'z' (lessen spacing)
                t_fw=-1.0f;
            }
	    	
	        t_fwt=(((int)(t_fwt+(m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X))-0);//total up the item data
	        t_fn=t_fn+1;

	    }
	    // After this step, t_fcy 1 gives no vertical shift and 2 lifts the text by half a letter
	    // height.
	    t_fcy=t_fcy-1;

	    // t_fc sets horizontal alignment against the measured width: 0 keeps the start point, 1
	    // centres and 2 right-aligns. E.g. an 80 px wide line with t_fc 1 and no rotation starts
	    // 40 px left of t_fx.
	    t_fx=(t_fx+(float)Math.sin((0-m_J_Rot-90.0f)*bb_std_lang.D2R)*(t_fwt+0)*(t_fc/2.0f));//'(t_fc/2.0f);' will center X
	    t_fy=(t_fy-(float)Math.cos((0-m_J_Rot-90.0f)*bb_std_lang.D2R)*(t_fwt+0)*(t_fc/2.0f));//this will center Y (as well as X)
	    	
	    float t_fsx=(t_fx+(float)Math.sin((0-m_J_Rot)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1])*m_J_Scale_Y)*(t_fcy/2.0f));//start X and Y (set here for a new line)
	    float t_fsy=(t_fy-(float)Math.cos((0-m_J_Rot)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1])*m_J_Scale_Y)*(t_fcy/2.0f));//(0-m_J_Rot)  will cause the text to rotate with the rotation set
	    	
	    t_fx=t_fsx;//copy start X and Y into X and Y
	    t_fy=t_fsy;
	    t_fn=0;//start back at zero to draw all
	    while(t_fn<=t_ftxt.length()-1){//standard run through of letters
	        int t_fv=(int)t_ftxt.charAt(t_fn)-32;//get letter data
	        float t_fw=0.0f;//any width offset required (can be negative or positive)
	        if(t_fv==140){// (secret character)
	            t_fn=t_fn+1;//skip to the next character
	            t_fw=4.0f;//further letter width required
	            // After the marker, t_fv holds the raw character code (no -32 offset), and the
	            // switch maps it to a button frame, e.g. 'J' (74) becomes frame 96. A code not
	            // listed is drawn as that raw frame. The marker must never be the last character,
	            // since the next one is always read.
	            t_fv=(int)t_ftxt.charAt(t_fn);//read the next letter and it'll draw that button!
	            switch(t_fv){
            		// While KeyPadMouse is 1, each button shows a shared alternate frame for 200
            		// ms of every 500 ms, so it blinks.
            		case 74:t_fv=74+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'J'
            		case 75:t_fv=75+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'K'
            		case 76:t_fv=76+22;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'L'
            		case 73:t_fv=73+26;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=109;}break;//'I'
            		case 85:t_fv=85+15;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=110;}break;//'U'
            		case 79:t_fv=79+22;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=110;}break;//'O'
                    case 81:t_fv=81+21;break;//'Q'
                    case 69:t_fv=69+34;break;//'E'
            		case 70:t_fv=70+34;break;//'F'
            		case 87:t_fv=87+18;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'W'
            		case 83:t_fv=83+23;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'S'
            		case 65:t_fv=65+42;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'A'
            		case 68:t_fv=68+40;if((bb_app.g_Millisecs()%500<200)&&(m_KeyPadMouse==1)){ t_fv=104;}break;//'D'
	            }
	            if(m_KeyPadMouse==0){
                    t_fv=t_fv+16;//use the other set of button images
                }
	        }
	            
	        if(t_fv==77 || t_fv==87){//'m' and 'w' are wider
	            t_fw=2.0f;//further letter width required
            }
            if(t_fv==45 || t_fv==55){//'M' and 'W' are a little wider
                t_fw=1.0f;
            }
            if(t_fv==70 || t_fv==73 || t_fv==76){// 'f' 'i' 'l' negative spacing
                t_fw=-3.0f;
            }
            if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){// 's' 'j' 'k' 'r' 't' 'n' 'z' (lessen spacing)
                t_fw=-1.0f;
            }
            // This catches a literal backslash followed by 'n' (two characters), not a newline
            // character. A backslash must be followed by another character, since the next one is
            // read.
            if((t_ftxt.charAt(t_fn)=='\\') && (t_ftxt.charAt(t_fn+1)=='n')){//catch the '\n' code to jump to next line
                t_fn=t_fn+1;//+1 to avoid drawing the 'n'
                t_fv=-32;//-32 will cause the next arrangement to be ignored
                t_fl=t_fl+1;//track number of new lines
                // Lines after a break start one letter width in. This matches the first line,
                // where the leading space takes the first cell but draws nothing.
                t_fx=t_fsx+(float)Math.sin((0-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);//reset back to the start of the line
                t_fy=t_fsy-(float)Math.cos((0-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3+1]+t_fw)*m_J_Scale_Y*t_fl);//sin and cos will move the current Y downwards with the given rotation
            }
	        if(t_fv>0 && t_fv<128){
                p_DrawImg((m_J_Font)+t_plusfont,t_fx,t_fy,t_fv);
                }
	        // -32 marks a line break, so neither the draw above nor the advance below runs for it.
	        if(t_fv>-32){//we use -32 because this won't run if it's a new line. Add the width of the letter
                t_fx=t_fx+(float)Math.sin((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);//we also need to use the rotation done
                t_fy=t_fy-(float)Math.cos((0-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[(m_J_Font)*3]+t_fw)*m_J_Scale_X);
            }
	        t_fn=t_fn+1;//increment counter
		}
        
	    return 0;
	}
	//a function that sets rotation
	public final int p_SetRot( float t_fr){	
	    // The drawing code uses (0-m_J_Rot), so p_SetRot(30) stores -30 and text turns by 30
	    // degrees. p_Rect and p_Oval queue the stored negated value.
	    m_J_Rot=0-t_fr;//stored negated
	    return 0;
	}
	//a function that queues a rectangle using px values
	public final int p_Rect( float t_fx,  float t_fy,  float t_fw,  float t_fh){	
	    // Slots start every 15 floats, so at most 2499 entries get queued and later calls are
	    // dropped silently. Offsets 8, 9 and 14 are not written here.
	    if(m_sprtup<37485){//only while the sprite queue has room
			m_sprt[m_sprtup]=-3717;// -3717 = rectangle
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;//next slot
	        }
	    return 0;
	}
	//draws the title logo letters, sliding them into a row or onto a ring
	public final int p_DrawLogo(){
	  int t_on=0;
	  p_ResetDraw();
	  // Resets an out-of-range alpha to 0, so the fade starts from transparent.
	  if(m_plr[55]<0 || m_plr[55]>1){
	      m_plr[55]=0;
	    }
	  p_SetCol(255,255,255,m_plr[55]);
	  if(m_PickPlayA!=0 && m_PickPlayB>-0.1f){
	    t_on=1;  
		}
      float t_spd = 10;
	  if(t_on==0){
		  // Eases alpha a tenth of the way to 1 each call (0, 0.1, 0.19...), so the fade speed
		  // follows the call rate.
		  m_plr[55]=m_plr[55]-((m_plr[55]-1))/t_spd;
	      m_x=48;
	      m_y=16;
	      m_n=0;
	      // There are 27 letters, using slots 1 to 6 of each 10. Letters 0 to 9 form the first row
	      // from x 48. Letter 10 takes the position at the end of that row before the pen moves to
	      // x 24, 24 px lower, for letters 11 to 26.
	      while(m_n<=26){//logo loop
	        m_Logotxt[m_n*10+3]=m_x;
	        m_Logotxt[m_n*10+4]=m_y;
	        m_Logotxt[m_n*10+6]=0;
	        m_w=16;//standard letter width
	          if(m_n>10){
	            m_w=24;
	          }
	           if(m_n==7){
	            m_w=12;
	          }
	           if(m_n==8){
	            m_w=12;
	          }
	          if(m_n==13){
	            m_w=28;
	          }
	          if(m_n==14){
	            m_w=22;
	          }
	           if(m_n==15){
	            m_w=16;
	          }
	        if(m_n<10){
	          m_x=m_x+m_w;
	        }
	        if(m_n==10){
	          m_x=24;
	          m_y=m_y+24;
	        }
	        if(m_n>10){
	          m_x=m_x+m_w;
	        }
	        m_n=m_n+1;
			}
		}
	  float t_dx;
	  float t_dy;
	  if(t_on==1){
		  m_plr[55]=m_plr[55]-((m_plr[55]-0.5f))/t_spd;
	      m_x=48;
	      m_y=16;
	      m_n=0;
	      while(m_n<=26){//logo loop
	        // Pen X maps to an angle around the centre: x 48 gives -124.8 degrees and x 360 points
	        // straight up. The target rotation equals this angle, so each letter faces outward.
	        float t_ang=(m_x-360)*0.4f;//sets the rotation value
	        float t_dist=200;//default distance
	        if(m_y>16){
	          t_dist=t_dist-24;//shorter distance for the second row
	        }
	        //target X,Y on a ring around the screen centre
	        t_dx=bb_.g_jscrw/2.0f+(float)Math.sin(bb_std_lang.D2R*(t_ang))*t_dist;
	        t_dy=bb_.g_jscrh/2.0f-(float)Math.cos(bb_std_lang.D2R*(t_ang))*t_dist;
	        m_Logotxt[m_n*10+6]=t_ang;
	        m_Logotxt[m_n*10+3]=t_dx;
	        m_Logotxt[m_n*10+4]=t_dy;
	        m_w=16;//standard letter width
	          if(m_n>10){
	            m_w=24;
	          }
	           if(m_n==7){
	            m_w=12;
	          }
	           if(m_n==8){
	            m_w=12;
	          }
	          if(m_n==13){
	            m_w=28;
	          }
	          if(m_n==14){
	            m_w=22;
	          }
	           if(m_n==15){
	            m_w=16;
	          }
	        if(m_n<10){
	          m_x=m_x+m_w;
	        }
	        if(m_n==10){
	          m_x=24;
	          m_y=m_y+24;
	        }
	        if(m_n>10){
	          m_x=m_x+m_w;
	        }
	        m_n=m_n+1;
			}
		}
	  m_n=0;
	  while(m_n<=26){//draw logo
	    t_spd=14;
	    // Position and rotation are read before the easing below, so each letter is drawn where it
	    // was on the last call.
	    t_dx=m_Logotxt[m_n*10+1];
	    t_dy=m_Logotxt[m_n*10+2];
	    p_SetRot(m_Logotxt[m_n*10+5]);
	    //move the letter to its current setting (let it slide towards its goal)
		m_Logotxt[m_n*10+1]=m_Logotxt[m_n*10+1]-((m_Logotxt[m_n*10+1]-m_Logotxt[m_n*10+3]))/t_spd;
		m_Logotxt[m_n*10+2]=m_Logotxt[m_n*10+2]-((m_Logotxt[m_n*10+2]-m_Logotxt[m_n*10+4]))/t_spd;
		m_Logotxt[m_n*10+5]=m_Logotxt[m_n*10+5]-((m_Logotxt[m_n*10+5]-m_Logotxt[m_n*10+6]))/t_spd;
	    if(m_n<10){
	      p_SetSize(1.0f,-3717);
	    }
	    if(m_n>10){
	      p_SetSize(1.5f,-3717);
	    }
	    m_m=m_n;
	    // Each letter's glow blinks with its own period of 32*(n+12) ms and an offset of n*12, so
	    // the letters don't flash together.
	    if((m_n*12+bb_app.g_Millisecs()/(m_n+12))%32<16){
	      m_m=m_m+32;//move to glow image
	    }
	    p_DrawImg(72,t_dx,t_dy,m_m);
	    m_n=m_n+1;
		}
	  return 0;
	}
	public final int p_MouseIn_Radius( float t_fx,  float t_fy,  float t_fw,  float t_fh){		
	    int t_fo=0;
	    t_fw=t_fw/2;//divide width by 2
	    t_fh=t_fh/2;//divide height by 2
	    float t_fda=(t_fw*t_fw)+(t_fh*t_fh);
	    int t_fn=0;
	    while(t_fn<=9){//run through touches
	    	// Compares squared distances, using half the box diagonal as the radius: a 60 by 80
	    	// box gives 50 px. Any held touch inside returns 1.
	    	if(m_td[t_fn]!=0 && ((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda)){
		        t_fo=1;
			}
	    t_fn=t_fn+1;
	    }

	    return t_fo;
	}
	/**
	 * Pads t_fn on the left to t_fd characters with t_ftxt, e.g. (42,5,"0") gives "00042". A
	 * number longer than t_fd loses its leading digits: (12345,3,"0") gives "345".
	 */
	public final String p_rstr( int t_fn,  int t_fd,  String t_ftxt){		
	    String t_fout=t_ftxt;
	    int t_fn2=1;//initial count
	    while(t_fn2<=t_fd){
	        t_fout=t_fout+t_ftxt;
	        t_fn2=t_fn2+1;
	        }
	    t_fout=t_fout+String.valueOf(t_fn);//just add the value passed in as a string

	    return bb_std_lang.slice(t_fout,0-t_fd);//keep the last t_fd characters
	}
	//blends from a to b by a percentage
	public final float p_Morph( float t_fa,  float t_fb,  float t_fperc){
	    // t_fperc runs 0 to 100, e.g. (10,20,25) gives 12.5. Values outside that range
	    // extrapolate.
	    return (t_fb-t_fa)*t_fperc/100+t_fa;
	}
		
	//a function that queues an oval
	public final int p_Oval( float t_fx,  float t_fy,  float t_fw,  float t_fh){	
	    if(m_sprtup<37485){//only while the sprite queue has room
			m_sprt[m_sprtup]=-3716;// -3716 = oval
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;//next slot
			}
		return 0;
	}
	
	//sets up the difficulty, theme and bad guys of a world's zone
	public final int p_IsWorld( int t_fworld,  int t_fzone){	
	    // Every random call up to the reseed below shapes the result, so adding or removing one
	    // changes the layout of every world.
	    bb_random.g_Seed=t_fworld*879;//seed from the world so each world is the same every time
	  	int[]t_hard =new int[5+1];//difficulty per zone
	    int[]t_theme =new int[5+1];//theme per zone
	    int[]t_bads =new int[5+1];//bad guy set per zone
	    int t_fn=0;
	    // Discards the first 100 draws. The theme and bad guy draws also happen in world 1, where
	    // they are overwritten, so the sequence stays the same.
	    while(t_fn<=99){
	        int t_fm=(int)bb_random.g_Rnd2(0,100);
	        t_fn=t_fn+1;
	    }
	    t_fn=1;
	    while(t_fn<=5){
	        t_hard[t_fn]=t_fn;//1,2,3,4,5 for each zone
	        t_theme[t_fn]=p_Rand(1,6);//get any theme
	        t_bads[t_fn]=p_Rand(1,6);//get any type of baddie
	        if(t_fworld==1){//the first world
	        	t_theme[t_fn]=6-t_fn;//descending order theme
	        	t_bads[t_fn]=t_fn;//bad guys in ascending order
	            }
	            t_fn=t_fn+1;
	        }
	    // Swapping keeps the set 1 to 5, so each zone keeps a distinct difficulty. World 1 keeps
	    // difficulty equal to the zone number.
	    if(t_fworld>1){// mix up the difficulty
	    t_fn=1;
	    while(t_fn<=5){
	        int t_fm=p_Rand(1,5);//random value for each
	        int t_ft=t_hard[t_fn];//hold a copy
	        t_hard[t_fn]=t_hard[t_fm];
	        t_hard[t_fm]=t_ft;//swap values around
	        t_fn=t_fn+1;
	        }
	    }
	    if(t_fzone<1){// safe-guard against these values being missed
	        t_fzone=1;
	    }
	    if(t_fzone>5){
	        t_fzone=5;
	    }
	    m_WorldHard=t_hard[t_fzone];
	    m_WorldTheme=t_theme[t_fzone];
	    m_WorldBads=t_bads[t_fzone];
	    // Reseeds from the clock so randomness after this is not tied to the world.
	    bb_random.g_Seed=bb_app.g_Millisecs();

	    return 0;
	}
	// a function to read all the input for an analogue stick and map it over to the player (from -1 to 1)
	public final int p_AnalogueControl(int t_incMouse){
	    m_ControlX=0;//reset to zero
	    m_ControlY=0;
		//converts touches into an analogue control
		if(t_incMouse==1){
	        // The stick sits 76 px in from the left, or from the right when m_Set[7] is 1, and 72
	        // px above the bottom.
	        m_mcx=72+4;//centre of the touch stick
	        m_mcy=(int)(bb_.g_jscrh-72);
	        if(m_Set[7]==1){
	            m_mcx=(int)(bb_.g_jscrw-76);//swap sides if set
	        }
	        int t_fn=0;
		    while(t_fn<=9){//'td' system (10 touches can be handled)
		      // Only touches on the stick's half of the screen count. When several do, the last
		      // one in the array wins.
		      if((m_td[t_fn]!=0) && (m_tx[t_fn]>0) && ((m_tx[t_fn]<(bb_.g_jscrw*0.5f) && m_Set[7]==0) || (m_tx[t_fn]>bb_.g_jscrw*0.5f) && m_Set[7]==1)){//only if on the appropriate side
	            // A full deflection is 22 px sideways or 52 px vertically, e.g. 11 px right gives
	            // 0.5. Larger offsets are clamped to 1 below.
	            m_ControlX=(m_tx[t_fn]-m_mcx)/22.0f;
	            m_ControlY=(m_ty[t_fn]-m_mcy)/52.0f;
	            // Dead zone: both axes under 0.1, i.e. within about 2 px sideways and 5 px
	            // vertically.
	            if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
	              m_ControlX=0;//resets if the touch is near the centre
	              m_ControlY=0;
	                }
			  }
			t_fn=t_fn+1;
			}// end do loop for td
			//draw control
			if(m_KeyPadMouse==2){
				p_SetCol(0,100,250,0.35f);
				p_Oval(m_mcx,m_mcy,6,6);
				p_SetCol(0,0,0,0.35f);
				p_Oval(m_mcx,m_mcy,4,4);
	        }
		}//end if for analogue control
	    //converts the left stick to controls
	    if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){//use left stick values
	        m_ControlX=p_StickX(0,0);
	        m_ControlY=p_StickY(0,0);
	        }
	    //keys ramp the control up while held and ease it back when let go
	    if(p_PlayKey(0,0,0)!=0){
	        // Holding a key adds 0.15 per call, reaching 1 after 7 calls. On release it returns
	        // 0.2 per call toward 0 without passing it.
	        m_ControlY2=m_ControlY2-0.15f;//up
	        m_ControlY=m_ControlY2;
	        }
	    if(p_PlayKey(0,0,0)==0 && m_ControlY2<0){
	        m_ControlY2=m_ControlY2+0.2f;//let go
	        if(m_ControlY2>0){
	            m_ControlY2=0;
	        }
	        m_ControlY=m_ControlY2;
	    }
	    if(p_PlayKey(8,0,0)!=0){
	        m_ControlY2=m_ControlY2+0.15f;//down
	        m_ControlY=m_ControlY2;
	        }
	    if(p_PlayKey(8,0,0)==0 && m_ControlY2>0){
	        m_ControlY2=m_ControlY2-0.2f;//let go
	        if(m_ControlY2<0){
	            m_ControlY2=0;
	        }
	        m_ControlY=m_ControlY2;
	    	}
	    if(p_PlayKey(3,0,0)!=0){
	        m_ControlX2=m_ControlX2-0.15f;//left
	        m_ControlX=m_ControlX2;
	        }
	    if(p_PlayKey(3,0,0)==0 && m_ControlX2<0){
	        m_ControlX2=m_ControlX2+0.2f;//let go
	        if(m_ControlX2>0){
	            m_ControlX2=0;
	        }
	        m_ControlX=m_ControlX2;
	    	}
	    if(p_PlayKey(5,0,0)!=0){
	        m_ControlX2=m_ControlX2+0.15f;//right
	        m_ControlX=m_ControlX2;
	        }
	    if(p_PlayKey(5,0,0)==0 && m_ControlX2>0){
	        m_ControlX2=m_ControlX2-0.2f;//let go
	        if(m_ControlX2<0){
	            m_ControlX2=0;
	        }
	        m_ControlX=m_ControlX2;
	    	}
	    //Ensure these variables stay between range
	    if(m_ControlX<-1){
	        m_ControlX=-1;
	    }
	    if(m_ControlX>1){
	        m_ControlX=1;
	    }
	    if(m_ControlY<-1){
	        m_ControlY=-1;
	    }
	    if(m_ControlY>1){
	        m_ControlY=1;
	    }
	    // Clamping the key values stops them building past 1 while held, so on release they ease
	    // back at once.
	    if(m_ControlX2<-1){
	        m_ControlX2=-1;
	    }
	    if(m_ControlX2>1){
	        m_ControlX2=1;
	    }
	    if(m_ControlY2<-1){
	        m_ControlY2=-1;
	    }
	    if(m_ControlY2>1){
	        m_ControlY2=1;
	    }
	    if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){// show the control state, debug mode only
	        p_SetCol(0,180,250,0.5f);
	        p_Oval(bb_.g_jscrw-64,bb_.g_jscrh-64,12,12);
	        p_Oval(bb_.g_jscrw-64+m_ControlX*52,bb_.g_jscrh-64+m_ControlY*52,8,8);
	    }
	    return 0;
	}
	
}
