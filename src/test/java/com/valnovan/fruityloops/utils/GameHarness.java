/*
 * Drives the real game from the test thread: the static block builds one headless application and
 * installs GL, graphics and input mocks into Gdx, and the helpers reset progress, open screens,
 * stub taps and keys for single frames and render until a condition holds. All state is static, so
 * each test begins through start(), which rebuilds the game.
 */
package com.valnovan.fruityloops.utils;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.reset;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.screen.GameWorldScreen;
import com.valnovan.fruityloops.screen.LevelSelector;
import com.valnovan.fruityloops.screen.MainMenuScreen;

/**
 * Runs the real game headless on the test thread: one application per JVM, a GL20 mock that lets
 * shaders build, a 480x800 display and an input whose touches and keys the tests set.
 */
public final class GameHarness {
	public static final Input input = mock(Input.class);
	public static Game game;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering; the empty listener only fills
		// Gdx.app and Gdx.files, and the harness calls render itself.
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Unstubbed GL calls return 0 or do nothing.
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Nonzero handles and a status of 1 for compile and link let SpriteBatch's shader count as
		// built; other queries write 0.
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_COMPILE_STATUS ? 1 : 0))
				.when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		// A fixed 1/60 s step makes 60 frames one second of game time.
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
		Gdx.input = input;
	}

	private GameHarness() {
	}

	/** A new run with no saved progress, rendered until the main menu shows, and one frame of it. */
	public static Screen start() {
		// Cleared and flushed so progress saved by an earlier test cannot unlock levels.
		Gdx.app.getPreferences("fruityloopspref").clear();
		Gdx.app.getPreferences("fruityloopspref").flush();
		PreferenceBean.DIFF_DONE = new int[3];
		// Drops stubs left by an earlier test.
		reset(input);
		game = new FruityLoopsGame(null);
		game.create();
		// The cap only bounds a load that never ends.
		frames(100000, MainMenuScreen.class);
		frames(1);
		return screen();
	}

	/** Screen heights (y from the top) of the Easy, Medium and Hard buttons. */
	public static final int[] MODE_Y = { 212, 464, 682 };

	/** From a new start: Play, then the mode, rendered once. */
	public static Screen openLevels(int difficulty) {
		start();
		// (236, 502) is Play.
		tap(236, 502);
		frames(1);
		tap(236, MODE_Y[difficulty]);
		frames(1);
		return screen();
	}

	/** From a new start: Play, the mode, then level 1, rendered until the board takes touches. */
	public static Screen openFirstStage(int difficulty) {
		openLevels(difficulty);
		// (57, 200) is the first level; 60 frames are one second of game time.
		tap(57, 200);
		frames(60);
		return screen();
	}

	/** From a new start, the stage of the difficulty opened directly, rendered once. */
	public static GameWorldScreen openStage(int difficulty, int stageid) {
		MainMenuScreen menu = (MainMenuScreen) start();
		LevelSelector.DIFFICULTY = difficulty;
		GameWorldScreen stage = new GameWorldScreen(game, menu.batch, true, 60, stageid);
		game.setScreen(stage);
		frames(1);
		return stage;
	}

	public static Screen screen() {
		// Reads Game's package-private field, hence this package.
		return game.screen;
	}

	/** Renders up to max frames, stopping once the screen is of the given class. */
	public static void frames(int max, Class<? extends Screen> until) {
		for (int i = 0; i < max && !until.isInstance(game.screen); i++) {
			game.render();
		}
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
		}
	}

	/** One frame with a finger down at the screen point (x, y), y measured from the top. */
	public static void tap(int x, int y) {
		// x and y stay stubbed afterwards; the touch flags are cleared so the next frame sees no
		// touch.
		when(input.getX()).thenReturn(x);
		when(input.getY()).thenReturn(y);
		when(input.justTouched()).thenReturn(true);
		when(input.isButtonPressed(Buttons.LEFT)).thenReturn(true);
		game.render();
		when(input.justTouched()).thenReturn(false);
		when(input.isButtonPressed(Buttons.LEFT)).thenReturn(false);
	}

	/** Taps the board cell at the row and column, waiting out the one-second lock after a touch. */
	public static void tapCell(int row, int col) throws InterruptedException {
		Thread.sleep(1100);
		game.render();
		// Column 1, row 1 gives (144, 342); x is the cell centre.
		tap(col * 96 + 48, 246 + row * 96);
	}

	/** One frame with the key just pressed and held. */
	public static void key(int key) {
		// Both checks report true for one frame, whichever one the screen makes.
		when(input.isKeyJustPressed(key)).thenReturn(true);
		when(input.isKeyPressed(key)).thenReturn(true);
		game.render();
		when(input.isKeyJustPressed(key)).thenReturn(false);
		when(input.isKeyPressed(key)).thenReturn(false);
	}

	/** Renders frames until the stage's chain has run out. */
	public static void settle() {
		// Capped at 400 frames, about 6.7 seconds of game time, so a chain that never ends cannot
		// hang a test.
		for (int i = 0; i < 400 && GameWorldScreen.world.deadactors < GameWorldScreen.world.count; i++) {
			game.render();
		}
	}
}
