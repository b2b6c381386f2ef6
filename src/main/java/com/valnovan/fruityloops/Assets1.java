/*
 * Keeps the game's sounds, music, fonts, atlases, sprites and the blast animation in public static
 * fields that other code reads directly. load fills them in one pass. It first pulls sounds,
 * music, a font and the texture atlases from an AssetManager that must already have finished
 * loading those paths. It then cuts named sprites and regions out of those atlases. Until load
 * runs, every media field that load assigns is null. Calling load also starts the main-menu music.
 */
package com.valnovan.fruityloops;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.XmlReader;

public class Assets1 {
	public  static Sound slice;
	public  static Music gameplayMusic;
	public  static Music main_Menu_Music;
	
	public  static Sprite darkDot;
	public static Sprite lightDot;
	
	public  static Sprite easyBackGround1, easyBackGround2, easyBackGround3,
			easyBackGround4, levelText,    smallButtonWithWine;
	public  static Sprite musicoffButton, soundoffButton ,mediumCloudsBackGround, mediumHillsBackGround,soundButton,musicButton,transparentStripBackGround,hardText,mediumText,easyText,hardBackGround,modeselectionMedium;
	public  static Sprite lineDividerFrame,
			stripFrame, cross, generalButton, levelButton,
			tablet, shoottext, topWoodFrame, bottomWoodFrame, playText,
			menuText, topFrame, bottomFrame, leftFrame, rightFrame,
			popupFrame, menuButton, nextButton,  okbutton,
			failedButton, helpScreen, goodWorkText, mediumBackGround,
			 settingText, helpText, restartText, resumeText, fruityText,
			loopsText, peach, pear,
			banana, apple, bunch, strawberry, popup_BlankButton, fruitStrip,blankLevelButton
			;
	public  static Sprite lockedLevelButton,gift, restartButton,  levelFailedText,
			oneText, twoText, threeText, taps_leftText, leavesText, fruitText,levelsText,pauseButton;
	public  static Sprite aWine, bWine, cWine, frameWine, aWineFlip,
			rockWine1, rockWine2,rockyWine;
	public  static TextureAtlas winesPacker, textPacker, framePacker,touchupPacker,fruitsPacker,laterPacker,helpPacker;
	public  static AssetManager manager;
	public  static Animation blastAnimation;
	public  static Sprite pause;
	public  static TextureAtlas buttonPacker, animationPacker,
			backGroundPacker;
	public  static BitmapFont billyFont, billyFont_2;
	public static TextureRegion gameNameRegion,redBomb;
	public static TextureAtlas text;
	/**
	 * Sized to hold exactly the 16 blast frames that load stores at indexes 0 to 15.
	 */
	public  static TextureAtlas.AtlasRegion redBlast[]=new TextureAtlas.AtlasRegion[16];
	public  static XmlReader xmlReader=new XmlReader();
	public static XmlReader.Element XMLELEMENT,XMLOUTPUT;
	public static String XMLTEXT=null ;
	/**
	 * The manager parameter hides the static field of the same name, so every get in this method
	 * reads from the argument.
	 */
	public static void load(AssetManager manager) {
	    // This atlas is built straight from an internal file rather than fetched from the manager,
	    // so the manager does not track or dispose it, and each call to load builds a new one.
	    text = new TextureAtlas(Gdx.files.internal("data1/text11.txt"));
		// manager.get fails for any path the manager has not finished loading, so load must be
		// called after loading completes.
		slice = manager.get("data1/fruit.ogg", Sound.class);
		billyFont_2 = manager.get("data1/billysmall.fnt", BitmapFont.class);
		gameplayMusic = manager.get("data1/gameplay.ogg", Music.class);
		main_Menu_Music = manager.get("data1/main_menu_loop.ogg", Music.class);
		// Starts playback as soon as the track is fetched, before any sprite is created.
		main_Menu_Music.play();
		winesPacker = manager.get("data1/wines", TextureAtlas.class);
		helpPacker = manager.get("data1/help", TextureAtlas.class);
		textPacker = manager.get("data1/text", TextureAtlas.class);
		backGroundPacker = manager.get("data1/bgs", TextureAtlas.class);
		fruitsPacker = manager.get("data1/fruits", TextureAtlas.class);
		framePacker = manager.get("data1/frames", TextureAtlas.class);
		buttonPacker = manager.get("data1/buttons", TextureAtlas.class);
		laterPacker = manager.get("data1/later", TextureAtlas.class);
		animationPacker = manager.get("data1/anime", TextureAtlas.class);
		touchupPacker= manager.get("data1/touchups", TextureAtlas.class);
		// Each createSprite call returns a new Sprite, and it returns null if the atlas has no
		// region with that name.
		generalButton = buttonPacker.createSprite("orange");
		levelButton = buttonPacker.createSprite("yellow");
		tablet = buttonPacker.createSprite("tab");
		blankLevelButton=buttonPacker.createSprite("levels");
		lockedLevelButton=buttonPacker.createSprite("level");
		
		restartButton = buttonPacker.createSprite("restart");
		menuButton = buttonPacker.createSprite("menu");
		nextButton = buttonPacker.createSprite("next");
		smallButtonWithWine = buttonPacker.createSprite("failed");
	
		lightDot = buttonPacker.createSprite("white");
		darkDot = buttonPacker.createSprite("dot");
		cross = buttonPacker.createSprite("cross");
		okbutton = buttonPacker.createSprite("help");

		// The four backgrounds come from the same "easy" region, but each is a separate Sprite, so
		// the flips below change only the one they are called on. Number 1 stays unflipped, 2 is
		// mirrored horizontally, 3 on both axes, and 4 vertically.
		easyBackGround1 = backGroundPacker.createSprite("easy");
		easyBackGround2 = backGroundPacker.createSprite("easy");
		easyBackGround3 = backGroundPacker.createSprite("easy");
		easyBackGround4 = backGroundPacker.createSprite("easy");
		easyBackGround3.flip(true, true);
		easyBackGround2.flip(true, false);
		easyBackGround4.flip(false, true);
		
		mediumBackGround = backGroundPacker.createSprite("mediumBg2b");
		hardBackGround=backGroundPacker.createSprite("hard");
		mediumHillsBackGround = backGroundPacker.createSprite("mediumBg2a");
		mediumCloudsBackGround = backGroundPacker.createSprite("mediumBg2c");
		transparentStripBackGround=backGroundPacker.createSprite("transparent");
	
		levelFailedText = textPacker.createSprite("levelFailed");
		goodWorkText = textPacker.createSprite("goodjob");
		
		playText=textPacker.createSprite("play");
		settingText=textPacker.createSprite("settings");
		menuText = textPacker.createSprite("menu");
		helpText=textPacker.createSprite("helpButton");
		restartText = textPacker.createSprite("restart");
		
	
		resumeText = textPacker.createSprite("resume");
		
		fruityText = textPacker.createSprite("fruity");
		loopsText = textPacker.createSprite("loops");
		gift=textPacker.createSprite("gift");
		// The second argument picks the region with that index. aWine and aWineFlip both take
		// index 1 of "a", and only aWineFlip is flipped on both axes further down.
		aWine = winesPacker.createSprite("a", 1);
		aWineFlip = winesPacker.createSprite("a", 1);
		bWine = winesPacker.createSprite("b", 2);
		cWine = winesPacker.createSprite("c", 3);
		rockWine1 = winesPacker.createSprite("rock", 1);
		// Same region as rockWine1; this copy is mirrored horizontally just below.
		rockWine2 = winesPacker.createSprite("rock", 1);
		rockWine2.flip(true, false);
		frameWine = winesPacker.createSprite("vine");
		
		aWineFlip.flip(true, true);

		bottomFrame = framePacker.createSprite("bottom");
		leftFrame = framePacker.createSprite("left");
		rightFrame = framePacker.createSprite("right");
		topFrame = framePacker.createSprite("top");
		topWoodFrame = framePacker.createSprite("topwood");
		bottomWoodFrame = framePacker.createSprite("wood");
		popupFrame = framePacker.createSprite("pop");
		lineDividerFrame = framePacker.createSprite("lineDivider");
		stripFrame = framePacker.createSprite("fruit");
		peach = fruitsPacker.createSprite("purple");
		pear = fruitsPacker.createSprite("pear");
		banana = fruitsPacker.createSprite("banana");
		apple = fruitsPacker.createSprite("apple");
		bunch=fruitsPacker.createSprite("fruits");
          strawberry = fruitsPacker.createSprite("strawberry");
		modeselectionMedium=laterPacker.createSprite("modes");
		musicButton=laterPacker.createSprite("music");
		musicoffButton=laterPacker.createSprite("musicoff");
		soundoffButton=laterPacker.createSprite("soundoff");
		soundButton=laterPacker.createSprite("sound");
		pauseButton=buttonPacker.createSprite("pause");
		rockyWine=laterPacker.createSprite("rock");
		
		// A Sprite is a TextureRegion, so the sprite fits the region-typed field.
		gameNameRegion=text.createSprite("game_name");
		
		// findRegion returns the atlas's own region rather than a new Sprite, so changes to
		// redBomb affect that shared region.
		redBomb=animationPacker.findRegion("ball");
				
		// Frames "apple1".."apple16" make up the blast animation
		for(int i=1;i<=16;i++){
			
			// Index i-1 maps frame names 1 to 16 onto array slots 0 to 15. For example, "apple16"
			// goes to slot 15, the last slot.
			redBlast[i-1]=animationPacker.findRegion("apple"+i);
		}
		
		// Each frame lasts 0.2 seconds, so one pass through the 16 frames takes 3.2 seconds.
		blastAnimation=new Animation(0.2f, redBlast);
		
		oneText = touchupPacker.createSprite("one");
		twoText = touchupPacker.createSprite("two");
		threeText = touchupPacker.createSprite("three");
		taps_leftText = touchupPacker.createSprite("tap");
    	leavesText = touchupPacker.createSprite("leaves");
    	// popup_BlankButton and failedButton are cut from the same "failed" region of this atlas,
    	// but they are separate sprites. smallButtonWithWine uses a "failed" region from a
    	// different atlas, buttonPacker.
    	popup_BlankButton = touchupPacker.createSprite("failed");
    	fruitText = touchupPacker.createSprite("fruit");
    	shoottext = touchupPacker.createSprite("shoot");
    
    	easyText=touchupPacker.createSprite("easy");
    	mediumText=touchupPacker.createSprite("medium");
    	hardText=touchupPacker.createSprite("hard");
		// Takes the region with index 1 named "pause" from this atlas, not the pauseButton sprite
		// cut from buttonPacker.
		pause=touchupPacker.createSprite("pause",1);
		levelsText=touchupPacker.createSprite("levelsTabText");
		failedButton = touchupPacker.createSprite("failed");
		
		// The help atlas supplies the last three sprites. Its "fruit" region is separate from the
		// "fruit" regions in framePacker and touchupPacker.
		helpScreen=helpPacker.createSprite("helpScreen");
		fruitStrip=helpPacker.createSprite("fruit");
		levelText=helpPacker.createSprite("levelTabText");
    	
    	
	}


}
