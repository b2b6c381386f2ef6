/*
 * Draws the game screen with libGDX through one orthographic camera covering 480 by 800 world
 * units. render stores the caller's SpriteBatch in the static batch field and, inside a single
 * begin/end, draws the background for the current difficulty, a level banner and the taps-left
 * text. renderFruits and renderSimple then reuse that stored batch with their own begin/end, so
 * render must run first in a frame and neither may be called while the batch is open. Fruit
 * sprites and the blast animation come from Assets1, and grid sizes and the fruit sway come from
 * the GameWorldScreen.
 */
package com.valnovan.fruityloops.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.obect.Candy;
import com.valnovan.fruityloops.screen.GameWorldScreen;
import com.valnovan.fruityloops.screen.LevelSelector;

public class WorldRenderer {

	public GameWorldScreen gameScreen;
	public World world;
	/**
	 * Static so the static helpers share it; each new renderer replaces it.
	 */
	static OrthographicCamera cam;
	/**
	 * Set by render and reused by every static draw helper and renderFruits; it is null until
	 * render first runs.
	 */
	public static SpriteBatch batch;
	/**
	 * Grows by 0.02 per render call, so the level banner shows while it is below 1, about 50
	 * frames, and the taps-left text appears once it passes 0.98.
	 */
	public float stageStatusCounter = 0;
	FPSLogger fps;

	public WorldRenderer(GameWorldScreen screen) {
		fps = new FPSLogger();
		gameScreen = screen;

		world = GameWorldScreen.world;
		cam = new OrthographicCamera(480, 800);
		// Centers the camera so world x runs from 0 to 480 and y from 0 to 800.
		cam.position.set(240, 400, 0);

		red = Assets1.apple;
		// Every fruit sprite is 80 by 85 with its origin near its center.
		red.setSize(80, 85);
		red.setOrigin(40, 43);
		yellow = Assets1.banana;
		yellow.setSize(80, 85);
		yellow.setOrigin(40, 43);
		green = Assets1.pear;
		green.setSize(80, 85);
		green.setOrigin(40, 43);
		blue = Assets1.peach;
		blue.setSize(80, 85);
		blue.setOrigin(40, 43);
		// Current blast frame for each cell, indexed [row][col] like the world grid.
		splash = new TextureRegion[6][5];
		splashing = Assets1.blastAnimation;
		// Covers x 375 to 458 and y 715 to 795.
		pauseBound = new Rectangle(375, 715, 83, 80);
	}

	Sprite red;
	Sprite yellow;
	Sprite green;
	Sprite blue;
	TextureRegion[][] splash;
	Animation<TextureRegion> splashing;
	Rectangle pauseBound;

