/*
 * Runs a timed tap game scene: five face sprites pop up at random behind a castle, and each press
 * on a showing face scores a hit and, every NUM_MONEY hits, a coin. Two repeating timers
 * registered on the scene drive the round. crono rolls every 1.5 s which faces appear and opens a
 * 1.2 s touch window for each one. crono2 counts conta down once per second. The touch handlers
 * and both timers share the counters and the congelar flag; when conta reaches 0, congelar stops
 * further spawns, hits and ticks, the coin balance is saved, and a results overlay waits for a
 * press before returning to the Games scene.
 */
package com.garvevo.Clittleprincess;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class Princess extends Scene
{
	
/**
 * Face sprites; the constructor fills indices 0 to 4, and those are the only indices the layout
 * and the timers use.
 */
public AnimatedSprite caras []= new AnimatedSprite [7];


	/**
	 * Seconds left in the round, shown by text_score; crono2 lowers it by one per tick and ends
	 * the round at 0, so a round lasts about 60 s.
	 */
	public int conta=60;
	/**
	 * Hits this round, shown live in text_score_golpes and used as the numerator of the final
	 * tally.
	 */
	public int golpes=0;
	/**
	 * Pop-ups shown this round, counted when each face's window opens, whether or not the face is
	 * hit; the final tally prints golpes over this number.
	 */
	public int total_ojos=0;
	public Text text_score;
	public Text text_score_golpes;
	public Text t1;
	public Text t2;
	public Text t3;
	
	/**
	 * Set once, when conta reaches 0; the face touch handlers and both timer callbacks check it
	 * first, so after that no hit, tick or new pop-up is processed.
	 */
	public boolean congelar=false;
    /**
     * Seconds a popped-up face stays visible and touchable; it is shorter than crono's 1.5 s
     * period.
     */
    public float t_espera =1.2f;	
	public TimerHandler crono2;
	public TimerHandler crono;
	/**
	 * Hits needed per coin; with 1, contador reaches the threshold on every hit, so each hit pays
	 * one coin.
	 */
	public int NUM_MONEY=1;
	/**
	 * Hits since the last coin; reset to 0 whenever a coin is awarded.
	 */
	public int contador=0;
	public Text text_mon;
	/**
	 * Coin balance read from the store in the constructor; each coin earned adds to it, and the
	 * sum is written back when the round ends.
	 */
	public int monedas=0;
	/**
	 * Coins earned in this round only, shown in text_mon and on the results overlay.
	 */
	public int monedas_ahora= 0;

	/**
	 * The constructor reads texture regions, fonts and the buffer manager from this shared
	 * activity, so they must be loaded before a Princess is created.
	 */
	BaseActivity activity = BaseActivity.getSharedInstance();
	
	
	public Princess()
	{

		
	      // Black clear colour; enabling the background makes the scene paint it behind the sky
	      // sprite.
	      this.setBackground(new Background(0, 0,0));
	       this.setBackgroundEnabled(true);
		  // Reads the balance stored under key 1; game over writes the updated balance back under
		  // the same key.
		  monedas=Games.myDB.getmoney(1);


		   Sprite cielo = new Sprite(0, 0,activity. TextureRegion_cielo, activity.getVertexBufferObjectManager());
		   // Z-indices take effect only at the sortChildren call below: sky 0, faces 1, castle 2,
		   // menu button 3, so the faces appear from behind the castle.
		   cielo.setZIndex(0);
		   attachChild(cielo);
		   
		   Sprite casti = new Sprite(0, 0,activity.TextureRegion_castillo, activity.getVertexBufferObjectManager());
		   casti.setZIndex(2);
		   attachChild(casti);


		   // Menu button that leaves the round at once. On finger release it pauses the music if
		   // it is playing, shows an interstitial, plays a click and swaps in a new Games scene.
		   // Returning true consumes every touch on it, including the press.
		   Sprite boton_menu = new Sprite(0, 0,activity.menu_Texture_5, activity.getVertexBufferObjectManager()){
		       @Override
		       public boolean onAreaTouched( TouchEvent pSceneTouchEvent, 
		    		   float pTouchAreaLocalX, float pTouchAreaLocalY)
		       {
		           if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		           {
		        	   if(activity.m1.isPlaying())
		        	   {
		        		   activity.m1.pause();	 
		        	   }
		        		   activity.MostrarInterstitialChina();
		        		   activity.s14.play();
		        		   activity.setCurrentScene(new Games());

		           }
		          return true;
		       };
		      };
		      boton_menu.setWidth(130);
		      boton_menu.setHeight(100);
		      // Places the button 10 px above the castle's bottom edge: with height 100, y =
		      // castle height − 50 − 10, so a castle 800 px tall puts the button's top at 740.
		      boton_menu.setPosition(5,casti.getHeight()-boton_menu.getHeight()/2-10);
		      boton_menu.setZIndex(3);

		      // Without registering the button as a touch area, the scene would never call its
		      // onAreaTouched.
		      this.registerTouchArea(boton_menu);
		      this.attachChild(boton_menu);
		    
//Cara Anim		  
		     for(int i =0;i<5;i++)
		     {
			  // Faces 0 to 3 use this texture. Each one starts hidden and unregistered, and only
			  // becomes touchable while a window opened by crono is running.
			  caras[i] = new AnimatedSprite(0, 0,activity. p1_TextureRegion, activity.getVertexBufferObjectManager())
			  {
		    	  public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		              {		            	  
		                  // Only the press counts as a hit, and none once the clock has run out.
		                  // The sprite's own 0.4 s modifier then hides it.
		                  if(pSceneTouchEvent.isActionDown() && congelar==false)
		                  {
		                	  // Tile 3 is the hit frame, outside the 0–2 range that the idle
		                	  // animation loops over.
		                	  this.setCurrentTileIndex(3);			                	  
			                  golpes++;			                    
 			                  // Coin rule: with NUM_MONEY at 1, a hit takes contador from 0 to 1,
 			                  // and 1 >= 1 awards a coin and resets contador to 0. With NUM_MONEY
 			                  // at 3, only every third hit would pay.
 			                  contador++;

     		                  if(contador >= NUM_MONEY)
     		                  {
     		                	  monedas++;    
     		                	  monedas_ahora++; 
     		                	 String monedas_ahora2=String.valueOf(monedas_ahora);                  	             	 
                            	  text_mon.setText(monedas_ahora2);
			                      activity.s5.play();
	     		                  contador=0;
     		                  }
                         	
     		                 String golpes2=String.valueOf(golpes);
                         	 text_score_golpes.setText(golpes2);
                         	 
		                      DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener()
		                      {
		 			             @Override
		 			             public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
		 			             public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		 			             {			 		            	
			                        setVisible(false);
		 			             }		 			        	
		 			         });

		                      this.registerEntityModifier(dMod);
		                      // Removing the touch area at once means a pop-up can score at most
		                      // once; crono registers the face again the next time it pops up.
		                      unregisterTouchArea(this);
			                  activity.s1.play();
			                  
		                  } 		                	 
		                  return true;
		              };			                       
			  };	  
		   
				 caras[i].setVisible(false);
				 // Loops frames 0, 1 and 2 at 400 ms each, whether the face is hidden or shown.
				 caras[i].animate(new long[]{400,400,400},0,2,true);
				 caras[i].setWidth(90);
				 caras[i].setHeight(164);
				 caras[i].setZIndex(1);
				 attachChild(caras[i]);
				 
		     }

			  // Face 4 uses the second texture and a shorter 95 px height, and it takes the array
			  // slot that the loop filled at index 4. Its handler repeats the hit logic above,
			  // except that it updates the hit text before the coin check instead of after it.
			  caras[4] = new AnimatedSprite(0, 0,activity. p2_TextureRegion, activity.getVertexBufferObjectManager())
			  {
		    	  public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		              {		            	  
		                  if(pSceneTouchEvent.isActionDown() && congelar==false)
		                  {
		                	  this.setCurrentTileIndex(3);		                	 
				              golpes++;
        		              String golpes2=String.valueOf(golpes);
                        	  text_score_golpes.setText(golpes2);

		     		              contador++;

	     		                  if(contador >= NUM_MONEY)
	     		                  {
	     		                	  monedas++;    
	     		                	  monedas_ahora++;
	                     	 	      String monedas_ahora2=String.valueOf(monedas_ahora);
	                     	 	      text_mon.setText(monedas_ahora2);
	                     	 	      activity.s5.play();
		     		                  contador=0;
	     		                  }
		                      DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener()
		                      {
		 			             @Override
		 			             public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
		 			             public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		 			             {		 			            	 		 			            	 
			                        setVisible(false);
		 			             }		 			        	
		 			         });

		                      this.registerEntityModifier(dMod);
		                      unregisterTouchArea(this);
			                  activity.s1.play();
		                  } 		                	 
		                  return true;
		              };			                       
			  };
				 caras[4].setVisible(false);
				 caras[4].animate(new long[]{400,400,400},0,2,true);
				 caras[4].setWidth(90);
				 caras[4].setHeight(95);
				 caras[4].setZIndex(1);
				 attachChild(caras[4]);

			  // Sorts the children by z-index right away; sprites attached after this point are
			  // not sorted and are drawn after these, on top.
			  this.sortChildren(true);

