/*
 * Calls c_MyApp's rule methods on a freshly started app without reaching the menu: how p_PickGo
 * steps over closed worlds, how p_Enlock opens worlds from stored stars and sets the pick, and
 * which keys p_PlayKey maps to each button with and without iCade. The timeout runs in its own
 * thread so a looping search fails instead of hanging.
 */
package com.RenveRex.NPCA;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

// The rules the menu and the controls rest on: p_PickGo, p_Enlock and p_PlayKey.
class RulesTest{
	@TempDir
	Path dir;

	@Test
	@Timeout(value=10,threadMode=Timeout.ThreadMode.SEPARATE_THREAD)
	void pickGoSkipsClosedWorldsAndNeverHangs() throws Exception{
		c_MyApp g=Play.start(dir,null).app();
		Arrays.fill(g.m_WorldOpen,0);
		g.m_WorldOpen[2]=1;
		g.m_WorldOpen[5]=1;
		g.m_WorldOpen[8]=1;
		assertEquals(5,g.p_PickGo(2,1));
		assertEquals(2,g.p_PickGo(5,-1));
		// nothing further open: back to the start
		assertEquals(8,g.p_PickGo(8,1));
		assertEquals(2,g.p_PickGo(2,-1));
		// every world to one side open
		Arrays.fill(g.m_WorldOpen,1);
		// With every world open, a step moves just one world either way.
		assertEquals(4,g.p_PickGo(3,1));
		assertEquals(2,g.p_PickGo(3,-1));
	}

	@Test
	void enlockOpensWorldsFromTheirNeighboursStars() throws Exception{
		c_MyApp g=Play.start(dir,null).app();
		// 5 stars each on worlds 1, 4, 5 and 6
		for(int w:new int[]{1,4,5,6}){
			// Zone stars start at m_High[51000], five zones a world; 3 and 2 on a world's first
			// two zones make 5.
			g.m_High[51000+(w-1)*5]=3;
			g.m_High[51000+(w-1)*5+1]=2;
		}
		g.p_Enlock(1);
		// from three before (4, 7, 8, 9), from the left neighbour (2, 5, 6), and 3 by the reverse
		// pass from 6
		for(int w:new int[]{1,2,3,4,5,6,7,8,9}){
			assertEquals(1,g.m_WorldOpen[w],"world "+w);
		}
		assertEquals(0,g.m_WorldOpen[10]);
		assertEquals(0,g.m_WorldOpen[11]);
		// The pick moves to the highest open world, 9.
		assertEquals(9,g.m_PickWorld);
		// 4 stars are not enough
		g.m_High[51001]=1;
		g.p_Enlock(1);
		assertEquals(0,g.m_WorldOpen[2]);
		assertEquals(0,g.m_WorldOpen[4]);
		assertEquals(1,g.m_PickWorld);
	}

	/**
	 * Holds one key for a single p_PlayKey call and releases it so the next check starts clean.
	 */
	static int pressed(c_MyApp g,int button,int key){
		bb_input.g_Keys[key]=1;
		int r=g.p_PlayKey(button,0,-1);
		bb_input.g_Keys[key]=0;
		return r;
	}

	@Test
	void eachButtonHasItsKeys() throws Exception{
		c_MyApp g=Play.start(dir,null).app();
		// Each row is a button number followed by the keys that must press it.
		int[][] keys={{10,90,74,32,13},{11,88,75,17},{99,27,8,46,192},{0,38,87},{3,37,65},{5,39,68},{8,40,83}};
		for(int[] k:keys){
			for(int i=1;i<k.length;i++){
				assertEquals(1,pressed(g,k[0],k[i]),"button "+k[0]+" key "+k[i]);
			}
		}
		assertEquals(0,pressed(g,10,88));
		assertEquals(0,pressed(g,11,90));
		// iCade keeps the keys that its letters do not use
		bb_.g_iCadeControls=1;
		assertEquals(1,pressed(g,10,32));
		assertEquals(1,pressed(g,10,13));
		// With iCade on, key 90 and key 88 no longer press buttons 10 and 11, and key 87 no longer
		// presses button 0.
		assertEquals(0,pressed(g,10,90));
		assertEquals(0,pressed(g,11,88));
		assertEquals(1,pressed(g,11,17));
		assertEquals(1,pressed(g,99,27));
		assertEquals(0,pressed(g,0,87));
		bb_.g_iCadeControls=0;
	}
}