	public void render(SpriteBatch batcher, World world) {
		fps.log();
		this.world = world;
		cam.update();
		batch = batcher;
		batch.setProjectionMatrix(cam.combined);
		batch.enableBlending();
		batch.begin();
		// Each difficulty branch draws its own background first, then the same banner, then a
		// taps-left digit image for the counts that branch handles.
		if (LevelSelector.DIFFICULTY == 0) {
			drawEasy();

			if (stageStatusCounter >= 0.0f && stageStatusCounter < 1.0f) {
				batch.draw(Assets1.levelText, 180, 685);
				Assets1.billyFont_2.getData().setScale(1.0f, 0.9f);
				Assets1.billyFont_2.setColor(Color.BLACK);
				// Shows the stage one-based, so stageid 0 appears as 1; afterwards the shared font
				// is left yellow for the next code that draws with it.
				Assets1.billyFont_2.draw(batch, " " + (world.stageid + 1), 260,
						722);
				stageStatusCounter = stageStatusCounter + 0.01f;
				Assets1.billyFont_2.setColor(Color.YELLOW);
				stageStatusCounter = stageStatusCounter + 0.01f;

			}
			if (stageStatusCounter > .98f && world.touchlef >= 1) {
				batch.draw(Assets1.taps_leftText, 120, 685);
				if (world.touchlef == 1)
					batch.draw(Assets1.oneText, 290, 687);
			}
		} else if (LevelSelector.DIFFICULTY == 1) {
			drawMedium();
			if (stageStatusCounter >= 0.0f && stageStatusCounter < 1.0f) {
				batch.draw(Assets1.levelText, 180, 685);
				Assets1.billyFont_2.getData().setScale(1.0f, 0.9f);
				Assets1.billyFont_2.setColor(Color.BLACK);
				Assets1.billyFont_2.draw(batch, " " + (world.stageid + 1), 260,
						722);
				stageStatusCounter = stageStatusCounter + 0.01f;
				Assets1.billyFont_2.setColor(Color.YELLOW);
				stageStatusCounter = stageStatusCounter + 0.01f;

			}
			if (stageStatusCounter > .98f && world.touchlef >= 1) {
				batch.draw(Assets1.taps_leftText, 120, 685);
				if (world.touchlef == 1)
					batch.draw(Assets1.oneText, 290, 687);
				else if (world.touchlef == 2)
					batch.draw(Assets1.twoText, 290, 687);
			}
		} else if (LevelSelector.DIFFICULTY == 2) {
			drawHard();

			if (stageStatusCounter >= 0.0f && stageStatusCounter < 1.0f) {
				batch.draw(Assets1.levelText, 180, 685);
				Assets1.billyFont_2.getData().setScale(1.0f, 0.9f);
				Assets1.billyFont_2.setColor(Color.BLACK);
				Assets1.billyFont_2.draw(batch, " " + (world.stageid + 1), 260,
						722);
				stageStatusCounter = stageStatusCounter + 0.01f;
				Assets1.billyFont_2.setColor(Color.YELLOW);
				stageStatusCounter = stageStatusCounter + 0.01f;

			}
			if (stageStatusCounter > .98f && world.touchlef >= 1) {
				batch.draw(Assets1.taps_leftText, 120, 685);
				if (world.touchlef == 1)
					batch.draw(Assets1.oneText, 290, 687);
				else if (world.touchlef == 2)
					batch.draw(Assets1.twoText, 290, 687);
				else if (world.touchlef == 3)
					batch.draw(Assets1.threeText, 290, 687);
			}

		}

		batch.end();

	}

	/**
	 * Uses the batch and world from the last render call and opens its own begin and end. Row 0 is
	 * drawn at y = 512 + fruitSwing and row 1 at 416, each row 96 lower.
	 */
	public void renderFruits() {
		batch.enableBlending();
		batch.begin();

		// The first loop sets every loopenter flag to 1, so the second loop advances each cell
		// whose splashtime is not negative by 0.13 per call.
		for (int i = 0; i < gameScreen.screenrow; i++) {
			for (int j = 0; j < gameScreen.screencol; j++) {
				gameScreen.loopenter[i][j] = 1;
			}
		}
		for (int i = 0; i < gameScreen.screenrow; i++) {
			for (int j = 0; j < gameScreen.screencol; j++) {

				if (gameScreen.loopenter[i][j] == 1
						&& world.candy[i][j].splashtime >= 0) {
					world.candy[i][j].splashtime += .13;
					gameScreen.loopenter[i][j] = 0;
				}
				// With looping false, getKeyFrame holds the last blast frame once splashtime
				// passes the animation's end.
				splash[i][j] = splashing.getKeyFrame(
						world.candy[i][j].splashtime, false);
				if (world.candy[i][j].color == Candy.SPLASH) {
					// The blast is drawn at the cell's left edge at 110 by 91, wider than the
					// fruit, which sits 8 units in.
					batch.draw(splash[i][j], j * 96, (float) (704 - i * 96
							- 192 + gameScreen.fruitSwing), 110, 91);
				}
				if (world.candy[i][j].color == Candy.RED) {
					// Example: row 2, col 3 with fruitSwing 0 puts the fruit at (3*96 + 8, 512 -
					// 192) = (296, 320).
					red.setPosition(j * 96 + 8, (float) (704 - i * 96
							- 192 + gameScreen.fruitSwing));
					red.draw(batch);
				}
				if (world.candy[i][j].color == Candy.GREEN) {
					green.setPosition(j * 96 + 8, (float) (704 - i * 96
							+ gameScreen.fruitSwing - 192.0));
					green.draw(batch);
				}
				if (world.candy[i][j].color == Candy.YELLOW) {
					yellow.setPosition(j * 96 + 8, (float) (704 - i * 96
							- 192 + gameScreen.fruitSwing));
					yellow.draw(batch);
				}
				if (world.candy[i][j].color == Candy.BLUE) {
					blue.setPosition(j * 96 + 8, (float) (704 - i * 96
							- 192 + gameScreen.fruitSwing));
					blue.draw(batch);
				}
			}
		}
		batch.end();

	}