int anch1=90;
int alt1=164;			 
int anch2=90;
int alt2=164;

			 // Re-applies the loop's 90 × 164 size to faces 0 to 3; face 4 keeps its 90 × 95.
			 caras[0].setWidth(anch1);
			 caras[0].setHeight(alt1);

			 caras[1].setWidth(anch1);
			 caras[1].setHeight(alt1);

			 caras[2].setWidth(anch2);
			 caras[2].setHeight(alt2);

			 caras[3].setWidth(anch2);
			 caras[3].setHeight(alt2);

			 
			 // Fixed spots: two faces across the top at y 20, two at the sides at y 200, and face
			 // 4 lower down at (101, 400).
			 caras[0].setPosition(145,20);//1
			 caras[1].setPosition(260,20);//2
			 caras[2].setPosition(45,200);//3
 			 caras[3].setPosition(328,200);//4 
 			 caras[4].setPosition(101,400);		//5	 

 			 // RELOJ
 			 final int centrado=BaseActivity.CAMERA_WIDTH;
 			 Sprite marca_t = new Sprite(0, 0,activity.TextureRegion_tiempo, activity.getVertexBufferObjectManager());
 			 marca_t.setWidth(55);
 			 marca_t.setHeight(120);
 			 // Right-aligns the clock icon: x = CAMERA_WIDTH − 55 puts its right edge on the
 			 // screen edge.
 			 marca_t.setPosition(centrado-marca_t.getWidth(),3);
 			 attachChild(marca_t);			 
		     
              String aa=String.valueOf(conta);
              // The two trailing spaces lengthen the initial string, and the Text keeps that
              // length as the most characters it can show later, so "60  " leaves room for four.
              text_score = new Text( BaseActivity.CAMERA_WIDTH-49, 82,activity.mFlevel_ojos, aa+"  ", this.activity.getVertexBufferObjectManager());
              text_score.setColor(Color.RED);
              attachChild(text_score);

              //MARCA CIELO
			  Sprite m_ojos = new Sprite(0, 0,activity.TextureRegion_mojos, activity.getVertexBufferObjectManager());
     		  m_ojos.setWidth(90);
    		  m_ojos.setHeight(135);
    		  // Right-aligns the hit badge with the screen and bottom-aligns it with the castle.
    		  m_ojos.setPosition(centrado-m_ojos.getWidth(), casti.getHeight()-m_ojos.getHeight());
    		  attachChild(m_ojos);
    	 	  String aa_g=String.valueOf(golpes);
              // Uses the same capacity rule: "0  " holds three characters, so hit counts up to 999
              // fit.
              text_score_golpes = new Text( BaseActivity.CAMERA_WIDTH-60, 645,activity.mFlevel_ojos, aa_g+"  ", this.activity.getVertexBufferObjectManager());
              text_score_golpes.setColor(Color.PINK);
              attachChild(text_score_golpes);

              Sprite mmon = new Sprite(0, 0,activity.TextureRegion_marcamon, activity.getVertexBufferObjectManager());
     		  mmon.setWidth(90);
    		  mmon.setHeight(135);
    		  // Places the coin badge 5 px left of the hit badge and 5 px lower.
    		  mmon.setPosition(m_ojos.getX()-mmon.getWidth()-5, casti.getHeight()-mmon.getHeight()+5);
    		  attachChild(mmon);
    		  String aa_gmon=String.valueOf(monedas_ahora);
              // text_mon likewise holds three characters.
              text_mon = new Text( BaseActivity.CAMERA_WIDTH-155, 645,activity.mFlevel_ojos, aa_gmon+"  ", this.activity.getVertexBufferObjectManager());
              text_mon.setColor(Color.YELLOW);
              attachChild(text_mon);


   //           GAME OVER
     			float dpo = 1.0f; //Tiempo 
     			// Round clock that fires every 1.0 s and repeats. It keeps firing after game over,
     			// but its body is skipped once congelar is set, so conta stops at 0.
     			this.crono2 = new TimerHandler(dpo, true, new ITimerCallback() 
     		     {		    
     		                 @Override
     		                 public void onTimePassed(final TimerHandler pTimerHandler) 
     		                 {    
     		              	 if(congelar==false)
     		              	 {	 
     		            		 activity.s2.play();
     	                     conta--;
     	              	     String aa=String.valueOf(conta);
     	            	     text_score.setText(aa);

     	     	                 // Game over runs once: setting congelar below makes later ticks
     	     	                 // skip this whole block, so the overlay and the save happen a
     	     	                 // single time.
     	     	                 if(conta ==0)
     		                     {
     		              	             // Starts the music for the results screen only if it is
     		              	             // not already playing.
     		              	             if (!activity.m1.isPlaying()) 
     		              	             {
     		              	                 activity.m1.play();
     		              	             }
     		              			 
     	              		      congelar=true;

     		              	       // Overlay drawn over everything attached before it. A press
     		              	       // pauses the music and, 0.4 s later, shows an interstitial and
     		              	       // switches to a new Games scene. Unregistering the overlay
     		              	       // right away keeps extra presses during that 0.4 s from queuing
     		              	       // more switches.
     		              	       Sprite tap = new Sprite(0, 0,activity.TextureRegion_tapiz, activity.getVertexBufferObjectManager())
     		              	       {
     	              			    	  public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
     	     				              {
     	     				                  if(pSceneTouchEvent.isActionDown())
     	     				                  {    		
     	     				                	  
     		                        			  if(activity.m1.isPlaying())
     		                        			  {
     		                        				  activity.m1.pause(); 
     		                        			  }		
     					                          DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener()
     					                          {
     					 			                  @Override
     					 			                  public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
     					 			                  public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
     					 			                  {
     		                        				activity.MostrarInterstitialChina();
     		                        			    activity.setCurrentScene(new Games());
     		                        				
     					 			                  }		 			        	
     					 			            });
     					                            registerEntityModifier(dMod);
     					                            unregisterTouchArea(this);
     	     				                 }
     	     				                  return true;
     	     				              };			                       
     		              	       };
     		              	     attachChild(tap); 
     	     				  	 registerTouchArea(tap);

     		              	     // Saves the balance loaded at start plus this round's coins; for
     		              	     // example, 12 stored plus 5 earned writes 17.
     		              	     Games.myDB.setmoney(1,monedas);

     		              	     // Final tally of hits over pop-ups shown, for example 18 of 25.
     		              	     String textd="总: "+String.valueOf(golpes)+" / "+ String.valueOf(total_ojos);
     		              	     t1= new Text( 76, 85, activity.mFlevel4, textd+"  ", activity.getVertexBufferObjectManager());
     		              	     t1.setColor(Color.RED);
     		              	     attachChild(t1);

     		              	    // Shows only the coins earned this round, not the stored balance.
     		              	    String pon="点: "+String.valueOf(monedas_ahora);
     		              	    t3= new Text( 100, 140, activity.mFlevel4, pon+"  ", activity.getVertexBufferObjectManager());
    		              	     t3.setColor(Color.RED);
     		              	     attachChild(t3);
     		              	     

     		              	     Sprite coin= new Sprite(0, 0,activity.TextureRegion_coin, activity.getVertexBufferObjectManager());
                	             coin.setWidth(50);
    	                         coin.setHeight(44);
    	                         // Puts the coin icon on the same line as t3, which starts at y
    	                         // 140.
    	                         coin.setPosition(352,136);
    	                         attachChild(coin);

     		              	    String t="触摸备份";
   		              	     // Third results line; the overlay, not this text, receives the press.
   		              	     t2= new Text( 80, 200, activity.mFlevel3, t+"  ", activity.getVertexBufferObjectManager());
 		              	     t2.setColor(Color.BLUE);
 		              	     attachChild(t2);

 		              	     
     		                  }
     		              	  
     		              }
     		                 }
     		     });
     			
     			  // Both handlers run on this scene's updates, so they stop being ticked once
     			  // another scene replaces it.
     			  registerUpdateHandler(crono2);

     		     final float dps = 1.5f; //Tiempo 
     		     // Spawner: every 1.5 s while the round runs, each of the five faces independently
     		     // gets a one-in-four chance to pop up, about 1.25 pop-ups per tick on average.
     		     this.crono = new TimerHandler(dps, true, new ITimerCallback() 
     		     {		    
     		                 @Override
     		                 public void onTimePassed(final TimerHandler pTimerHandler) 
     		                 {    
     		                	 
			                	 if(congelar==false)
			                	 {	
		    	                     final int VALOR=4;
		    		                 int min = 0; 
		    	                     
		     		                 // each face pops up when its roll (0..3) comes out as 1
		     		                 int v1=(int) ((Math.random()*VALOR)+min);
		     		                 int v2=(int) ((Math.random()*VALOR)+min);
		     		                 int v3=(int) ((Math.random()*VALOR)+min);
		     		                 int v4=(int) ((Math.random()*VALOR)+min);
		     		                 int v5=(int) ((Math.random()*VALOR)+min);

		     		                // Math.random()*4 lies in [0,4) and the cast truncates, so
		     		                // each roll is 0, 1, 2 or 3 with equal odds; only case 1 acts,
		     		                // and any other value leaves the switch without doing
		     		                // anything.
		     		                switch(v1)
		      		                 {
		      		                     case 1:
		      				                  // This delay modifier runs on the scene, not on the
		      				                  // face: it starts on the scene's next update and
		      				                  // opens the window, then closes it t_espera (1.2 s)
		      				                  // later.
		      				                  DelayModifier dMod1 = new DelayModifier(t_espera, new IEntityModifier.IEntityModifierListener()
		      				                  {
		      				 			         @Override
		      				 			         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 	
		      				 			         {			 	 	 	 				 	        			  	 
		      				 			        	 // Counted when the window opens, so missed pop-ups
		      				 			        	 // still add to the denominator of the final tally.
		      				 			        	 total_ojos++;
		      				 			        	 // A hit's 0.4 s hide left from the last pop-up
		      				 			        	 // must not hide this one.
		      				 			        	 caras [0].clearEntityModifiers();
		      				 			        	 caras [0].setVisible(true);
		      				 			        	 // The face accepts touches only during the window;
		      				 			        	 // the window's close or a hit unregisters it again.
		      				 			        	 registerTouchArea(caras [0]);
		      				 			         }
		      				 			         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		      				 			         { 			
		      				 				         // Closes the window whether or not the face was hit.
		      				 				         caras [0].setVisible(false);
		      				 				         unregisterTouchArea(caras [0]);
		      				 			         }	
		      				 			     });
		      				                 registerEntityModifier(dMod1);
		      				                 break; 
		      		                  }
		      		                 
		      		                 switch(v2)
		      		                 {
		      		                     case 1:
		      				                  DelayModifier dMod2 = new DelayModifier(t_espera, new IEntityModifier.IEntityModifierListener()
		      				                  {
		      				 			         @Override
		      				 			         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 	
		      				 			         {			 	 	 	 				 	        			  	 
		      				 			        	 total_ojos++;
		      				 			        	 // Same as face 0. For example, a hit 1.15 s into a
		      				 			        	 // window schedules a hide at 1.55 s, but the next
		      				 			        	 // tick at 1.5 s may already have reopened this face;
		      				 			        	 // clearing here cancels that pending hide.
		      				 			        	 caras [1].clearEntityModifiers();
		      				 			        	 caras [1].setVisible(true);
		      				 			        	 registerTouchArea(caras [1]);
		      				 			         }
		      				 			         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		      				 			         { 			
		      				 				         caras [1].setVisible(false);
		      				 				         unregisterTouchArea(caras [1]);
		      				 			         }	
		      				 			     });
		      				                 registerEntityModifier(dMod2);
		      				                 break; 

		      		                  }

		      		                  //CARA 3
		      		                 switch(v3)
		      		                 {
		      		                     case 1:
		      				                  // Face 2's window follows the same open and close
		      				                  // steps as face 0.
		      				                  DelayModifier dMod3 = new DelayModifier(t_espera, new IEntityModifier.IEntityModifierListener()
		      				                  {
		      				 			         @Override
		      				 			         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 	
		      				 			         {			 	 	 	 				 	        			  	 
		      				 			        	 total_ojos++;
		      				 			        	 caras [2].clearEntityModifiers();
		      				 			        	 caras [2].setVisible(true);
		      				 			        	 registerTouchArea(caras [2]);
		      				 			         }
		      				 			         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		      				 			         { 			
		      				 				         caras [2].setVisible(false);
		      				 				         unregisterTouchArea(caras [2]);
		      				 			         }	
		      				 			     });
		      				                 registerEntityModifier(dMod3);
		      				                 break; 

		      		                  }

		      		                  //CARA 4
		      		                 switch(v4)
		      		                 {
		      		                     case 1:
		      				                  // Face 3's window follows the same steps.
		      				                  DelayModifier dMod4 = new DelayModifier(t_espera, new IEntityModifier.IEntityModifierListener()
		      				                  {
		      				 			         @Override
		      				 			         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 	
		      				 			         {			 	 	 	 				 	        			  	 
		      				 			        	 total_ojos++;
		      				 			        	 caras [3].clearEntityModifiers();
		      				 			        	 caras [3].setVisible(true);
		      				 			        	 registerTouchArea(caras [3]);
		      				 			         }
		      				 			         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		      				 			         { 			
		      				 				         caras [3].setVisible(false);
		      				 				         unregisterTouchArea(caras [3]);
		      				 			         }	
		      				 			     });
		      				                 registerEntityModifier(dMod4);
		      				                 break; 

		      		                  }
		      		                
		      		                  //CARA 5
		      		                 switch(v5)
		      		                 {
		      		                     case 1:
		      				                  // Face 4 uses the same 1.2 s window as the taller
		      				                  // faces.
		      				                  DelayModifier dMod5 = new DelayModifier(t_espera, new IEntityModifier.IEntityModifierListener()
		      				                  {
		      				 			         @Override
		      				 			         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 	
		      				 			         {			 	 	 	 				 	        			  	 
		      				 			        	 total_ojos++;
		      				 			        	 caras [4].clearEntityModifiers();
		      				 			        	 caras [4].setVisible(true);
		      				 			        	 registerTouchArea(caras [4]);
		      				 			         }
		      				 			         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
		      				 			         { 			
		      				 				         caras [4].setVisible(false);
		      				 				         unregisterTouchArea(caras [4]);
		      				 			         }	
		      				 			     });
		      				                 registerEntityModifier(dMod5);
		      				                 break; 

		      		                  }

                                 }
		                    }
		                   
		                    
		     		        });
		     		      // The first spawn roll comes 1.5 s after the scene starts updating,
		     		      // while the clock's first tick comes at 1.0 s.
		     		      registerUpdateHandler(this.crono);
	}

}
