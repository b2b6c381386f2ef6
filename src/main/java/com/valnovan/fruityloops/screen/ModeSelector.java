/*
 * Shows the difficulty chooser on a fixed 480 by 800 view and turns a tap on one of three buttons
 * into a LevelSelector for difficulty 0, 1 or 2. The constructor swaps gameplay music for looping
 * menu music, reads the stored "taken" flag and reports the screen name to ACTION_RESOLVER when
 * one is set. Each render call first runs update, which reads a new touch, and then draws the
 * frame. The back key goes to MainMenuScreen, but only when ACTION_RESOLVER is not null.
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
import com.valnovan.fruityloops.utils.PreferenceBean;
import com.valnovan.fruityloops.utils.Screen;

public class ModeSelector extends Screen{
	
	final int normal_State = 0 ;
	final int gift_State = 1 ;
	int state ;
	Game game ;
	SpriteBatch batch ;
	OrthographicCamera guiCam ;
	Rectangle easyBounds ;
	Rectangle mediumBounds  ;
	Rectangle hardBounds  ;
	Rectangle giftBound ;
	boolean gifttaken ;
	
	Vector3 touchPoint ;	
	
	ModeSelector(Game game , SpriteBatch batch ){
		
		super(game);
		this.game = game ;
		this.batch = batch ;
		///// sounds
		Assets1.gameplayMusic.stop();
		Assets1.main_Menu_Music.play();
		Assets1.main_Menu_Music.setLooping(true);
		Assets1.main_Menu_Music.setVolume(0.9f);
		
		// The camera is 480 by 800 and centred at (240, 400), so its world coordinates run from 0
		// to 480 across and 0 to 800 up, the space every rectangle and draw call below uses.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240,400, 0);
		 // Each hit rectangle starts at the same x and y where render draws its generalButton, so
		 // moving a button image means moving its rectangle too.
		 easyBounds = new Rectangle(100, 540 , 272, 96);
		 mediumBounds = new Rectangle(100, 288, 272, 96);
		 hardBounds = new Rectangle(100, 70, 272, 96);
		 giftBound = new Rectangle(180, 650, 128, 100);
		 // The flag is false when the "taken" key has never been stored.
		 gifttaken = PreferenceBean.getBooleanPreferences("taken", false) ;
		 // Without this null check the constructor would fail whenever no platform resolver has
		 // been assigned.
		 if(FruityLoopsGame.ACTION_RESOLVER != null){
		 FruityLoopsGame.ACTION_RESOLVER.currentScreen("ModeSelector");
		 }
		 touchPoint =new Vector3(); 
	}
	
	@Override
	public void render(float deltaTime) {
		// Input is handled before drawing, so on a frame where update switches screens, this
		// screen still draws that frame once.
		update(); 
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
	    // The four background tiles are placed at the corners of the view's four quadrants and
	    // drawn without blending.
	    batch.disableBlending();
	    batch.begin();
		batch.draw(Assets1.easyBackGround1, 0,400);
		batch.draw(Assets1.easyBackGround2, 240,400);
		batch.draw(Assets1.easyBackGround3, 240,0);
		batch.draw(Assets1.easyBackGround4, 0,0);
		batch.end();
		// The second pass draws frames, buttons, labels and fruit with blending on, so their
		// transparent parts show the background beneath.
		batch.enableBlending();
	   batch.begin();
	   batch.draw(Assets1.topFrame,0, 725);
		batch.draw(Assets1.rightFrame,385, 77);
		batch.draw(Assets1.bottomFrame,0, 0);
		batch.draw(Assets1.leftFrame,0, 77);
		batch.draw(Assets1.modeselectionMedium,0, 150);
		batch.draw(Assets1.frameWine,349.0f, 40);
		batch.draw(Assets1.rockWine2,325, 440);
		batch.draw(Assets1.rockyWine,145, 703);
		batch.draw(Assets1.generalButton, 100, 288);
		batch.draw(Assets1.generalButton, 100, 70);
		batch.draw(Assets1.generalButton, 100, 540);
		batch.draw(Assets1.mediumText,100, 288);
		batch.draw(Assets1.hardText,100, 70);
		batch.draw(Assets1.easyText,100, 540);
		batch.draw(Assets1.aWine,170, 111);
		batch.draw(Assets1.aWineFlip,100, 541);
		batch.draw(Assets1.cWine,90, 300);
		batch.draw(Assets1.apple,364, 650);
		batch.draw(Assets1.peach,10, 10);
		batch.draw(Assets1.banana,27, -20);
		batch.draw(Assets1.pear,395, 370);
	
		batch.end();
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
	
	public void update(){
		if (Gdx.input.justTouched()) {
		// unproject turns window pixels, with y pointing down, into camera coordinates, with y
		// pointing up; for a 480 by 800 window, pixel (200, 100) becomes world point (200, 700).
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// The three button rectangles span y 540 to 636, 288 to 384 and 70 to 166, so at most one
		// of these checks can match a touch.
		if(OverlapTester.pointInRectangle(easyBounds, touchPoint.x, touchPoint.y)){
	         game.setScreen(new LevelSelector(game,batch,0));
	        
		}
		if(OverlapTester.pointInRectangle(mediumBounds, touchPoint.x, touchPoint.y)){
	         game.setScreen(new LevelSelector(game,batch,1));
	         
		}
		if(OverlapTester.pointInRectangle(hardBounds, touchPoint.x, touchPoint.y)){
	         game.setScreen(new LevelSelector(game,batch,2));
	         
		}
		if(OverlapTester.pointInRectangle(giftBound, touchPoint.x, touchPoint.y)){
	
	}
		}
	}

	@Override
	public void backKeyPressed() {
		if(FruityLoopsGame.ACTION_RESOLVER != null){
		game.setScreen(new MainMenuScreen(game,batch));
		}
		
	}
}
