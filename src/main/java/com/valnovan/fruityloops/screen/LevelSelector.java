/*
 * Shows the level grid for one difficulty as four side-by-side pages, each 480 units wide with 25
 * buttons, 100 levels in all. The camera is centred on one page at a time. The constructor reads
 * stored progress and builds tap rectangles in the same page, row and column order that render
 * draws the buttons. Each frame, render starts the game if an unlocked button was tapped, then
 * calls update. update turns the page on a tap on either half of the screen and eases the camera
 * toward the new page through lerp.
 */
package com.valnovan.fruityloops.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.utils.Game;
import com.valnovan.fruityloops.utils.OverlapTester;
import com.valnovan.fruityloops.utils.PreferenceBean;
import com.valnovan.fruityloops.utils.Screen;

public class LevelSelector extends Screen {

	public static int DIFFICULTY;
	public static int stageid;
	/**
	 * Lerp fraction carried from frame to frame by lerp. It is separate from the frame time passed
	 * to render and update.
	 */
	float delta = 0;
	/**
	 * Camera x centre of each page is 240 + 480 × page index, so page 2 sits at 1200.
	 */
	private float[] limit = { 240f, 720f, 1200f, 1680f };
	private int currentLimit;

	public int[] width;
	public int[] height;
	public int[] imagx;
	public int[] imagy;

	/**
	 * Slot c holds page i, row j, column k at c = i × 25 + j × 5 + k, and the constructor fills
	 * all 100 slots.
	 */
	Rectangle bound[] = new Rectangle[100];
	float countertime = 0f;
	float touchx = 480f, touchy = 0f;
	public int y1 = 0, y2 = 0, x1 = 480, x2 = 480;
	int code[] = new int[30], codes[] = new int[30];

	OrthographicCamera guiCam = new OrthographicCamera(480, 800);
	private Vector3 touchPoint;
	SpriteBatch batch;
	Game game;

