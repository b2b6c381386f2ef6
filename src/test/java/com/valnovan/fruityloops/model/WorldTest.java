/*
 * Checks the stage model: a World is built for all 100 stages of each difficulty to check touches,
 * fruit and solvability, then cells of an opened stage are tapped to check hits, bursts and shots.
 * World's shot grids, LevelSelector.DIFFICULTY and GameWorldScreen.world are static, so every test
 * opens its stage through the harness first.
 */
package com.valnovan.fruityloops.model;

import static com.valnovan.fruityloops.utils.GameHarness.frames;
import static com.valnovan.fruityloops.utils.GameHarness.openStage;
import static com.valnovan.fruityloops.utils.GameHarness.screen;
import static com.valnovan.fruityloops.utils.GameHarness.settle;
import static com.valnovan.fruityloops.utils.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.valnovan.fruityloops.obect.Candy;
import com.valnovan.fruityloops.obect.Shots;
import com.valnovan.fruityloops.screen.GameWorldScreen;
import com.valnovan.fruityloops.screen.LevelSelector;

public class WorldTest {

	/** Groups of fruit linked through shared rows and columns, plus the extra hits that fruit need. */
	private static int touchesNeeded(Candy[][] candy) {
		// Counts one touch per group of fruit linked through shared rows or columns, plus each
		// fruit's color as extra hits; live fruit at row 0 columns 0 and 3 with colors 0 and 1
		// form one group and give 0 + 1 + 1 = 2.
		int need = 0;
		// Six rows of five; cell index is row * 5 + column, so cell 13 is row 2, column 3.
		boolean[][] seen = new boolean[6][5];
		// Thirty slots suffice because a cell is marked seen before it is pushed, so none is
		// pushed twice.
		int[] stack = new int[30];
		for (int cell = 0; cell < 30; cell++) {
			Candy c = candy[cell / 5][cell % 5];
			// Status 0 is a live fruit; cells without fruit have status 1.
			if (c.status == 0) {
				need += c.color;
				if (!seen[cell / 5][cell % 5]) {
					need++;
					int top = 0;
					stack[top++] = cell;
					seen[cell / 5][cell % 5] = true;
					while (top > 0) {
						int at = stack[--top];
						for (int other = 0; other < 30; other++) {
							// Any distance along a row or column links, whatever lies between.
							boolean linked = other / 5 == at / 5 || other % 5 == at % 5;
							if (linked && candy[other / 5][other % 5].status == 0 && !seen[other / 5][other % 5]) {
								seen[other / 5][other % 5] = true;
								stack[top++] = other;
							}
						}
					}
				}
			}
		}
		return need;
	}

	@Test
	public void everyStageOfEveryPackLoadsItsTouchesAndFruitAndCanBeCleared() {
		GameWorldScreen screen = openStage(0, 0);
		for (int difficulty = 0; difficulty < 3; difficulty++) {
			// Set before each World is built, which reads it along with the screen's stageid.
			LevelSelector.DIFFICULTY = difficulty;
			for (int stageid = 0; stageid < 100; stageid++) {
				screen.stageid = stageid;
				World world = new World(screen);
				assertEquals(difficulty + 1, world.maxclicks);
				int fruit = 0;
				for (Candy[] row : world.candy) {
					for (Candy c : row) {
						assertEquals(c.color == -1 ? 1 : 0, c.status);
						fruit += c.status == 0 ? 1 : 0;
					}
				}
				assertEquals(fruit, world.actions);
				// A stage passes only if the flood count fits within its touches.
				assertTrue(touchesNeeded(world.candy) <= world.maxclicks);
			}
		}
		LevelSelector.DIFFICULTY = 2;
		screen.stageid = 0;
		World hard = new World(screen);
		assertEquals(1, hard.candy[1][3].color);
		assertEquals(4, hard.actions);
	}

	@Test
	public void tapCostsATouchHitsOnceAndBurstsOnTheLastHit() {
		GameWorldScreen screen = openStage(2, 0);
		World world = GameWorldScreen.world;

		world.onTouchAction(0, 0, screen, true);
		assertEquals(0, world.clicks);

		// onTouchAction takes column then row; this first hit drops the color-1 fruit to 0, keeps
		// it live and uses one of hard's three touches.
		world.onTouchAction(3, 1, screen, true);
		assertEquals(0, world.candy[1][3].color);
		assertEquals(0, world.candy[1][3].status);
		assertEquals(2, world.touchlef);
		assertEquals(Shots.DEAD, World.sup[1][3].status);

		// The second hit bursts it, lowering actions from 4 to 3 and launching shots in all four
		// directions.
		world.onTouchAction(3, 1, screen, true);
		assertEquals(-2, world.candy[1][3].color);
		assertEquals(1, world.candy[1][3].status);
		assertEquals(3, world.actions);
		for (Shots[][] shots : new Shots[][][] { World.sleft, World.sright, World.sup, World.sdown }) {
			assertEquals(Shots.LIVE, shots[1][3].status);
		}

		// A touch on the burst cell leaves clicks at 2.
		world.onTouchAction(3, 1, screen, true);
		assertEquals(2, world.clicks);
		world.touchlef = 0;
		world.onTouchAction(3, 3, screen, true);
		assertEquals(0, world.candy[3][3].color);
	}

	@Test
	public void shotsFlyOverEmptyAndBurstCellsHitOnceAndTheStageEndsWhenAllAreSpent() {
		GameWorldScreen screen = openStage(0, 0);
		World world = GameWorldScreen.world;
		for (Candy[] row : world.candy) {
			for (Candy c : row) {
				c.color = -1;
				c.status = 1;
			}
		}
		// Row 2 becomes fruit of colors 0 and 0, an empty cell, then 1 and 0, with actions set to
		// match the four fruit.
		int[] colors = { 0, 0, -1, 1, 0 };
		for (int col = 0; col < 5; col++) {
			world.candy[2][col].color = colors[col];
			world.candy[2][col].status = colors[col] == -1 ? 1 : 0;
		}
		world.actions = 4;

		world.onTouchAction(1, 2, screen, true);
		for (int i = 0; i < 200 && world.candy[2][3].color == 1; i++) {
			frames(1);
		}
		// The rightward shot crossed the empty cell, cost the color-1 fruit one hit and died
		// there, leaving column 4 live.
		assertEquals(0, world.candy[2][3].color);
		assertEquals(Shots.DEAD, World.sright[2][1].status);
		assertEquals(0, world.candy[2][4].status);

		for (int i = 0; i < 400 && world.actions > 0; i++) {
			frames(1);
		}
		// Shots still fly, so the next-button tap below must do nothing yet.
		assertTrue(world.deadactors < world.count);
		tap(340, 760);
		assertSame(screen, screen());
		settle();
		assertEquals(4, world.deadactors);
		tap(340, 760);
		assertEquals(1, GameWorldScreen.world.stageid);
	}
}
