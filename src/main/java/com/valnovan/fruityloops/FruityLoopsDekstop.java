package com.valnovan.fruityloops;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class FruityLoopsDekstop {
	
	public static void main(String[] args) {
		// The desktop run passes a null resolver and opens a 480x800 window.
		new LwjglApplication(new FruityLoopsGame(null), "Fruity Loops", 480, 800);
	}

}
