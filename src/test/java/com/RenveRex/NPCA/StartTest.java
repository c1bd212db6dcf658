/*
 * Checks the start: the loader ends on the world menu with its jingle, and the click-to-start
 * screen, mode 5, waits for a tap before the menu.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest{
	@TempDir
	Path dir;

	@Test
	void theLoaderEndsOnTheWorldMenuWithItsJingle() throws Exception{
		Play p=Play.start(dir,null);
		String out=p.run("wait 70");
		assertTrue(out.contains("sfx/096.wav"),out);
		assertTrue(p.screen().contains("0001"),out);
		// m_J_Loader is 0 once loading is over.
		assertEquals(0,p.app().m_J_Loader);
	}

	@Test
	void theClickToStartScreenWaitsForATap() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		p.app().m_GameMode=5;
		p.run("wait 5");
		assertTrue(p.screen().contains("Click to Start"),p.screen());
		assertEquals(5,p.app().m_GameMode);
		// A tap in the middle leaves mode 5; 70 frames reach the menu.
		p.run("touch 320 240","wait 70");
		assertEquals(1,p.app().m_GameMode);
		assertTrue(p.screen().contains("0001"),p.screen());
	}
}
