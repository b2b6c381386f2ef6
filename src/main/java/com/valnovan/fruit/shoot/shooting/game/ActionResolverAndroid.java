package com.valnovan.fruit.shoot.shooting.game;

import android.net.Uri;

import com.valnovan.fruityloops.utils.ActionResolver;

/**
 * Android ActionResolver. Only gameFinish and currentScreen do anything here; the other callbacks
 * are no-ops.
 */
public class ActionResolverAndroid implements ActionResolver {
	public  Uri localUri;
	String currentScreen;
	MainActivity skateActivity;

	public ActionResolverAndroid(MainActivity main100DollarBall) {
		this.skateActivity = main100DollarBall;
	}

	

	@Override
	public void gameFinish() {
		// Finishing the activity ends the libGDX app on Android.
		this.skateActivity.finish();
		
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
