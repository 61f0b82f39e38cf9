/*
 * Runs a one-round mini-game on a Box2D world: six sprites wait in a row near the bottom, each one
 * touched is set loose under the world's gravity, and a kinematic princess sprite patrols left and
 * right near the top. One scene update handler checks every frame for sprites that overlap the
 * princess (a hit, worth ten coins) or that reach y of 1 or less (a miss), and removes each
 * resolved sprite from the list. The counter manzanas_arbol starts at 6 and drops by one per
 * resolved sprite. At zero the scene freezes, saves the coin balance and shows an overlay whose
 * touch returns to the Games scene.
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

public class Arrows extends Scene {
    /**
     * Boundary fixture with zero density, elasticity 0.2 and friction 0.1, following
     * createFixtureDef's density, elasticity, friction argument order.
     */
    final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0.0f, 0.2f, 0.1f);
    /**
     * Fixture for the six launchable sprites: density 10, with no bounce and no friction.
     */
    public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10.0f, 0, 0);
    /**
     * Fixture for the princess, all zeros; her body is kinematic, so density plays no part in how
     * she moves.
     */
    public static final FixtureDef FIXTURE_DEF_P =  PhysicsFactory.createFixtureDef(0, 0, 0);
    public PhysicsWorld MundoFisico;
    /**
     * bub holds the six launchable sprites; its size must match the constructor's loop bound and
     * the starting value of manzanas_arbol.
     */
    public AnimatedSprite varita,bub[]=new AnimatedSprite[6];
    public AnimatedSprite princesa1;
    /**
     * cuerpo[i] is the body driving bub[i], matched by index.
     */
    public Body cuerpo[]=new Body[6];
    /**
     * x is read once, as the gravity's horizontal part, when the world is built; changing it later
     * has no effect.
     */
    public float x=0,segundos,segbur,seg1;

    /**
     * Sprites still in play. Each one leaves exactly once, on a hit or a miss, which is how
     * manzanas_arbol reaches zero.
     */
    LinkedList<AnimatedSprite>Listaburbujas=new LinkedList<>();
    public TimerHandler l_out,l_out2,l_out3;
    public Text t1,t2,t3,t4;
    /**
     * manzanas_arbol counts sprites not yet resolved; monedas_ahora counts only the coins earned
     * this round.
     */
    public int conta=60,golpes=0,total_burbujas=0,contador=0,monedas_ahora=0,manzanas_arbol=6,Pos=0;
    /**
     * Set once the round ends; it stops the per-frame checks and blocks touches from launching
     * sprites.
     */
    public boolean congelar=false;
    /**
     * Number of hits so far, used to pick the princess's tile.
     */
    public int cont_col=0;
    public Text text_score,text_score_golpes,text_mon;

    public BaseActivity base_activity=BaseActivity.getSharedInstance();
    /**
     * Stored coin balance: loaded from slot 1, raised by 10 per hit, and written back when the
     * round ends.
     */
    public int monedas;
    public int i;
    /**
     * Template for the hit animation; each hit runs a deep copy of it.
     */
    public SequenceEntityModifier modif1;

    public Arrows() {
        this.setBackground(new Background(0, 0, 0));
        this.setBackgroundEnabled(true);

        monedas=Games.myDB.getmoney(1);
        // Starts background track m2 unless it is already playing.
        if (!base_activity.m2.isPlaying()) base_activity.m2.play();

        // Gravity is (x, -1.6) with x at 0; false disables body sleeping.
        MundoFisico = new PhysicsWorld(new Vector2(x, -1.6f), false);
        // Roof and left are zero-thickness lines along the top and left edges; right and ground
        // are camera-sized boxes that start at the right and bottom edges.
        Rectangle roof = new Rectangle(0, 0, base_activity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
        Rectangle left = new Rectangle(0, 0, 0, base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
        Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0, base_activity.CAMERA_WIDTH, base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());
        Rectangle ground = new Rectangle(0, base_activity.CAMERA_HEIGHT, base_activity.CAMERA_WIDTH, base_activity.CAMERA_HEIGHT, base_activity.getVertexBufferObjectManager());


        // Static bodies built from the four rectangles keep moving bodies inside the camera area.
        PhysicsFactory.createBoxBody(MundoFisico, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(MundoFisico, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(MundoFisico, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
        PhysicsFactory.createBoxBody(MundoFisico, right, BodyDef.BodyType.StaticBody, wallFixtureDef);

        attachChild(ground); attachChild(roof);
        attachChild(left); attachChild(right);
        // The world steps only while registered as an update handler; without this, activated
        // bodies would never move.
        registerUpdateHandler(MundoFisico);

        final Sprite boton_menu = new Sprite(0, 0, base_activity.menu_Texture_5, base_activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch (pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_UP:
                        if (base_activity.m1.isPlaying()) base_activity.m1.pause();
                        if (base_activity.m2.isPlaying()) base_activity.m2.pause();
                        // Pauses both tracks, shows an interstitial, then disposes the world
                        // before leaving, because this scene is not reused once Games replaces it.
                        base_activity.MostrarInterstitialChina();
                        base_activity.s14.play();
                        MundoFisico.dispose();
                        base_activity.setCurrentScene(new Games());
                        break;
                }
                return true;
            }
        };
        boton_menu.setWidth(130);
        boton_menu.setHeight(100);
        // Places the button at y = 690 - 50 - 10 = 630.
        boton_menu.setPosition(5, 690 - boton_menu.getHeight() / 2 - 10);
        boton_menu.setZIndex(6);
        registerTouchArea(boton_menu);
        attachChild(boton_menu);

        final Sprite mmon = new Sprite(0, 0, base_activity.TextureRegion_marcamon, base_activity.getVertexBufferObjectManager());
        mmon.setWidth(90);
        mmon.setHeight(135);
        mmon.setZIndex(6);
        // Anchors the coin badge to the right edge, at x = CAMERA_WIDTH - 90 and y = 690 - 135 + 5
        // = 560.
        mmon.setPosition(base_activity.CAMERA_WIDTH - mmon.getWidth(), 690 - mmon.getHeight() + 5);
        attachChild(mmon);
        // The counter starts at monedas_ahora (0), so it shows coins from this round, not the
        // stored balance.
        String txa3=String.valueOf(monedas_ahora);
        text_mon=new Text(base_activity.CAMERA_WIDTH-70,644,base_activity.mFlevel_ojos,txa3+"  ",base_activity.getVertexBufferObjectManager());
        text_mon.setZIndex(6);
        text_mon.setColor(Color.YELLOW);
        attachChild(text_mon);

        Sprite room = new Sprite(0, 0, base_activity.TextureRegion_cf, base_activity.getVertexBufferObjectManager());
        room.setZIndex(0);
        this.attachChild(room);

        for (i = 0; i < 6; i++) {
            bub[i] = new AnimatedSprite (0, 0, base_activity.fle_TextureRegion, base_activity.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Only a touch-down while the round is running launches a sprite.
                    if(pSceneTouchEvent.isActionDown() && !congelar){
                        // The connector is looked up at touch time; once a sprite's body has been
                        // destroyed the lookup yields null and the touch does nothing.
                        final PhysicsConnector xx=MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
                        if(xx!=null) {
                            xx.getBody().setActive(true);
                            base_activity.s15.play();
                            // Launched sprites switch from the idle four-frame loop to a
                            // five-frame loop over tiles 0 to 4.
                            animate(new long[]{300,300,300,300,300}, 0, 4, true);
                            // Unregistering makes each sprite launchable only once.
                            unregisterTouchArea(this);
                        }
                    }
                    return true;
                }
            };
            bub[i].setVisible(true);
            bub[i].animate(new long[]{400,400,400,400}, 0, 3, true);
            bub[i].setWidth(30);
            bub[i].setHeight(149);
            bub[i].setZIndex(3);

            // With height 149, every sprite's top sits at y = 501, so its bottom is at 650.
            final float y=650-(bub[i].getHeight());
            // Spaces the sprites 70 px apart: x = 40 + 70 * i, from 40 to 390.
            switch (i) {
                case 0: bub[0].setPosition(40,y); break;
                case 1: bub[1].setPosition(110,y); break;
                case 2: bub[2].setPosition(180,y); break;
                case 3: bub[3].setPosition(250,y); break;
                case 4: bub[4].setPosition(320,y); break;
                case 5: bub[5].setPosition(390,y); break;
            }
            // The body starts inactive, so the sprite stays put until touched.
            cuerpo[i] = PhysicsFactory.createBoxBody(MundoFisico, bub[i], BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
            cuerpo[i].setActive(false);
            Listaburbujas.add(bub[i]);
            this.attachChild(bub[i]);
            // The connector copies both position and rotation from the body to the sprite.
            MundoFisico.registerPhysicsConnector(new PhysicsConnector(bub[i], cuerpo[i], true, true));
            registerTouchArea(bub[i]);
        }
        princesa1 = new AnimatedSprite(0, 0, base_activity.cp_TextureRegion, base_activity.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {

                }
                return true;
            }
        };
        princesa1.setVisible(true);
        princesa1.animate(new long[]{300,300}, 0, 1, true);
        princesa1.setWidth(90);
        princesa1.setHeight(241);
        princesa1.setZIndex(2);

        // Starts the princess centred on x = 240 at the top: 240 - 90 / 2 = 195.
        final float posx=240-princesa1.getWidth()/2,posy=0;

        princesa1.setPosition(posx, posy);
        this.registerTouchArea(princesa1);
        final float pos_p=240-princesa1.getWidth()/2;
        // A kinematic body moves only by the velocity set on it; gravity and impacts do not push
        // it.
        final Body body_p = PhysicsFactory.createCircleBody(MundoFisico, princesa1, BodyDef.BodyType.KinematicBody, FIXTURE_DEF_P);
        this.attachChild(princesa1);

        final Vector2 velocity = Vector2Pool.obtain(-1, 0);
        body_p.setLinearVelocity(velocity);
        Vector2Pool.recycle(velocity);
        // Position follows the body, but rotation does not (the final false).
        MundoFisico.registerPhysicsConnector(new PhysicsConnector(princesa1, body_p, true, false));

        // Send the princess back inward once she is 160 px or more to either side of the start point
        princesa1.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {}

            @Override
            public void onUpdate(float pSecondsElapsed) {
                // With pos_p = 195, she turns at x <= 35 and x >= 355. Taking abs of the current
                // speed keeps its size and sets only its direction.
                if (princesa1.getX()<=(pos_p-160)) {
                    body_p.setLinearVelocity(Math.abs(body_p.getLinearVelocity().x), 0);
                }
                if(princesa1.getX()>=(pos_p+160)) {
                    body_p.setLinearVelocity(-Math.abs(body_p.getLinearVelocity().x),0);
                }
            }
        });
        // Applies the z-indices set so far: room 0, princess 2, sprites 3, buttons and counter 6.
        this.sortChildren();

        this.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {}

            @Override
            public void onUpdate(float pSecondsElapsed) {
                if(!congelar) {
                    //-------------------------------------   COBRAR  -----------------------------------------------
                    if (manzanas_arbol==0){
                        if (!base_activity.m1.isPlaying()) base_activity.m1.play();
                        congelar=true;
                        // Full overlay with the end summary; touching it leaves the scene.
                        Sprite tap=new Sprite(0, 0, base_activity.TextureRegion_tapiz, base_activity.getVertexBufferObjectManager()){
                            @Override
                            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, float pTouchAreaLocalY) {
                                if (pSceneTouchEvent.isActionDown()) {
                                            if (base_activity.m1.isPlaying()) base_activity.m1.pause();
                                            if (base_activity.m2.isPlaying()) base_activity.m2.pause();
                                            // Inside this Sprite, registerEntityModifier is the
                                            // overlay's own, so the 0.4 s delay runs on it before
                                            // the interstitial, world disposal and scene switch.
                                            IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
                                                @Override
                                                public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {}
                                                @Override
                                                public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                                                    base_activity.MostrarInterstitialChina();
                                                    MundoFisico.dispose();
                                                    base_activity.setCurrentScene(new Games());
                                                }
                                            };
                                            DelayModifier dMod = new DelayModifier(0.4f, listener);
                                            registerEntityModifier(dMod);
                                            // Removing the touch area stops repeated taps from
                                            // stacking further delays and scene switches.
                                            unregisterTouchArea(this);
                                }
                                return true;
                            }
                        };
                        // Attached after the only sortChildren call, so the overlay and its labels
                        // are drawn after the earlier children.
                        attachChild(tap);
                        registerTouchArea(tap);
                        // The coin balance is written back to slot 1 only here, when the round
                        // ends.
                        Games.myDB.setmoney(1,monedas);

                        // The label text is a fixed prefix followed by this round's coins.
                        String txa4="总:"+String.valueOf(monedas_ahora);
                        t3= new Text(100,140,base_activity.mFlevel4,txa4+"  ",base_activity.getVertexBufferObjectManager());
                        t3.setColor(Color.RED);
                        attachChild(t3);
                        Sprite coin=new Sprite(0, 0, base_activity.TextureRegion_coin, base_activity.getVertexBufferObjectManager());
                        coin.setWidth(50); coin.setHeight(44); coin.setPosition(352,136);
                        attachChild(coin);

                        String txa3="触摸备份";
                        t2= new Text(80,200,base_activity.mFlevel3,txa3+"  ",base_activity.getVertexBufferObjectManager());
                        t2.setColor(Color.BLUE);
                        attachChild(t2);
                    }
                    //-------------------------------------   COBRAR  -----------------------------------------------

                    Iterator<AnimatedSprite> x5=Listaburbujas.listIterator();
                    while (x5.hasNext()) {
                        final AnimatedSprite manza=x5.next();
                        if(manza.collidesWith(princesa1)) {
                            cont_col++;
                            // The tile follows the hit count: the first hit shows tile 2, the
                            // sixth shows tile 7.
                            princesa1.setCurrentTileIndex(cont_col+1);
                            final PhysicsConnector xx = MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(manza);
                            // A null connector means the body is already gone, so the sprite is
                            // not scored twice.
                            if (xx != null) {
                                monedas=monedas+10;monedas_ahora=monedas_ahora+10;
                                String t5=String.valueOf(monedas_ahora);
                                text_mon.setText(t5);
                                manzanas_arbol--;
                                base_activity.s7.play();
                                // Each hit runs its own copy of modif1, so two hits close
                                // together do not share one run. modif1 is assigned at the end of
                                // the constructor, before any update runs.
                                manza.registerEntityModifier(modif1.deepCopy());

                                // Removing through the iterator avoids a
                                // ConcurrentModificationException from changing the list during
                                // iteration.
                                x5.remove();
                                // The connector is unregistered first, so nothing syncs the sprite
                                // from the body about to be destroyed.
                                MundoFisico.unregisterPhysicsConnector(xx);
                                MundoFisico.destroyBody(xx.getBody());
                                manza.stopAnimation();
                                // Freezes the sprite on tile 4 until it is detached.
                                manza.setCurrentTileIndex(4);
                                // This registerEntityModifier is the scene's, so the sprite is
                                // detached from the scene 0.3 s later.
                                DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
                                    @Override
                                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                                    }

                                    @Override
                                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                        detachChild(manza);
                                    }
                                });
                                registerEntityModifier(dMod);

                            }

                        }
                    }

                    // Miss check over the sprites still in play, after this frame's hits were
                    // removed.
                    Iterator<AnimatedSprite> x1=Listaburbujas.listIterator();
                    while (x1.hasNext()) {
                       AnimatedSprite b1=x1.next();
                       // A sprite whose top has reached y of 1 or less is at the roof line and
                       // counts as a miss.
                       if(b1.getY()<=1) {
                           final PhysicsConnector x2=MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b1);
                           if(x2!=null) {
                               MundoFisico.unregisterPhysicsConnector(x2);
                               x2.getBody().setActive(false);
                               MundoFisico.destroyBody(x2.getBody());
                               unregisterTouchArea(b1);
                               detachChild(b1);
                               x1.remove();
                               // One decrement per miss; hits left the list in the loop above, so
                               // no sprite is counted twice.
                               manzanas_arbol--;
                           }
                       }
                    }
                }
            }
        });

        // Timeline: scale 1.0 to 1.1 over 0.2 s, five ±5° swings (four of 0.2 s, one of 0.23 s),
        // then scale 1.25 to 1.4 while rotating 5° to 0° over 0.2 s, 1.43 s in all.
        modif1=new SequenceEntityModifier(
                new ParallelEntityModifier(
                        new ScaleModifier(0.2f, 1.0f, 1.1f)),
                new RotationModifier(0.2f,-5.0f,5.0f,EaseSineInOut.getInstance()),
                new RotationModifier(0.2f,5.0f,-5.0f,EaseSineInOut.getInstance()),
                new RotationModifier(0.2f,-5.0f,5.0f,EaseSineInOut.getInstance()),
                new RotationModifier(0.2f,5.0f,-5.0f,EaseSineInOut.getInstance()),
                new RotationModifier(0.23f,-5.0f,5.0f,EaseSineInOut.getInstance()),
                new ParallelEntityModifier(
                        new ScaleModifier(0.2f,1.25f,1.4f,EaseSineInOut.getInstance()),
                        new RotationModifier(0.2f,5.0f,0.0f)));
    }
}
