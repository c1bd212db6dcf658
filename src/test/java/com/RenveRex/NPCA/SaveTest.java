/*
 * Checks that one run's save is read by the next and that p_Load checks each block alone. A played
 * game with a changed option and a score must come back on a new start; hand-built states with one
 * checksum broken, cut short or empty must reset only the block concerned.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Save and load, and p_Load's checks block by block.
class SaveTest{
	@TempDir
	Path dir;

	@Test
	void whatOneRunSavesTheNextLoads() throws Exception{
		int[] badges=new int[8];
		badges[0]=5;
		// Word 0 is 5, bits 0 and 2, so m_Badge 0 and 2 load true and 1 false.
		Play p=Play.start(dir,Play.save(Play.settings(),badges,new int[][]{})).toMenu().startZone(1);
		p.run("wait 100");
		p.grabGem();
		int score=p.app().m_Score;
		assertTrue(score>0);
		// options: swap Throw | Jump; back; then quit the game
		p.run("key 27","wait 20","key 40","wait 2","key 90","wait 40","key 40","wait 2","key 40","wait 2","key 90","wait 2");
		assertTrue(p.screen().contains("Jump | Throw"),p.screen());
		p.run("key 27","wait 40","key 38","wait 2","key 38","wait 2","key 90","wait 200");
		assertEquals(1,p.app().m_GameMode);

		// No save string: the file the first run wrote is read.
		Play q=Play.start(dir,null);
		assertEquals(1,q.app().m_Set[6]);
		assertTrue(q.app().m_Badge[0] && q.app().m_Badge[2] && !q.app().m_Badge[1]);
		assertEquals(score,q.app().m_High[0]);
	}

	@Test
	void eachBlockIsCheckedAlone() throws Exception{
		int[] set=Play.settings();
		set[6]=1;
		int[] badges=new int[8];
		badges[1]=3;
		String good=Play.save(set,badges,new int[][]{{50,2},{70,3}});
		// a wrong badge checksum: settings and scores still load
		String badBadges=good.replace("|3|50|2|","|4|50|2|");
		PrintStream was=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// System.out is captured to read p_Load's messages and restored in finally.
		System.setOut(new PrintStream(printed,true));
		Play p;
		try{
			p=Play.start(dir,badBadges);
		}finally{
			System.setOut(was);
		}
		assertTrue(printed.toString().contains("Badge Checksum Invalid"),printed.toString());
		assertTrue(printed.toString().contains("Settings Loaded"));
		assertFalse(p.app().m_Badge[32]);
		assertEquals(1,p.app().m_Set[6]);
		assertEquals(70,p.app().m_High[1]);
		// a wrong settings checksum zeroes the settings only, keeping sound on
		p=Play.start(dir,good.replaceFirst("\\|11\\|","|12|"));
		assertEquals(0,p.app().m_Set[6]);
		assertEquals(1,p.app().m_Set[5]);
		assertTrue(p.app().m_Badge[32] && p.app().m_Badge[33]);
		assertEquals(50,p.app().m_High[0]);
		// a wrong row checksum zeroes that row only
		p=Play.start(dir,good.replace("|70|3|292|","|70|3|293|"));
		assertEquals(0,p.app().m_High[1]);
		assertEquals(0,p.app().m_High[51001]);
		assertEquals(50,p.app().m_High[0]);
		assertEquals(2,p.app().m_High[51000]);
		// a short state loads what it holds
		p=Play.start(dir,good.substring(0,good.indexOf("|11|")+4));
		assertEquals(1,p.app().m_Set[6]);
		assertEquals(0,p.app().m_High[0]);
		// an empty state starts clean
		p=Play.start(dir,"");
		assertEquals(1,p.app().m_Set[5]);
		assertEquals(0,p.app().m_Set[6]);
		assertEquals(1,p.app().m_PickWorld);
		assertEquals(0,p.app().m_WorldOpen[2]);
	}
}
