/*
 * Runs a timed lantern-tapping round as an AndEngine scene backed by a Box2D world. The
 * constructor builds walls, HUD and decor, then registers four repeating handlers that share the
 * scene's fields. A 3-second wind roll resets the world's sideways gravity, a half-second spawner
 * adds a touchable physics lantern near the bottom, and a 1-second countdown ends the round. A
 * per-frame sweep removes lanterns that rise to the top. Once the countdown sets congelar,
 * spawning, scoring, wind rolls and counting stop, and the coin total read from Games.myDB at
 * start is written back.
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

public class Lintern extends Scene {
	/**
	 * Lantern fixture shared by every spawned body: density 10, with zero elasticity and friction.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0, 0);
	public Body cuerpo;
	/**
	 * Holds only the most recently spawned lantern, since each spawn tick overwrites it;
	 * Listaburbujas tracks all live ones.
	 */
	public AnimatedSprite far;

	/**
	 * Wall fixture with zero density, 0.2 elasticity and 0.1 friction, used for the four static
	 * boundary bodies.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f,0.1f);


	public Text t1,t2,t3,t4;
	/**
	 * Sideways gravity set by the wind timer: -1, 0 or 1.
	 */
	public float x=0;
	/**
	 * Last wind roll, 1 to 8; once the round is frozen it is not rerolled, so the last wind keeps
	 * applying.
	 */
	public int al=0;
	/**
	 * Live lanterns; the per-frame handler walks this list and releases those that reach the top.
	 */
	LinkedList<AnimatedSprite> Listaburbujas = new LinkedList<AnimatedSprite>();

	/**
	 * Seconds left; the countdown ticks it down from 60, and the round ends on the tick that makes
	 * it 0.
	 */
	public int conta=60;
	/**
	 * Set true once, at the end of the countdown, and never cleared; it gates spawning, scoring,
	 * wind rolls and counting.
	 */
	public boolean congelar=false;
	public int golpes=0;
	public int total_burbujas=0;
	/**
	 * Number of taps that earn one coin; contador counts taps since the last coin and returns to 0
	 * when one is paid.
	 */
	public int NUM_MONEY=2;
	public int contador=0;
	/**
	 * Coins earned this round, shown in text_mon and on the result screen.
	 */
	public int monedas_ahora=0;
	public BaseActivity base_activity=BaseActivity.getSharedInstance();
	public PhysicsWorld MundoFisico;
	public Text text_score,text_score_golpes,text_mon;

	/**
	 * Stored coin total, loaded from Games.myDB slot 1 and raised alongside monedas_ahora.
	 */
	public int monedas;
	public TimerHandler l_out3,l_out2,l_out;
	public float segbur,segundos,seg1;



	public Lintern() {

		this.setBackground(new Background(0,0,0));
		this.setBackgroundEnabled(true);
		monedas=Games.myDB.getmoney(1);
		// Starts the round music only if it is not already playing, so a running track is not
		// restarted.
		if(!base_activity.m5.isPlaying()){
			base_activity.m5.play();
		}
		//Mundo de la fisica
		MundoFisico= new PhysicsWorld(new Vector2(x,-3.71f),false);
			// The four static bodies border the world: a zero-height roof at y 0, a zero-width
			// left wall, and a right wall and floor placed at the camera width and 100 pixels
			// below the camera height.
			final Rectangle roof = new Rectangle(0, 0, base_activity.CAMERA_WIDTH, 0,
					this.base_activity.getVertexBufferObjectManager());
			final Rectangle left = new Rectangle(0, 0, 0, base_activity.CAMERA_HEIGHT+100,

					this.base_activity.getVertexBufferObjectManager());
			final Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0, base_activity.CAMERA_WIDTH , base_activity.CAMERA_HEIGHT+100,
					this.base_activity.getVertexBufferObjectManager());
			final Rectangle ground = new Rectangle(0, base_activity.CAMERA_HEIGHT+100, base_activity.CAMERA_WIDTH , base_activity.CAMERA_HEIGHT+100,
					this.base_activity.getVertexBufferObjectManager());

			PhysicsFactory.createBoxBody(MundoFisico, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(MundoFisico, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(MundoFisico, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(MundoFisico, right, BodyDef.BodyType.StaticBody, wallFixtureDef);


			this.attachChild(ground);
			this.attachChild(roof);
			this.attachChild(left);
			this.attachChild(right);
			// Registering the world makes the engine step the simulation each frame; without it no
			// lantern would move.
			this.registerUpdateHandler(MundoFisico);


		//BOTON MENU//
		final Sprite boton_menu=new Sprite(0, 0, base_activity.menu_Texture_5, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on finger release, yet returns true for every action so the button
				// consumes all touches. Music is paused, an interstitial requested and the physics
				// world disposed before Games replaces this scene.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					if(base_activity.m1.isPlaying())
						base_activity.m1.pause();
					if(base_activity.m5.isPlaying())
						base_activity.m5.pause();
					base_activity.MostrarInterstitialChina();
					base_activity.s14.play();
					MundoFisico.dispose();
					base_activity.setCurrentScene(new Games());
				}
				
				return true;
			}
		};
		
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);
		// y = 690 - 50 - 10 = 630, near the bottom-left corner.
		boton_menu.setPosition(5, 690-(boton_menu.getHeight()/2)-10);
		boton_menu.setZIndex(6);
		this.registerTouchArea(boton_menu);
		this.attachChild(boton_menu);


		int centrado = base_activity.CAMERA_WIDTH;
		// TIEMPO/////

		Sprite marca_t=new Sprite(0, 0, base_activity.TextureRegion_tiempo, base_activity.getVertexBufferObjectManager());
		marca_t.setWidth(55);
		marca_t.setHeight(120);
		marca_t.setZIndex(6);
		// x = 480 - 55 - 10 = 415, 10 in from the right edge.
		marca_t.setPosition(centrado - marca_t.getWidth()-10,3);
		attachChild(marca_t);



		String txa = String.valueOf(conta);
		// The countdown text sits under the time marker, 59 pixels in from the right edge. The two
		// trailing spaces lengthen the initial string, which sets how many characters later
		// setText calls can show.
		text_score = new Text(base_activity.CAMERA_WIDTH-59, 82, base_activity.mFlevel_ojos,txa+"  ", base_activity.getVertexBufferObjectManager());
		text_score.setColor(Color.RED);
		text_score.setZIndex(6);
		attachChild(text_score);








		//OJO//
		Sprite m_ojos=new Sprite(0, 0, base_activity.marca_farol_TextureRegion, base_activity.getVertexBufferObjectManager());
		m_ojos.setWidth(90);
		m_ojos.setHeight(101);
		m_ojos.setZIndex(6);
		// Right-aligned: x = CAMERA_WIDTH - 90, y = 674 - 50.5.
		m_ojos.setPosition(centrado - m_ojos.getWidth(),674-m_ojos.getHeight()/2);
		attachChild(m_ojos);

		String txa1 = String.valueOf(golpes);
		text_score_golpes = new Text(base_activity.CAMERA_WIDTH-71, 640, base_activity.farol,txa1+"  ", base_activity.getVertexBufferObjectManager());
		text_score_golpes.setColor(Color.PINK);
		text_score_golpes.setZIndex(6);
		attachChild(text_score_golpes);



		//MONEDA//
		Sprite mmon=new Sprite(0, 0, base_activity.TextureRegion_marcamon, base_activity.getVertexBufferObjectManager());
		mmon.setWidth(90);
		mmon.setHeight(135);
		mmon.setZIndex(6);
		mmon.setPosition(0, 0);
		attachChild(mmon);

		String txa3 = String.valueOf(monedas_ahora);
		text_mon = new Text(30, 85, base_activity.mFlevel_ojos,txa3+"  ", base_activity.getVertexBufferObjectManager());
		text_mon.setZIndex(6);
		text_mon.setColor(Color.YELLOW);
		attachChild(text_mon);







		//Habitacion//
		
		final Sprite room=new Sprite(0, 0, base_activity.nit_TextureRegion, base_activity.getVertexBufferObjectManager());
		room.setZIndex(0);
		this.attachChild(room);

		
		
		
		//BASE//
		final Sprite base=new Sprite(0, 0, base_activity.base_n_TextureRegion, base_activity.getVertexBufferObjectManager());
		base.setPosition(0, 674);
		// Z-index 5 puts the base strip in front of lanterns (1) and the princess (2), while the
		// room stays behind at 0.
		base.setZIndex(5);
		this.attachChild(base);
		
		//AnimatedSprite Princesa//
		final AnimatedSprite princesa=new AnimatedSprite(0, 0, base_activity.p2_TextureRegion, base_activity.getVertexBufferObjectManager());
		princesa.setPosition(30, 700);
		// Loops frames 0 to 2 at 400 ms each.
		princesa.animate(new long[] {400, 400, 400}, 0, 2, true);
		princesa.setZIndex(2);
		this.attachChild(princesa);
		// Z-indexes take effect only after sorting, so the scene is sorted once all static sprites
		// are attached; the spawner sorts again for each lantern.
		this.sortChildren();

		segbur=3;

		

		// Every 3 s, al = 1 + floor(random * 8), giving 1 to 8. Roll 7 pushes left (x = -1), roll
		// 8 pushes right (x = 1), and the other six give x = 0. Each gust side therefore has a 1
		// in 8 chance.
		this.registerUpdateHandler(l_out2 = new TimerHandler(segbur, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(!congelar){
					al=(int)(1+Math.random()*8);

				}
				switch(al){
					case 1://Arriba
						x=0;
						break;
					case 2://Arriba
						x=0;
						break;
					case 3://Arriba
						x=0;
						break;
					case 4://Arriba
						x=0;
						break;
					case 5://Arriba
						x=0;
						break;
					case 6://Arriba
						x=0;
						break;

					case 7:
						x=-1;
						break;
					case 8:
						x=1;
						break;
				}
				//Viento//
				MundoFisico.setGravity(new Vector2(x,-3.71f));
			}
		}));





		segundos=0.5f;
		// Spawns a lantern every 0.5 s of play, about two per second until the round freezes.
		this.registerUpdateHandler(l_out = new TimerHandler(segundos, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(!congelar){
					far = new AnimatedSprite(0, 0, base_activity.l1_TextureRegion, base_activity.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(TouchEvent
																 pSceneTouchEvent,
														 float pTouchAreaLocalX, float
																 pTouchAreaLocalY) {
								if(pSceneTouchEvent.isActionDown()){
									// The touch area is dropped before the freeze check, so each
									// lantern counts at most once; a tap after the round ends only
									// makes it untouchable.
									Lintern.this.unregisterTouchArea(this);
									if (!congelar) {
										// A hit lantern switches to looping frames 8 to 15 at 250
										// ms while it keeps rising.
										this.animate(new long[] {250, 250, 250, 250, 250, 250, 250, 250}, 8, 15, true);
										base_activity.s10.play();
										golpes++;
										contador++;
										// With NUM_MONEY 2, the first tap raises contador to 1 and
										// the second to 2. The second tap pays one coin to both
										// monedas and monedas_ahora, and contador resets to 0.
										if(contador>=NUM_MONEY){
											monedas++;
											monedas_ahora++;
											String t5 = String.valueOf(monedas_ahora);
											text_mon.setText(t5);
											base_activity.s5.play();
											contador=0;
										}
										String t1=String.valueOf(golpes);
										text_score_golpes.setText(t1);
									}
								}
								return true;
							}
					};

					
					// x = 40 + floor(random * 320), so 40 to 359.
					int Pos=(int)(Math.random()*320)+40;
					far.setVisible(true);
					far.animate(new long[] {200, 200, 200, 200, 200, 200, 200, 200}, 0, 7, true);
					far.setWidth(100);
					far.setHeight(170);
					// y = 690 + 170 = 860, below the base strip at 674, so the lantern starts low
					// and rises into view.
					far.setPosition(Pos,690+far.getHeight());
					far.setZIndex(1);

					// The circle body is shaped from the sprite; the connector registered below
					// copies the body's position and rotation back to the sprite each step.
					Body cuerpo=PhysicsFactory.createCircleBody(MundoFisico,far,BodyDef.BodyType.DynamicBody,FIXTURE_DEF);
					
					
					Listaburbujas.add(far);

					
					Lintern.this.attachChild(far);
							
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(far, cuerpo, true, true));
						Lintern.this.registerTouchArea(far);

						total_burbujas++;
				Lintern.this.sortChildren();
				}
			}
		}));


		seg1=1;
		// The countdown ticks once per second, updating the text and playing a tick sound.
		this.registerUpdateHandler(l_out3=new TimerHandler(seg1,true, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler){
               if(!congelar){
            	   conta--;
            	   String txa2 = String.valueOf(conta);
            	   text_score.setText(txa2);	
            		base_activity.s2.play();
            	if(conta==0){
            	 if(base_activity.m5.isPlaying()){
						base_activity.m5.pause();
            	 }
				if(!base_activity.m1.isPlaying()){
					base_activity.m1.play();
				}
				// Setting congelar stops the other handlers' work; this timer keeps firing but
				// skips everything, so the end block runs once.
				congelar=true;

				
				final Sprite tap= new Sprite(0, 0,base_activity.TextureRegion_tapiz, base_activity.getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent
														 pSceneTouchEvent,
												 float pTouchAreaLocalX, float
														 pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown()){
							if(base_activity.m1.isPlaying())
								base_activity.m1.pause();
							// The delay is registered on the overlay sprite itself. After 0.4 s it
							// requests an interstitial, disposes the world and opens Games.
							DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener(){
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {


									base_activity.MostrarInterstitialChina();
									MundoFisico.dispose();
									base_activity.setCurrentScene(new Games());
								}

							});
							registerEntityModifier(dMod);
							// Unregistering after the first press keeps repeated taps from
							// stacking more delays and scene switches.
							unregisterTouchArea(this);
						}
						return true;
					}
				};

				attachChild(tap);
				registerTouchArea(tap);
				// The stored total is written back only in this end-of-round branch.
				Games.myDB.setmoney(1,monedas);




				// Result lines show the hit count, this round's coins beside a coin icon at
				// 352,136, and a third fixed label; the label strings are displayed as is.
				String txa1="\u603b: "+String.valueOf(golpes);
					t1=new Text(76,85, base_activity.mFlevel4,
							txa1+"  ", base_activity.getVertexBufferObjectManager());

                t1.setColor(Color.RED);
				attachChild(t1);

				String txa4="\u70b9: "+String.valueOf(monedas_ahora);
				t3= new Text(100,140, base_activity.mFlevel4, txa4+"  ", base_activity.getVertexBufferObjectManager());
				t3.setColor(Color.RED);
				attachChild(t3);

				Sprite coin=new Sprite(0, 0, base_activity.TextureRegion_coin, base_activity.getVertexBufferObjectManager());
				coin.setWidth(50);
				coin.setHeight(44);
				coin.setPosition(352,136);
				attachChild(coin);



	     		String txa3="\u89e6\u6478\u5907\u4efd";
				t2= new Text(80,200, base_activity.mFlevel3, txa3+"  ", base_activity.getVertexBufferObjectManager());
				t2.setColor(Color.BLUE);
				attachChild(t2);



	     		
            	}
               }
				
			}
		}));
		
		this.registerUpdateHandler(new IUpdateHandler(){ 
    
			@Override
			public void reset() {
				 
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
			   // Walks the live lanterns every frame; removing through the iterator keeps the walk
			   // valid while entries are deleted.
			   Iterator<AnimatedSprite> x1=Listaburbujas.listIterator();
			   while(x1.hasNext()){
				   AnimatedSprite b1=x1.next();
				   // Gravity pulls toward y = 0, so lanterns rise; once one reaches 5 or less, its
				   // body, connector, touch area and sprite are all released.
				   if(b1.getY()<=5){
					   // The body is looked up before its connector is unregistered, since both
					   // lookups go through the connector manager.
					   final Body m1 = MundoFisico.getPhysicsConnectorManager().findBodyByShape(b1);
					    MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b1));
					    if (m1 != null) {
					      MundoFisico.destroyBody(m1);
					    }
					    Lintern.this.unregisterTouchArea(b1);
					    Lintern.this.detachChild(b1);
					    x1.remove();
				   }
			   }
			}
		});

	}

}
