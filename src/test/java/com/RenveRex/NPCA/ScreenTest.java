/*
 * Checks the debug line key 112 toggles and the rescaling and art reload after a new window size.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The debug overlay and the screen size.
class ScreenTest{
	@TempDir
	Path dir;

	@Test
	void f1TogglesTheFrameRateLine() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		p.run("key 112","wait 2");
		assertTrue(p.screen().contains(":1.0,1.0"),p.screen());
		p.run("key 112","wait 2");
		assertFalse(p.screen().contains(":1.0,1.0"),p.screen());
	}

	@Test
	void aNewSizeRescalesAndReloadsTheArt() throws Exception{
		Play p=Play.start(dir,null).toMenu();
		assertEquals("fonts/shadow_editundo-hd.png",p.app().m_img[90].m_Path);
		// 1280 by 720 keeps the width at 640 and gives a height of 360, and the bigger screen
		// loads the -hd2 font; 70 frames let the menu come back.
		p.run("size 1280 720","wait 70");
		assertEquals(640.0f,bb_.g_jscrw);
		assertEquals(360.0f,bb_.g_jscrh);
		assertEquals("fonts/shadow_editundo-hd2.png",p.app().m_img[90].m_Path);
		assertTrue(p.screen().contains("0001"),p.screen());
	}
}
