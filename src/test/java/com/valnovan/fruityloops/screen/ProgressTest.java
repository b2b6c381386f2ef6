/*
 * Clears easy stage 0, leaves by the end panel's menu button, wipes the in-memory progress and
 * checks that a new level selector still opens stage 1 from saved preferences.
 */
package com.valnovan.fruityloops.screen;

import static com.valnovan.fruityloops.utils.GameHarness.MODE_Y;
import static com.valnovan.fruityloops.utils.GameHarness.frames;
import static com.valnovan.fruityloops.utils.GameHarness.openFirstStage;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.settle;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static com.valnovan.fruityloops.utils.GameHarness.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.valnovan.fruityloops.utils.PreferenceBean;

public class ProgressTest {

	@Test
	public void menuAfterAClearedStageSavesProgressThatANewSelectorReads() throws Exception {
		openFirstStage(0);
		tapCell(1, 1);
		settle();
		tap(140, 760);
		assertTrue(screen() instanceof ModeSelector);

		// With the in-memory counts zeroed, only the saved preference can unlock stage 1.
		PreferenceBean.DIFF_DONE = new int[3];
		frames(1);
		tap(236, MODE_Y[0]);
		frames(1);
		// (140, 200) is stage 1's button.
		tap(140, 200);
		assertEquals(1, GameWorldScreen.world.stageid);
	}
}
