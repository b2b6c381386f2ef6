/*
 * Taps the main menu: the music and sound buttons each toggle off and on, checked in order on the
 * menu music, and Play opens the mode selector; then each difficulty opens its level selector and
 * back keys lead out to gameFinish.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.MODE_Y;
import static com.valnovan.fruityloops.utils.GameHarness.frames;
import static com.valnovan.fruityloops.utils.GameHarness.key;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.start;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.Test;
import org.mockito.InOrder;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.utils.ActionResolver;

public class MenuTest {

	@Test
	public void musicAndSoundButtonsToggleThenPlayOpensModes() {
		start();
		Music music = mock(Music.class);
		// Replaced before the taps so its calls can be verified.
		Assets1.main_Menu_Music = music;

		// (168, 602) is the music button: pause, then play.
		tap(168, 602);
		tap(168, 602);
		// (304, 602) is the sound button, setting the music volume to 0.5 then 0.9.
		tap(304, 602);
		tap(304, 602);
		InOrder order = inOrder(music);
		order.verify(music).pause();
		order.verify(music).play();
		order.verify(music).setVolume(0.5f);
		order.verify(music).setVolume(0.9f);

		tap(236, 502);
		assertTrue(screen() instanceof ModeSelector);
	}

	@Test
	public void eachModeOpensItsLevelsAndBackKeysReturn() {
		start();
		ActionResolver resolver = mock(ActionResolver.class);
		FruityLoopsGame.ACTION_RESOLVER = resolver;
		tap(236, 502);
		for (int difficulty = 0; difficulty < 3; difficulty++) {
			frames(1);
			tap(236, MODE_Y[difficulty]);
			assertTrue(screen() instanceof LevelSelector);
			assertEquals(difficulty, LevelSelector.DIFFICULTY);
			// Back from a level selector returns to the mode selector.
			key(Keys.BACK);
			assertTrue(screen() instanceof ModeSelector);
		}
		key(Keys.BACK);
		assertTrue(screen() instanceof MainMenuScreen);
		// Back on the main menu finishes through the resolver set above.
		key(Keys.BACK);
		verify(resolver).gameFinish();
	}
}
