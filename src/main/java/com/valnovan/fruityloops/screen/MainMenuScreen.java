/*
 * Runs the title menu: it swaps gameplay music for the looping menu track, draws the framed title
 * with a play button and two toggles, and responds to taps. Each render calls update first, which
 * maps a new touch into the 480 by 800 view and tests it against three rectangles laid over the
 * drawn buttons. Play opens the mode selector, one toggle pauses or resumes the menu music, and
 * the other switches its volume between 0.9 and 0.5. The two toggle flags also choose which button
 * images render draws.
 */
package com.valnovan.fruityloops.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.utils.Game;
import com.valnovan.fruityloops.utils.OverlapTester;
import com.valnovan.fruityloops.utils.Screen;

public class MainMenuScreen extends Screen {

	public static boolean isMusic = false;
	public static boolean isLessVol = true;
	static final int GAME_DONE = 6;
	static final int GAME_READY = 0;

	static final int GAME_PAUSED = 2;

	static final int GAME_RUNNING = 1;
	float num;
	public boolean isSoundOn = true;

	public int settingclickcount = 0, soundonclick = 0;

	int count = 1;
	
	Vector3 touchPoint = new Vector3();
	long loadingTime = System.currentTimeMillis();
	public int stageid = 0;
	int moreappsclick = 0;
	int playclick = 0;

	int musicclick = 1;
	int volumeclick = 1;

	/**
	 * Both flags start as true on every new menu, which matches the constructor always starting
	 * the music.
	 */
	boolean musicEnabled = true;
	boolean soundEnabled = true;
	OrthographicCamera guiCam = new OrthographicCamera(480, 800);

	public SpriteBatch batch;
	Game game;

	Rectangle playBounds;
	Rectangle volumeBounds;
	Rectangle musicBounds;

	public MainMenuScreen(Game game, SpriteBatch batch) {
		super(game);
		if (FruityLoopsGame.ACTION_RESOLVER != null)
			FruityLoopsGame.ACTION_RESOLVER.currentScreen("MainMenuScreen");

		this.batch = batch;
		this.game = game;
		guiCam.position.set(240, 400, 0);

		// Gameplay music is stopped so the menu loop is the only track playing.
		Assets1.gameplayMusic.stop();
		Assets1.main_Menu_Music.play();
		Assets1.main_Menu_Music.setLooping(true);
		Assets1.main_Menu_Music.setVolume(0.9f);

		// Each rectangle covers the image drawn at the same corner in render: play at (100, 250),
		// music at (100, 150) and sound at (236, 150). Moving a button means moving its rectangle
		// too.
		playBounds = new Rectangle(100, 400 - 150, 272f, 96f);
		volumeBounds = new Rectangle(236, 400 - 250, 136, 96);
		musicBounds = new Rectangle(100, 400 - 250, 136, 96);
	}

	@Override
	public void render(float delta) {

		// Input is handled before drawing, so a toggle shows its new image in the same frame. If
		// play is tapped, this frame still finishes drawing the menu.
		update(delta);
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);

		// Backgrounds are drawn with blending off, and blending is turned back on for the frames,
		// wines and buttons layered on top.
		batch.disableBlending();
		batch.begin();
		
		batch.draw(Assets1.easyBackGround1, 0, 400);
		batch.draw(Assets1.easyBackGround2, 240, 400);
		batch.draw(Assets1.easyBackGround3, 240, 0);
		batch.draw(Assets1.easyBackGround4, 0, 0);
		batch.end();

		batch.enableBlending();
		batch.begin();

		batch.draw(Assets1.bottomWoodFrame, 35, 0);
		batch.draw(Assets1.frameWine, 480 - 131, 40);
		batch.draw(Assets1.topFrame, 0, 800 - 75);
		batch.draw(Assets1.rightFrame, 480 - 95, 77);
		batch.draw(Assets1.bottomFrame, 0, 0);
		batch.draw(Assets1.leftFrame, 0, 77);

		// Draw Wines
		batch.draw(Assets1.rockWine1, -90, 800 - 291);
		batch.draw(Assets1.rockyWine, 240 - 103, 800 - 97);

		// Draw Name
		batch.draw(Assets1.gameNameRegion, 90.0f, 800 - 420.0f);

		// Draw Initial Buttons
		batch.draw(Assets1.generalButton, 100, 400 - 150);
		batch.draw(Assets1.playText, 100 + 95, 400 - 120);
		batch.draw(Assets1.aWine, 170, 295);
		batch.draw(Assets1.bWine, 100, 255);

		batch.draw(musicEnabled ? Assets1.musicButton : Assets1.musicoffButton,
				100, 150);
		batch.draw(soundEnabled ? Assets1.soundButton : Assets1.soundoffButton,
				236, 150);

		batch.end();
	}

	@Override
	public void backKeyPressed() {
		// Back finishes the app only when ACTION_RESOLVER is set; otherwise it is ignored.
		if (FruityLoopsGame.ACTION_RESOLVER != null)
			FruityLoopsGame.ACTION_RESOLVER.gameFinish();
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

	public void update(float deltaTime) {

		if (Gdx.input.justTouched()) {
			// Screen pixels are mapped through guiCam so they compare with the rectangles at any
			// screen size.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// The else-if chain acts on at most one button per tap, and the rectangles do not
			// overlap. Taps outside all three do nothing.
			if (OverlapTester.pointInRectangle(playBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new ModeSelector(game, batch));
			} else if (OverlapTester.pointInRectangle(musicBounds,
					touchPoint.x, touchPoint.y)) {
				musicEnabled = !musicEnabled;
				// pause() rather than stop() lets the track resume where it left off.
				if (musicEnabled)
					Assets1.main_Menu_Music.play();
				else
					Assets1.main_Menu_Music.pause();
			} else if (OverlapTester.pointInRectangle(volumeBounds,
					touchPoint.x, touchPoint.y)) {
				soundEnabled = !soundEnabled;
				// Turning sound off only lowers the menu music to 0.5; nothing is muted.
				if (soundEnabled) {
					Assets1.main_Menu_Music.setVolume(0.9f);
				} else {
					Assets1.main_Menu_Music.setVolume(0.5f);
				}
			}
		}
	}

}
