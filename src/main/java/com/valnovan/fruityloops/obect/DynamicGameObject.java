/*
 * Holds a position set from the constructor and a velocity starting at zero, both public vectors
 * changed in place.
 */
package com.valnovan.fruityloops.obect;

import com.badlogic.gdx.math.Vector2;

/**
 * A game object with a position and a velocity.
 */
public class DynamicGameObject {
	public Vector2 position;
	public Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		velocity = new Vector2();
	}
}
