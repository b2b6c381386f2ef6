/*
 * Runs one level of play on a 480x800 camera over a 6-row by 5-column board. Each render frame
 * advances the frame counters, draws the world through WorldRenderer and, while in PLAYRUN, draws
 * the fruits and advances world chains. It then runs checkLevelComplete, checkGameOver and
 * updatePause in that order, so the result overlays are drawn over the board before pause input is
 * read. The static world and readyToPlayTouch are shared with other code. Board taps become grid
 * cells for world.onTouchAction, and the overlay buttons switch screens by building new
 * GameWorldScreen, ModeSelector or PauseScreen instances.
 */
package com.valnovan.fruityloops.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.FruityLoopsGame;
import com.valnovan.fruityloops.model.World;
import com.valnovan.fruityloops.model.WorldRenderer;
import com.valnovan.fruityloops.obect.Candy;
import com.valnovan.fruityloops.utils.Game;
import com.valnovan.fruityloops.utils.OverlapTester;
import com.valnovan.fruityloops.utils.PreferenceBean;
import com.valnovan.fruityloops.utils.Screen;

import java.util.Random;

public class GameWorldScreen extends Screen {
	/**
	 * Only PLAYRUN triggers any per-state work in render; in any other state, only the world is
	 * drawn.
	 */
	public static final int PLAYRUN = 0, PAUSE = 1, HELP = 2;
	/**
	 * Static, so constructing any GameWorldScreen replaces the world that every instance sees
	 * through this field.
	 */
	public static World world;
	public SpriteBatch batch;
	Rectangle restartBound, menuBounds, continueBound;
	public Rectangle pauseBounds;
	public static Candy candy[][] = new Candy[6][5];
	public Candy[][] ball;
	
	public int screencol, audiostrt;
	/**
	 * Rebuilt every frame in checkLevelComplete as the text form of world.touchlef.
	 */
	public static String touchleft;
	/**
	 * 1 lets the next board press through and 0 blocks it; checkLevelComplete and checkGameOver
	 * both write it.
	 */
	int inputNotLocked;
	public int counter;
	public int screenState = PLAYRUN;
	public int[][] loopenter;
	OrthographicCamera camera;
	private Vector3 touchPoint;
	public double lastTouchTime;
	Random levelGenerator = new Random();

	public float stateTime;
	public float stateTime2;
	WorldRenderer renderer;
	public int stageid;
	public int gameRunning = 0, screenrow;
	public Boolean randlev;
	public Game myGame;
	/**
	 * readyToPlayTouch is incremented once per frame and handed to every screen this one creates,
	 * so it keeps counting across restarts and stage changes.
	 */
	public static int  readyToPlayTouch =0,  actions =0;
	public double fruitSwing;
	private float swingPhase;
	public ShapeRenderer rectangle;
	public int[] codes;

	/**
	 * The constructor
	 */
	public GameWorldScreen(Game game, SpriteBatch batch, boolean randomLevel, int readyTouch, int stage) {
		super(game);

		screenrow = 6;
		screencol = 5;
		inputNotLocked = 1;
		// lastTouchTime holds the time of the last accepted board touch. Input unlocks again 1000 ms later.
		lastTouchTime = System.currentTimeMillis();
		stateTime = 0;
		stateTime2 = 0;
		counter = 0;
		loopenter = new int[6][5];
		audiostrt = 0;

		camera = new OrthographicCamera(480, 800);
		camera.position.set(240, 400, 0);

		// A value carried over from the previous screen keeps the touch delay short. A restart at
		// 300 accepts board touches at once, while a start from 0 waits until the 51st frame.
		readyToPlayTouch = readyTouch;
		randlev = randomLevel;
		ball = new Candy[6][5];
		touchPoint = new Vector3();
		if (FruityLoopsGame.ACTION_RESOLVER != null) {
			FruityLoopsGame.ACTION_RESOLVER.currentScreen("GameWorldScreen");
		}
		stageid = stage;
		this.batch = batch;
		this.myGame = game;

		pauseBounds = new Rectangle(400, 720, 80, 80);

		world = new World(this);

		renderer = new WorldRenderer(this);

		// Music is started by each construction, including restarts and moves to the next stage.
		Assets1.gameplayMusic.play();
		Assets1.gameplayMusic.setLooping(true);
		Assets1.gameplayMusic.setVolume(0.90f);
		

	}

