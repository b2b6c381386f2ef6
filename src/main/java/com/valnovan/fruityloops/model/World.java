/*
 * Holds the 6-by-5 fruit grid and the four directional shots each cell fires when it bursts, and
 * runs the chain reaction between them. A player tap goes through the four-argument onTouchAction,
 * which spends a tap and lowers the fruit's color. When the color reaches BLANK, the cell becomes
 * SPLASH and PASSIVE and its four shots go LIVE at the cell's screen position. Each frame,
 * activateChain moves and draws the live shots; a shot over an ACTIVE cell hits it through the
 * three-argument onTouchAction, which can burst that cell too. Both touch methods set audiostrt on
 * the shared GameWorldScreen and a burst sets gameRunning; activateChain does nothing until both
 * are 1.
 */
package com.valnovan.fruityloops.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.obect.Candy;
import com.valnovan.fruityloops.obect.Shots;
import com.valnovan.fruityloops.screen.GameWorldScreen;
import com.valnovan.fruityloops.screen.LevelSelector;
import com.valnovan.fruityloops.utils.XmlReader;

public class World {
	/**
	 * One flag per cell, set to 1 once that burst cell has been added to deadactors, so each cell
	 * is counted at most once however many frames pass.
	 */
	private int[][] countedDeath = new int[6][5];
	public Candy[][] candy;
	public static int[][] color;
	public TextureRegion shots_left, shots_right, shots_up, shots_down;
	public int stageid;
	private boolean randlev;
	/**
	 * Each accepted player tap adds one to clicks and recomputes touchlef as maxclicks minus
	 * clicks, while actions drops by one for every burst, whether it came from a tap or a chain
	 * hit.
	 */
	public int clicks, maxclicks = 0, touchlef, actions;
	/**
	 * Static, so one set is shared by every World and each new World replaces the arrays; indexed
	 * [row][col] like candy.
	 */
	public static Shots[][] sleft, sright, sup, sdown;
	/**
	 * deadactors counts burst cells whose four shots are all no longer LIVE; count goes up by one
	 * on every burst.
	 */
	public int deadactors = 0, count = 0;
	GameWorldScreen gameScreen;

