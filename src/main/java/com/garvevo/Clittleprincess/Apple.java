/*
 * Runs an apple-catching minigame scene. Six apples hang on a tree as inactive Box2D bodies, and
 * tapping one activates its body so gravity pulls it down. A princess and a wand above her slide
 * back and forth on kinematic bodies. Each frame, a scene update handler checks whether a falling
 * apple touches the wand, which scores 10 coins and removes it, or reaches the bottom line, which
 * removes it with no score. Both paths shrink Listaburbujas and manzanas_arbol together, and when
 * the counter reaches zero the scene freezes, saves the coin total and shows a tap-to-leave
 * overlay. The menu button and the overlay both dispose the physics world before switching to a
 * new Games scene.
 */
package com.garvevo.Clittleprincess;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class Apple extends Scene {

	/**
	 * The six apples; bub[i] is paired with cuerpo[i], and the constructor loop creates and links
	 * each pair.
	 */
	public AnimatedSprite bub[] = new AnimatedSprite[6];
	public Body cuerpo[] = new Body[6];
	/**
	 * Shared activity that supplies the textures, fonts, sounds and music used here, and switches
	 * scenes.
	 */
	public BaseActivity base_activity= BaseActivity.getSharedInstance();
	public AnimatedSprite princesa1;
	public AnimatedSprite varita;
	
	public Text t1;
	public Text t2;
	public Text t3;
	public Text t4;

	public float x=0;
	

	public SequenceEntityModifier modif1; //manzana
	public TimerHandler l_out;
	public TimerHandler l_out2;
	public TimerHandler l_out3;

	public PhysicsWorld MundoFisico;
	/**
	 * Wall fixture with zero density, restitution 0.2 and friction 0.1, used only on the static
	 * wall bodies.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f,
			0.1f);
	/**
	 * Apple fixture: density 10 with no restitution or friction.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(10f, 0f, 0f);
	/**
	 * All-zero fixture for the kinematic princess and wand bodies, which move by set velocity
	 * rather than by mass.
	 */
	public static final FixtureDef FIXTURE_DEF_P = PhysicsFactory
			.createFixtureDef(0f, 0f, 0f);
	
	/**
	 * Apples still in play. Each apple leaves this list exactly once, when caught or when it
	 * reaches the bottom line, so its size always matches manzanas_arbol.
	 */
	LinkedList<AnimatedSprite> Listaburbujas = new LinkedList<AnimatedSprite>();
	

	public int conta = 60;
	

	public Text text_score;
	public Text text_score_golpes;
	/**
	 * Set once every apple is gone; it stops both per-frame loops and makes apple taps do nothing.
	 */
	public boolean congelar = false;
	public int golpes= 0;
	public int total_burbujas=0;
	public float segundos;
	public float seg1;
	public float segbur;
	public int contador =0;
	

	/**
	 * monedas is the stored coin total, loaded from slot 1 and raised by each catch; monedas_ahora
	 * counts only this round's coins and is what the labels show.
	 */
	public int monedas;
	public int monedas_ahora=0;
	/**
	 * Apples not yet caught or landed; when it reaches zero the update handler shows the end
	 * screen.
	 */
	public int manzanas_arbol=6;
	public int Pos = 0;
	public Text text_mon;
	public int i;

	public Apple() {
		this.setBackground(new Background(0, 0, 0));
		this.setBackgroundEnabled(true);
		
		// Loads the stored total before play. The shown code writes it back only at the end
		// screen, through setmoney(1, monedas).
		monedas=Games.myDB.getmoney(1);

		if(base_activity.m2.isPlaying()==false){
			base_activity.m2.play();
		}
		

		// Gravity points down the screen (positive y). x is still 0 here because field
		// initializers run before the constructor body. Passing false turns off body sleeping.
		this.MundoFisico = new PhysicsWorld(new Vector2(x, 0.6f), false); //0.6 gravedad
		// The walls follow the camera edges: the roof and left wall have zero thickness, while the
		// right wall and ground are camera-sized boxes placed just past the right and bottom
		// edges.
		final float leftX = 0;
		final float rightX = BaseActivity.CAMERA_WIDTH;
		final float bottomY = BaseActivity.CAMERA_HEIGHT;
		final float topY = 0;

		// Creamos los rectangulos de las 4 paredes
		final Rectangle roof = new Rectangle(leftX, topY, BaseActivity.CAMERA_WIDTH,
				0, base_activity.getVertexBufferObjectManager());
		final Rectangle left = new Rectangle(leftX, topY, 0,
				BaseActivity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
		final Rectangle right = new Rectangle(rightX, topY, BaseActivity.CAMERA_WIDTH,
				BaseActivity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
		final Rectangle ground = new Rectangle(leftX, bottomY,
				BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());

		// Creamos los cuerpos de los rectangulos usando nuestro
		// FixtureDefinition

		PhysicsFactory.createBoxBody(this.MundoFisico, ground,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.MundoFisico, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.MundoFisico, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.MundoFisico, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		this.attachChild(ground);
		this.attachChild(roof);
		this.attachChild(left);
		this.attachChild(right);


		// Registering the world as an update handler steps the simulation each frame; without it
		// no body would move and no connector would sync.
		this.registerUpdateHandler(this.MundoFisico);
		
		
		Sprite boton_menu = new Sprite(0 ,0, base_activity.menu_Texture_5, base_activity.getVertexBufferObjectManager()){
			
			@Override  
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					
					if(base_activity.m1.isPlaying()) {
						base_activity.m1.pause();
					}
					if(base_activity.m2.isPlaying()) {
						base_activity.m2.pause();
					}
				
					base_activity.s14.play();
				// The world is disposed before the scene is replaced, so nothing on this scene may
				// use it afterwards.
				MundoFisico.dispose();
				base_activity.setCurrentScene(new Games());
				}
				return true;
			}


};
boton_menu.setWidth(130);
boton_menu.setHeight(100);
// y = 690 - 50 - 10 = 630, which puts the button just above the 690 line that the princess and the
// landing check also use.
boton_menu.setPosition(5, 690 - boton_menu.getHeight()/2 - 10);
boton_menu.setZIndex(6);
this.registerTouchArea(boton_menu);
this.attachChild(boton_menu);	


Sprite mmon = new Sprite(0 ,0, base_activity.TextureRegion_marcamon, base_activity.getVertexBufferObjectManager());
mmon.setWidth(90);
mmon.setHeight(135);
mmon.setZIndex(6);
mmon.setPosition(BaseActivity.CAMERA_WIDTH - mmon.getWidth(),690 - mmon.getHeight() + 5);
this.attachChild(mmon);	

String monedas_str =  String.valueOf(monedas_ahora);

text_mon = new Text(BaseActivity.CAMERA_WIDTH - 70, 644, base_activity.mFlevel_ojos, monedas_str+"  ", base_activity.getVertexBufferObjectManager());
text_mon.setZIndex(6);
text_mon.setColor(Color.YELLOW);
this.attachChild(text_mon);



Sprite room = new Sprite(0 ,0, base_activity.TextureRegion_arbol, base_activity.getVertexBufferObjectManager());
room.setZIndex(0);
this.attachChild(room);	



for(i=0; i<6;i++){
	
	bub[i] = new AnimatedSprite(0, 0, base_activity.man_TextureRegion,base_activity.getVertexBufferObjectManager()){
		
		@Override  
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
			// A tap only starts the fall. It activates the hanging body so gravity acts on it,
			// switches to the looping frames 0 to 3, and unregisters the apple so a second tap
			// does nothing. Taps after the end freeze are ignored.
			if(pSceneTouchEvent.isActionDown() && congelar==false){
				
		
				final PhysicsConnector facePhysicsConnector = MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);	
				if(facePhysicsConnector!=null){

				
				facePhysicsConnector.getBody().setActive(true);
				base_activity.s6.play();
				this.animate(new long[] {300, 300, 300, 300}, 0, 3, true);
				unregisterTouchArea(this);
 
                }        
			}
			return true;
		}
		};
		
		
		bub[i].setVisible(true);
		bub[i].animate(new long[] {400, 400}, 0, 1, true);
		bub[i].setWidth(90);
		bub[i].setHeight(94);
		bub[i].setZIndex(1);
		
		// One fixed spot on the tree image per index.
		switch (i){
    	case 0:
    		bub[0].setPosition(145,55);
    		break;
    	case 1:
    		bub[1].setPosition(248,4);	
    		break;
    	case 2:
    		bub[2].setPosition(190,160);	
    		break;
    	case 3:
    		bub[3].setPosition(290,110);	
    		break;
    		
    	case 4:
    		bub[4].setPosition(66,220);	
    		break;
    	case 5:
    		bub[5].setPosition(335,220);	
    		break;
    	}
		
		// The circle body is built from the sprite's bounds and left inactive, so the apple stays
		// put until tapped. The connector below then copies both position and rotation from the
		// body to the sprite.
		cuerpo[i]= PhysicsFactory.createCircleBody(MundoFisico, bub[i], BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		cuerpo[i].setActive(false);
		Listaburbujas.add(bub[i]);
		this.attachChild(bub[i]);
		
		
		
		this.MundoFisico.registerPhysicsConnector(new PhysicsConnector(
				bub[i], cuerpo[i], true, true));
	registerTouchArea(bub[i]);
	
}  //fin del for
//princesa --------------------
princesa1 = new AnimatedSprite(0, 0, base_activity.pm_TextureRegion,base_activity.getVertexBufferObjectManager()){
	
@Override  
public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		float pTouchAreaLocalX, float pTouchAreaLocalY) {
	if(pSceneTouchEvent.isActionDown()){

	}              
	return true;
  }
};
princesa1.setVisible(true);
princesa1.animate(new long[]{400, 400,400}, 0, 2, true);
princesa1.setWidth(90);
princesa1.setHeight(164);
princesa1.setZIndex(2);
// Centers the princess on x 240, giving posx = 240 - 45 = 195. posy = 690 - 164 = 526 stands her
// on the 690 line.
final float posx = 240 - (princesa1.getWidth()/2); //PUNTO REFERENCIA X
final float posy = 690 - princesa1.getHeight();
princesa1.setPosition(posx,posy);
this.registerTouchArea(princesa1);

// A kinematic body ignores gravity and moves only by its set velocity. The velocity starts at -1
// on x, so she first walks left. Her connector syncs position only, which keeps her upright.
final Body body_p = PhysicsFactory.createCircleBody(MundoFisico, princesa1,
		BodyDef.BodyType.KinematicBody, FIXTURE_DEF_P);

this.attachChild(princesa1);
final Vector2 velocity = Vector2Pool.obtain(-1.0f, 0.0f);
body_p.setLinearVelocity(velocity); 

// The pooled vector can go back to the pool straight away, because setLinearVelocity copies its x
// and y into the body.
Vector2Pool.recycle(velocity);

this.MundoFisico.registerPhysicsConnector(new PhysicsConnector(
		princesa1, body_p, true, false));

princesa1.registerUpdateHandler(new IUpdateHandler() {
	
	@Override
	public void reset() {
		

	}
	

	@Override
	public void onUpdate(float pSecondsElapsed) {

		// The princess sweeps 160 px each side of posx. With posx = 240 - 45 = 195, she moves
		// between x 35 and x 355, and at each end she is sent back inward.
		if(princesa1.getX() <= posx-160){
			// Math.abs sets the direction outright, so the check can fire on several frames while
			// she is past a bound without flipping her back and forth.
			body_p.setLinearVelocity(Math.abs(body_p.getLinearVelocity().x), 0);
		
		}

		if(princesa1.getX() >= posx+160){
			body_p.setLinearVelocity(-Math.abs(body_p.getLinearVelocity().x), 0);
		
		}
		
	}
	
});

//VARITA -------------------------------------

varita = new AnimatedSprite(0, 0, base_activity.va_TextureRegion,base_activity.getVertexBufferObjectManager());
varita.setVisible(true);
varita.animate(new long[]{250,250,250,250,250}, 0, 4, true);
varita.setWidth(30);
varita.setHeight(80);
varita.setZIndex(1);
// posx1 = 240 - 15 + 18 = 243, which is 48 px right of the princess. posy1 = 526 - 80 + 30 = 476,
// so the wand overlaps her top by 30 px.
final float posx1 = 240 - (varita.getWidth()/2)+18; //PUNTO REFERENCIA X
final float posy1 = princesa1.getY() - (varita.getHeight())+30;
varita.setPosition(posx1,posy1);

final Body body_v = PhysicsFactory.createCircleBody(MundoFisico, varita,
		BodyDef.BodyType.KinematicBody, FIXTURE_DEF_P);

this.attachChild(varita);
// The wand has the same speed and starting direction as the princess, and its bounds (83 to 403)
// keep the same 48 px offset. Both therefore turn on the same frames, and the wand keeps its place
// beside her.
final Vector2 velocity1 = Vector2Pool.obtain(-1.0f, 0.0f);
body_v.setLinearVelocity(velocity1); 

Vector2Pool.recycle(velocity1);

this.MundoFisico.registerPhysicsConnector(new PhysicsConnector(
		varita, body_v, true, false));

varita.registerUpdateHandler(new IUpdateHandler() {
	
	@Override
	public void reset() {
		

	}
	

	@Override
	public void onUpdate(float pSecondsElapsed) {

		if(varita.getX() <= posx1-160){
			body_v.setLinearVelocity(Math.abs(body_v.getLinearVelocity().x), 0);
		
		}

		if(varita.getX() >= posx1+160){
			body_v.setLinearVelocity(-Math.abs(body_v.getLinearVelocity().x), 0);
		
		}
		
	}
	
});
//FIN ---------------------------------------------------------------------
	
this.sortChildren();

	
	// Per-frame game logic; nothing here runs once congelar is set.
	this.registerUpdateHandler(new IUpdateHandler() 
	{
		@Override
		public void onUpdate(final float pSecondsElapsed) {
			if(congelar==false) {
				
							// The zero check runs before this frame's loops, so the end screen
							// appears on the frame after the last apple leaves. Setting congelar
							// straight after makes this block run once.
							if(manzanas_arbol==0)
					{
										
					
					if(base_activity.m1.isPlaying()==false){
						base_activity.m1.play();
					}
					
					congelar = true;
				
						// The overlay's first tap pauses the music and unregisters the overlay, so
						// no second delay starts. After 0.4 s it shows an interstitial, disposes
						// the world and returns to Games.
						Sprite tap = new Sprite(0 ,0, base_activity.TextureRegion_tapiz, base_activity.getVertexBufferObjectManager()){
					
						@Override  
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
							if(pSceneTouchEvent.isActionDown()){
								
								
								if(base_activity.m1.isPlaying()) {
									base_activity.m1.pause();
								}
								if(base_activity.m2.isPlaying()) {
									base_activity.m2.pause();
								}
								
								final DelayModifier dMod = new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener() {  
									@Override  
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {  
									}
									@Override 
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										
										base_activity.MostrarInterstitialChina();
										
									MundoFisico.dispose();
									base_activity.setCurrentScene(new Games());
									}	
								});  
								this.registerEntityModifier(dMod); 
								unregisterTouchArea(this);
								
								}
							return true;
					}};
					attachChild(tap);
					registerTouchArea(tap);
					//guarda las monedas
					Games.myDB.setmoney(1, monedas);	

					
					// The summary shows monedas_ahora, this round's coins, not the saved total.
					String str = String.valueOf(monedas_ahora);
					String str1= "总:" + str;
					t3 = new Text(100, 140, base_activity.mFlevel4, str1+"  ", base_activity.getVertexBufferObjectManager());
			     	t3.setColor(Color.RED);
			     	attachChild(t3);

			     	Sprite coin = new Sprite(0, 0, base_activity.TextureRegion_coin, base_activity.getVertexBufferObjectManager());
			     	coin.setWidth(50);
			     	coin.setHeight(44);
			 		coin.setPosition(352, 136);
			 		attachChild(coin);
			 		
			 		String str2 = "触摸备份";
		 			t2 = new Text(80, 200, base_activity.mFlevel3, str2+"  ", base_activity.getVertexBufferObjectManager());
		          	t2.setColor(Color.BLUE);
		         	attachChild(t2);
		         	
					
					}
				
				 // Catch pass: an apple whose sprite overlaps the wand scores. Apples on the tree
				 // sit well above the wand (lowest bottom edge at 220 + 94 = 314, wand top at
				 // 476), so only falling apples reach it.
				 for (final Iterator<AnimatedSprite> iterator = Listaburbujas.listIterator(); iterator.hasNext();) {
					 
					 final AnimatedSprite LaburProv2 = iterator.next();
					
				    	
						if(LaburProv2.collidesWith(varita)){
						final PhysicsConnector bodyToRemove1 = MundoFisico.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(LaburProv2);
						
						// A null connector means the apple's body is already gone, so nothing is
						// scored for it.
						if (bodyToRemove1 != null) {
							// Each catch adds 10 to both totals. For example, catching four of the
							// six apples shows 40 and adds 40 to the saved total.
							monedas = monedas + 10;
							monedas_ahora = monedas_ahora + 10;
							
							String Moname =  String.valueOf(monedas_ahora);
                         	text_mon.setText(Moname);
                         	manzanas_arbol--;
		
							base_activity.s7.play();
							
                         	// modif1 is assigned only at the end of the constructor, but this
                         	// handler first runs on a later frame, so it is set by then. Each
                         	// apple runs its own copy, so two catches close together do not share
                         	// one run.
                         	LaburProv2.registerEntityModifier(modif1.deepCopy());
                         	
                         	
							// Removing through the iterator keeps the loop valid. The connector is
							// unregistered before its body is destroyed, so the world no longer
							// syncs the sprite from that body.
							iterator.remove();
							MundoFisico.unregisterPhysicsConnector(bodyToRemove1);
							
							

							MundoFisico.destroyBody(bodyToRemove1.getBody());
							// The animation stops on tile 4 and stays there until the scene-level
							// delay detaches the sprite 0.3 s later.
							LaburProv2.stopAnimation();
							LaburProv2.setCurrentTileIndex(4);
							final DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {  
								@Override  
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {  
								}
								@Override 
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								detachChild(LaburProv2);
								}	
							});  
							
							Apple.this.registerEntityModifier(dMod); 
							
						
							}		
					       }
				}
                 // Landing pass: an apple whose top reaches 690 minus its height (596 for a 94 px
                 // apple) is removed with no score. Apples caught earlier in this frame are
                 // already out of the list, so none is counted twice.
                 for (final Iterator<AnimatedSprite> iterator = Listaburbujas.listIterator(); iterator.hasNext();) {
					
					final AnimatedSprite labu = iterator.next();
					if(labu.getY()>=690-labu.getHeight())
					{
						final PhysicsConnector bodyToRemove = MundoFisico.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(labu);
						if (bodyToRemove != null) {
			
						MundoFisico.unregisterPhysicsConnector(bodyToRemove);
						bodyToRemove.getBody().setActive(false);
						MundoFisico.destroyBody(bodyToRemove.getBody());
					
						
						unregisterTouchArea(labu);	
						detachChild(labu);
						iterator.remove();
						// Each apple takes one of the two paths, and each path decrements the
						// counter once, so six removals bring it from 6 to 0.
						manzanas_arbol--;
						}
					}
				
				}
				
			}
			
		}

		@Override
		public void reset() {
		}
	});

        // Shake played on each catch: scale 1 to 1.1, then five swings of ±5 degrees, then scale
        // 1.25 to 1.4 while the angle settles to 0, about 1.43 s in all. The caught apple is
        // detached 0.3 s after the catch, and a detached entity no longer updates its modifiers,
        // so only the start of this run, the swell and the first swing, appears on screen.
        modif1 = new SequenceEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.2f, 1, 1.1f)), 
				new RotationModifier(0.2f,-5, 5, EaseSineInOut.getInstance()), 				
				new RotationModifier(0.2f, 5, -5, EaseSineInOut.getInstance()),	
				new RotationModifier(0.2f,-5,5, EaseSineInOut.getInstance()), 
				new RotationModifier(0.2f,5,-5, EaseSineInOut.getInstance()),
				new RotationModifier(0.23f,-5,5, EaseSineInOut.getInstance()),	
				new ParallelEntityModifier(new ScaleModifier(0.2f, 1.25f, 1.4f, EaseSineInOut.getInstance()), new RotationModifier(0.2f, 5, 0.0f)));
     
	}

}