	LevelSelector(Game game, SpriteBatch batch, int difficulty) {
		super(game);
		guiCam.position.set(limit[currentLimit], 400, 0);
		touchPoint = new Vector3();
		this.batch = batch;
		this.game = game;
		DIFFICULTY = difficulty;
		// Stored progress for this difficulty defaults to 0, so level 0 is unlocked on a first
		// run; any slot index at most this value is unlocked.
		PreferenceBean.DIFF_DONE[DIFFICULTY] = PreferenceBean
				.loadIntegerPreferences("DIFF_DONE" + DIFFICULTY, 0);
		if (FruityLoopsGame.ACTION_RESOLVER != null)
			FruityLoopsGame.ACTION_RESOLVER.currentScreen("LevelSelector");
	
		int c = 0;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					// The same formula places the buttons in render, so both must change together.
					// Example: page 1, row 2, column 3 gives x = 480 + 16 + 264 = 760 and y = 800
					// − 440 = 360, in slot 38.
					int x = i * 480 + 16 + k * (88);
					int y = 800 - (240 + j * 100);
					bound[c++] = new Rectangle(x, y, 83, 80);

				}
			}
		}

	}

	private int stage;

	@Override
	public void render(float delta) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);

		// Backgrounds are drawn with blending off, and blending is turned back on for the layers
		// drawn over them.
		batch.disableBlending();
		batch.begin();

		// Backgrounds for all four pages
		batch.draw(Assets1.easyBackGround1, 0, 400);
		batch.draw(Assets1.easyBackGround2, 240, 400);
		batch.draw(Assets1.easyBackGround3, 240, 0);
		batch.draw(Assets1.easyBackGround4, 0, 0);
		
		batch.draw(Assets1.easyBackGround1, 480, 400);
		batch.draw(Assets1.easyBackGround2, 720, 400);
		batch.draw(Assets1.easyBackGround3, 720, 0);
		batch.draw(Assets1.easyBackGround4, 480, 0);
		
		batch.draw(Assets1.easyBackGround1, 960, 400);
		batch.draw(Assets1.easyBackGround2, 1200, 400);
		batch.draw(Assets1.easyBackGround3, 1200, 0);
		batch.draw(Assets1.easyBackGround4, 960, 0);
		
		batch.draw(Assets1.easyBackGround1, 1440, 400);
		batch.draw(Assets1.easyBackGround2, 1680, 400);
		batch.draw(Assets1.easyBackGround3, 1680, 0);
		batch.draw(Assets1.easyBackGround4, 1440, 0);
		
		batch.end();

		batch.enableBlending();
		batch.begin();
		
		//Frames and Wine
		
		batch.draw(Assets1.bottomWoodFrame, 35, 0);
		batch.draw(Assets1.topFrame, 0, 800 - 75);
		batch.draw(Assets1.rightFrame, 480 - 95, 77);
		batch.draw(Assets1.bottomFrame, 0, 0);
		batch.draw(Assets1.leftFrame, 0, 77);
		
		batch.draw(Assets1.bottomWoodFrame, 35+480, 0);
		batch.draw(Assets1.topFrame, 480, 800 - 75);
		batch.draw(Assets1.rightFrame, 480 - 95+480, 77);
		batch.draw(Assets1.bottomFrame, 480, 0);
		batch.draw(Assets1.leftFrame, 480, 77);
		
		batch.draw(Assets1.bottomWoodFrame, 35+480*2, 0);
		batch.draw(Assets1.topFrame, 480*2, 800 - 75);
		batch.draw(Assets1.rightFrame, 480 - 95+480*2, 77);
		batch.draw(Assets1.bottomFrame, 480*2, 0);
		batch.draw(Assets1.leftFrame, 480*2, 77);
		
		batch.draw(Assets1.bottomWoodFrame, 35+480*3, 0);
		batch.draw(Assets1.topFrame, 480*3, 800 - 75);
		batch.draw(Assets1.rightFrame, 480 - 95+480*3, 77);
		batch.draw(Assets1.bottomFrame, 480*3, 0);
		batch.draw(Assets1.leftFrame, 480*3, 77);
		
		//Tablets
		batch.draw(Assets1.tablet, 80, 650);
		batch.draw(Assets1.tablet, 80+480, 650);
		batch.draw(Assets1.tablet, 80+480*2, 650);
		batch.draw(Assets1.tablet, 80+480*3, 650);
		
		
		//wine
		batch.draw(Assets1.cWine, 80,675);
		batch.draw(Assets1.cWine, 480 + 80,675);
		batch.draw(Assets1.cWine, 480*2 + 80,675);
		batch.draw(Assets1.cWine, 480*3 + 80,675);
		
		
		//dots
		batch.draw(Assets1.darkDot, 180, 100);
		batch.draw(Assets1.lightDot, 180+30, 100);
		batch.draw(Assets1.lightDot, 180+30*2, 100);
		batch.draw(Assets1.lightDot, 180+30*3, 100);
		
		batch.draw(Assets1.lightDot, 180+30*16, 100);
		batch.draw(Assets1.darkDot, 180+30*17, 100);
		batch.draw(Assets1.lightDot, 180+30*18, 100);
		batch.draw(Assets1.lightDot, 180+30*19, 100);
		
		batch.draw(Assets1.lightDot, 180+30*32, 100);
		batch.draw(Assets1.lightDot, 180+30*33, 100);
		batch.draw(Assets1.darkDot, 180+30*34, 100);
		batch.draw(Assets1.lightDot, 180+30*35, 100);
		
		batch.draw(Assets1.lightDot, 180+30*48, 100);
		batch.draw(Assets1.lightDot, 180+30*49, 100);
		batch.draw(Assets1.lightDot, 180+30*50, 100);
		batch.draw(Assets1.darkDot, 180+30*51, 100);
		
		//LEVELS
		batch.draw(Assets1.levelsText, 170,685);
		batch.draw(Assets1.levelsText, 650,685);
		batch.draw(Assets1.levelsText, 1130,685);
		batch.draw(Assets1.levelsText, 1610,685);
		
		int c=1;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					int x = i * 480 + 16 + k * (88);
					int y = 800 - (240 + j * 100);
					// With progress 7, the first eight buttons of page 0 are drawn blank and every
					// other button is drawn locked.
					batch.draw(
							(PreferenceBean.DIFF_DONE[DIFFICULTY] >= i * 25 + k+ j * 5) ? Assets1.blankLevelButton
									: Assets1.lockedLevelButton, x, y, 83, 80);

					// Only unlocked buttons are numbered, and c advances on both branches so that
					// label c always belongs to slot c − 1.
					if (c-1<=PreferenceBean.DIFF_DONE[DIFFICULTY]) {
						String s = c++ + "";						
						// Pads labels to three characters: 7 becomes "  7" and 42 becomes " 42".
						if (s.length() == 1) {
							s = "  " + s;
						} else if (s.length() == 2) {
							s = " " + s;
						}						
						Assets1.billyFont_2.getData().setScale(0.8f);
						Assets1.billyFont_2.setColor(Color.YELLOW);
						Assets1.billyFont_2.draw(batch, s, x + 15, y + 50);
					}
					else
						c++;
				}
			}
		}

		// The tap is unprojected through the camera that drew this frame; update() turns the page
		// only after it.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			// Buttons are spaced wider than they are, so at most one rectangle matches. A tap on a
			// locked button starts nothing.
			for (int j = 0; j < 100; j++) {
				if (OverlapTester.pointInRectangle(bound[j], touchPoint.x,
						touchPoint.y))
					if (PreferenceBean.DIFF_DONE[DIFFICULTY] >= j) {
						// The stage passed on is the 0-based slot, so the button labelled 1 starts
						// stage 0.
						stage = j;
						Assets1.main_Menu_Music.stop();
						game.setScreen(new GameWorldScreen(game, batch, true, 0, stage));
						break;
					}
			}
		}
		batch.end();
		update(delta);
	}

	private void update(float delta) {
		// Screen pixels, y measured from the top, scaled to the 480x800 view; taps in its top 140
		// units never change the page.
		if (Gdx.input.justTouched()&&Gdx.input.getY()>140*Gdx.graphics.getHeight()/800) {
			// A tap on the right half moves one page on and a tap on the left half moves one page
			// back. The tap is ignored at the last or first page, and also exactly on the centre
			// pixel column.
			if(Gdx.input.getX()>Gdx.graphics.getWidth()/2 && currentLimit<3)
			{
				currentLimit++;
			}
			if(Gdx.input.getX()<Gdx.graphics.getWidth()/2 && currentLimit>0)
			{
				currentLimit--;
			}
			
		}
		if(guiCam.position.x!=limit[currentLimit])
			lerp(delta);
		
	}

	void lerp(float delta) {
		// Each step moves the camera this fraction of the remaining distance, and the fraction
		// then becomes (fraction + frame time) × 0.8. With 0.016 s frames it goes 0, 0.0128, 0.023
		// and settles near 0.064. The fraction can pass 1 only when frames take longer than 0.25
		// s, and it then resets to 0.
		if (this.delta <= 1.0f) {
			Vector3 posi = new Vector3();
			posi.set(limit[currentLimit],400,0);
			guiCam.position.lerp(posi, this.delta);
			guiCam.update();
			this.delta += delta;
			this.delta *= 0.8f;
		} else {
			this.delta = 0f;
		}
	}
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backKeyPressed() {
		if (FruityLoopsGame.ACTION_RESOLVER != null) {

			game.setScreen(new ModeSelector(game, batch));
		}
	}

}
