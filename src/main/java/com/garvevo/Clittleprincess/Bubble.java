/*
 * A timed bubble-popping round: a Box2D world whose upward, randomly side-skewed gravity floats
 * bubbles that the player taps for hits and coins. Three repeating timers drive it: one spawns a
 * bubble every 0.4 s, one counts down from 60 once per second, and one plays a sound every 2.1 s.
 * A per-frame handler removes bubbles that reach the top. All of these share the congelar flag:
 * when the countdown hits zero it is set, spawning, counting, sound and scoring stop, coins are
 * saved and a results overlay waits for a tap to return to the Games scene.
 */
package com.garvevo.Clittleprincess;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class Bubble extends Scene{

	/**
	 * Bubble fixture: density 10 with no bounce or friction, so bubbles slide along walls and each
	 * other without rebounding.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0.0f, 0.0f);
	/**
	 * Hits needed per coin; with 2, every second successful tap awards one coin.
	 */
	public int NUM_MONEY;
	/**
	 * contador counts hits since the last coin and resets to 0 when a coin is paid; monedas_ahora
	 * is coins earned in this round only.
	 */
	public int contador,monedas_ahora;
	public float segbur;
	public TimerHandler l_out2;
	public Text text_mon;
	public Body cuerpo;
	public AnimatedSprite bub;
	/**
	 * monedas is the stored total loaded from the database plus this round's coins; golpes counts
	 * scoring taps, and total_burbujas counts bubbles spawned.
	 */
	public int monedas,golpes,total_burbujas;
	public PhysicsWorld MundoFisico;
	 /**
	  * Zero density makes these static walls immovable, with slight bounce (0.2) and friction
	  * (0.1).
	  */
	 final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
     public  Text text_score,t1,t2,t4,text_score_golpes;
	public float seg1;
	public  TimerHandler l_out3;
	public float segundos;
	public TimerHandler l_out;
	/**
	 * Current horizontal gravity, re-rolled on each spawn tick.
	 */
	public float x=0;
	/**
	 * Bubbles still in the world, scanned every frame for ones that reached the top edge.
	 */
	LinkedList<AnimatedSprite>  Listaburbujas=new LinkedList<AnimatedSprite> ();
	/**
	 * Seconds left in the round, shown in text_score.
	 */
	public int conta=60;
	/**
	 * Once true, all timers skip their work and bubble taps stop scoring, but physics keeps moving
	 * existing bubbles.
	 */
	public boolean congelar=false;
	public BaseActivity base_activity;
	public Text t3;
	
public Bubble(){
		
	    NUM_MONEY=2;
		contador=0;
		monedas_ahora=0;
		base_activity=BaseActivity.getSharedInstance();
		golpes=0;
		total_burbujas=0;
		
  	this.setBackground(new Background(0, 0, 0));
          this.setBackgroundEnabled(true);
          // Coins earned here are added to this value and written back only when the countdown
          // reaches zero; leaving through the menu button does not store them.
          monedas=Games.myDB.getmoney(1);
          if(!base_activity.m3.isPlaying()){base_activity.m3.play();}
      
    // Negative y gravity pulls bodies toward y = 0, the top of the screen, so bubbles float
    // upward.
    MundoFisico= new PhysicsWorld(new Vector2(x,-8.69f), false);
	// Four static boxes on the screen edges keep the bubbles inside the camera area.
	final Rectangle roof = new Rectangle(0, 0,base_activity.CAMERA_WIDTH,0, base_activity.getVertexBufferObjectManager());
	final Rectangle left = new Rectangle(0, 0, 0,base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
	final Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0 ,base_activity.CAMERA_WIDTH,base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
	final Rectangle ground = new Rectangle(0,base_activity.CAMERA_HEIGHT,base_activity.CAMERA_WIDTH,base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
	PhysicsFactory.createBoxBody(MundoFisico, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
	PhysicsFactory.createBoxBody(MundoFisico, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
	PhysicsFactory.createBoxBody(MundoFisico, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
	PhysicsFactory.createBoxBody(MundoFisico, right, BodyDef.BodyType.StaticBody, wallFixtureDef);
	
	   this.attachChild(ground);
       this.attachChild(roof);
       this.attachChild(left);
       this.attachChild(right);
       
    
     
       // The world must be registered as an update handler or bodies would never step and
       // connected sprites would not move.
       registerUpdateHandler(MundoFisico);
       
       Sprite boton_menu=new Sprite(0,0,base_activity.menu_Texture_5,base_activity.getVertexBufferObjectManager()){
   		
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acts only on finger lift but returns true for every action, so this button
				// consumes all touches on it.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					
	   					if(base_activity.m1.isPlaying()){base_activity.m1.pause();}
	   					if(base_activity.m3.isPlaying()){base_activity.m3.pause();} 
	   					base_activity.MostrarInterstitialChina();
	   					base_activity.s14.play();
	   					// The world is disposed before the scene is replaced, since this scene is
	   					// not reused once Games takes over.
	   					MundoFisico.dispose();
	   					base_activity.setCurrentScene(new Games());
	   			
	   		}
								
				
					return true;
			}
		};
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);
		// 690 serves as the bottom reference for the lower HUD and tub; with height 100 the button
		// sits at y = 690 - 50 - 10 = 630.
		boton_menu.setPosition(5, 690-(boton_menu.getHeight()/2)-10);
		boton_menu.setZIndex(6);
		this.registerTouchArea(boton_menu);
		this.attachChild(boton_menu);
		
		// Right-edge x used to right-align the timer and hit-counter icons.
		int centrado=base_activity.CAMERA_WIDTH;
		
		final Sprite marca_t=new Sprite(0,0,base_activity.TextureRegion_tiempo,base_activity.getVertexBufferObjectManager());
		marca_t.setWidth(55);
		marca_t.setHeight(120);
		marca_t.setZIndex(6);
		marca_t.setPosition(centrado-marca_t.getWidth()-10, 3);
		this.attachChild(marca_t);
		
		 final String txa = String.valueOf(conta);
		 text_score=new Text(base_activity.CAMERA_WIDTH-59,82, base_activity.mFlevel_ojos, txa + "  ", base_activity.getVertexBufferObjectManager());
		 text_score.setColor(Color.RED);
         text_score.setZIndex(6);
         this.attachChild(text_score);
   		
         final Sprite m_ojos=new Sprite(0,0,base_activity.TextureRegion_marca_b,base_activity.getVertexBufferObjectManager());
         m_ojos.setWidth(90);
         m_ojos.setHeight(101);
         m_ojos.setZIndex(6);
         m_ojos.setPosition(centrado-m_ojos.getWidth(), 690-boton_menu.getHeight());
         this.attachChild(m_ojos);
         
         
         final String txa1 = String.valueOf(golpes);
		 text_score_golpes=new Text(base_activity.CAMERA_WIDTH-78,626, base_activity.mFlevel_bu, txa1 + "  ", base_activity.getVertexBufferObjectManager());
		 text_score_golpes.setColor(Color.PINK);
		 text_score_golpes.setZIndex(6);
         this.attachChild(text_score_golpes);
         
         
         final Sprite mmon=new Sprite(0,0,base_activity.TextureRegion_marcamon,base_activity.getVertexBufferObjectManager());
         mmon.setWidth(90);
         mmon.setHeight(135);
         mmon.setZIndex(6);
         mmon.setPosition(0, 0);
         this.attachChild(mmon);
         
         final String txa3 = String.valueOf(monedas_ahora);
		 text_mon=new Text(30,85, base_activity.mFlevel_ojos, txa3 + "  ", base_activity.getVertexBufferObjectManager());
		 text_mon.setZIndex(6);
		 text_mon.setColor(Color.YELLOW);
         this.attachChild(text_mon);
         
       Sprite room=new Sprite(0,0,base_activity.TextureRegion_room,base_activity.getVertexBufferObjectManager());
       room.setZIndex(0);
       	this.attachChild(room);
       	
   	   Sprite ban=new Sprite(0,0,base_activity.TextureRegion_banera,base_activity.getVertexBufferObjectManager());
      // The tub front (z 5) and back (z 2 layer ban2 at z 1) share one position so the princess (z
      // 2) and spawned bubbles (z 1) appear between them.
      ban.setPosition(0, 690-ban.getHeight());
      ban.setZIndex(5);
      this.attachChild(ban);
      
      Sprite ban2=new Sprite(0,0,base_activity.TextureRegion_banera2,base_activity.getVertexBufferObjectManager());
      ban2.setPosition(0, 690-ban.getHeight());
      ban2.setZIndex(1);
      this.attachChild(ban2);
      
      
      final AnimatedSprite princesa=new AnimatedSprite(0,0,base_activity.p2_TextureRegion,base_activity.getVertexBufferObjectManager());
      princesa.setPosition(30, ban.getY());
      princesa.animate(new long[]{400,400,400},0,2,true);
      princesa.setZIndex(2);
      this.attachChild(princesa);
      
      final Sprite esp=new Sprite(0,0,base_activity.TextureRegion_espuma,base_activity.getVertexBufferObjectManager());
      esp.setPosition(princesa.getX()+30, 690-ban.getHeight()+120);
      esp.setWidth(130);
      esp.setHeight(101);
      esp.setZIndex(6);
      this.attachChild(esp);
      
       
      // Applies the z-indices set above to everything attached so far.
      this.sortChildren(true);
      
        // Spawn timer: every 0.4 s while not frozen, one new bubble enters at a random x.
        segundos=0.4f;
		this.registerUpdateHandler(l_out=new TimerHandler(segundos, true,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(!congelar){
	                // Math.random() is in [0, 1), so x is in [-10, 0): the sideways drift is
	                // always leftward or zero, e.g. 0.3 gives -7.
	                x=(float) (-10 + Math.random()*10);
                   MundoFisico.setGravity(new Vector2(x,-8.69f));
						bub=new AnimatedSprite(0,0,base_activity.bub1_TextureRegion,base_activity.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
									final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
								// Scoring happens only on touch-down while not frozen, but the
								// bubble is removed from the world below in either case.
								if(pSceneTouchEvent.isActionDown()) {
									if(!congelar){
										this.setCurrentTileIndex(3);
										base_activity.s4.play();
								golpes++;
								contador++;
								// Example with NUM_MONEY 2: first hit leaves contador at 1, second
								// hit reaches 2, pays one coin into both monedas and
								// monedas_ahora, then resets contador to 0.
								if(contador>=NUM_MONEY){
								monedas++;
								monedas_ahora++;
								 final String t5 =String.valueOf(monedas_ahora);
									text_mon.setText(t5);
									base_activity.s5.play();
									contador=0;}
								
								 final String t1 =String.valueOf(golpes);
									text_score_golpes.setText(t1);
									}
									// Hides the popped bubble 0.4 s after the tap.
									DelayModifier dMod = new DelayModifier(0.4f,new IEntityModifier.IEntityModifierListener(){
										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {}
										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
											setVisible(false);
										}
									});	
									registerEntityModifier(dMod);
									
								
									// The body is deactivated before destruction so it takes no
									// further part in the step; the null check covers a bubble
									// whose connector was already removed.
									final PhysicsConnector xx=MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
								    if (xx!=null){
								    	MundoFisico.unregisterPhysicsConnector(xx);
									xx.getBody().setActive(false);

									MundoFisico.destroyBody(xx.getBody());
									unregisterTouchArea(this);
									detachChild(this);
									

								}
								}
								return true;
							
							}
						};
						// Spawn x falls in [40, 440), at fixed y 390.
						final int Pos=(int) ((Math.random()*400)+40);
				         bub.setPosition(Pos, 390);
				         bub.setVisible(true);
				         bub.animate(new long[]{400,400,400},0,2,true);
				         bub.setWidth(80);
				         bub.setHeight(90);
				         bub.setZIndex(1);
				         // Size and position are set first because the circle body takes its
				         // position and radius from the shape.
				         Body cuerpo=PhysicsFactory.createCircleBody(MundoFisico, bub, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
				         Listaburbujas.add(bub);
				         attachChild(bub);
				         // The connector copies the body's position and rotation onto the sprite
				         // each step.
				         MundoFisico.registerPhysicsConnector(new PhysicsConnector(bub,cuerpo,true,true));
				         registerTouchArea(bub);
				         total_burbujas++;
	               
				}
				}}));
		seg1=1.0f;
		// Countdown timer: once per second while not frozen, decrements conta and ends the round
		// when it reaches 0, which happens after 60 ticks.
		this.registerUpdateHandler(l_out3=new TimerHandler(seg1, true,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(!congelar){
				conta--;	
				  final String txa = String.valueOf(conta);
					text_score.setText(txa);
				if(conta==0){
					if(base_activity.m3.isPlaying()){base_activity.m3.pause();}
					if(!base_activity.m1.isPlaying()){base_activity.m1.play();}
					congelar=true;
					
					// Results overlay: a tap on it pauses music and, after 0.4 s, shows the
					// interstitial, disposes the world and opens Games.
					Sprite tap=new Sprite(0,0,base_activity.TextureRegion_tapiz,base_activity.getVertexBufferObjectManager()){
   						@Override
						public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
								final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
							if(pSceneTouchEvent.isActionDown()) {
   						if(base_activity.m1.isPlaying()){base_activity.m1.pause();}
   						if(base_activity.m3.isPlaying()){base_activity.m3.pause();} 
   						DelayModifier dMod = new DelayModifier(0.4f,new IEntityModifier.IEntityModifierListener(){
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier,
									IEntity pItem) {}
							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier,
									IEntity pItem) {
								base_activity.MostrarInterstitialChina();
								MundoFisico.dispose();
								base_activity.setCurrentScene(new Games());
							}
						});	
						registerEntityModifier(dMod);
						// Unregistering after the first tap stops repeated taps from queueing more
						// scene changes.
						unregisterTouchArea(this);
   							}
							return true;
					}};
					attachChild(tap);
					registerTouchArea(tap);
					
					// Persists the loaded total plus this round's coins under key 1.
					Games.myDB.setmoney(1,monedas);
					
					// Shows scoring taps over bubbles spawned, e.g. 45 hits of 150 bubbles.
					final String txa1 = "总:"+String.valueOf(golpes)+"/"+String.valueOf(total_burbujas);
					t1=new Text(76,85,base_activity.mFlevel4,txa1+"  ",base_activity.getVertexBufferObjectManager());
					t1.setColor(Color.RED);
					attachChild(t1);
					
					final String txa4= "点: "+String.valueOf(monedas_ahora);
					t3=new Text(100,140,base_activity.mFlevel4,txa4+"  ",base_activity.getVertexBufferObjectManager());
					t3.setColor(Color.RED);
					attachChild(t3);
					
					Sprite coin=new Sprite(0,0,base_activity.TextureRegion_coin,base_activity.getVertexBufferObjectManager());
					coin.setWidth(50);
					coin.setHeight(44);
					coin.setPosition(352,136);
					attachChild(coin);

					
					final String txa3 = "触摸备份";
					t2=new Text(80,200,base_activity.mFlevel3,txa3+"  ",base_activity.getVertexBufferObjectManager());
					t2.setColor(Color.BLUE);
					attachChild(t2);
					
					}
				}
				}}));
		
		segbur=2.1f;
		// Ambient sound every 2.1 s while the round runs.
		this.registerUpdateHandler(l_out2=new TimerHandler(segbur, true,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
			if(!congelar){base_activity.s3.play();}
			}}));
		
		

this.registerUpdateHandler(new IUpdateHandler(){
			@Override
			public void reset(){}
			@Override
			public void onUpdate(float pSecondsElapsed) {
		
				// drop bubbles that have floated up to the top edge
				final Iterator<AnimatedSprite> x1=Listaburbujas.listIterator();
				while(x1.hasNext()){
					final AnimatedSprite b1=x1.next();
					// A bubble at y 5 or less has reached the top and is removed from physics,
					// touch handling and the scene.
					if(b1.getY()<=5){
						final Body m1=MundoFisico.getPhysicsConnectorManager().findBodyByShape(b1);
						MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b1));
					    if (m1!=null){MundoFisico.destroyBody(m1);}
						unregisterTouchArea(b1);
						detachChild(b1);										
						// Removal goes through the iterator so the list can shrink while it is
						// being traversed.
						x1.remove();
					}
				}
	}
	});
}
	}
