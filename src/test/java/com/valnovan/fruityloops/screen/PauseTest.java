/*
 * Pauses a medium stage through its pause button and checks each pause button: resume keeps the
 * same screen and board, help returns to the game, restart builds stage 0 afresh and the last
 * leaves for the mode selector.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.frames;
import static com.valnovan.fruityloops.utils.GameHarness.openFirstStage;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.settle;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static com.valnovan.fruityloops.utils.GameHarness.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.valnovan.fruityloops.model.World;

public class PauseTest {

	private static void pause() {
		// (440, 40) is the stage's pause button.
		tap(440, 40);
		assertTrue(screen() instanceof PauseScreen);
		frames(1);
	}

	@Test
	public void pauseResumesHelpsRestartsAndLeavesTheGame() throws Exception {
		GameWorldScreen game = (GameWorldScreen) openFirstStage(1);
		// One touch clears two of the three fruit, leaving actions 1 and clicks 1.
		tapCell(0, 0);
		settle();
		World board = GameWorldScreen.world;

		pause();
		tap(235, 232);
		assertSame(game, screen());
		assertSame(board, GameWorldScreen.world);
		assertEquals(1, board.actions);
		assertEquals(1, board.clicks);

		pause();
		tap(235, 352);
		assertTrue(screen() instanceof HelpScreen);
		frames(1);
		tap(255, 690);
		assertSame(game, screen());

		pause();
		// Restart gives a new screen with all three fruit back.
		tap(235, 592);
		assertNotSame(game, screen());
		assertEquals(0, GameWorldScreen.world.stageid);
		assertEquals(3, GameWorldScreen.world.actions);

		pause();
		tap(235, 472);
		assertTrue(screen() instanceof ModeSelector);
	}
}
