/*
 * Robolectric shadow of the libGDX Android graphics class, applied through MainActivityTest's
 * Config annotation; it replaces only the GL 2.0 check.
 */
package com.valnovan.fruit.shoot.shooting.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Test-only stand-in for the device's GL: Robolectric has no EGL, so the GL 2.0 check answers yes.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
