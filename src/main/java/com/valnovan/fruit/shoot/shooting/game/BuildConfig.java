package com.valnovan.fruit.shoot.shooting.game;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
