/*
 * Shows a full-screen help image over a four-quarter background and wooden frame pieces. A tap on
 * the OK area, or the back key while ACTION_RESOLVER is set, returns to the GameWorldScreen
 * instance passed in, so that level resumes with its state intact. Each render reads input first
 * and then draws.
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

public class HelpScreen extends Screen {
    Vector3 touchPoint;
    SpriteBatch batch;
    Game game;
    OrthographicCamera guiCam;
    GameWorldScreen gws;
    Rectangle okBound;

    
    HelpScreen(final Game game, SpriteBatch batch, GameWorldScreen gws) {
        super(game);
        this.gws = gws;
        this.game = game;
        this.batch = batch;
        
       
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        // A 150x150 hit box near the bottom centre, from x 180 to 330 and y 35 to 185.
        okBound = new Rectangle(180,35,150, 150);
        touchPoint = new Vector3();
        if(FruityLoopsGame.ACTION_RESOLVER!= null){
            FruityLoopsGame.ACTION_RESOLVER.currentScreen("HelpScreen");
       }
     
    }
    
    public void render(float delta) {
        // Input is read before drawing, so the frame in which OK is tapped still draws the help
        // screen after setScreen.
        update();
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        guiCam.update();
        batch.setProjectionMatrix(guiCam.combined);
        batch.begin();
        batch.draw(Assets1.easyBackGround1, 0, 400);
        batch.draw(Assets1.easyBackGround2, 240, 400);
        batch.draw(Assets1.easyBackGround3, 240, 0);
        batch.draw(Assets1.easyBackGround4, 0, 0);
		// The four backgrounds are drawn before blending is switched on, and the frame and help
		// images after it, so their transparent parts show through.
		batch.enableBlending();
		batch.draw(Assets1.bottomWoodFrame, 35, 0);
	    batch.draw(Assets1.frameWine, 349, 40);
	    batch.draw(Assets1.topWoodFrame, 0, 400);
	    batch.draw(Assets1.topFrame, 0, 725);
	    batch.draw(Assets1.rightFrame, 385, 77);
	    batch.draw(Assets1.bottomFrame, 0, 0);
	    batch.draw(Assets1.leftFrame, 0, 77);
	    batch.draw(Assets1.helpScreen, 0, 0);
	    
        batch.end();
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(okBound, touchPoint.x, touchPoint.y)) {
                game.setScreen(gws);
            }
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
    	// With no ACTION_RESOLVER set, the back key does nothing here.
    	if(FruityLoopsGame.ACTION_RESOLVER!= null){
    		game.setScreen(gws);
    	}
       
    }
}