	// Render method to execute update and render methods according to the state
	// of execution.
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valnovan.fruityloops.utils.Screen#render(float)
	 */
	@Override
	public void render(float delta) {
		// counter rises by 2 per frame, plus 1 more per frame while the level-complete state
		// holds.
		counter += 2;
		readyToPlayTouch++;

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.disableBlending();
		renderer.render(batch, world);
		// fruitSwing swings between -2 and 2. With swingPhase stepping 0.1 per frame, a full cycle takes
		// about 63 frames.
		fruitSwing = 2 * Math.sin(Math.PI / 2 + swingPhase);
		swingPhase += 0.1;

		/*
		 * renders the objects on the various conditions
		 */
		switch (screenState) {

		case PLAYRUN:
			// Wraps to 0 after about 2308 frames, since 30 / 0.013 is about 2307.7.
			stateTime += 0.013;
			if (stateTime >= 30) {
				stateTime = 0;
			}

			//checks the touches left and makes the updates on results whether it is failed or passed the level if it passed then opens the next level
			world.touchlef = world.maxclicks - world.clicks;
			renderer.renderFruits();
			// The fruits are drawn before the checks below, so any result overlay covers the
			// board.
			world.activateChain(batch, this);
			checkLevelComplete();
			checkGameOver();
			updatePause();

			break;
		default:
			break;
		}
	}

	/**
	 * Opens PauseScreen with this screen passed in when a new tap lands in the 80x80 box at the
	 * top-right corner, x 400 to 480 and y 720 to 800.
	 */
	private void updatePause() {

		// Unproject turns window pixels, with y pointing down, into the camera's 480x800
		// coordinates with y pointing up, which is the space the bounds use.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if (Gdx.input.justTouched())

		{

			if (OverlapTester.pointInRectangle(pauseBounds, touchPoint.x, touchPoint.y)) {
				System.out.println("hello");
				myGame.setScreen(new PauseScreen(myGame, batch, this));

			}

		}

	}

	@Override
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valnovan.fruityloops.utils.Screen#pause()
	 */
	public void pause() {
	}

	@Override
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valnovan.fruityloops.utils.Screen#resume()
	 */
	public void resume() {
	}

	@Override
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valnovan.fruityloops.utils.Screen#dispose()
	 */
	public void dispose() {
	}

	@Override
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valnovan.fruityloops.utils.Screen#backKeyPressed()
	 */
	public void backKeyPressed() {

		// The back key does the same as tapping the pause box.
		myGame.setScreen(new PauseScreen(myGame, batch, this));
	}

