/*
 * Base for every screen: it holds the Game and declares the render, lifecycle and back-key
 * callbacks.
 */
package com.valnovan.fruityloops.utils;

public abstract class Screen {
	Game game ;
	
	public Screen(Game game){
		this.game = game ;
	}
	
	public abstract void render(float deltaTime);
	public abstract void pause();
	public abstract void resume();
	public abstract void dispose();
	public abstract void backKeyPressed();

}
