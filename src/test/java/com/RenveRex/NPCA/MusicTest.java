/*
 * Checks the music player in play and alone. In-game tests read bb_audio's list of started sounds,
 * filtered by music(from) to music samples; direct tests drive c_JMPlayer to show that a seed
 * fixes the pattern and that stopping fades or cuts.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The music player in the game and its own rules.
class MusicTest{
	@TempDir
	Path dir;

	// the music samples started since sound number from, checking each one's channel
	static String music(int from){
		StringBuilder b=new StringBuilder();
		// Starting from a size taken before some commands limits the result to samples those
		// commands started.
		for(int i=from;i<bb_audio.g_Started.size();i++){
			if(bb_audio.g_Started.get(i).startsWith("music/")){
				int chan=bb_audio.g_StartedChan.get(i);
				assertTrue(chan>=24 && chan<=27,"channel "+chan);
				b.append(bb_audio.g_Started.get(i)).append(' ');
			}
		}
		return b.toString();
	}

	@Test
	void eachZonePlaysItsTuneUntilPausedOrTheGameEnds() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		String zone1=music(0);
		assertFalse(zone1.isEmpty());
		p.run("key 27");
		int n=bb_audio.g_Started.size();
		p.run("wait 60");
		// Paused for 60 frames, no music sample starts.
		assertEquals("",music(n));
		p.run("key 90","wait 20");
		// Resume, then quit through the pause panel; 95 frames later the fade is under way.
		p.run("key 27","wait 20","key 38","wait 5","key 90","wait 95");
		// the end of the game fades the music out, channels stopped
		c_JMPlayer player=p.app().m_MusicPlayer;
		assertTrue(player.m_Volume>0.0f && player.m_Volume<1.0f,""+player.m_Volume);
		// 40 more frames bring the volume to zero at 0.05 a render, which stops the player.
		p.run("wait 40");
		assertEquals(0,player.m_Playing);
		assertEquals(0.0f,player.m_Volume);
		for(int c=24;c<=27;c++){
			assertEquals(0,bb_audio.g_ChanPlaying[c]);
		}
		n=bb_audio.g_Started.size();
		p.run("wait 60");
		assertEquals("",music(n));
		Play.start(dir,null).toMenu().startZone(2);
		// A new start of zone 2 must write a different tune from zone 1.
		assertNotEquals(zone1,music(0));
	}

	@Test
	void soundSetToSfxPlaysNoMusic() throws Exception{
		int[] set=Play.settings();
		// Sound setting 2 plays effects only: sfx/022.wav starts while no music does.
		set[5]=2;
		Play.start(dir,Play.save(set,new int[8],new int[][]{})).toMenu().startZone(1);
		assertEquals("",music(0));
		assertTrue(bb_audio.g_Started.contains("sfx/022.wav"));
	}

	@Test
	void theSameSeedWritesTheSameTune(){
		c_JMPlayer a=new c_JMPlayer().m_JMPlayer_new();
		a.p_JM_Init(32,6,6,6,4);
		a.p_JM_StartTune(3,42,4);
		int[] hits=a.m_Hit.clone();
		int[] notes=a.m_Note.clone();
		a.p_JM_StartTune(3,42,4);
		assertArrayEquals(hits,a.m_Hit);
		assertArrayEquals(notes,a.m_Note);
		a.p_JM_StartTune(3,43,4);
		// Seed 43 needs to change the hits or the notes, not both.
		assertFalse(java.util.Arrays.equals(hits,a.m_Hit) && java.util.Arrays.equals(notes,a.m_Note));
	}

	@Test
	void stopFadesOverRendersOrStopsAtOnce(){
		c_JMPlayer a=new c_JMPlayer().m_JMPlayer_new();
		a.p_JM_Init(32,6,6,6,4);
		a.p_JM_StartTune(0,1,4);
		for(int i=0;i<8;i++){
			// Eight updates at speed 4 reach step 2; the paused call after them must not move it.
			a.p_JM_Alive_U(0,1);
		}
		// paused: silent, keeping its place
		a.p_JM_Alive_U(1,1);
		assertEquals(2,a.m_Step);
		for(int c=24;c<=27;c++){
			assertEquals(0,bb_audio.g_ChanPlaying[c]);
		}
		a.p_JM_Alive_U(0,1);
		a.p_JM_Stop(1);
		a.p_JM_Alive_R();
		assertEquals(1,a.m_Playing);
		assertTrue(a.m_Volume<1.0f && a.m_Volume>0.0f);
		for(int i=0;i<30;i++){
			a.p_JM_Alive_R();
		}
		assertEquals(0,a.m_Playing);
		a.p_JM_StartTune(0,1,4);
		a.p_JM_Alive_U(0,1);
		a.p_JM_Stop(0);
		assertEquals(0,a.m_Playing);
		for(int c=24;c<=27;c++){
			assertEquals(0,bb_audio.g_ChanPlaying[c]);
		}
	}
}
