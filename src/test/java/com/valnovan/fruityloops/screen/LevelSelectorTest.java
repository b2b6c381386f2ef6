/*
 * Drives the level selector by taps: taps beyond saved progress are ignored, a tap on either half
 * scrolls a page that way, the same progress decides which buttons are drawn unlocked, and a
 * larger display's touches are scaled.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.frames;
import static com.valnovan.fruityloops.utils.GameHarness.game;
import static com.valnovan.fruityloops.utils.GameHarness.openLevels;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.start;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.utils.PreferenceBean;

public class LevelSelectorTest {

	@Test
	public void lockedLevelDoesNothingPagesTurnAndAnOpenLevelOpensWhereTapped() {
		LevelSelector levels = (LevelSelector) openLevels(0);
		PreferenceBean.DIFF_DONE[0] = 4;

		// (140, 300) is stage 6, past the 4 allowed, so nothing opens.
		tap(140, 300);
		assertSame(levels, screen());
		tap(400, 400);
		frames(30);
		assertTrue(levels.guiCam.position.x > 240);
		tap(100, 400);
		frames(200);
		// (440, 200) is the fifth top-row button, stage 4.
		tap(440, 200);
		assertTrue(screen() instanceof GameWorldScreen);
		assertEquals(4, GameWorldScreen.world.stageid);
	}

	@Test
	public void savedProgressUnlocksTheSameLevelsForTheDrawAndTheTap() {
		start();
		PreferenceBean.setIntegerPreference("DIFF_DONE0", 6);
		SpriteBatch batch = spy(((MainMenuScreen) screen()).batch);
		game.setScreen(new LevelSelector(game, batch, 0));
		frames(1);
		// World y 460 to 540 is screen y 260 to 340, so these are the two buttons tapped below:
		// stage 6 drawn unlocked, stage 7 locked.
		verify(batch).draw(Assets1.blankLevelButton, 104f, 460f, 83f, 80f);
		verify(batch).draw(Assets1.lockedLevelButton, 192f, 460f, 83f, 80f);

		tap(230, 300);
		assertTrue(screen() instanceof LevelSelector);
		tap(145, 300);
		assertEquals(6, GameWorldScreen.world.stageid);
	}

	@Test
	public void onAWiderScreenTheHalvesAndTheTopStripScaleWithIt() {
		LevelSelector levels = (LevelSelector) openLevels(0);
		tap(400, 400);
		frames(300);
		when(Gdx.graphics.getWidth()).thenReturn(1080);
		when(Gdx.graphics.getHeight()).thenReturn(1920);
		try {
			// Scaled to 480 by 800, (900, 300) is (400, 125) and (300, 960) is (133, 400).
			tap(900, 300);
			frames(300);
			assertEquals(720, levels.guiCam.position.x, 1);
			tap(300, 960);
			frames(300);
			assertEquals(240, levels.guiCam.position.x, 1);
		} finally {
			// Gdx.graphics is shared by all tests, so the default size is put back.
			when(Gdx.graphics.getWidth()).thenReturn(480);
			when(Gdx.graphics.getHeight()).thenReturn(800);
		}
	}
}
