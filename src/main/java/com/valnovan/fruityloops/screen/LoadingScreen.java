/*
 * Shows an animated loading screen while an AssetManager loads the game's sounds, music, font and
 * atlases, then passes them to Assets1 and opens the main menu. The constructor queues those
 * assets and loads right away only the font and atlas this screen draws itself. Each render steps
 * the loading first, then animate bobs four fruit sprites and turns the loading text yellow one
 * letter at a time.
 */
package com.valnovan.fruityloops.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.utils.Game;
import com.valnovan.fruityloops.utils.Screen;

public class LoadingScreen extends Screen {

	SpriteBatch batch;
	Game game;
	public AssetManager manager;
	OrthographicCamera cam;
	TextureAtlas load;
	Sprite backGround;
	Sprite peach;
	Sprite pear;
	Sprite banana;
	Sprite apple;

	public static BitmapFont loadFont;
	float counter;
	int stateTime;
	int letters = 0;

	String loadString = "Loading...";
	int xCordinate = 210;
	float yCordinate = 700;

	public LoadingScreen(Game game, SpriteBatch batch) {
		super(game);
		this.batch = batch;
		this.game = game;
		// Nothing queued here loads until render calls manager.update().
		manager = new AssetManager();
		manager.load("data1/fruit.ogg", Sound.class);
		manager.load("data1/gameplay.ogg", Music.class);
		manager.load("data1/main_menu_loop.ogg", Music.class);
		manager.load("data1/billysmall.fnt", BitmapFont.class);
		manager.load("data1/bgs", TextureAtlas.class);
		manager.load("data1/frames", TextureAtlas.class);
		manager.load("data1/help", TextureAtlas.class);
		manager.load("data1/fruits", TextureAtlas.class);
		manager.load("data1/wines", TextureAtlas.class);
		manager.load("data1/text", TextureAtlas.class);
		manager.load("data1/buttons", TextureAtlas.class);
		manager.load("data1/later", TextureAtlas.class);
		manager.load("data1/touchups", TextureAtlas.class);
		manager.load("data1/anime", TextureAtlas.class);

		cam = new OrthographicCamera(480, 800);
		cam.position.set(240, 400, 0);
		// These are loaded directly, not through the manager, so the first frame can already draw
		// them.
		loadFont = new BitmapFont(Gdx.files.internal("data1/billywhite.fnt"),
				Gdx.files.internal("data1/billywhite_00.png"), false);

		load = new TextureAtlas(Gdx.files.internal("data1/loading"));

		backGround = load.createSprite("loading");
		peach = load.createSprite("purple");
		pear = load.createSprite("pear");
		banana = load.createSprite("banana");
		apple = load.createSprite("apple");
	}

	@Override
	public void render(float deltaTime) {

		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		cam.update();
		batch.setProjectionMatrix(cam.combined);

		batch.begin();

		counter += 0.005f;
		// Loading advances before drawing. On the frame it completes, the screen switches, but
		// this frame still draws from the loading atlas.
		checkLoadComplete();

		batch.draw(backGround, 0, 0);
		loadFont.setColor(Color.WHITE);
		loadFont.draw(batch, "Loading...", 137, 313);
		loadFont.setColor(Color.YELLOW);
		// A yellow prefix of the first letters characters over the white text reveals the word one
		// letter at a time.
		loadFont.draw(batch, loadString.substring(0, letters), 137, 313);

		// The reset comes before the next substring, so letters never exceeds the string length there.
		if (letters == loadString.length()) {
			letters = 0;
		}

		animate();

		batch.end();
		// The main menu has taken over; the loading atlas is never drawn again. loadFont stays,
		// as the game screen draws with it.
		if (manager.isFinished()) {
			// The atlas is disposed only after batch.end() has flushed this frame's sprites that
			// use it.
			load.dispose();
		}
	}

	@Override
	public void backKeyPressed() {
		if (FruityLoopsGame.ACTION_RESOLVER != null) {

			FruityLoopsGame.ACTION_RESOLVER.gameFinish();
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

	public void checkLoadComplete() {
		// Each update() loads part of the queue and returns true when everything is loaded.
		// Assets1.load must run first because the MainMenuScreen constructor plays Assets1 music.
		if (manager.update()) {
			Assets1.load(manager);
			game.setScreen(new MainMenuScreen(game, batch));
		}

	}

	public void animate() {
		stateTime++;
		// One more letter turns yellow every 12th frame, so the ten characters take about 120
		// frames per sweep.
		if (stateTime % 12 == 0) {
			letters++;
		}
		// Since counter rises by 0.005 a frame, each phase advances 0.025 radians and one full bob
		// takes about 251 frames. Each fruit swings 85 units around its own base height, and
		// different phase offsets and signs keep the fruits out of step.
		batch.draw(apple,
				40,
				(float) (500 - Math
						.sin(45.0 + counter * 5) * 85));
		batch.draw(banana, 140,
				(float) (525 + Math.sin(4.71 + counter * 5) * 85));
		batch.draw(
				pear,
				240,
				(float) (550 - Math.sin(4.125 + counter * 5) * 85));
		batch.draw(peach, 340,
				(float) (575 + Math.sin(1.5 + counter * 5) * 85));
	}
}