	public World(GameWorldScreen screen) {

		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				countedDeath[i][j] = 0;

			}
		}
		gameScreen = screen;
		stageid = gameScreen.stageid;
		candy = new Candy[6][5];
		sdown = new Shots[6][5];
		sup = new Shots[6][5];
		sright = new Shots[6][5];
		sleft = new Shots[6][5];

		// Index i is the row and j the column; the shot start positions set here are overwritten
		// when their cell bursts.
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				sdown[i][j] = new Shots(i * 96 + 32, j * 96 + 32,
						Shots.ShotType.DOWNWARDS);
				sup[i][j] = new Shots(i * 96 + 32, j * 96 + 32,
						Shots.ShotType.UPWARDS);
				sright[i][j] = new Shots(i * 96 + 32, j * 96 + 32,
						Shots.ShotType.RIGHT);
				sleft[i][j] = new Shots(i * 96 + 32, j * 96 + 32, Shots.ShotType.LEFT);
				// Example: row 2, column 3 gets a Candy at (88*2, 84*3) = (176, 252).
				candy[i][j] = new Candy((96 - 8) * i, (96 - 12) * j);
			}
		}
		// All four directions draw with the same redBomb image.
		shots_down = Assets1.redBomb;
		shots_up = Assets1.redBomb;
		shots_left = Assets1.redBomb;
		shots_right = Assets1.redBomb;
		// Called only after the grid and every shot array are built, and receives this World.
		XmlReader.Xmlreading(LevelSelector.DIFFICULTY, randlev, this);
	}

	/**
	 * Chain-hit version, called from activateChain; it spends no tap and leaves clicks and
	 * touchlef unchanged. Arguments index candy as [row][col], so row must stay below 6 and col
	 * below 5 whatever screenrow and screencol hold.
	 */
	public void onTouchAction(int col, int row, GameWorldScreen screen) {
		gameScreen = screen;
		gameScreen.audiostrt = 1;
		if (row >= 0 && row <= gameScreen.screenrow - 1) {
			if (col >= 0 && col <= gameScreen.screencol - 1) {
				// A PASSIVE cell, or one already at BLANK, is skipped, so a shot landing on it
				// changes nothing.
				if (candy[row][col].status == Candy.ACTIVE
						&& candy[row][col].color > Candy.BLANK) {
					// Each hit removes one color step; the cell bursts only when this brings it to
					// BLANK.
					candy[row][col].color--;
					if (candy[row][col].color == Candy.BLANK) {
						gameScreen.gameRunning = 1;

						sleft[row][col].originalloccol = col;
						// All four shots start at the same point, x = 96*col + 42 and y = 566 -
						// 96*row; for row 1, col 2 that is (234, 470).
						sleft[row][col].position.x = (96 * col + 42);
						sleft[row][col].originallocrow = row;
						sleft[row][col].position.y = (800 - row * 96 - 192 - 42);
						sright[row][col].originalloccol = col;
						sright[row][col].position.x = (96 * col + 42);
						sright[row][col].position.y = (800 - row * 96 - 192 - 42);
						sright[row][col].originallocrow = row;

						sup[row][col].position.x = (96 * col + 42);
						sup[row][col].position.y = (800 - row * 96 - 192 - 42);
						sup[row][col].originalloccol = col;
						sup[row][col].originallocrow = row - 192;

						sdown[row][col].originalloccol = col;
						sdown[row][col].originallocrow = row - 192;
						sdown[row][col].position.x = (96 * col + 42);
						sdown[row][col].position.y = (800 - row * 96 - 192 - 42);

						sleft[row][col].status = Shots.LIVE;
						sright[row][col].status = Shots.LIVE;
						sup[row][col].status = Shots.LIVE;
						sdown[row][col].status = Shots.LIVE;
						count++;
						// SPLASH marks a burst cell. activateChain only moves shots of such cells, and
						// PASSIVE keeps later hits from landing on it again.
						candy[row][col].color = Candy.SPLASH;
						candy[row][col].status = Candy.PASSIVE;
						actions--;
						Assets1.slice.play();
					}
				}
			}
		}

	}

	/**
	 * Player-tap version: it does nothing once touchlef is 0, and unlike the chain version it does
	 * not check that color is above BLANK. Example: with maxclicks 3 the first accepted tap leaves
	 * clicks 1 and touchlef 2, and the third leaves touchlef 0, which blocks further taps.
	 */
	public void onTouchAction(int col, int row, GameWorldScreen screen,
			boolean tap_right) {
		gameScreen = screen;
		gameScreen.audiostrt = 1;
		if (touchlef > 0) {
			if (row >= 0 && row <= gameScreen.screenrow - 1) {
				if (col >= 0 && col <= gameScreen.screencol - 1) {
					if (candy[row][col].status == Candy.ACTIVE) {
						candy[row][col].color--;
						// Restarts this cell's blast time, which renderFruits uses to choose the
						// animation frame.
						candy[row][col].splashtime = 0;
						clicks++;
						touchlef = maxclicks - clicks;
						if (candy[row][col].color == Candy.BLANK) {
							gameScreen.gameRunning = 1;

							sleft[row][col].originalloccol = col;
							sleft[row][col].position.x = (96 * col + 42);
							sleft[row][col].originallocrow = row;
							sleft[row][col].position.y = (800 - row * 96 - 192 - 42);
							sright[row][col].originalloccol = col;
							sright[row][col].position.x = (96 * col + 42);
							sright[row][col].position.y = (800 - row * 96 - 192 - 42);
							sright[row][col].originallocrow = row;

							sup[row][col].position.x = (96 * col + 42);
							sup[row][col].position.y = (800 - row * 96 - 192 - 42);
							sup[row][col].originalloccol = col;
							sup[row][col].originallocrow = row - 192;

							sdown[row][col].originalloccol = col;
							sdown[row][col].originallocrow = row - 192;
							sdown[row][col].position.x = (96 * col + 42);
							sdown[row][col].position.y = (800 - row * 96 - 192 - 42);

							sleft[row][col].status = Shots.LIVE;
							sright[row][col].status = Shots.LIVE;
							sup[row][col].status = Shots.LIVE;
							sdown[row][col].status = Shots.LIVE;
							count++;
							candy[row][col].color = Candy.SPLASH;
							candy[row][col].status = Candy.PASSIVE;
							actions--;
							Assets1.slice.play();
						}
					}
				}
			}
		}

	}

	/**
	 * Must run after render has set WorldRenderer.batch and outside its begin/end, because every
	 * shot is drawn through renderSimple, which begins and ends the batch itself. Cells are
	 * visited row by row, so a hit that bursts a cell later in this order gets its shots moved in
	 * the same pass.
	 */
	public void activateChain(SpriteBatch batch, GameWorldScreen screen) {
		gameScreen = screen;

		if (gameScreen.audiostrt == 1 && gameScreen.gameRunning == 1) {
			// Counts this cell's spent shots, i.e. those whose status is no longer LIVE.
			int spentShots = 0;
			for (int i = 0; i < 6; i++) {
				for (int j = 0; j < 5; j++) {
					if (candy[i][j].color == Candy.SPLASH) {
						if (sright[i][j].status == Shots.LIVE) {
							sright[i][j].update(1.0f);
							WorldRenderer.renderSimple(shots_right,
									sright[i][j].position.x,
									sright[i][j].position.y, Shots.SHOTS_WIDTH, Shots.SHOTS_HEIGHT);
							// A shot stops at the first ACTIVE cell its locrow and loccol point
							// to, hits it once and turns DEAD; over a PASSIVE cell it keeps
							// moving.
							if (candy[sright[i][j].locrow][sright[i][j].loccol].status == Candy.ACTIVE) {
								onTouchAction(sright[i][j].loccol,
										sright[i][j].locrow, gameScreen);
								sright[i][j].status = Shots.DEAD;
							}
						} else if (countedDeath[i][j] == 0)
							spentShots++;
						if (sleft[i][j].status == Shots.LIVE) {
							sleft[i][j].update(1.0f);
							WorldRenderer.renderSimple(shots_left,
									sleft[i][j].position.x,
									sleft[i][j].position.y, Shots.SHOTS_WIDTH, Shots.SHOTS_HEIGHT);
							if (candy[sleft[i][j].locrow][sleft[i][j].loccol].status == Candy.ACTIVE) {
								onTouchAction(sleft[i][j].loccol,
										sleft[i][j].locrow, gameScreen);
								sleft[i][j].status = Shots.DEAD;
							}
						} else if (countedDeath[i][j] == 0)
							spentShots++;
						if (sup[i][j].status == Shots.LIVE) {

							sup[i][j].update(1.0f);
							WorldRenderer.renderSimple(shots_up,
									sup[i][j].position.x,
									sup[i][j].position.y, Shots.SHOTS_WIDTH, Shots.SHOTS_HEIGHT);
							if (candy[sup[i][j].locrow][sup[i][j].loccol].status == Candy.ACTIVE) {

								onTouchAction(sup[i][j].loccol,
										sup[i][j].locrow, gameScreen);
								sup[i][j].status = Shots.DEAD;
							}

						} else if (countedDeath[i][j] == 0)
							spentShots++;
						if (sdown[i][j].status == Shots.LIVE) {

							sdown[i][j].update(1.0f);
							WorldRenderer.renderSimple(shots_down,
									sdown[i][j].position.x,
									sdown[i][j].position.y, Shots.SHOTS_WIDTH, Shots.SHOTS_HEIGHT);
							if (candy[sdown[i][j].locrow][sdown[i][j].loccol].status == Candy.ACTIVE) {
								onTouchAction(sdown[i][j].loccol,
										sdown[i][j].locrow, gameScreen);

								sdown[i][j].status = Shots.DEAD;
							}

						} else if (countedDeath[i][j] == 0)
							spentShots++;
						// a cell counts as dead once all four shots are spent
						if (spentShots == 4 && countedDeath[i][j] == 0) {
							// Example: once all four shots of cell (2,3) are no longer LIVE, one
							// pass adds 1 to deadactors and sets the flag, so later frames never
							// count that cell again.
							deadactors++;
							countedDeath[i][j] = 1;
						}

						// Reset before the next cell so a count never carries from one cell to
						// another.
						spentShots = 0;

					}
				}
			}
		}
	}
}
