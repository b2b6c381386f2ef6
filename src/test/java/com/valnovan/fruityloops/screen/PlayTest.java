/*
 * Plays stages to their end panel: a cleared stage's next button opens the following stage and
 * saves progress, a failed stage's restart gives a fresh board, R restarts at any time while Enter
 * only advances a cleared stage, and the last stage has no next.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.key;
import static com.valnovan.fruityloops.utils.GameHarness.openFirstStage;
import static com.valnovan.fruityloops.utils.GameHarness.openStage;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.settle;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static com.valnovan.fruityloops.utils.GameHarness.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.valnovan.fruityloops.model.World;

public class PlayTest {

	@Test
	public void clearedStageNextOpensTheFollowingStageAndSavesProgress() throws Exception {
		GameWorldScreen first = (GameWorldScreen) openFirstStage(0);
		// On easy stage 0, row 1 column 1 clears the board with the only touch.
		tapCell(1, 1);
		settle();
		assertEquals(0, GameWorldScreen.world.actions);

		tap(340, 760);
		assertNotSame(first, screen());
		assertEquals(1, GameWorldScreen.world.stageid);
		// Clearing stage 0 of difficulty 0 saves 1 under DIFF_DONE0.
		assertEquals(1, Gdx.app.getPreferences("fruityloopspref").getInteger("DIFF_DONE0"));
	}

	@Test
	public void touchesUsedUpWithFruitLeftFailAndRestartGivesTheStageAfresh() throws Exception {
		openFirstStage(1);
		tapCell(0, 0);
		// Medium's two touches leave one fruit, so the stage fails.
		tapCell(0, 4);
		settle();
		GameWorldScreen failed = (GameWorldScreen) screen();
		assertEquals(1, GameWorldScreen.world.actions);

		// (388, 760) is restart on this panel.
		tap(388, 760);
		assertNotSame(failed, screen());
		assertEquals(0, GameWorldScreen.world.stageid);
		assertEquals(3, GameWorldScreen.world.actions);
		assertEquals(0, GameWorldScreen.world.clicks);
	}

	@Test
	public void rRestartsAndEnterGoesOnOnlyOnceComplete() throws Exception {
		GameWorldScreen first = (GameWorldScreen) openFirstStage(0);
		// Ignored while fruit remain.
		key(Keys.ENTER);
		assertSame(first, screen());
		key(Keys.R);
		assertNotSame(first, screen());
		assertEquals(0, GameWorldScreen.world.stageid);

		tapCell(1, 1);
		settle();
		key(Keys.ENTER);
		assertEquals(1, GameWorldScreen.world.stageid);
	}

	@Test
	public void lastStageEndsWithMenuAndRestartOnly() {
		GameWorldScreen last = openStage(0, 99);
		World world = GameWorldScreen.world;
		// Touches cells in reading order; empty cells cost nothing, so the loop stops at the first
		// fruit, spending easy's one touch.
		for (int cell = 0; world.clicks == 0; cell++) {
			world.onTouchAction(cell % 5, cell / 5, last, true);
		}
		settle();

		tap(340, 760);
		assertSame(last, screen());
		// Here (390, 760) leads to the mode selector.
		tap(390, 760);
		assertTrue(screen() instanceof ModeSelector);
	}
}
