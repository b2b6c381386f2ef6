package com.valnovan.fruityloops.utils;

import com.badlogic.gdx.Gdx;
import com.valnovan.fruityloops.Assets1;
import com.valnovan.fruityloops.model.World;
import com.valnovan.fruityloops.obect.Candy;
import com.valnovan.fruityloops.screen.GameWorldScreen;
import com.valnovan.fruityloops.screen.LevelSelector;

public class XmlReader {
	
	
	public static void Xmlreading(int difficulty , boolean randlev ,World world){
		// The pack file is picked by LevelSelector.DIFFICULTY (0, 1 or 2). Any other value leaves
		// XMLTEXT as it was.
		if(LevelSelector.DIFFICULTY == 0){
			Assets1.XMLTEXT = Gdx.files.internal("data1/pack01.xml").readString();
		}
		else if(LevelSelector.DIFFICULTY == 1)
		{
			Assets1.XMLTEXT = Gdx.files.internal("data1/pack02.xml").readString();
		}
		else if(LevelSelector.DIFFICULTY == 2)
		{
			Assets1.XMLTEXT = Gdx.files.internal("data1/pack03.xml").readString();
		}
		 Assets1.XMLELEMENT = Assets1.xmlReader.parse(Assets1.XMLTEXT);
		 // stageid is the index of the stage element within the pack.
		 Assets1.XMLOUTPUT = Assets1.XMLELEMENT.getChild(world.stageid);
		 // Only '1', '2' or '3' set maxclicks. Any other first character leaves it unchanged.
		 char touchAllowed = Assets1.XMLOUTPUT.getAttribute("touch").charAt(0) ;
		 if(touchAllowed == '1'){
			 world.maxclicks = 1 ;
		 }
		 if(touchAllowed == '2'){
			 world.maxclicks = 2;
		 }
		 if(touchAllowed == '3'){
			 world.maxclicks = 3 ;
		 }
		 Assets1.XMLOUTPUT = Assets1.XMLOUTPUT.getChild(0);
		 String ts = Assets1.XMLOUTPUT.getText(); 
		 // every second character is a cell code, '0' marks an empty cell
		 int[] codes = new int[30];
		 for (int i = 0; i < codes.length; i++) {
			 // Subtracting '1' maps '1' to 0 and '0' to -1. The text needs at least 59
			 // characters, since the last one read is at index 58.
			 codes[i] = ts.charAt(i*2) - '1';
		 }
		 int index =0 , maxblock= 0 , i  , j ;
		 // Fills the 6 by 5 grid row by row. A BLANK cell gets status PASSIVE; every other cell gets
		 // status ACTIVE and counts toward maxblock.
		 for (i = 0; i < 6; i++) {
			       for (j = 0; j < 5; j++) {
				        Candy candy = world.candy[i][j];
				        candy.color = codes[index++] ;
				        if(world.candy[i][j].color == Candy.BLANK){
				        	world.candy[i][j].status = Candy.PASSIVE ;
				        }
				        else {
							world.candy[i][j].status = Candy.ACTIVE ;
							maxblock++ ;
						}
			           }
		    }
		 // The count of filled cells goes to both the world and GameWorldScreen.
		 world.actions = maxblock ;	
		 GameWorldScreen.actions = maxblock ;
	}

}
