/*
 * Connects the shared game to the Android activity that created it. gameFinish ends that activity,
 * and currentScreen stores whatever screen name the game passes in, overwriting the previous one.
 */
package com.valnovan.fruit.shoot.shooting.game;

import android.net.Uri;

import com.valnovan.fruityloops.utils.ActionResolver;

public class ActionResolverAndroid implements ActionResolver {
	public  Uri localUri;
	String currentScreen;
	MainActivity mainActivity;

	public ActionResolverAndroid(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	

	@Override
	public void gameFinish() {
		this.mainActivity.finish();
		
	}

	@Override
	public void openUri() {
		
	}

	@Override
	public void currentScreen(String currentScreen) {
			this.currentScreen = currentScreen;
	}

	@Override
	public void callAppInter() {

	}

}