	/**
	 * Wraps a single draw in its own begin and end on the shared batch, so it must be called
	 * outside any begin/end, since libGDX's SpriteBatch throws if begin is called while it is
	 * already drawing.
	 */
	public static void renderSimple(TextureRegion t, float x, float y, int w,
			int h) {
		batch.enableBlending();
		batch.begin();
		batch.draw(t, x, y, w, h);
		batch.end();
	}

	/**
	 * Called from render between begin and end. Blending is off for the opaque background tiles,
	 * laid out in two columns at x 0 and 240 and eight rows 100 apart, then turned back on for the
	 * frame pieces drawn over them.
	 */
	public static void drawMedium() {
		batch.disableBlending();
		for (int i = 0; i < 8; i++) {
			batch.draw(Assets1.mediumBackGround, 0, i * 100);
			batch.draw(Assets1.mediumBackGround, 240, i * 100);
		}
		batch.enableBlending();
		batch.draw(Assets1.mediumCloudsBackGround, 288, 509);
		batch.draw(Assets1.mediumHillsBackGround, -30, 0);
		batch.draw(Assets1.bottomWoodFrame, 35, 0);
		batch.draw(Assets1.frameWine, 349, 40);
		batch.draw(Assets1.topWoodFrame, 0, 400);
		batch.draw(Assets1.topFrame, 0, 725);
		batch.draw(Assets1.rightFrame, 385, 77);
		batch.draw(Assets1.bottomFrame, 0, 0);
		batch.draw(Assets1.leftFrame, 0, 77);
		batch.draw(Assets1.pause, 370, 670);
		batch.draw(Assets1.tablet, 80, 650);
		batch.draw(Assets1.cWine, 80, 675);

	}

	/**
	 * Same frame layer as medium over a background placed in four pieces, at x 0 or 240 and y 0 or
	 * 400; the tablet sits 10 units further left than in the other layouts.
	 */
	public static void drawEasy() {
		batch.disableBlending();
		batch.draw(Assets1.easyBackGround1, 0, 400);
		batch.draw(Assets1.easyBackGround2, 240, 400);
		batch.draw(Assets1.easyBackGround3, 240, 0);
		batch.draw(Assets1.easyBackGround4, 0, 0);
		batch.enableBlending();
		batch.draw(Assets1.bottomWoodFrame, 35, 0);
		batch.draw(Assets1.frameWine, 349, 40);
		batch.draw(Assets1.topWoodFrame, 0, 400);
		batch.draw(Assets1.topFrame, 0, 725);
		batch.draw(Assets1.rightFrame, 385, 77);
		batch.draw(Assets1.bottomFrame, 0, 0);
		batch.draw(Assets1.leftFrame, 0, 77);
		batch.draw(Assets1.pause, 370, 670);
		batch.draw(Assets1.tablet, 70, 650);
		batch.draw(Assets1.cWine, 80, 675);

	}

	/**
	 * One background at the origin, then the shared frame pieces, with three rock pieces and the
	 * pause, tablet and cWine images drawn on top.
	 */
	public static void drawHard() {
		batch.disableBlending();
		batch.draw(Assets1.hardBackGround, 0, 0);
		batch.enableBlending();
		batch.draw(Assets1.bottomWoodFrame, 35, 0);
		batch.draw(Assets1.frameWine, 349, 40);
		batch.draw(Assets1.topWoodFrame, 0, 400);
		batch.draw(Assets1.topFrame, 0, 725);
		batch.draw(Assets1.rightFrame, 385, 77);
		batch.draw(Assets1.bottomFrame, 0, 0);
		batch.draw(Assets1.leftFrame, 0, 77);
		batch.draw(Assets1.rockWine2, 325, 440);
		batch.draw(Assets1.rockWine1, -90, 509);
		batch.draw(Assets1.rockyWine, 137, 703);
		batch.draw(Assets1.pause, 370, 670);
		batch.draw(Assets1.tablet, 80, 650);
		batch.draw(Assets1.cWine, 80, 675);

	}
}
