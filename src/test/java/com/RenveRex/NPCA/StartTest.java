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
		assertEquals(0,p.app().m_J_Loader);
	}
}
