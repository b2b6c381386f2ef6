/*
 * Draws the pause menu over the game and routes a tap on one of four stacked buttons. It keeps the
 * paused GameWorldScreen, so both resume and the back key return to that same instance with its
 * state intact. Restart builds a new GameWorldScreen for the current stage, menu opens
 * ModeSelector and help opens HelpScreen, which is also given the paused game. Each render call
 * runs update first and then draws everything in one blended batch.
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

public class PauseScreen extends Screen {
	
	final int BLUE = 0 ;
	final int RED = 1;
	final int GREEN = 2 ;
	final int YELLOW = 3 ;
	int draw = 0, counter = 0 ;
	/**
	 * The paused game screen; it is reused rather than rebuilt, so resuming keeps its progress.
	 */
	GameWorldScreen gws ;
	Game game;
	SpriteBatch batch;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	Rectangle restartBounds;
	Rectangle menuBounds;
	Rectangle helpBound;
	Rectangle resumeBound;

	PauseScreen(Game game, SpriteBatch batch , GameWorldScreen gws) {
		super(game);
		this.gws = gws ;
		 this.game = game ;
		 if(FruityLoopsGame.ACTION_RESOLVER != null){
		 FruityLoopsGame.ACTION_RESOLVER.currentScreen("PauseScreen");
		 }
		 this.batch = batch ;
		 guiCam = new OrthographicCamera(480, 800);
		 guiCam.position.set(240,400, 0);
		 touchPoint = new Vector3();
		 
		 // The buttons are 90 high and placed 120 apart, leaving 30-unit gaps between them; a
		 // touch at world y 300 falls only inside menuBounds, which spans 283 to 373.
		 restartBounds = new Rectangle(105, 163 , 260, 90);
		 menuBounds = new Rectangle(105, 283 , 260, 90);
		 helpBound = new Rectangle(105, 403 , 260, 90);
		 resumeBound = new Rectangle(105, 523 , 260, 90);
		  
	}
	
	@Override
	public void backKeyPressed() {
		if(FruityLoopsGame.ACTION_RESOLVER != null){
		// Back resumes the stored game, but only when a resolver exists.
		game.setScreen(gws);
		}
		
	}

	@Override
	public void render(float delta) {
		
		update();
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		
		batch.setProjectionMatrix(guiCam.combined);
		// Unlike the mode chooser, backgrounds and overlays share one blended batch.
		batch.enableBlending();
	   batch.begin();
	   //////////backgrounds
		batch.draw(Assets1.easyBackGround1, 0,400);
		batch.draw(Assets1.easyBackGround2, 240,400);
		batch.draw(Assets1.easyBackGround3, 240,0);
		batch.draw(Assets1.easyBackGround4, 0,0);
		batch.enableBlending();
		batch.draw(Assets1.bottomWoodFrame,35, 0);
		batch.draw(Assets1.frameWine,349.0f, 40);
		batch.draw(Assets1.topWoodFrame,0, 400);
		batch.draw(Assets1.topFrame,0, 725);
		batch.draw(Assets1.rightFrame,385, 77);
		batch.draw(Assets1.bottomFrame,0, 0);
		batch.draw(Assets1.leftFrame,0, 77);	
		batch.draw(Assets1.popupFrame,0, 0);
		batch.draw(Assets1.generalButton, 105, 163);
		batch.draw(Assets1.generalButton, 105, 283);
		batch.draw(Assets1.generalButton, 105, 403);
		batch.draw(Assets1.generalButton, 105, 523);
		// Each label is drawn 60 units right of and 27 units above the corner of its button.
		batch.draw(Assets1.restartText,165, 190);
		batch.draw(Assets1.menuText, 165, 310);
		batch.draw(Assets1.helpText,165, 430);
		batch.draw(Assets1.resumeText,165, 550);
		batch.draw(Assets1.banana,-10, -10);
		batch.draw(Assets1.apple,-10, 690);
		batch.draw(Assets1.pear,383, -10);
		batch.draw(Assets1.peach,383, 690);
	    batch.end();
	    	
	    }
	
	public void update(){
		if (Gdx.input.justTouched()) {
			System.out.println(touchPoint);
	        // Converts the touch from window pixels into the 480 by 800 camera space that the
	        // rectangles use.
	        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));           
	    			if(OverlapTester.pointInRectangle(menuBounds, touchPoint.x, touchPoint.y)){
	    				game.setScreen(new ModeSelector(game, batch));
	                }        
	    	}
							if(OverlapTester.pointInRectangle(restartBounds, touchPoint.x, touchPoint.y)){
						         // Restarts the same stage by passing the batch held by gws
						         // together with GameWorldScreen's static readyToPlayTouch and
						         // world.stageid.
						         game.setScreen(new GameWorldScreen(game, gws.batch,false,GameWorldScreen.readyToPlayTouch,GameWorldScreen.world.stageid ));
						        

						     }
						
							if(OverlapTester.pointInRectangle(resumeBound, touchPoint.x, touchPoint.y)){
						      	 // Passes the stored instance instead of a new one, so the game
						      	 // carries on where it was paused.
						      	 game.setScreen(gws);
						      	 
						}

								if(OverlapTester.pointInRectangle(helpBound, touchPoint.x, touchPoint.y)){
							         game.setScreen(new HelpScreen(game, batch, gws));
							         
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

}
