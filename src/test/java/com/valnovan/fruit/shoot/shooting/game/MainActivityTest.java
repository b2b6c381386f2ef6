/*
 * Launches the Android activity under Robolectric, with the GL check shadowed so the libGDX
 * backend can start, and checks that the game got an Android resolver bound to that activity whose
 * gameFinish finishes it.
 */
package com.valnovan.fruit.shoot.shooting.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.valnovan.fruityloops.FruityLoopsGame;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainActivityTest {

	@Test
	public void launchHandsTheGameAResolverThatFinishesTheActivity() {
		// the headless tests of this JVM load the desktop natives already
		GdxNativesLoader.disableNativesLoading = true;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// ACTION_RESOLVER is static, so it holds whatever resolver the launch just passed to the
		// game.
		ActionResolverAndroid resolver = (ActionResolverAndroid) FruityLoopsGame.ACTION_RESOLVER;
		assertSame(activity, resolver.mainActivity);
		assertEquals("com.valnovan.fruit.shoot.shooting.game", activity.getPackageName());
		resolver.gameFinish();
		assertTrue(activity.isFinishing());
	}
}
