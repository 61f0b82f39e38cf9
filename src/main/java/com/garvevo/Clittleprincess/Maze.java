/*
 * Builds one timed maze round as an AndEngine scene with Box2D physics. The constructor generates
 * a random grid. Each brick cell becomes a static body, the start cell becomes the animated player
 * on a dynamic circle body, and the goal cell holds a coin sprite. A one-second timer counts down
 * from 20. A per-frame handler checks whether the player overlaps the coin, and the congelar flag
 * lets only the first of timeout or pickup show the result overlay. The physics world is shared
 * through BaseActivity.MundoFisicoL, and every path back to Games disposes it and nulls it first.
 */
package com.garvevo.Clittleprincess;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * The acceleration callbacks are empty, so the player moves only through the physics world and the
 * force applied each frame.
 */
public class Maze extends Scene implements IAccelerationListener{
	//---------------------- Physics Variables--------------- 
	public static Maze instance;
	/**
	 * Zero density, elasticity and friction, shared by the bricks and the player; with density 0
	 * Box2D gives the dynamic player body a mass of 1.
	 */
	public static final FixtureDef FIXTURE_DEF =
	PhysicsFactory.createFixtureDef(0, 0, 0);
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);

	//-----------------------  Maze Variables--------------------------
	public static int FILAS=14;
	public static int COLUMNAS=10;

	//-----------------------  Player Object -----------------------------------------------------------
	public AnimatedSprite Player;
	/**
	 * Static and replaced by each new Maze; the update handler dereferences it every frame, so the
	 * grid must contain a start cell.
	 */
	public static Body body_PLAYER;
	/**
	 * Obs ends up pointing at the last brick created; mNum is the goal coin, which has no body and
	 * is detected by sprite overlap.
	 */
	public Sprite Obs,mNum;
	
	//----------------------- General sprites variables ---------------
	static final int WIDTH_LET=58;
	static final int HEIGHT_LET=58;

	/**
	 * Seconds left in the round, decremented once per timer tick.
	 */
	public int conta=20;
	
	/**
	 * Set once, by the countdown reaching zero or by the coin pickup, whichever comes first;
	 * afterwards both paths do nothing, so the overlay is shown once.
	 */
	public boolean congelar = false;
	
	public Text text_score,t2,t3;
	/**
	 * Coins won this round: 30 after a pickup, otherwise 0, which the timeout overlay then
	 * displays.
	 */
	public int monedas_ahora=0;
	/**
	 * Running total loaded from money slot 1 and written back after a pickup.
	 */
	public int monedas;
	public BaseActivity base_activity=BaseActivity.getSharedInstance();
	public TimerHandler crono;
	public TimerHandler l_out3;
	public float seg1;
	
	
	public Maze(){
		//---------------------- Physics Variables---------------
		BaseActivity.MundoFisicoL = new PhysicsWorld(new Vector2(0, 0.6f), false); 
		int map_a=710;
		//---------------------------------------------------------------------------------------------------
		final Rectangle roof = new Rectangle( 0, 0, BaseActivity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
		final Rectangle left = new Rectangle( 0, 0, 0, map_a, base_activity.getVertexBufferObjectManager());
		final Rectangle right = new Rectangle( BaseActivity.CAMERA_WIDTH-1, 0, BaseActivity.CAMERA_WIDTH-1, map_a, base_activity.getVertexBufferObjectManager());
		final Rectangle ground = new Rectangle( 0, map_a, BaseActivity.CAMERA_WIDTH, map_a, base_activity.getVertexBufferObjectManager());
		PhysicsFactory.createBoxBody(BaseActivity.MundoFisicoL, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(BaseActivity.MundoFisicoL, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(BaseActivity.MundoFisicoL, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(BaseActivity.MundoFisicoL, right, BodyDef.BodyType.StaticBody, wallFixtureDef);
		// The wall bodies were already built from each rectangle's size at creation, so these
		// resizes change only the drawn green lines.
		ground.setHeight(2);
		ground.setZIndex(1);
		ground.setColor(Color.GREEN);
		roof.setHeight(2);
		roof.setZIndex(1);
		roof.setColor(Color.GREEN);
		left.setWidth(2);
		left.setZIndex(1);
		left.setColor(Color.GREEN);
		right.setWidth(2);
		right.setZIndex(1);
		right.setColor(Color.GREEN);
	//----------------------------------------------------------------------------------------------------
	
		instance = this;

		attachChild(ground);
		attachChild(roof);
		attachChild(left);
		attachChild(right);
//-------------------------------------------------------
		monedas=Games.myDB.getmoney(1);//obtiene desde la base las monedas actuales
		if(!base_activity.m4.isPlaying()){// if the music is not playing play it
			base_activity.m4.play();
		}
		
		// Menu button: releasing it pauses both tracks, shows an interstitial, plays a click and
		// returns to Games.
		final Sprite boton_menu=new Sprite(0,0,base_activity.menu_Texture_5,base_activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{

					if(base_activity.m4.isPlaying()) base_activity.m4.pause();
					if(base_activity.m1.isPlaying())base_activity.m1.pause();
					base_activity.MostrarInterstitialChina();
					base_activity.s14.play();
					// The world is disposed and the static cleared before the next scene is built,
					// so no stale world outlives this scene.
					BaseActivity.MundoFisicoL.dispose();
					BaseActivity.MundoFisicoL = null;
					base_activity.setCurrentScene(new Games());
				}
				
				return true;
			}
		};
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);
		// 690 - 100/2 = 640, which centres the 100-pixel-high button on y = 690.
		boton_menu.setPosition(5,690-(boton_menu.getHeight()/2));
		boton_menu.setZIndex(1);

	this.registerTouchArea(boton_menu);
	attachChild(boton_menu);
	
//---------------------------------------------------------	
		Sprite mScoreBoard= new Sprite(0,0,base_activity.fl1_TextureRegion ,base_activity.getVertexBufferObjectManager());
		mScoreBoard.setZIndex(0);
		// Stretched to the 710-pixel play height that the wall rectangles also use.
		mScoreBoard.setHeight(map_a);
		mScoreBoard.setPosition(0,0);
		attachChild(mScoreBoard);
//---------------------------------------------------------	
		Sprite marca_t= new Sprite(0,0,base_activity.TextureRegion_tiempo,base_activity.getVertexBufferObjectManager());
		marca_t.setWidth(55);
		marca_t.setHeight(120);
		marca_t.setZIndex(1);
		// The marker's right edge lands on the screen's, so x = 480-55 = 425.
		marca_t.setPosition(BaseActivity.CAMERA_WIDTH-marca_t.getWidth(), 3);
		attachChild(marca_t);
//----------------------------------------------------------		
		final String txa="" + conta;
		// Starts out showing "20  ", the initial conta.
		text_score = new Text(BaseActivity.CAMERA_WIDTH - 49, 82.0f,base_activity.mFlevel_ojos, txa+"  "  , base_activity.getVertexBufferObjectManager());
		text_score.setColor(Color.RED);
		text_score.setZIndex(1);
		attachChild(text_score);
//----------------------------------------------------------		
		/** cronometro en view */
	      this.seg1 = 1.0f;
	      // Repeats every seg1 (1.0) seconds for the life of the scene.
	      this.l_out3=new TimerHandler(seg1,true, new ITimerCallback()
	      {
	       public void onTimePassed(final TimerHandler pTimerHandler)
	       {	    	   
	    	// Once frozen the timer keeps firing, but each tick changes nothing.
	    	if (!congelar){
			    	   conta--; 
			    	   final String txa="" + conta;
			    	   text_score.setText(txa);
			    	   base_activity.s2.play();
				    	 // The timeout path mirrors the pickup path but awards nothing, so the
				    	 // total label reads 0.
				    	 if (conta==0){
								if(!base_activity.m1.isPlaying())base_activity.m1.play();
				    			if(base_activity.m4.isPlaying()) base_activity.m4.pause();
				    			mNum.setVisible(false);
								congelar = true;
								Sprite tap= new Sprite(0,0,base_activity.TextureRegion_tapiz,base_activity.getVertexBufferObjectManager())
						        {
									@Override
									public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
									{
										if(pSceneTouchEvent.isActionDown()) 
										{
											if(base_activity.m1.isPlaying())base_activity.m1.pause();
											// Inside this anonymous Sprite, registerEntityModifier
											// resolves to the tap sprite, so the 0.4-second delay
											// runs on the overlay; unregisterTouchArea resolves to
											// the scene and drops this touch area, so later taps
											// cannot queue a second scene switch.
											DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener() 
												{
												@Override
												public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) { }
												@Override
												public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
												{
													BaseActivity.MundoFisicoL.dispose();
													BaseActivity.MundoFisicoL = null;
													base_activity.setCurrentScene(new Games());
												}} );
											registerEntityModifier(dMod);
											unregisterTouchArea(this);
										}
										return true;
									}
						        };
						        // Attached after the constructor's single sortChildren call, so
						        // the overlay and its labels draw above every earlier child.
						        attachChild(tap);
						        registerTouchArea(tap);
						        final String txa4="总: " + monedas_ahora;
						        t3 = new Text(100, 140,base_activity.mFlevel4, txa4+"  "  , base_activity.getVertexBufferObjectManager());
						        t3.setColor(Color.RED);
						        attachChild(t3);
						        
						        Sprite coin= new Sprite(0,0,base_activity.TextureRegion_coin,base_activity.getVertexBufferObjectManager());
								coin.setWidth(50);
								coin.setHeight(44);
						        // Puts the coin icon to the right of the total label, which sits
						        // at x = 100.
						        coin.setPosition(352,136);
								attachChild(coin);
								
								 final String txa3="触摸备份";
							        t2 = new Text(80, 200,base_activity.mFlevel3,txa3+"  "  , base_activity.getVertexBufferObjectManager());
							        t2.setColor(Color.BLUE);
							        attachChild(t2);
								
				    		 }//if (conta==0)
	    		}//if (!congelar)
	       } 
	      }); 
	    // Registered before the force handler and the physics world, so each frame the countdown
	    // runs first.
	    registerUpdateHandler(this.l_out3);
//---------------------------------------------------------------		
		registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				// Pushes upward on the unit-mass player with 0.6, matching the world's downward
				// gravity of 0.6, so in this code the body drifts only on the velocity it already
				// has, slowed by its damping.
				body_PLAYER.applyForce(new Vector2(0, -0.6f), new Vector2(body_PLAYER.getWorldCenter()), true);	
				if(mNum!=null){
					// An overlap test on the two sprites' bounds, not a physics contact.
					if(Player.collidesWith(mNum)){
						
						if (!congelar){
							 congelar = true;
							 
							 base_activity.s5.play();

						    			mNum.setVisible(false);
						    			
						    			if(!base_activity.m1.isPlaying())base_activity.m1.play();
						    			if(base_activity.m4.isPlaying()) base_activity.m4.pause();
												
										// Fixed reward, added to the stored total and saved before
										// the overlay appears.
										monedas_ahora = 30;
										
										monedas = monedas + monedas_ahora;
										
										// Persists the new total at once, so it survives even if
										// the player leaves through the menu button.
										Games.myDB.setmoney(1, monedas);
										
										Sprite tap= new Sprite(0,0,base_activity.TextureRegion_tapiz,base_activity.getVertexBufferObjectManager())
								        {
											@Override
											public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
											{
												if(pSceneTouchEvent.isActionDown()) 
												{
													if(base_activity.m1.isPlaying())base_activity.m1.pause();
													DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener() 
														{
														@Override
														public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) { }
														@Override
														public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
														{
															BaseActivity.MundoFisicoL.dispose();
															BaseActivity.MundoFisicoL = null;
															base_activity.setCurrentScene(new Games());
														}} );
													registerEntityModifier(dMod);
													unregisterTouchArea(this);
												}
												return true;
											}
								        };
								        attachChild(tap);
								        registerTouchArea(tap);
								        final String txa4="总: " + monedas_ahora;
								        t3 = new Text(100, 140,base_activity.mFlevel4, txa4+"  "  , base_activity.getVertexBufferObjectManager());
								        t3.setColor(Color.RED);
								        attachChild(t3);
								        
								        Sprite coin= new Sprite(0,0,base_activity.TextureRegion_coin,base_activity.getVertexBufferObjectManager());
										coin.setWidth(50);
										coin.setHeight(44);
								        coin.setPosition(352,136);
										attachChild(coin);
										
										 final String txa3="触摸备份";
									        t2 = new Text(80, 200,base_activity.mFlevel3,txa3+"  "  , base_activity.getVertexBufferObjectManager());
									        t2.setColor(Color.BLUE);
									        attachChild(t2);
						  }//if (!congelar)
					}
				}
			}

			@Override
			public void reset() {
				
			}
		});
