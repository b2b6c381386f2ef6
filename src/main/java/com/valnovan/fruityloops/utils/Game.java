/*
 * Keeps one current screen and forwards every application callback to it; each frame first passes
 * on a just-pressed back key, then renders with the frame's delta time.
 */
package com.valnovan.fruityloops.utils;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

/**
 * Holds the current screen and renders it every frame. A switch disposes nothing, so a paused game
 * can be shown again as it was. The device back key goes to the current screen's backKeyPressed.
 */
public abstract class Game implements ApplicationListener {
	Screen screen;

	/**
	 * Must run before the first frame, since render, pause, resume and dispose all call the
	 * current screen.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	@Override
	public void render() {
		if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
			screen.backKeyPressed();
		}
		screen.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}
}
