/*
 * Android entry point that starts the libGDX game. onCreate wraps this activity in an
 * ActionResolverAndroid and passes it to FruityLoopsGame, which gives the game a way to end the
 * activity. It then starts the game through initialize with a configuration that keeps the device
 * awake.
 */
package com.valnovan.fruit.shoot.shooting.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.valnovan.fruityloops.FruityLoopsGame;

public class MainActivity extends AndroidApplication {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
							
		// Built before initialize because the game takes the resolver in its constructor, and the
		// resolver keeps this activity so that gameFinish can call finish on it later.
		ActionResolverAndroid actionResolver = new ActionResolverAndroid(this);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// With useWakelock set, the Android backend holds a wake lock so the screen stays on while
		// the game runs.
		cfg.useWakelock=true;

		initialize(new FruityLoopsGame(actionResolver), cfg);

	}

	@Override
	public void onStart() {
	
		super.onStart();
	}

	@Override
	public void onStop() {
		
		super.onStop();
	}

	@Override
	public void onResume() {
	
		super.onResume();
		
	}

	@Override
	public void onPause() {
		
		super.onPause();
	}
	
	public void deviceDeactivated(String userId, String reason) {
		
		
	}

	public void networkUnavailable() {
		
	}

	
	public void onSuccess() {
		
		
	}

	
	public void serverError(String reason) {
		
		
		
	}

	
	public void trialExpired(String appName, String reason) {
		
	}

	
	public void userInactive(String appName, String reason) {
		
	}

	
	public void userSubscriptionExpired(String appName, String reason) {
		
	}

}