//-------------------------------------- laberinto---------------------------------------------------------------------	
			int maz1[][]=Carga_laberinto();
//---------------------------------------------------------------------------------------------------------------
				for (int x=0;x<COLUMNAS; x++){
					for(int y=0;y<FILAS; y++){
					if (maz1[y][x]==1){//LADRILLO

						Obs= new Sprite(0,0,base_activity.ce1_TextureRegion,base_activity.getVertexBufferObjectManager());
						Obs.setZIndex(0);
						Obs.setWidth(base_activity.TILED_SIZED);
						Obs.setHeight(base_activity.TILED_SIZED);
						Obs.setPosition(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y);

						//============================================================================
						Body body_Obs4=PhysicsFactory.createBoxBody(BaseActivity.MundoFisicoL,Obs,BodyDef.BodyType.StaticBody, FIXTURE_DEF);

						attachChild(Obs);					 
						// The connector copies the body's position and rotation onto the sprite on
						// every physics step.
						BaseActivity.MundoFisicoL.registerPhysicsConnector(new PhysicsConnector(Obs, body_Obs4, true, true));
					}//fin de "LADRILLO"
					else{ 
						if(maz1[y][x]==2){//Jugador

					         Player = new AnimatedSprite(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y, base_activity.p1_TextureRegion,base_activity.getVertexBufferObjectManager());
							 // Loops frames 0 to 2, showing each for 200 ms.
							 Player.animate(new long[]{200,200,200}, 0,2,true);
							 Player.setWidth(base_activity.TILED_SIZED-3);
							 // The width is trimmed by 3 pixels, and the circle body below takes
							 // its size from the sprite at this point.
							 Player.setHeight(82);
								
								
							//===========================Player===================================				
							body_PLAYER = PhysicsFactory.createCircleBody(BaseActivity.MundoFisicoL,Player , BodyDef.BodyType.DynamicBody, FIXTURE_DEF); 
							// Damping is what slows the player, since gravity is cancelled by the
							// per-frame force.
							body_PLAYER.setLinearDamping(1.5f);
							
							BaseActivity.MundoFisicoL.registerPhysicsConnector(new PhysicsConnector(Player,body_PLAYER, true, true));						
							Player.setZIndex(3);
							attachChild(Player);
						}else{ 
						
							if(maz1[y][x]==3){//Num
		                    //----------------------------------------------------------------------------------------------------------------
		                    			mNum = new Sprite(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y, base_activity.TextureRegion_coin,base_activity.getVertexBufferObjectManager());
										mNum.setWidth(base_activity.TILED_SIZED);
										mNum.setHeight(base_activity.TILED_SIZED);
		                    			mNum.setZIndex(3);
										attachChild(mNum);

								//**********************************************************************
								//**********************************************************************
						}
						}
					}
				}

				}
				 // Registered last, so on each frame the upward force is applied before that
				 // frame's physics step.
				 registerUpdateHandler(BaseActivity.MundoFisicoL);
				 // Orders children by z-index: background and bricks 0, walls, button and text 1,
				 // player and coin 3.
				 this.sortChildren();
				  
		}
			public static Maze getSharedInstance()
			{
				return instance;
			}
			
	
	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		
	}
	
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
		
	}

