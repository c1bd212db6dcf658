/*
 * Checks the pause panel through key sequences: resuming and quitting to the menu, cycling option
 * rows and saving when backing out, the Credits row reached from options while resuming, writing
 * the state on suspend and returning paused, and iCade letters. Key 27 opens the panel and key 40
 * steps a row down.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Pause, options, credits, suspend and resume, and iCade.
class PauseTest{
	@TempDir
	Path dir;


	@Test
	void pauseResumesOrQuitsToTheMenu() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100","key 27","wait 20");
		assertTrue(p.screen().contains("PAUSED"),p.screen());
		// the arrows change the trail toy's numbers
		String toy=p.host.m_Screen.get(1);
		p.run("key 37 4","wait 2");
		assertNotEquals(toy,p.host.m_Screen.get(1));
		// Key 90 resumes: the panel goes and m_Paused returns to 0.
		p.run("key 90","wait 20");
		assertFalse(p.screen().contains("PAUSED"),p.screen());
		assertEquals(0,p.app().m_Paused);
		p.run("key 27","wait 20","key 38","wait 5","key 90","wait 20");
		assertTrue(p.screen().contains("GAME"),p.screen());
		p.run("wait 150");
		// 150 frames after the game ends the world menu, mode 1, is back.
		assertTrue(p.screen().contains("0001"),p.screen());
		assertEquals(1,p.app().m_GameMode);
	}

	@Test
	void optionsChangeTheirRowsAndBackSaves() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100","key 27","wait 20","key 40","wait 2","key 90","wait 40");
		// Each key 40 then 90 moves a row down and flips it, so the row must drop its old value
		// and show the next.
		assertTrue(p.screen().contains("Sound : SFX + Music"),p.screen());
		p.run("key 40","wait 2","key 90","wait 2");
		assertTrue(p.screen().contains("Sound : SFX"),p.screen());
		assertFalse(p.screen().contains("SFX + Music"),p.screen());
		String[] rows={"Throw | Jump","DPad Left","Heavy Glow","iCade : Off"};
		String[] next={"Jump | Throw","DPad Right","Normal Glowy","iCade : On"};
		for(int i=0;i<rows.length;i++){
			assertTrue(p.screen().contains(rows[i]),p.screen());
			p.run("key 40","wait 2","key 90","wait 2");
			assertFalse(p.screen().contains(rows[i]),p.screen());
			assertTrue(p.screen().contains(next[i]),p.screen());
		}
		// Backing out writes the state: field 5, the sound setting, is now 2, effects only.
		p.run("key 27","wait 40");
		assertFalse(p.screen().contains("Sound :"),p.screen());
		assertEquals("2",p.saved().split("\\|")[5]);
	}

	@Test
	void creditsOpenedFromOptionsScrollInTheMenu() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		// resume, and while the pause panel slides away pick the options: the Credits row shows
		p.run("wait 100","key 27","wait 20","key 90","key 40","key 90","wait 40");
		assertEquals(0,p.app().m_Paused);
		assertTrue(p.screen().contains("Credits"),p.screen());
		// Six rows down reach Credits, which key 90 opens.
		for(int i=0;i<6;i++){
			p.run("key 40","wait 2");
		}
		p.run("key 90","wait 40");
		assertFalse(p.screen().contains("Credits"),p.screen());
		// back in the menu the credits box scrolls its lines
		p.run("key 27","wait 20","key 38","wait 5","key 90","wait 150");
		// Either of the first two lines may be showing, as the box scrolls.
		assertTrue(p.screen().contains(bb_.g_CreditText[0]) || p.screen().contains(bb_.g_CreditText[1]),p.screen());
		String before=p.screen();
		p.run("wait 60");
		assertNotEquals(before,p.screen());
		p.run("key 27","wait 40");
		// Escape closes the credits, m_CreditsOn 0, and must not end the host as Escape in the
		// plain menu does.
		assertEquals(0,p.app().m_CreditsOn);
		assertEquals(0,p.host.m_Ended);
		for(String line:bb_.g_CreditText){
			assertFalse(!line.isEmpty() && p.screen().contains(line),p.screen());
		}
	}

	@Test
	void suspendSavesAndResumeComesBackPaused() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100");
		// Deleted first so only suspend itself can write it.
		Files.deleteIfExists(p.state);
		p.run("suspend");
		assertTrue(Files.exists(p.state));
		p.run("resume","wait 20");
		assertTrue(p.screen().contains("PAUSED"),p.screen());
	}

	@Test
	void iCadeLettersPressAndReleaseButtons() throws Exception{
		Play p=Play.start(dir,null).toMenu().startZone(1);
		p.run("wait 100","key 27","wait 20","key 40","wait 2","key 90","wait 40");
		for(int i=0;i<5;i++){
			p.run("key 40","wait 2");
		}
		// a held key (Enter counts in both key tables) flips the row once
		p.run("key 13 10","wait 2");
		assertTrue(p.screen().contains("iCade : On"),p.screen());
		// Backing out of options, key 38 and Enter must leave play unpaused.
		p.run("key 27","wait 40","key 38","wait 2","key 13","wait 20");
		assertEquals(0,p.app().m_Paused);
		// With iCade on, char w presses button 0 (m_but[0] 2, p_PlayKey 1) and char e releases it.
		p.run("char w","wait 1");
		assertEquals(2,p.app().m_but[0]);
		assertEquals(1,p.app().p_PlayKey(0,0,-1));
		p.run("char e","wait 1");
		assertEquals(0,p.app().m_but[0]);
	}
}
