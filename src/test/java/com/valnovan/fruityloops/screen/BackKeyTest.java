/*
 * Checks back key routing: on a stage it opens the pause screen, on the pause screen it returns to
 * the same stage only once a resolver is set, and while loading it calls gameFinish and stays put.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.key;
import static com.valnovan.fruityloops.utils.GameHarness.openFirstStage;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.utils.ActionResolver;
import com.valnovan.fruityloops.utils.GameHarness;

public class BackKeyTest {

	@Test
	public void backPausesTheGameAndResumesItOnlyWithAResolver() {
		GameWorldScreen game = (GameWorldScreen) openFirstStage(0);
		key(Keys.BACK);
		PauseScreen pause = (PauseScreen) screen();
		// The resolver is still null from start, so the pause screen stays.
		key(Keys.BACK);
		assertSame(pause, screen());

		FruityLoopsGame.ACTION_RESOLVER = mock(ActionResolver.class);
		key(Keys.BACK);
		assertSame(game, screen());
	}

	@Test
	public void backWhileLoadingFinishesTheApp() {
		ActionResolver resolver = mock(ActionResolver.class);
		// Built without start, so no frame has run and the loading screen is current.
		GameHarness.game = new FruityLoopsGame(resolver);
		GameHarness.game.create();
		key(Keys.BACK);
		assertTrue(screen() instanceof LoadingScreen);
		verify(resolver).gameFinish();
	}
}
