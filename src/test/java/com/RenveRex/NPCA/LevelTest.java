/*
 * Plays whole zones through the Play helper and checks level state on c_MyApp: the same zone
 * rebuilds the same map, pits cost lives down to game over, the end of a game records the score,
 * finishing an act opens worlds, touch drives the player, and map cells spawn enemies with their
 * grade.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A zone from its start to the end of the game, with the touch buttons.
class LevelTest{
	@TempDir
	Path dir;

	@Test
	void theSameZoneBuildsTheSameLevel() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		assertTrue(p.screen().contains("World 0001-1-A"),p.screen());
		assertEquals(3,p.app().m_Lives);
		String title=p.host.m_Screen.get(1);
		// Cloned so later play cannot change the snapshot being compared.
		float[] map=p.app().m_map.clone();
		// A second start of zone 1 must give the same title and map, while zone 2 must differ.
		Play q=Play.start(dir,null).toMenu().startZone(1);
		assertEquals(title,q.host.m_Screen.get(1));
		assertArrayEquals(map,q.app().m_map);
		Play r=Play.start(dir,null).toMenu().startZone(2);
		assertTrue(r.screen().contains("World 0001-2-A"),r.screen());
		assertFalse(Arrays.equals(map,r.app().m_map));
	}

	@Test
	void aPitCostsALifeAndTheLastLifeEndsTheGame() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100");
		float x=p.app().m_plr[1];
		p.run("key 39 30");
		assertTrue(p.app().m_plr[1]>x+50.0f);
		p.fallIntoPit().run("wait 100");
		assertEquals(2,p.app().m_Lives);
		// A respawn must put x within 40 pixels of m_plr[51] tiles of 32 pixels.
		assertEquals(p.app().m_plr[51]*32.0f,p.app().m_plr[1],40.0f);
		p.fallIntoPit().run("wait 100");
		// The third pit takes the last of the three lives.
		p.fallIntoPit();
		p.run("wait 20");
		assertTrue(p.screen().contains("GAME") && p.screen().contains("OVER"),p.screen());
	}

	@Test
	void theEndOfAGameRecordsTheScoreAndShowsHighscores() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100");
		// Grabbing the gem first makes the final score above zero.
		p.grabGem().fallIntoPit().run("wait 100");
		p.fallIntoPit().run("wait 100");
		p.fallIntoPit().run("wait 30");
		int score=p.app().m_Score;
		assertTrue(score>0);
		assertTrue(p.screen().contains("New Highscore") && p.screen().contains("1st!"),p.screen());
		p.run("wait 200");
		assertTrue(p.screen().contains("0001"),p.screen());
		String[] bits=p.saved().split("\\|");
		// Field 35 is the first zone's score: 25 settings and a checksum, then 8 badge words and a
		// checksum, fill fields 0 to 34.
		assertEquals(score,Integer.parseInt(bits[35]));

		// a game that does not beat the zone's best shows no highscore line
		Play q=Play.start(dir,null).toMenu().startZone(1);
		// Set above any reachable score so this game cannot beat it.
		q.app().m_High[0]=score+100000;
		// Pause, key 38 and confirm quit the game as in PauseTest.
		q.run("wait 100","key 27","wait 20","key 38","wait 5","key 90","wait 20");
		assertTrue(q.screen().contains("GAME"),q.screen());
		assertFalse(q.screen().contains("New Highscore"),q.screen());
	}

	@Test
	void finishingAnActOpensWorlds() throws Exception{
		// world 1 holds 4 stars: zones 2 and 3 have 2 each
		Play p=Play.start(dir,Play.save(Play.settings(),new int[8],new int[][]{{0,0},{10,2},{10,2}})).toMenu();
		assertFalse(p.screen().contains("0002"),p.screen());
		p.startZone(1).run("wait 100");
		// Puts the player 13 tiles of 32 pixels before m_LevLong, so ten frames of key 39 reach
		// the finish.
		p.app().m_plr[1]=(p.app().m_LevLong-13)*32.0f;
		p.run("key 39 10","wait 200");
		assertEquals(2,p.app().m_OnAct);
		assertTrue(p.screen().contains("World 0001-1-B"),p.screen());
		p.run("wait 100","key 27","wait 20","key 38","wait 5","key 90","wait 150");
		assertTrue(p.screen().contains("UNLOCKED WORLD"),p.screen());
		assertTrue(p.screen().contains("0002"),p.screen());
	}

	@Test
	void touchStartsAZoneWithTheTouchButtons() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		// the picked world, then its first zone, straight above it once the picker is open
		p.run("touch 320 258","wait 20","touch 320 128","wait 200","wait 100");
		assertEquals(10,p.app().m_GameMode);
		// Touch input turns m_KeyPadMouse to 2.
		assertEquals(2,p.app().m_KeyPadMouse);
		float y=p.app().m_plr[2];
		// Holding at 596,420 for 3 frames must lift the player more than 10 pixels, y shrinking
		// upward.
		p.run("touch 596 420 3");
		assertTrue(p.app().m_plr[2]<y-10.0f,p.app().m_plr[2]+" "+y);
		// the pause icon, then a drag up on the right half makes the buttons bigger
		p.run("wait 30","touch 16 16","wait 20");
		assertTrue(p.screen().contains("PAUSED"),p.screen());
		int size=p.app().m_Set[12];
		// Its start at x 560 lies on the right half of the 640-wide screen.
		p.run("drag 560 400 560 300 10");
		assertTrue(p.app().m_Set[12]>size,p.app().m_Set[12]+" "+size);
	}

	@Test
	void enemiesSpawnWithTheGradeTheMapGivesThem() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100");
		c_MyApp g=p.app();
		int x=(int)(g.m_plr[1]/32.0f)+6;
		int y=(int)(g.m_plr[2]/32.0f)-1;
		// Map cells hold 10 floats in rows 2048 cells wide; this cell sits six tiles right of and
		// one above the player.
		int i=(y*2048+x)*10;
		g.m_map[i]=203.0f;
		g.m_map[i+5]=0.0f;
		g.m_map[i+6]=3.0f;
		p.run("wait 1");
		int found=-1;
		// Objects are 10 floats each; 510 slots are scanned, keeping the last with type 103, whose
		// float 8 must hold the grade 3 from map float 6.
		for(int o=0;o<5100;o+=10){
			if(g.m_obj[o]==103.0f){
				found=o;
			}
		}
		assertTrue(found>-1);
		assertEquals(3.0f,g.m_obj[found+8]);
	}
}
