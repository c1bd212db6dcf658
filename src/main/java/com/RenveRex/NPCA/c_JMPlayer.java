/*
 * Writes a looping four-part tune from a seed and plays it step by step on channels 24 to 27.
 * p_JM_Init loads the samples once, p_JM_StartTune writes the pattern and starts playing,
 * p_JM_Alive_U advances it each update, p_JM_Alive_R carries a fade each render, and p_JM_Stop
 * cuts or fades it.
 */
package com.RenveRex.NPCA;

// The game's music player: a tune of four parts (bass, chords, lead, drums), each written step by
// step from a seed and played on its own channel (24 to 27).
class c_JMPlayer{
	/**
	 * Must not exceed 64, the room each part has in m_Hit and m_Note.
	 */
	int m_Steps=32;
	int[] m_Insts=new int[4];
	/**
	 * Slot part*16+instrument, so a part holds at most 16 instruments; unloaded slots stay null
	 * and are skipped when playing.
	 */
	c_Sound[] m_Sample=new c_Sound[64];
	int[] m_Inst=new int[4];
	int m_Key=0;
	// part p, step s: m_Hit[p*64+s] is 1 where the part plays, m_Note the semitones from the key
	int[] m_Hit=new int[256];
	int[] m_Note=new int[256];
	int m_Speed=4;
	int m_Step=0;
	int m_Tick=0;
	int m_Playing=0;
	int m_Fading=0;
	float m_Volume=1.0f;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	/**
	 * Each count must be at least 1, as p_JM_StartTune takes the tune modulo it; files use a
	 * 1-based index, so lead instrument 2 loads music/lead3.wav.
	 */
	public final int p_JM_Init(int t_steps,int t_bass,int t_chords,int t_lead,int t_drums){
		String[] t_name=new String[]{"bass","chord","lead","drum"};
		m_Steps=t_steps;
		m_Insts[0]=t_bass;
		m_Insts[1]=t_chords;
		m_Insts[2]=t_lead;
		m_Insts[3]=t_drums;
		for(int t_p=0;t_p<=3;t_p=t_p+1){
			for(int t_i=0;t_i<m_Insts[t_p];t_i=t_i+1){
				m_Sample[t_p*16+t_i]=bb_audio.g_LoadSound("music/"+t_name[t_p]+String.valueOf(t_i+1)+".wav");
			}
		}
		return 0;
	}
	public final int p_JM_StartTune(int t_tune,int t_seed,int t_speed){
		// the tune number picks the instruments and the key; tune 15 is the boss's
		int[] t_scale=new int[]{0,3,5,7,10,12};
		for(int t_p=0;t_p<=3;t_p=t_p+1){
			// Tune 3 with 6 instruments per part and 4 drums picks bass 3, chords 8%6=2, lead
			// 13%6=1, drums 18%4=2, and key 21%12-6=3.
			m_Inst[t_p]=(t_tune+t_p*5)%m_Insts[t_p];
		}
		m_Key=(t_tune*7)%12-6;
		bb_random.g_Seed=t_seed;
		int t_root=0;
		for(int t_s=0;t_s<m_Steps;t_s=t_s+1){
			// the chord root moves every 8 steps; the bass follows it
			if(t_s%8==0){
				t_root=t_scale[(int)bb_random.g_Rnd2(0.0f,4.99f)];
			}
			m_Hit[t_s]=(t_s%2==0 && bb_random.g_Rnd2(0.0f,1.0f)<0.8f)?1:0;
			m_Note[t_s]=t_root-12;
			m_Hit[64+t_s]=(t_s%8==0)?1:0;
			m_Note[64+t_s]=t_root;
			m_Hit[128+t_s]=(bb_random.g_Rnd2(0.0f,1.0f)<0.5f)?1:0;
			m_Note[128+t_s]=t_root+t_scale[(int)bb_random.g_Rnd2(0.0f,5.99f)];
			m_Hit[192+t_s]=(t_s%4==0 || bb_random.g_Rnd2(0.0f,1.0f)<0.25f)?1:0;
			m_Note[192+t_s]=0;
		}
		// Reseeding from the clock keeps the tune's seed from fixing every later random draw.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_Speed=t_speed;
		m_Step=0;
		m_Tick=0;
		m_Volume=1.0f;
		m_Fading=0;
		m_Playing=1;
		return 0;
	}
	public final int p_JM_Alive_U(int t_paused,int t_on){
		if(m_Playing==0){
			return 0;
		}
		if(t_on==0 || t_paused==1){
			// silent, keeping its place
			for(int t_p=0;t_p<=3;t_p=t_p+1){
				bb_audio.g_StopChannel(24+t_p);
			}
			return 0;
		}
		if(m_Tick==0){
			for(int t_p=0;t_p<=3;t_p=t_p+1){
				if(m_Hit[t_p*64+m_Step]==1 && m_Sample[t_p*16+m_Inst[t_p]]!=null){
					bb_audio.g_PlaySound(m_Sample[t_p*16+m_Inst[t_p]],24+t_p,0);
					// Rate 2^(semitones/12): key 3 with a bass note of root 0 minus 12 gives
					// 2^(-9/12), about 0.59.
					bb_audio.g_SetChannelRate(24+t_p,(float)Math.pow(2.0,(m_Key+m_Note[t_p*64+m_Step])/12.0));
					bb_audio.g_SetChannelVolume(24+t_p,m_Volume);
				}
			}
		}
		m_Tick=m_Tick+1;
		// With speed 4, eight updates leave m_Step at 2.
		if(m_Tick>=m_Speed){
			m_Tick=0;
			m_Step=(m_Step+1)%m_Steps;
		}
		return 0;
	}
	public final int p_JM_Alive_R(){
		if(m_Fading==1){
			// From full volume about 20 renders pass before the channels stop.
			m_Volume=m_Volume-0.05f;
			if(m_Volume<=0.0f){
				m_Volume=0.0f;
				p_JM_Stop(0);
				return 0;
			}
			for(int t_p=0;t_p<=3;t_p=t_p+1){
				bb_audio.g_SetChannelVolume(24+t_p,m_Volume);
			}
		}
		return 0;
	}
	public final int p_JM_Stop(int t_fade){
		if(t_fade==1 && m_Playing==1){
			m_Fading=1;
			return 0;
		}
		for(int t_p=0;t_p<=3;t_p=t_p+1){
			bb_audio.g_StopChannel(24+t_p);
		}
		m_Playing=0;
		m_Fading=0;
		return 0;
	}
}
