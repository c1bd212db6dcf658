/*
 * Checks the world menu: which open worlds the arrow keys reach given saved stars, opening and
 * closing the zone picker, Escape ending the host without error, a silent menu when sound is off,
 * and the quit prompt of the Ouya build. Each start uses a fresh state file in the test's own temp
 * directory.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The world menu, the zone picker, quitting and the menu's sounds.
class MenuTest{
	@TempDir
	Path dir;

	@Test
	void arrowsMoveBetweenOpenWorldsOnly() throws Exception{
		Play p=Play.start(dir,Play.starred(3)).toMenu();
		// worlds 2 and 4 open from world 1's stars, world 3 does not; the first load picks 4
		assertTrue(p.screen().contains("0002") && p.screen().contains("0004"),p.screen());
		assertFalse(p.screen().contains("0003"),p.screen());
		assertEquals(4,p.app().m_PickWorld);
		// Left from 4 must land on 2, as 3 is closed, and play sfx/099.wav.
		p.run("key 37 4","wait 10");
		assertEquals(2,p.app().m_PickWorld);
		assertTrue(p.out.contains("sfx/099.wav"),p.out);
		p.run("key 37 4","wait 10");
		assertEquals(1,p.app().m_PickWorld);
		p.run("key 39 4","wait 10","key 39 4","wait 10");
		assertEquals(4,p.app().m_PickWorld);
	}

	@Test
	void thePickerStartsTheChosenZoneOrCloses() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		p.run("key 88","wait 20");
		// Key 88 opens the picker, m_PickPlayA reaching 30; key 90 closes it to 0 and the game
		// stays in mode 1, the menu.
		assertEquals(30,p.app().m_PickPlayA);
		p.run("key 90","wait 20");
		assertEquals(0,p.app().m_PickPlayA);
		assertEquals(1,p.app().m_GameMode);
		p.startZone(2);
		assertTrue(p.screen().contains("World 0001-2-A"),p.screen());
	}

	@Test
	void escapeInTheMenuQuits() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		p.run("key 27");
		assertEquals(1,p.host.m_Ended);
		assertEquals("",p.host.m_Error);
	}

	@Test
	void soundOffSilencesTheMenu() throws Exception{
		int[] set=Play.settings();
		set[5]=0;
		// Field 5 is the sound setting, 0 here; five zones of 3 stars open world 2 so the arrow
		// has a world to move to.
		Play p=Play.start(dir,Play.save(set,new int[8],new int[][]{{1,3},{1,3},{1,3},{1,3},{1,3}})).toMenu();
		String out=p.run("key 37 4","wait 10");
		assertEquals(2,p.app().m_PickWorld);
		assertEquals(0,p.host.m_Sounded,out);
	}

	@Test
	void theOuyaBuildAsksBeforeQuitting() throws Exception{
		// A static global, so finally sets it back to keep later tests on the phone build.
		bb_.g_isOuya=1;
		try{
			Play p=Play.start(dir,null).toMenu();
			p.run("key 27","wait 2");
			assertTrue(p.screen().contains("trying to QUIT!"),p.screen());
			p.run("key 90","wait 2");
			assertTrue(p.screen().contains("0001"),p.screen());
			p.run("wait 5","key 27","wait 2","key 88");
			assertEquals(1,p.host.m_Ended);
		}finally{
			bb_.g_isOuya=0;
		}
	}
}
