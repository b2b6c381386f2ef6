/*
 * Models a projectile that moves in one of four directions across a grid of 96-pixel cells. The
 * constructor picks a single-axis velocity from the shot type and starts the shot DEAD. Each
 * update moves a live shot, kills it once it leaves the grid, and recomputes its cell from its
 * position.
 */
package com.valnovan.fruityloops.obect;

public class Shots extends DynamicGameObject {

	public static final int SHOTS_VELOCITY = 5;
	public static final int SHOTS_WIDTH = 12;
    public static final int SHOTS_HEIGHT = 12;
    public static final int DEAD = 0;
    public static final int LIVE = 1;
    public int status,locrow,loccol,originallocrow,originalloccol; 
    public  float stateTime; 
    public enum ShotType {UPWARDS,DOWNWARDS, LEFT, RIGHT}
    public ShotType type;
    

    public Shots(float x, float y, ShotType type) {
        super(x, y, SHOTS_WIDTH, SHOTS_HEIGHT);
        this.type = type;
        status = DEAD;
        stateTime = 0;
        locrow=0; 
        loccol=0;
        originallocrow=0;
        originalloccol=0;
        switch(type) {
            case UPWARDS:
                velocity.set(0,SHOTS_VELOCITY);
                break;
            case DOWNWARDS:
                velocity.set(0, -SHOTS_VELOCITY);
                break;
            case LEFT:
                velocity.set(-SHOTS_VELOCITY, 0);
                break;
            case RIGHT:
                velocity.set(SHOTS_VELOCITY, 0);
                break;
        }
    }

public void update(float deltaTime) {
        if(status==LIVE)
        {
            // Movement is velocity times deltaTime, so only LIVE shots move.
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        }
        // a shot leaving the 6x5 grid dies
        if( (int)((800-position.y-192)/96)>5 || (800-position.y-192)/96<0 || position.x/96<0 || (int)(position.x/96)>4)
        {
            status=DEAD;
            velocity.set(0,0);
        }
        // Only live shots refresh their cell, so a shot that just died keeps its last in-grid row
        // and column.
        if(status==LIVE)
        {
            loccol=(int)(position.x/96);
            // Rows count downward from y = 608 (800 minus 192): y = 500 gives (800-500-192)/96 =
            // 1.125, which is row 1.
            locrow=(int)((800-position.y-192)/96);
            
        }
          stateTime += deltaTime;
    }

}