	/**
	 * Method to handle level completion status and related functionaility.
	 */
	public void checkLevelComplete() {
		// The method opens and closes its own batch pass, so it must be called outside any other
		// begin/end pair.
		batch.begin();
		//renders everything on the screen
		touchleft = Integer.toString(world.touchlef);

		// The level counts as complete when world.actions is 0 and world.deadactors equals
		// world.count.
		if (world.actions == 0 && (world.deadactors == world.count)) {
			counter++;
			// This is zeroed every frame while the level is complete. checkGameOver reopens input
			// after 1000 ms, but this line runs first on the next frame, so board touches stay
			// blocked.
			inputNotLocked = 0;
			boolean keyPressed = Gdx.input.isKeyPressed(Keys.ENTER);

			// ENTER moves on to the next stage while it is below 100. Because & is not
			// short-circuit, the key state is read either way, and the rest of this frame is still
			// drawn after setScreen.
			if ((world.stageid + 1) < 100 & keyPressed) {
				
				myGame.setScreen(new GameWorldScreen(myGame, batch, true, readyToPlayTouch, (world.stageid + 1)));

			}

			// Stages up to 98 get a Next button. A higher stageid gets the "All Levels Are Done!"
			// panel with only Menu and Restart.
			if (stageid <= 98) {

				for (int j = 0; j < 8; j++) {
					batch.draw(Assets1.transparentStripBackGround, 240, j * 100);
					batch.draw(Assets1.transparentStripBackGround, 0, j * 100);
				}

				// Bounds are rebuilt each frame: three 83x80 boxes along the bottom edge at x 100
				// (menu), 200 (restart) and 300 (next).
				restartBound = new Rectangle(200, 0, 83, 80);
				menuBounds = new Rectangle(100, 0, 83, 80);
				continueBound = new Rectangle(300, 0, 83, 80);

				batch.draw(Assets1.leavesText, -10, 0);
				batch.draw(Assets1.strawberry, 0, 150);
				batch.draw(Assets1.goodWorkText, 75, 380);

				batch.draw(Assets1.failedButton, 55, 0);
				batch.draw(Assets1.failedButton, 185, 0);
				batch.draw(Assets1.failedButton, 315, 0);

				batch.draw(Assets1.restartButton, 215, 23);
				batch.draw(Assets1.menuButton, 90, 20);
				batch.draw(Assets1.nextButton, 350, 23);

				Assets1.billyFont_2.setColor(Color.YELLOW);
				Assets1.billyFont_2.getData().setScale(.9f);
				Assets1.billyFont_2.draw(batch, "Level " + (world.stageid + 1) + " Completed", 110, 370);
				Assets1.billyFont_2.getData().setScale(1.0f);
				world.touchlef = 0;
				if (Gdx.input.justTouched())

				{
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
					if (OverlapTester.pointInRectangle(menuBounds, touchPoint.x, touchPoint.y)) {
						// Progress is saved only when the finished stage equals the stored count
						// for the current difficulty. With DIFF_DONE at 4, finishing stage 4
						// raises it to 5 and stores it under "DIFF_DONE" plus the difficulty,
						// while replaying stage 2 changes nothing.
						if (world.stageid == PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]) {
							PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]++;
							PreferenceBean.setIntegerPreference("DIFF_DONE" + LevelSelector.DIFFICULTY,
									PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]);
							counter = 0;
						}
						myGame.setScreen(new ModeSelector(myGame, batch));

					} else if (OverlapTester.pointInRectangle(restartBound, touchPoint.x, touchPoint.y)) {
						// Restart rebuilds the same stage with randomLevel false, while Next
						// passes true and stageid + 1.
						myGame.setScreen(new GameWorldScreen(myGame, batch, false, readyToPlayTouch, (world.stageid)));
						counter = 0;
					} else if (OverlapTester.pointInRectangle(continueBound, touchPoint.x, touchPoint.y)) {
						counter = 0;
						if (world.stageid == PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]) {
							PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]++;
							PreferenceBean.setIntegerPreference("DIFF_DONE" + LevelSelector.DIFFICULTY,
									PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]);
						}

						myGame.setScreen(
								new GameWorldScreen(myGame, batch, true, readyToPlayTouch, (world.stageid + 1)));

					}
				}
			} else {
				for (int j = 0; j < 8; j++) {
					batch.draw(Assets1.transparentStripBackGround, 240, j * 100);
					batch.draw(Assets1.transparentStripBackGround, 0, j * 100);
				}
				// On the final stage, Menu moves to the right slot at x 350 and Restart to the
				// left slot at x 90.
				menuBounds = new Rectangle(350, 0, 83, 80);
				restartBound = new Rectangle(90, 0, 83, 80);
				batch.draw(Assets1.leavesText, -10, 0);
				batch.draw(Assets1.strawberry, 0, 150);
				batch.draw(Assets1.goodWorkText, 75, 380);
				batch.draw(Assets1.failedButton, 55, 0);
				batch.draw(Assets1.failedButton, 315, 0);
				batch.draw(Assets1.menuButton, 350, 23);
				batch.draw(Assets1.restartButton, 90, 20);

				Assets1.billyFont_2.setColor(Color.YELLOW);
				Assets1.billyFont_2.draw(batch, "All Levels Are Done!", 75, 370);

				if (Gdx.input.justTouched())

				{
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
					if (OverlapTester.pointInRectangle(menuBounds, touchPoint.x, touchPoint.y)) {
						counter = 0;
						if (world.stageid == PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]) {
							PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]++;
							PreferenceBean.setIntegerPreference("DIFF_DONE" + LevelSelector.DIFFICULTY,
									PreferenceBean.DIFF_DONE[LevelSelector.DIFFICULTY]);
						}
						myGame.setScreen(new ModeSelector(myGame, batch));

					} else if (OverlapTester.pointInRectangle(restartBound, touchPoint.x, touchPoint.y)) {
						counter = 0;
						myGame.setScreen(new GameWorldScreen(myGame, batch, false, readyToPlayTouch, (world.stageid)));

					}
				}
			}
		}

		batch.end();
	}

	/**
	 * Method to handle game over status and related functionality.
	 */
	private void checkGameOver() {
		batch.begin();
		// First failure case: no touches remain and world.count is 0.
		if (world.touchlef == 0 && world.count == 0) {
			menuBounds = new Rectangle(20, 0, 116, 94);
			restartBound = new Rectangle(330, 0, 116, 94);
			for (int j = 0; j < 8; j++) {
				batch.draw(Assets1.transparentStripBackGround, 240, j * 100);
				batch.draw(Assets1.transparentStripBackGround, 0, j * 100);
			}

			Assets1.billyFont_2.setColor(Color.WHITE);
			batch.draw(Assets1.leavesText, -10, 0);
			batch.draw(Assets1.strawberry, 0, 150);
			batch.draw(Assets1.levelFailedText, 75, 380);
			LoadingScreen.loadFont.setColor(Color.YELLOW);
			// The hint shows DIFFICULTY + 1, so difficulty 0 reads "Possible in 1 touches".
			LoadingScreen.loadFont.draw(batch, "Possible in " + (LevelSelector.DIFFICULTY + 1) + " touches", 60, 380);
			batch.draw(Assets1.menuButton, 90, 20);
			batch.draw(Assets1.fruitStrip, 0, 170);
			batch.draw(Assets1.failedButton, 55, 0);
			batch.draw(Assets1.failedButton, 315, 0);
			batch.draw(Assets1.restartButton, 350, 23);
			batch.draw(Assets1.menuButton, 90, 20);
			world.touchlef = 0;

			if (Gdx.input.justTouched())

			{
				camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				if (OverlapTester.pointInRectangle(menuBounds, touchPoint.x, touchPoint.y)) {

					myGame.setScreen(new ModeSelector(myGame, batch));

				} else if (OverlapTester.pointInRectangle(restartBound, touchPoint.x, touchPoint.y)) {
					myGame.setScreen(new GameWorldScreen(myGame, batch, false, readyToPlayTouch, (world.stageid)));

				}
			}
		}
		// A board press is accepted only while input is unlocked and readyToPlayTouch is above 50.
		if (inputNotLocked == 1 && readyToPlayTouch > 50) {
			// Input handling
			if (Gdx.input.isButtonPressed(Buttons.LEFT)) {

				camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				// Maps the touch to a cell with column x/96 and row (800 - y - 192)/96. A touch at
				// (200, 500) gives column 2 and row 108/96, which is 1.
				world.onTouchAction((int) touchPoint.x / 96, (int) (800 - touchPoint.y - 192) / 96, this, true);
				inputNotLocked = 0;
				lastTouchTime = System.currentTimeMillis();

			}
		}

		// The lock is checked every frame and lifts once more than 1000 ms have passed since the
		// last accepted press.
		if (System.currentTimeMillis() - lastTouchTime > 1000) {
			inputNotLocked = 1;
		}
		//restarts the level on when the r key is pressed
		if (Gdx.input.isKeyPressed(Keys.R)) {
			myGame.setScreen(new GameWorldScreen(myGame, batch, false, readyToPlayTouch, (world.stageid)));
		}

		// Second failure case: every actor is dead and no touches remain, yet world.actions is
		// above 0.
		if (world.deadactors == world.count && world.touchlef <= 0 && world.actions > 0 && readyToPlayTouch > 0) {
			menuBounds = new Rectangle(20, 0, 116, 94);
			restartBound = new Rectangle(330, 0, 116, 94);
			for (int j = 0; j < 8; j++) {
				batch.draw(Assets1.transparentStripBackGround, 240, j * 100);
				batch.draw(Assets1.transparentStripBackGround, 0, j * 100);
			}

			Assets1.billyFont_2.setColor(Color.WHITE);
			batch.draw(Assets1.leavesText, -10, 0);
			batch.draw(Assets1.strawberry, 0, 150);
			batch.draw(Assets1.levelFailedText, 75, 380);
			LoadingScreen.loadFont.setColor(Color.YELLOW);
			LoadingScreen.loadFont.draw(batch, "Possible in " + (LevelSelector.DIFFICULTY + 1) + " touches", 60, 380);
			batch.draw(Assets1.menuButton, 90, 20);
			batch.draw(Assets1.fruitStrip, 0, 170);
			batch.draw(Assets1.failedButton, 55, 0);
			batch.draw(Assets1.failedButton, 315, 0);
			batch.draw(Assets1.restartButton, 350, 23);
			batch.draw(Assets1.menuButton, 90, 20);
			world.touchlef = 0;
			if (Gdx.input.justTouched())

			{
				camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				if (OverlapTester.pointInRectangle(menuBounds, touchPoint.x, touchPoint.y)) {

					myGame.setScreen(new ModeSelector(myGame, batch));

				} else if (OverlapTester.pointInRectangle(restartBound, touchPoint.x, touchPoint.y)) {
					myGame.setScreen(new GameWorldScreen(myGame, batch, false, readyToPlayTouch, (world.stageid)));

				}
			}
		}

		batch.end();
	}

}
