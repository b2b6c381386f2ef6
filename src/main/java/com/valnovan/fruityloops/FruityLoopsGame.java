/*
 * Starts the game on the platform: the constructor stores the platform's action resolver in a
 * static field, and create catches the device back key and opens the loading screen with a new
 * SpriteBatch.
 */
package com.valnovan.fruityloops;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.valnovan.fruityloops.screen.LoadingScreen;
import com.valnovan.fruityloops.utils.ActionResolver;
import com.valnovan.fruityloops.utils.Game;

/**
 * The game: one SpriteBatch shared by every screen, starting on the loading screen.
 */
public class FruityLoopsGame extends Game {
	/**
	 * The platform hooks; null on the desktop.
	 */
	public static ActionResolver ACTION_RESOLVER;

	public FruityLoopsGame(ActionResolver actionResolver) {
		ACTION_RESOLVER = actionResolver;
	}

	@Override
	public void create() {
		Gdx.input.setCatchKey(Keys.BACK, true);
		setScreen(new LoadingScreen(this, new SpriteBatch()));
	}
}
