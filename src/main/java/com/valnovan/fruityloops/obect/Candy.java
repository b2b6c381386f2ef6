/*
 * Holds one board piece: a 64x96 game object that starts passive, red and motionless, with public
 * integer status and color codes that other code reads and writes directly.
 */
package com.valnovan.fruityloops.obect;

public class Candy extends DynamicGameObject {

    public static final float FRUIT_WIDTH = 64;
    public static final float FRUIT_HEIGHT = 96;
    public static final int BLANK= -1;
    public static final int ACTIVE = 0;
    public static final int PASSIVE = 1;
    public static final int SPLASH = -2;
    public static final int RED = 0;
    public static final int GREEN = 1;
    public static final int YELLOW = 2;
    public static final int BLUE = 3;
    public int status,originallocrow,originalloccol,color;
    public float splashtime;
    public Candy(float x, float y) {
        super(x, y, FRUIT_WIDTH, FRUIT_HEIGHT);
        status = PASSIVE;
        color =RED;
        splashtime = 0;
        velocity.set(0, 0);
    }

    /**
     * Copies the stage number straight into color, so stage 2 gives YELLOW; values outside 0 to 3
     * are stored as given.
     */
    public void updateCandy(int stage)
    {
        this.color=stage;
    }
}