//--------------------------------------------------------------------------------------------------
//----------------------------- laberinto system-----------------------------------------------------
	public static int[][] Carga_laberinto(){

		int[][] maze1 = new int[FILAS][COLUMNAS];
		int   r;
		r=Maze.FILAS;
		int   c;
		c=Maze.COLUMNAS;
		// One row of all '1' (brick), used as the template for every row.
		StringBuilder s = new StringBuilder(c); 
			for (int x=0; x<c; x++) {
				s.append('1');
			}
		char   maz[][] = new char[r][c];
		// toCharArray returns a fresh array each call, so the rows are independent and carving one
		// cell does not change the other rows.
		for (int x=0; x<r; x++)  maz[x] = s.toString().toCharArray();
		// Random start, marked '2'; because carving needs '1' on both cells, the start is never
		// overwritten.
		Point   st  = new Point((int)(Math.random()*r), (int)(Math.random()*c), null);
		maz[st.r][st.c] = '2';
		Point   cu, op, last = null;
		ArrayList<Point>  frontier = new ArrayList<Point>();
		// Skips the centre and the diagonals, which leaves the four orthogonal neighbours;
		// out-of-grid neighbours throw and are skipped by the catch.
		for (int x=-1; x<=1; x++) 
			for (int y=-1; y<=1; y++) {
				if (x==0 && y==0 || x!=0 && y!=0)  continue; 
				try  
				{ 
					if (maz[st.r+x][st.c+y] == '4') continue; } 
				catch(Exception e) { continue; } 
			frontier.add(new Point(st.r+x, st.c+y, st)); 
			}
		while (!frontier.isEmpty()) {
			// Taking a random frontier entry, rather than the newest, is what makes the layout
			// random.
			cu = frontier.remove((int)(Math.random()*frontier.size()));
			op = cu.opposite();
			try {
				// Opens cu and the cell beyond it only when both are still brick, so no carve ever
				// joins two existing passages.
				if (maz[cu.r][cu.c]=='1' && maz[op.r][op.c]=='1') {
					maz[cu.r][cu.c] = '4'; maz[op.r][op.c] = '4'; last = op;
					for (int x=-1; x<=1; x++)
						for (int y=-1; y<=1; y++) {
							if (x==0 && y==0 || x!=0 && y!=0)  
							continue; 
							try 
							  { if (maz[op.r+x][op.c+y] == '4') continue; }  
							catch(Exception e) { continue; } 
							frontier.add(new Point(op.r+x, op.c+y, op)); 
							}
				}
			} 
			catch (Exception e) { } 
			// The last opened cell becomes the coin. With the default 14 by 10 grid every start
			// has a two-step in-grid neighbour, so at least one carve happens and last is set.
			if (frontier.isEmpty()) 
			  maz[last.r][last.c] = '3'; 
			  
		} 
		
		for (int i=0; i<r; i++) { 
			for (int j=0; j<c; j++) {
				System.out.print(maz[i][j]); 
				
				char x= maz[i][j];
				// Maps the characters '1' to '4' onto the ints 1 to 4 that the constructor
				// switches on.
				maze1[i][j] = Character.getNumericValue(x); 	
				
			}
			System.out.println();  
			} 		System.out.println("MAZE111111111111111111111111111111111111"); 
		return  maze1;
		} 
	
	/**
	 * A grid cell (r = row, c = column) plus the cell it was reached from.
	 */
	static class Point {
		Integer  r, c; 
		Point  parent;
		public Point(int x, int y, Point p) { 
			r = x;	
			c = y;	

			parent = p; } 
		
		/**
		 * Steps one more cell away from the parent in the same direction; for example, parent
		 * (3,4) and this (4,4) give (5,4) with this as its parent. It returns null only if this
		 * cell equals its parent.
		 */
		public Point   opposite() {
			return 
		    
		      (r.compareTo(parent.r) != 0)? new Point(r + r.compareTo(parent.r), c, this) : 
		       ((c.compareTo(parent.c) != 0)? new Point(r, c + c.compareTo(parent.c), this) : null); 
	}  
	}
}
