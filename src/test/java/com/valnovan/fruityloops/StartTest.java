/*
 * Runs the harness start and checks that loading ends on the main menu with the shared assets
 * filled in.
 */
package com.valnovan.fruityloops;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.valnovan.fruityloops.screen.MainMenuScreen;
import com.valnovan.fruityloops.utils.GameHarness;

public class StartTest {

	@Test
	public void startLoadsEveryAssetAndOpensTheMainMenu() {
		assertTrue(GameHarness.start() instanceof MainMenuScreen);
		assertNotNull(Assets1.helpScreen);
		assertNotNull(Assets1.pause);
		// An animation lookup at 3.1 seconds must still return a frame.
		assertNotNull(Assets1.blastAnimation.getKeyFrame(3.1f));
		assertNotNull(Assets1.gameNameRegion);
	}
}
