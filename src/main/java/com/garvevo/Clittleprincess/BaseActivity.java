/*
 * Sets up the AndEngine game activity. It configures a fixed 480 by 800 portrait camera, loads a
 * small set of splash assets and shows a splash scene. One second later it loads every texture,
 * font, music track and sound into public fields and then swaps in the first game scene. Other
 * classes reach those assets through the static instance assigned in onCreateEngineOptions, so
 * nothing can use getSharedInstance before the engine has asked for its options. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order, and
 * the timer from the last one runs loadResources and then loadScenes on the update thread. The
 * accelerometer is enabled in onResume and disabled in onPause, and it writes gravity into a
 * shared static physics world whenever one has been assigned.
 */
package com.garvevo.Clittleprincess;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.apptutti.ad.ADManager;
import com.apptutti.ad.ADMultiInitException;
import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Single activity that owns every shared asset. IAccelerationListener is met by the two
 * acceleration callbacks, and the Banners contract is met by Share_Game and
 * MostrarInterstitialChina, the only other overrides that are not activity or engine lifecycle
 * hooks.
 */
public class BaseActivity extends BaseGameActivity implements Banners, IAccelerationListener {

	/**
	 * Static handle to the running activity, read through getSharedInstance; it is assigned in
	 * onCreateEngineOptions, so it stays null until the engine has requested its options and is
	 * replaced if the activity is created again.
	 */
	public static BaseActivity instance;

	/* VARIABLES GLOBAL */
	public static PhysicsWorld MundoFisicoL;

	/**
	 * Logical screen size used for the BoundCamera and for centring the splash image; with
	 * FillResolutionPolicy this 480 by 800 area is stretched to fill the device screen.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800; 

	/**
	 * Computed once when the class is initialised, so it is 800 + 400 = 1200; changing
	 * CAMERA_HEIGHT later at run time does not update it.
	 */
	public static int P_vertical = CAMERA_HEIGHT + 400;

	public static int Banner = 55;
	public static int Controles = 100;
	
	/**
	 * Point size of fuente_m, the Beantown font built in the shop section of loadResources.
	 */
	public final static int FONT_SIZE_MM = 30;
	
	   /**
	    * Font for the splash caption; it and its 256 by 256 atlas are created in
	    * onCreateResources, before loadResources runs, so the splash scene can draw text.
	    */
	   public Font mDroidFont_6;
	 	public final static int FONT_SIZE_LOADING_6 = 30;
	 	public ITexture droidFontTexture6;
		/**
		 * Atlas and region for the splash image, loaded in onCreateResources with a 512 by 512
		 * atlas so it exists before initSplashScene builds the sprite.
		 */
		public BitmapTextureAtlas loading_1;
		public TextureRegion Texture_loading_1;
		/**
		 * Share image loaded together with the splash assets in onCreateResources rather than in
		 * loadResources.
		 */
		public BitmapTextureAtlas share_1;
		public TextureRegion Texture_share_1;

	/**
	 * Region for publi_phs.png, loaded first in loadResources.
	 */
	public BitmapTextureAtlas n10;
	public TextureRegion Texturen10;


	/**
	 * Camera passed to EngineOptions; it is created as a BoundCamera covering 0,0 to CAMERA_WIDTH
	 * by CAMERA_HEIGHT.
	 */
	public Camera Cam;

	/**
	 * Scene shown by the engine; set by setCurrentScene, or by loadScenes and then applied in the
	 * onPopulateScene timer.
	 */
	public Scene mCurrentScene;

	public BitmapTextureAtlas mGameOverTextureAtlas;
	public TextureRegion mGameOverTextureRegion;
	public TextureRegion mMenuQuitTextureRegion;
	public BitmapTextureAtlas mSubMenuTexture2;
	public BitmapTextureAtlas mSoundTextureAtlas;
	public TiledTextureRegion mSoundTextureRegion;

	public BitmapTextureAtlas menu_5;
	public TextureRegion menu_Texture_5;
	public BitmapTextureAtlas logo_5;
	public TextureRegion logo_Texture_5;

	public TextureRegion mMenuTextureRegion_G;
	public TextureRegion mMenuTextureRegion_R;
	public TextureRegion mdownloadTextureRegion;
	public BitmapTextureAtlas mPauseTextureAtlas_G;
	public BitmapTextureAtlas mPauseTextureAtlas_R;

	public BitmapTextureAtlas mSubmenuTexture5;

	public BitmapTextureAtlas mEnPlayTextureAtlas;
	public TiledTextureRegion mEnPlayTextureRegion;

	public Scene mPopUpMenuScene;

	public ITextureRegion mOnScreenControlBaseTextureRegion;
	public ITextureRegion mOnScreenControlKnobTextureRegion;
	public BitmapTextureAtlas mOnScreenControlTexture;
	public BitmapTextureAtlas atlas_ini;
	public TextureRegion TextureRegionini;

	
	public BitmapTextureAtlas atlas_ini2;
	public TextureRegion TextureRegionini2;

	public BitmapTextureAtlas atlas_barra_lateral;

	public TextureRegion mTextureRegion;

	public BitmapTextureAtlas cv_5;
	public TextureRegion tcv_5;
	public BitmapTextureAtlas bcv_5;
	public TextureRegion btcv_5;

	public BitmapTextureAtlas gam;
	public TextureRegion Texture_gam;
	
	public BitmapTextureAtlas bm;
	public TextureRegion bm_tr;
	public BitmapTextureAtlas borde;
	public TextureRegion Texture_borde;
	
	
	/**
	 * Ten shop images compra1.png to compra10.png, each in its own 200 by 150 atlas, loaded in the
	 * shop section of loadResources.
	 */
	public BitmapTextureAtlas c1_m;
	public TextureRegion Texturenc1_m;
	public BitmapTextureAtlas c2_m;
	public TextureRegion Texturenc2_m;
	public BitmapTextureAtlas c3_m;
	public TextureRegion Texturenc3_m;
	public BitmapTextureAtlas c4_m;
	public TextureRegion Texturenc4_m;
	public BitmapTextureAtlas c5_m;
	public TextureRegion Texturenc5_m;
	public BitmapTextureAtlas c6_m;
	public TextureRegion Texturenc6_m;
	public BitmapTextureAtlas c7_m;
	public TextureRegion Texturenc7_m;
	public BitmapTextureAtlas c8_m;
	public TextureRegion Texturenc8_m;
	public BitmapTextureAtlas c9_m;
	public TextureRegion Texturenc9_m;
	public BitmapTextureAtlas c10_m;
	public TextureRegion Texturenc10_m;

	/**
	 * Ten images c2_1.png to c2_10.png in 115 by 245 atlases; these are separate from the C_2
	 * sheets, which come from the c2_p files.
	 */
	public BitmapTextureAtlas c1_m2;
	public TextureRegion Texturenc1_m2;
	public BitmapTextureAtlas c2_m2;
	public TextureRegion Texturenc2_m2;
	public BitmapTextureAtlas c3_m2;
	public TextureRegion Texturenc3_m2;
	public BitmapTextureAtlas c4_m2;
	public TextureRegion Texturenc4_m2;
	public BitmapTextureAtlas c5_m2;
	public TextureRegion Texturenc5_m2;
	public BitmapTextureAtlas c6_m2;
	public TextureRegion Texturenc6_m2;
	public BitmapTextureAtlas c7_m2;
	public TextureRegion Texturenc7_m2;
	public BitmapTextureAtlas c8_m2;
	public TextureRegion Texturenc8_m2;
	public BitmapTextureAtlas c9_m2;
	public TextureRegion Texturenc9_m2;
	public BitmapTextureAtlas c10_m2;
	public TextureRegion Texturenc10_m2;
	
	
	/**
	 * Twenty images c3_1.png to c3_20.png in 210 by 230 atlases; the C_3 array holds a parallel
	 * set from the c3_v files.
	 */
	public BitmapTextureAtlas c1_m3;
	public TextureRegion Texturenc1_m3;
	public BitmapTextureAtlas c2_m3;
	public TextureRegion Texturenc2_m3;
	public BitmapTextureAtlas c3_m3;
	public TextureRegion Texturenc3_m3;
	public BitmapTextureAtlas c4_m3;
	public TextureRegion Texturenc4_m3;
	public BitmapTextureAtlas c5_m3;
	public TextureRegion Texturenc5_m3;
	public BitmapTextureAtlas c6_m3;
	public TextureRegion Texturenc6_m3;
	public BitmapTextureAtlas c7_m3;
	public TextureRegion Texturenc7_m3;
	public BitmapTextureAtlas c8_m3;
	public TextureRegion Texturenc8_m3;
	public BitmapTextureAtlas c9_m3;
	public TextureRegion Texturenc9_m3;
	public BitmapTextureAtlas c10_m3;
	public TextureRegion Texturenc10_m3;
	public BitmapTextureAtlas c11_m3;
	public TextureRegion Texturenc11_m3;
	public BitmapTextureAtlas c12_m3;
	public TextureRegion Texturenc12_m3;
	public BitmapTextureAtlas c13_m3;
	public TextureRegion Texturenc13_m3;
	public BitmapTextureAtlas c14_m3;
	public TextureRegion Texturenc14_m3;
	public BitmapTextureAtlas c15_m3;
	public TextureRegion Texturenc15_m3;
	public BitmapTextureAtlas c16_m3;
	public TextureRegion Texturenc16_m3;
	public BitmapTextureAtlas c17_m3;
	public TextureRegion Texturenc17_m3;
	public BitmapTextureAtlas c18_m3;
	public TextureRegion Texturenc18_m3;
	public BitmapTextureAtlas c19_m3;
	public TextureRegion Texturenc19_m3;
	public BitmapTextureAtlas c20_m3;
	public TextureRegion Texturenc20_m3;
	
	/**
	 * Ten images c4_1.png to c4_10.png in 200 by 150 atlases, distinct from the C_4 regions built
	 * from the c4_c files.
	 */
	public BitmapTextureAtlas c1_m4;
	public TextureRegion Texturenc1_m4;
	public BitmapTextureAtlas c2_m4;
	public TextureRegion Texturenc2_m4;
	public BitmapTextureAtlas c3_m4;
	public TextureRegion Texturenc3_m4;
	public BitmapTextureAtlas c4_m4;
	public TextureRegion Texturenc4_m4;
	public BitmapTextureAtlas c5_m4;
	public TextureRegion Texturenc5_m4;
	public BitmapTextureAtlas c6_m4;
	public TextureRegion Texturenc6_m4;
	public BitmapTextureAtlas c7_m4;
	public TextureRegion Texturenc7_m4;
	public BitmapTextureAtlas c8_m4;
	public TextureRegion Texturenc8_m4;
	public BitmapTextureAtlas c9_m4;
	public TextureRegion Texturenc9_m4;
	public BitmapTextureAtlas c10_m4;
	public TextureRegion Texturenc10_m4;
	
	
	
	/**
	 * Ten images c5_1.png to c5_10.png in 200 by 182 atlases, distinct from the C_5 regions built
	 * from the c5_c files.
	 */
	public BitmapTextureAtlas c1_m5;
	public TextureRegion Texturenc1_m5;
	public BitmapTextureAtlas c2_m5;
	public TextureRegion Texturenc2_m5;
	public BitmapTextureAtlas c3_m5;
	public TextureRegion Texturenc3_m5;
	public BitmapTextureAtlas c4_m5;
	public TextureRegion Texturenc4_m5;
	public BitmapTextureAtlas c5_m5;
	public TextureRegion Texturenc5_m5;
	public BitmapTextureAtlas c6_m5;
	public TextureRegion Texturenc6_m5;
	public BitmapTextureAtlas c7_m5;
	public TextureRegion Texturenc7_m5;
	public BitmapTextureAtlas c8_m5;
	public TextureRegion Texturenc8_m5;
	public BitmapTextureAtlas c9_m5;
	public TextureRegion Texturenc9_m5;
	public BitmapTextureAtlas c10_m5;
	public TextureRegion Texturenc10_m5;
	

	/**
	 * Five images c1_ini.png to c5_ini.png, each in a 400 by 446 atlas.
	 */
	public BitmapTextureAtlas i1_m;
	public TextureRegion Textureni1_m;
	public BitmapTextureAtlas i2_m;
	public TextureRegion Textureni2_m;
	public BitmapTextureAtlas i3_m;
	public TextureRegion Textureni3_m;
	public BitmapTextureAtlas i4_m;
	public TextureRegion Textureni4_m;
	public BitmapTextureAtlas i5_m;
	public TextureRegion Textureni5_m;


	/**
	 * Eight images boton_ma1.png to boton_ma8.png; the first six use 600 by 427 atlases and the
	 * last two use 200 by 150.
	 */
	public BitmapTextureAtlas n1_m;
	public TextureRegion Texturen1_m;
	public BitmapTextureAtlas n2_m;
	public TextureRegion Texturen2_m;
	public BitmapTextureAtlas n3_m;
	public TextureRegion Texturen3_m;
	public BitmapTextureAtlas n4_m;
	public TextureRegion Texturen4_m;
	public BitmapTextureAtlas n5_m;
	public TextureRegion Texturen5_m;
	public BitmapTextureAtlas n6_m;
	public TextureRegion Texturen6_m;
	public BitmapTextureAtlas n7_m;
	public TextureRegion Texturen7_m;
	public BitmapTextureAtlas n8_m;
	public TextureRegion Texturen8_m;
	
	public BitmapTextureAtlas dolar;
	public TextureRegion Texturedolar;
	
	public BitmapTextureAtlas check;
	public TextureRegion Texturecheck;
	
	
	public BitmapTextureAtlas mon_ini;
	public TextureRegion TextureRegion_mon_ini;


	/**
	 * Animation sheets for the first game, p1.png and p2.png, each cut into four frames in one
	 * row.
	 */
	public BitmapTextureAtlas p1;
	public TiledTextureRegion p1_TextureRegion;
	public BitmapTextureAtlas p2;
	public TiledTextureRegion p2_TextureRegion;
	
	/**
	 * Four-frame sheet prin_manzana.png for the apple game.
	 */
	public BitmapTextureAtlas pm;
	public TiledTextureRegion pm_TextureRegion;
	
	/**
	 * Five-frame sheet varitas_sec.png for the apple game.
	 */
	public BitmapTextureAtlas va;
	public TiledTextureRegion va_TextureRegion;
	
	
	/**
	 * Ten atlases, one per entry of C_2; they are kept as fields because each must stay loaded
	 * while its region is drawn.
	 */
	public BitmapTextureAtlas c2_1;
	public BitmapTextureAtlas c2_2;
	public BitmapTextureAtlas c2_3;
	public BitmapTextureAtlas c2_4;
	public BitmapTextureAtlas c2_5;
	public BitmapTextureAtlas c2_6;
	public BitmapTextureAtlas c2_7;
	public BitmapTextureAtlas c2_8;
	public BitmapTextureAtlas c2_9;
	public BitmapTextureAtlas c2_10;
	/**
	 * The array reference is final but its slots are filled in loadResources, so every element is
	 * null until that method has run; index i holds the four-frame sheet from c2_p(i+1).png.
	 */
	public final TiledTextureRegion[] C_2 = new TiledTextureRegion[10];
	
	public BitmapTextureAtlas c3_1;
	public BitmapTextureAtlas c3_2;
	public BitmapTextureAtlas c3_3;
	public BitmapTextureAtlas c3_4;
	public BitmapTextureAtlas c3_5;
	public BitmapTextureAtlas c3_6;
	public BitmapTextureAtlas c3_7;
	public BitmapTextureAtlas c3_8;
	public BitmapTextureAtlas c3_9;
	public BitmapTextureAtlas c3_10;
	public BitmapTextureAtlas c3_11;
	public BitmapTextureAtlas c3_12;
	public BitmapTextureAtlas c3_13;
	public BitmapTextureAtlas c3_14;
	public BitmapTextureAtlas c3_15;
	public BitmapTextureAtlas c3_16;
	public BitmapTextureAtlas c3_17;
	public BitmapTextureAtlas c3_18;
	public BitmapTextureAtlas c3_19;
	public BitmapTextureAtlas c3_20;
	/**
	 * Twenty slots, index i holding c3_v(i+1).png, each backed by the matching c3_ atlas field
	 * above.
	 */
	public final TextureRegion[] C_3 = new TextureRegion[20];


	public BitmapTextureAtlas c4_1;
	public BitmapTextureAtlas c4_2;
	public BitmapTextureAtlas c4_3;
	public BitmapTextureAtlas c4_4;
	public BitmapTextureAtlas c4_5;
	public BitmapTextureAtlas c4_6;
	public BitmapTextureAtlas c4_7;
	public BitmapTextureAtlas c4_8;
	public BitmapTextureAtlas c4_9;
	public BitmapTextureAtlas c4_10;
	/**
	 * Ten slots, index i holding c4_c(i+1).png from a 130 by 50 atlas.
	 */
	public final TextureRegion[] C_4 = new TextureRegion[10];


	public BitmapTextureAtlas c5_1;
	public BitmapTextureAtlas c5_2;
	public BitmapTextureAtlas c5_3;
	public BitmapTextureAtlas c5_4;
	public BitmapTextureAtlas c5_5;
	public BitmapTextureAtlas c5_6;
	public BitmapTextureAtlas c5_7;
	public BitmapTextureAtlas c5_8;
	public BitmapTextureAtlas c5_9;
	public BitmapTextureAtlas c5_10;
	/**
	 * Ten slots, index i holding c5_c(i+1).png from a 480 by 500 atlas.
	 */
	public final TextureRegion[] C_5 = new TextureRegion[10];


	public BitmapTextureAtlas c_escena1;
	public BitmapTextureAtlas c_escena2;
	public BitmapTextureAtlas c_escena3;
	public BitmapTextureAtlas c_escena4;
	public BitmapTextureAtlas c_escena5;
	public BitmapTextureAtlas c_escena6;
	public BitmapTextureAtlas c_escena7;
	public BitmapTextureAtlas c_escena8;
	public BitmapTextureAtlas c_escena9;
	public BitmapTextureAtlas c_escena10;
	/**
	 * Ten slots, index i holding e(i+1).png, each from a 480 by 500 atlas.
	 */
	public final TextureRegion[] ESCE = new TextureRegion[10];
	
	
	/**
	 * Tutorial images: t_1 is a 480 by 300 strip and t_2 fills the whole 480 by 800 camera.
	 */
	public BitmapTextureAtlas t_1;
	public TextureRegion t_1_TextureRegion;

	public BitmapTextureAtlas t_2;
	public TextureRegion t_2_TextureRegion;

	public BitmapTextureAtlas t_3;
	public TextureRegion t_3_TextureRegion;
	
	public BitmapTextureAtlas tit_b;
	public TextureRegion tit_b_TextureRegion;
	public BitmapTextureAtlas juegos;
	public TextureRegion juegos_TextureRegion;
	public BitmapTextureAtlas play_m;
	public TextureRegion play_m_TextureRegion;
	
public BitmapTextureAtlas tit_p;
	public TextureRegion tit_p_TextureRegion;

public BitmapTextureAtlas tit_v;
	public TextureRegion tit_v_TextureRegion;	

	public BitmapTextureAtlas tit_sh;
	public TextureRegion tit_sh_TextureRegion;	

	public BitmapTextureAtlas tit_u;
	public TextureRegion tit_u_TextureRegion;	
	
	/**
	 * Backgrounds for the first game; castillo is 480 by 690 and cielo is 480 by 402.
	 */
	public BitmapTextureAtlas castillo;
	public TextureRegion TextureRegion_castillo;
	public BitmapTextureAtlas cielo;
	public TextureRegion TextureRegion_cielo;

	public BitmapTextureAtlas tiempo;
	public TextureRegion TextureRegion_tiempo;

	public BitmapTextureAtlas mojos;
	public TextureRegion TextureRegion_mojos;

	public BitmapTextureAtlas tapiz;
	public TextureRegion TextureRegion_tapiz;
	
	/**
	 * Three fonts built from blow.ttf for the first game, at sizes FONT_SIZE_OJOS, FONT_SIZE_SAL
	 * and FONT_SIZE_SCORE; each has its own 256 by 256 atlas.
	 */
	public Font mFlevel_ojos, mFlevel3, mFlevel4;

	/**
	 * Remaining fonts: mFlevel_bu, farol and fuente_m are built in loadResources; mFlevel1,
	 * mFlevel2 and presenta have no assignment in this class.
	 */
	public Font mFlevel1, mFlevel2, mFlevel_bu, fuente_m, farol, presenta;

	/**
	 * Four-frame bubble sheet used with the bath images below.
	 */
	public BitmapTextureAtlas bub1;
	public TiledTextureRegion bub1_TextureRegion;

	public BitmapTextureAtlas banera;
	public TextureRegion TextureRegion_banera;
	public BitmapTextureAtlas banera2;
	public TextureRegion TextureRegion_banera2;
	public BitmapTextureAtlas room;
	public TextureRegion TextureRegion_room;
	public BitmapTextureAtlas espuma;
	public TextureRegion TextureRegion_espuma;
	public BitmapTextureAtlas marca_b;
	public TextureRegion TextureRegion_marca_b;

	/**
	 * Coin and purse images: a single coin, the 480 by 418 purse, and a coin marker.
	 */
	public BitmapTextureAtlas coin;
	public TextureRegion TextureRegion_coin;
	public BitmapTextureAtlas mon;
	public TextureRegion TextureRegion_mon;
	public BitmapTextureAtlas marcamon;
	public TextureRegion TextureRegion_marcamon;

	public BitmapTextureAtlas arbol;
	public TextureRegion TextureRegion_arbol;
	public BitmapTextureAtlas man;
	public TiledTextureRegion man_TextureRegion;

	/**
	 * Assets for the third game: obstacle, background, a 16-frame lantern sheet, the night sky and
	 * its base, a marker, an arrow sheet, a princess sheet and a sky background.
	 */
	public BitmapTextureAtlas ce1;
	public TextureRegion ce1_TextureRegion;
	public BitmapTextureAtlas fl1;
	public TextureRegion fl1_TextureRegion;
	public BitmapTextureAtlas l1;
	public TiledTextureRegion l1_TextureRegion;
	public BitmapTextureAtlas nit;
	public TextureRegion nit_TextureRegion;
	public BitmapTextureAtlas base_n;
	public TextureRegion base_n_TextureRegion;
	public BitmapTextureAtlas marca_farol;
	public TextureRegion marca_farol_TextureRegion;
	public BitmapTextureAtlas fle;
	public TiledTextureRegion fle_TextureRegion;
	public BitmapTextureAtlas cp;
	public TiledTextureRegion cp_TextureRegion;
	public BitmapTextureAtlas cf;
	public TextureRegion TextureRegion_cf;

	/**
	 * Looping music tracks; each stays null if its file fails to load in loadResources.
	 */
	public Music m1, m2, m3, m4, m5, noche;

	/**
	 * Short effects loaded with SoundFactory; as with the music, a field stays null when its file
	 * fails to load.
	 */
	public Sound s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;
	public Sound s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24;
	/**
	 * These sound fields are never assigned in this class, so they stay null unless code elsewhere
	 * sets them.
	 */
	public Sound aplasta, explorer, eyes, finojos, tic;

	public int TILED_SIZED = 48;


	/**
	 * Point sizes for the fonts built in loadResources; each size is used by one font, for example
	 * FONT_SIZE_OJOS for mFlevel_ojos and FONT_SIZE_BU for mFlevel_bu.
	 */
	public final static int FONT_SIZE_SCORE = 45;
	public final static int FONT_SIZE_SAL = 21;
	public final static int FONT_SIZE = 16;
	public final static int FONT_SIZE_L = 20;
	public final static int FONT_SIZE_T = 20;
	public final static int FONT_SIZE_OJOS = 40;
	public final static int FONT_SIZE_BU = 49;
	public final static int FONT_SIZE_FAROL = 40;
	public final static int FONT_SIZE_PR = 35;

	/**
	 * Returns the activity stored in onCreateEngineOptions; callers before that point get null.
	 */
	public static BaseActivity getSharedInstance() {
		return instance;
	}

	/**
	 * Keeps the field and the engine in step, so code that later reads mCurrentScene sees the
	 * scene the engine is actually drawing.
	 */
	public void setCurrentScene(final Scene mScene) {
		mCurrentScene = mScene;
		this.getEngine().setScene(this.mCurrentScene);
	}

	/**
	 * Toasts must be created on the Android UI thread, but engine callbacks run on the update
	 * thread, so the toast is posted through runOnUiThread; msg is captured final so the Runnable
	 * can read it after this method returns.
	 */
	public void MsgToast(final String msg) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int duration = Toast.LENGTH_SHORT;
				Toast.makeText(BaseActivity.this, msg, duration).show();
			}
		});
	}

	/**
	 * Small white and red fonts built from blow.ttf in the menus section of loadResources, at
	 * FONT_SIZE and FONT_SIZE_L.
	 */
	public Font mFlevel, mDroidFont;


	/**
	 * Scene shown while loadResources has not yet run; it holds the loading sprite and its
	 * caption.
	 */
	public Scene splashScene;
	/**
	 * Loading sprite; onPopulateScene detaches it from the splash scene once the real scene is
	 * ready.
	 */
	public Sprite load_im;

	
	/**
	 * Called by the base activity before any resource or scene callback, which makes it the
	 * earliest point at which the static instance can be published.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Published here so that every later callback, and any class reached from them, can use
		// getSharedInstance.
		instance = this;

		// BoundCamera limits camera movement to the bounds it is given; here those bounds equal
		// the 480 by 800 logical screen.
		Cam = new BoundCamera(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
		// The first argument asks for full screen; portrait is fixed and FillResolutionPolicy
		// stretches the camera area to the whole surface, so the aspect ratio can change on
		// devices that are not 3:5.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				this.Cam);
		// Both flags are needed because loadResources uses the engine's music manager and sound
		// manager, and the engine does not provide them unless these options are on.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);

		// Para poder hacer muchos sonidos
		engineOptions.getAudioOptions().getSoundOptions()
				.setMaxSimultaneousStreams(10);

		// The returned options decide how the engine and its render surface are built before
		// onSetContentView and the resource callbacks run.
		return engineOptions;
	}

	// Recursos minimos para la pantalla de carga
	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

		// Loads only what the splash needs; the asset base paths set here are static, so later
		// factory calls with bare file names resolve under img/ and fonts/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		FontFactory.setAssetBasePath("fonts/");

		// Fonts are drawn into their own texture; 256 by 256 is enough room for the glyphs of a
		// 30-point font.
		droidFontTexture6 = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Caption font for the splash scene, antialiased and drawn in a fixed pink tint.
		mDroidFont_6 = FontFactory.createFromAsset(getFontManager(), droidFontTexture6, getAssets(), "blow.ttf", FONT_SIZE_LOADING_6, true, Color.rgb(255, 204, 230));
		// Without load the font texture is never handed to the texture manager and text using it
		// would not draw.
		mDroidFont_6.load();

		loading_1 = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// The image is placed at the atlas origin, so the 512 by 512 atlas must be at least as
		// large as loading.png.
		Texture_loading_1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				loading_1, this, "loading.png", 0, 0);
		loading_1.load();

		share_1 = new BitmapTextureAtlas(getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		Texture_share_1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				share_1, this, "share.png", 0, 0);
		share_1.load();

		// The engine waits for this call before going on to onCreateScene, so it must come after
		// every asset the splash uses has been loaded.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	// Opcion 2: Cargar todo al principio
	public void loadResources() {

		// Runs on the update thread from the onPopulateScene timer; the image path is set again
		// here and the audio paths are set for the first time, so every bare file name below
		// resolves under img/ or mfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		
		
		// --------------------------------------------------
		//  PUBLICIDAD
		// ---------------------------------------------------
		n10 = new BitmapTextureAtlas(getTextureManager(), 340, 340, TextureOptions.BILINEAR);
		// Each block below follows the same order: create an atlas, place one image at its origin
		// to get a region, then call load so the texture manager uploads it.
		Texturen10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				n10, this, "publi_phs.png", 0, 0);
		n10.load();

		// --------------------------------------------------
		//  TUTORIALES
		// ---------------------------------------------------
			{
		// t_1 gets a 480 by 300 atlas while t_2 gets a full 480 by 800 atlas, matching the camera
		// size.
		t_1 = new BitmapTextureAtlas(getTextureManager(), 480, 300, TextureOptions.BILINEAR);
		t_1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(t_1, this, "t1_ini.png", 0, 0);
		t_1.load();

		t_2 = new BitmapTextureAtlas(getTextureManager(), 480, 800, TextureOptions.BILINEAR);
		t_2_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(t_2, this, "t2_ini.png", 0, 0);
		t_2.load();
			}
		
		// --------------------------------------------------
				//  JUEGOS Y MONEDAS
		// ---------------------------------------------------
				{
		// games.png gets a 480 by 483 atlas and play_money.png a 400 by 200 atlas.
		juegos = new BitmapTextureAtlas(getTextureManager(), 480, 483, TextureOptions.BILINEAR);
		juegos_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(juegos, this, "games.png", 0, 0);
		juegos.load();

		play_m = new BitmapTextureAtlas(getTextureManager(), 400, 200, TextureOptions.BILINEAR);
		play_m_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(play_m, this, "play_money.png", 0, 0);
		play_m.load();
				}
		// --------------------------------------------------
		//  CAJA 2
		// ---------------------------------------------------	
		{
			// Ten equal 920 by 490 atlases, one per sheet, so every C_2 entry has room for a sheet
			// up to that size.
			c2_1 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_2 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_3 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_4 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_5 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_6 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_7 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_8 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_9 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);
			c2_10 = new BitmapTextureAtlas(getTextureManager(), 920, 490, TextureOptions.BILINEAR);

			// createTiledFromAsset divides the image into 4 columns and 1 row of equal frames; an
			// image as wide as its 920 by 490 atlas gives frames of 920 / 4 = 230 by 490 pixels,
			// and the array index matches the file number minus one.
			C_2[0] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_1, this, "c2_p1.png", 0, 0, 4, 1);
			C_2[1] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_2, this, "c2_p2.png", 0, 0, 4, 1);
			C_2[2] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_3, this, "c2_p3.png", 0, 0, 4, 1);
			C_2[3] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_4, this, "c2_p4.png", 0, 0, 4, 1);
			C_2[4] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_5, this, "c2_p5.png", 0, 0, 4, 1);
			C_2[5] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_6, this, "c2_p6.png", 0, 0, 4, 1);
			C_2[6] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_7, this, "c2_p7.png", 0, 0, 4, 1);
			C_2[7] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_8, this, "c2_p8.png", 0, 0, 4, 1);
			C_2[8] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_9, this, "c2_p9.png", 0, 0, 4, 1);
			C_2[9] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(c2_10, this, "c2_p10.png", 0, 0, 4, 1);

			
			// All ten regions are created before any atlas is loaded, so each atlas is uploaded
			// once with its image already attached.
			c2_1.load();
			c2_2.load();
			c2_3.load();
			c2_4.load();
			c2_5.load();
			c2_6.load();
			c2_7.load();
			c2_8.load();
			c2_9.load();
			c2_10.load();
			
			
		}

		// --------------------------------------------------
				//  CAJA 3
		// ---------------------------------------------------
		{
		// Twenty atlases of 210 by 230 for the C_3 images; the numbering of the c3_ fields is
		// offset by one from the array index.
		c3_1 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_2 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_4 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_5 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_6 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_7 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_8 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_9 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_10 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_11 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_12 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_13 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_14 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_15 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_16 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_17 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_18 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_19 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		c3_20 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);

		// C_3[0] comes from c3_v1.png in c3_1, and so on up to C_3[19] from c3_v20.png in c3_20.
		C_3[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_1, this, "c3_v1.png", 0, 0);
		C_3[1] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_2, this, "c3_v2.png", 0, 0);
		C_3[2] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_3, this, "c3_v3.png", 0, 0);
		C_3[3] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_4, this, "c3_v4.png", 0, 0);
		C_3[4] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_5, this, "c3_v5.png", 0, 0);
		C_3[5] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_6, this, "c3_v6.png", 0, 0);
		C_3[6] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_7, this, "c3_v7.png", 0, 0);
		C_3[7] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_8, this, "c3_v8.png", 0, 0);
		C_3[8] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_9, this, "c3_v9.png", 0, 0);
		C_3[9] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_10, this, "c3_v10.png", 0, 0);
		C_3[10] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_11, this, "c3_v11.png", 0, 0);
		C_3[11] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_12, this, "c3_v12.png", 0, 0);
		C_3[12] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_13, this, "c3_v13.png", 0, 0);
		C_3[13] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_14, this, "c3_v14.png", 0, 0);
		C_3[14] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_15, this, "c3_v15.png", 0, 0);
		C_3[15] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_16, this, "c3_v16.png", 0, 0);
		C_3[16] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_17, this, "c3_v17.png", 0, 0);
		C_3[17] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_18, this, "c3_v18.png", 0, 0);
		C_3[18] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_19, this, "c3_v19.png", 0, 0);
		C_3[19] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(c3_20, this, "c3_v20.png", 0, 0);

		// Loading after all twenty regions exist uploads every atlas with its image in place.
		c3_1.load();
		c3_2.load();
		c3_3.load();
		c3_4.load();
		c3_5.load();
		c3_6.load();
		c3_7.load();
		c3_8.load();
		c3_9.load();
		c3_10.load();
		c3_11.load();
		c3_12.load();
		c3_13.load();
		c3_14.load();
		c3_15.load();
		c3_16.load();
		c3_17.load();
		c3_18.load();
		c3_19.load();
		c3_20.load();
		}
		
		// --------------------------------------------------
				//  CAJA 4
		// ---------------------------------------------------
		{
		// Ten 130 by 50 atlases, the smallest set in this method, for the C_4 images.
		c4_1 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_2 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_3 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_4 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_5 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_6 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_7 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_8 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_9 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);
		c4_10 = new BitmapTextureAtlas(getTextureManager(), 130, 50, TextureOptions.BILINEAR);


		// C_4[i] is c4_c(i+1).png; the names are easy to confuse with the c4_(i+1).png files
		// loaded into Texturenc*_m4 later in this method.
		C_4[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_1, this, "c4_c1.png", 0, 0);
		C_4[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_2, this, "c4_c2.png", 0, 0);
		C_4[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_3, this, "c4_c3.png", 0, 0);
		C_4[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_4, this, "c4_c4.png", 0, 0);
		C_4[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_5, this, "c4_c5.png", 0, 0);
		C_4[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_6, this, "c4_c6.png", 0, 0);
		C_4[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_7, this, "c4_c7.png", 0, 0);
		C_4[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_8, this, "c4_c8.png", 0, 0);
		C_4[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_9, this, "c4_c9.png", 0, 0);
		C_4[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c4_10, this, "c4_c10.png", 0, 0);

		// Loaded only after all ten regions are attached.
		c4_1.load();
		c4_2.load();
		c4_3.load();
		c4_4.load();
		c4_5.load();
		c4_6.load();
		c4_7.load();
		c4_8.load();
		c4_9.load();
		c4_10.load();

		}
		
		// --------------------------------------------------
				//  CAJA 5
		// ---------------------------------------------------
		{
		// Ten 480 by 500 atlases, the full camera width, for the C_5 images.
		c5_1 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_2 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_3 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_4 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_5 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_6 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_7 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_8 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_9 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c5_10 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);

		// C_5[i] is c5_c(i+1).png, while the c5_(i+1).png files go into Texturenc*_m5 later in
		// this method.
		C_5[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_1, this, "c5_c1.png", 0, 0);
		C_5[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_2, this, "c5_c2.png", 0, 0);
		C_5[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_3, this, "c5_c3.png", 0, 0);
		C_5[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_4, this, "c5_c4.png", 0, 0);
		C_5[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_5, this, "c5_c5.png", 0, 0);
		C_5[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_6, this, "c5_c6.png", 0, 0);
		C_5[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_7, this, "c5_c7.png", 0, 0);
		C_5[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_8, this, "c5_c8.png", 0, 0);
		C_5[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_9, this, "c5_c9.png", 0, 0);
		C_5[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c5_10, this, "c5_c10.png", 0, 0);

		// Loaded only after all ten regions are attached.
		c5_1.load();
		c5_2.load();
		c5_3.load();
		c5_4.load();
		c5_5.load();
		c5_6.load();
		c5_7.load();
		c5_8.load();
		c5_9.load();
		c5_10.load();
		}
		
		// --------------------------------------------------
				//  CAJA ESCENA
		// ---------------------------------------------------
		{
		// Ten 480 by 500 atlases for the ESCE set, the same size as the C_5 atlases.
		c_escena1 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena2 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena3 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena4 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena5 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena6 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena7 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena8 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena9 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		c_escena10 = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);

		
		// ESCE[i] is e(i+1).png, so ESCE[0] comes from e1.png and ESCE[9] from e10.png.
		ESCE[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena1, this, "e1.png", 0, 0);
		ESCE[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena2, this, "e2.png", 0, 0);
		ESCE[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena3, this, "e3.png", 0, 0);
		ESCE[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena4, this, "e4.png", 0, 0);
		ESCE[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena5, this, "e5.png", 0, 0);
		ESCE[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena6, this, "e6.png", 0, 0);
		ESCE[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena7, this, "e7.png", 0, 0);
		ESCE[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena8, this, "e8.png", 0, 0);
		ESCE[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena9, this, "e9.png", 0, 0);
		ESCE[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(c_escena10, this, "e10.png", 0, 0);

		// Loaded only after all ten regions are attached.
		c_escena1.load();
		c_escena2.load();
		c_escena3.load();
		c_escena4.load();
		c_escena5.load();
		c_escena6.load();
		c_escena7.load();
		c_escena8.load();
		c_escena9.load();
		c_escena10.load();
		
		}
		
		// --------------------------------------------------
		//  PRINCESA -- MEJORAS Y TIENDA
		// ---------------------------------------------------
		{
		// Shop assets: dolar and check images, the five c*_ini images and the section titles, each
		// followed by its group of item images.
		dolar = new BitmapTextureAtlas(getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		Texturedolar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dolar, this, "dolar.png", 0, 0);
		dolar.load();
		
		check = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturecheck = BitmapTextureAtlasTextureRegionFactory.createFromAsset(check, this, "check.png", 0, 0);
		check.load();
		
		// Five equal 400 by 446 atlases; Textureni1_m to Textureni5_m take c1_ini.png to
		// c5_ini.png in order.
		i1_m = new BitmapTextureAtlas(getTextureManager(), 400, 446, TextureOptions.BILINEAR);
		Textureni1_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(i1_m, this, "c1_ini.png", 0, 0);
		i1_m.load();

		i2_m = new BitmapTextureAtlas(getTextureManager(), 400, 446, TextureOptions.BILINEAR);
		Textureni2_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(i2_m, this, "c2_ini.png", 0, 0);
		i2_m.load();

		i3_m = new BitmapTextureAtlas(getTextureManager(), 400, 446, TextureOptions.BILINEAR);
		Textureni3_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(i3_m, this, "c3_ini.png", 0, 0);
		i3_m.load();

		i4_m = new BitmapTextureAtlas(getTextureManager(), 400, 446, TextureOptions.BILINEAR);
		Textureni4_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(i4_m, this, "c4_ini.png", 0, 0);
		i4_m.load();

		i5_m = new BitmapTextureAtlas(getTextureManager(), 400, 446, TextureOptions.BILINEAR);
		Textureni5_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(i5_m, this, "c5_ini.png", 0, 0);
		i5_m.load();
		
		
		

		// Title image followed by the ten compra images that share 200 by 150 atlases.
		tit_b = new BitmapTextureAtlas(getTextureManager(), 300, 120, TextureOptions.BILINEAR);
		tit_b_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tit_b, this, "titulo_back.png", 0, 0);
		tit_b.load();
		
		
		
		// c1_m to c10_m hold compra1.png to compra10.png in order.
		c1_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc1_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c1_m, this, "compra1.png", 0, 0);
		c1_m.load();

		c2_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc2_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c2_m, this, "compra2.png", 0, 0);
		c2_m.load();

		c3_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc3_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c3_m, this, "compra3.png", 0, 0);
		c3_m.load();

		c4_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc4_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c4_m, this, "compra4.png", 0, 0);
		c4_m.load();

		c5_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc5_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c5_m, this, "compra5.png", 0, 0);
		c5_m.load();

		c6_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc6_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c6_m, this, "compra6.png", 0, 0);
		c6_m.load();

		c7_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc7_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c7_m, this, "compra7.png", 0, 0);
		c7_m.load();

		c8_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc8_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c8_m, this, "compra8.png", 0, 0);
		c8_m.load();

		c9_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc9_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c9_m, this, "compra9.png", 0, 0);
		c9_m.load();

		c10_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc10_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c10_m, this, "compra10.png", 0, 0);
		c10_m.load();
		
		
		
		// Title image followed by the ten c2_ images in 115 by 245 atlases.
		tit_p = new BitmapTextureAtlas(getTextureManager(), 300, 120, TextureOptions.BILINEAR);
		tit_p_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tit_p, this, "titulo_prin.png", 0, 0);
		tit_p.load();
		
		
		
		// These c2_N.png files differ from the c2_pN.png sheets in C_2, even though the atlas
		// field names look alike.
		c1_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc1_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c1_m2, this, "c2_1.png", 0, 0);
		c1_m2.load();

		c2_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc2_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c2_m2, this, "c2_2.png", 0, 0);
		c2_m2.load();

		c3_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc3_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c3_m2, this, "c2_3.png", 0, 0);
		c3_m2.load();

		c4_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc4_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c4_m2, this, "c2_4.png", 0, 0);
		c4_m2.load();

		c5_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc5_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c5_m2, this, "c2_5.png", 0, 0);
		c5_m2.load();

		c6_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc6_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c6_m2, this, "c2_6.png", 0, 0);
		c6_m2.load();

		c7_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc7_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c7_m2, this, "c2_7.png", 0, 0);
		c7_m2.load();

		c8_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc8_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c8_m2, this, "c2_8.png", 0, 0);
		c8_m2.load();

		c9_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc9_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c9_m2, this, "c2_9.png", 0, 0);
		c9_m2.load();

		c10_m2 = new BitmapTextureAtlas(getTextureManager(), 115, 245, TextureOptions.BILINEAR);
		Texturenc10_m2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c10_m2, this, "c2_10.png", 0, 0);
		c10_m2.load();
		
		
		
		// Title image followed by the twenty c3_ images in 210 by 230 atlases.
		tit_v = new BitmapTextureAtlas(getTextureManager(), 300, 120, TextureOptions.BILINEAR);
		tit_v_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tit_v, this, "titulo_vest.png", 0, 0);
		tit_v.load();
		
		
		
		// c1_m3 to c20_m3 hold c3_1.png to c3_20.png; C_3 holds the separate c3_vN.png files.
		c1_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc1_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c1_m3, this, "c3_1.png", 0, 0);
		c1_m3.load();

		c2_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc2_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c2_m3, this, "c3_2.png", 0, 0);
		c2_m3.load();

		c3_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc3_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c3_m3, this, "c3_3.png", 0, 0);
		c3_m3.load();

		c4_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc4_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c4_m3, this, "c3_4.png", 0, 0);
		c4_m3.load();

		c5_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc5_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c5_m3, this, "c3_5.png", 0, 0);
		c5_m3.load();

		c6_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc6_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c6_m3, this, "c3_6.png", 0, 0);
		c6_m3.load();

		c7_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc7_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c7_m3, this, "c3_7.png", 0, 0);
		c7_m3.load();

		c8_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc8_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c8_m3, this, "c3_8.png", 0, 0);
		c8_m3.load();

		c9_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc9_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c9_m3, this, "c3_9.png", 0, 0);
		c9_m3.load();

		c10_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc10_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c10_m3, this, "c3_10.png", 0, 0);
		c10_m3.load();

		c11_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc11_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c11_m3, this, "c3_11.png", 0, 0);
		c11_m3.load();

		c12_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc12_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c12_m3, this, "c3_12.png", 0, 0);
		c12_m3.load();

		c13_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc13_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c13_m3, this, "c3_13.png", 0, 0);
		c13_m3.load();

		c14_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc14_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c14_m3, this, "c3_14.png", 0, 0);
		c14_m3.load();

		c15_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc15_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c15_m3, this, "c3_15.png", 0, 0);
		c15_m3.load();

		c16_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc16_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c16_m3, this, "c3_16.png", 0, 0);
		c16_m3.load();

		c17_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc17_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c17_m3, this, "c3_17.png", 0, 0);
		c17_m3.load();

		c18_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc18_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c18_m3, this, "c3_18.png", 0, 0);
		c18_m3.load();

		c19_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc19_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c19_m3, this, "c3_19.png", 0, 0);
		c19_m3.load();

		c20_m3 = new BitmapTextureAtlas(getTextureManager(), 210, 230, TextureOptions.BILINEAR);
		Texturenc20_m3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c20_m3, this, "c3_20.png", 0, 0);
		c20_m3.load();
		
		// Title image followed by the ten c4_ images.
		tit_sh = new BitmapTextureAtlas(getTextureManager(), 300, 120, TextureOptions.BILINEAR);
		tit_sh_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tit_sh, this, "titulo_shoes.png", 0, 0);
		tit_sh.load();
		
		// c1_m4 to c10_m4 hold c4_1.png to c4_10.png in 200 by 150 atlases.
		c1_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc1_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c1_m4, this, "c4_1.png", 0, 0);
		c1_m4.load();

		c2_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc2_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c2_m4, this, "c4_2.png", 0, 0);
		c2_m4.load();

		c3_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc3_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c3_m4, this, "c4_3.png", 0, 0);
		c3_m4.load();

		c4_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc4_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c4_m4, this, "c4_4.png", 0, 0);
		c4_m4.load();

		c5_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc5_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c5_m4, this, "c4_5.png", 0, 0);
		c5_m4.load();

		c6_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc6_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c6_m4, this, "c4_6.png", 0, 0);
		c6_m4.load();

		c7_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc7_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c7_m4, this, "c4_7.png", 0, 0);
		c7_m4.load();

		c8_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc8_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c8_m4, this, "c4_8.png", 0, 0);
		c8_m4.load();

		c9_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc9_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c9_m4, this, "c4_9.png", 0, 0);
		c9_m4.load();

		c10_m4 = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturenc10_m4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c10_m4, this, "c4_10.png", 0, 0);
		c10_m4.load();
		
		
		// Title image followed by the ten c5_ images.
		tit_u = new BitmapTextureAtlas(getTextureManager(), 300, 120, TextureOptions.BILINEAR);
		tit_u_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tit_u, this, "titulo_umbrella.png", 0, 0);
		tit_u.load();
		
		
		
		// c1_m5 to c10_m5 hold c5_1.png to c5_10.png in 200 by 182 atlases.
		c1_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc1_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c1_m5, this, "c5_1.png", 0, 0);
		c1_m5.load();

		c2_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc2_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c2_m5, this, "c5_2.png", 0, 0);
		c2_m5.load();

		c3_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc3_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c3_m5, this, "c5_3.png", 0, 0);
		c3_m5.load();

		c4_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc4_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c4_m5, this, "c5_4.png", 0, 0);
		c4_m5.load();

		c5_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc5_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c5_m5, this, "c5_5.png", 0, 0);
		c5_m5.load();

		c6_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc6_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c6_m5, this, "c5_6.png", 0, 0);
		c6_m5.load();

		c7_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc7_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c7_m5, this, "c5_7.png", 0, 0);
		c7_m5.load();

		c8_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc8_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c8_m5, this, "c5_8.png", 0, 0);
		c8_m5.load();

		c9_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc9_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c9_m5, this, "c5_9.png", 0, 0);
		c9_m5.load();

		c10_m5 = new BitmapTextureAtlas(getTextureManager(), 200, 182, TextureOptions.BILINEAR);
		Texturenc10_m5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				c10_m5, this, "c5_10.png", 0, 0);
		c10_m5.load();
		
		
		

		// Button image boton_games.png in a 200 by 150 atlas.
		gam = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texture_gam = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gam, this, "boton_games.png", 0, 0);
		gam.load();
		
		
		// publi_toothy.png in a 340 by 340 atlas, the same size as the publi_phs.png atlas loaded
		// first.
		bm = new BitmapTextureAtlas(getTextureManager(), 340, 340, TextureOptions.BILINEAR);
		bm_tr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bm, this, "publi_toothy.png", 0, 0);
		bm.load();
		
		
		// Border image the size of the 480 by 500 scene atlases.
		borde = new BitmapTextureAtlas(getTextureManager(), 480, 500, TextureOptions.BILINEAR);
		Texture_borde = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				borde, this, "borde.png", 0, 0);
		borde.load();
		
		
		
		
		// The font atlas is a local variable; only the Font keeps a reference to it, so it is not
		// reachable through a field.
		final ITexture lvFontTexturem = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Resolved under fonts/ because that base path was set in onCreateResources and is still
		// in effect; the font is white at FONT_SIZE_MM, 30 points.
		fuente_m = FontFactory.createFromAsset(getFontManager(), lvFontTexturem, getAssets(), "Beantown.ttf", FONT_SIZE_MM, true, Color.WHITE);
		fuente_m.load();
		}
		
		// --------------------------------------------------
		//  JUEGO 1
		// ---------------------------------------------------
		{
		// Backgrounds for the first game; castillo_1.png gets a 480 by 690 atlas.
		castillo = new BitmapTextureAtlas(getTextureManager(), 480, 690,
				TextureOptions.BILINEAR);
		TextureRegion_castillo = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(castillo, this, "castillo_1.png", 0, 0);
		castillo.load();
		
		cielo = new BitmapTextureAtlas(getTextureManager(), 480, 402,
				TextureOptions.BILINEAR);
		TextureRegion_cielo = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(cielo, this, "cielo.png", 0, 0);
		cielo.load();
		
		
		
		
		// Four frames in one row; a 696-pixel-wide image gives frames of 696 / 4 = 174 by 318
		// pixels. DEFAULT texture options are used for sheets here instead of BILINEAR.
		p1 = new BitmapTextureAtlas(getTextureManager(), 696, 318,
				TextureOptions.DEFAULT);
		p1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(p1, this, "p1.png", 0, 0, 4, 1);
		p1.load();

		// Same four-frame layout as p1, with a shorter 183-pixel atlas, so a full-width image
		// again gives 174-pixel frames.
		p2 = new BitmapTextureAtlas(getTextureManager(), 696, 183,
				TextureOptions.DEFAULT);
		p2_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(p2, this, "p2.png", 0, 0, 4, 1);
		p2.load();

		// Remaining images for the first game: tiempo.png, golpe_prin.png and tapiz.png.
		tiempo = new BitmapTextureAtlas(getTextureManager(), 380, 320,
				TextureOptions.BILINEAR);
		TextureRegion_tiempo = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(tiempo, this, "tiempo.png", 0, 0);
		tiempo.load();

		mojos = new BitmapTextureAtlas(getTextureManager(), 100, 150,
				TextureOptions.BILINEAR);
		TextureRegion_mojos = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mojos, this, "golpe_prin.png", 0, 0);
		mojos.load();

		tapiz = new BitmapTextureAtlas(getTextureManager(), 480, 320,
				TextureOptions.BILINEAR);
		TextureRegion_tapiz = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(tapiz, this, "tapiz.png", 0, 0);
		tapiz.load();
		
		
		

		// Three white fonts from blow.ttf at 40, 21 and 45 points; each gets its own 256 by 256
		// atlas, and the larger sizes fill more of that space.
		final ITexture lvFontTextureojos = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFlevel_ojos = FontFactory.createFromAsset(getFontManager(),
				lvFontTextureojos, getAssets(), "blow.ttf", FONT_SIZE_OJOS, true,
				Color.WHITE);
		mFlevel_ojos.load();

		final ITexture lvFontTexturesalida = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFlevel3 = FontFactory.createFromAsset(getFontManager(),
				lvFontTexturesalida, getAssets(), "blow.ttf", FONT_SIZE_SAL, true,
				Color.WHITE);
		mFlevel3.load();

		final ITexture lvFontTexturescore = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFlevel4 = FontFactory.createFromAsset(getFontManager(),
				lvFontTexturescore, getAssets(), "blow.ttf", FONT_SIZE_SCORE, true,
				Color.WHITE);
		mFlevel4.load();
		}

		// --------------------------------------------------
		//  MENUS, FUENTES, BURBUJAS Y MONEDAS
		// ---------------------------------------------------
		{
		// Menu image and promo logo, each in its own atlas.
		menu_5 = new BitmapTextureAtlas(getTextureManager(), 250, 192, TextureOptions.BILINEAR);
		menu_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menu_5, this, "menu_5.png", 0, 0);
		menu_5.load();

		logo_5 = new BitmapTextureAtlas(getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		logo_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				logo_5, this, "logo_promo.png", 0, 0);
		logo_5.load();

		// Two atlases get their regions first and are loaded together below; the quit image needs
		// 273 by 96 and reviews.png 200 by 100.
		mSubMenuTexture2 = new BitmapTextureAtlas(getTextureManager(), 273, 96, TextureOptions.DEFAULT);
		mMenuQuitTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mSubMenuTexture2, this, "menu_quit.png", 0, 0);
		mSubmenuTexture5 = new BitmapTextureAtlas(getTextureManager(), 200, 100, TextureOptions.DEFAULT);
		mdownloadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mSubmenuTexture5, this, "reviews.png", 0, 0);
		mSubMenuTexture2.load();
		mSubmenuTexture5.load();

		// pr1.png fills a 480 by 800 atlas, the full camera area.
		atlas_ini = new BitmapTextureAtlas(getTextureManager(), 480, 800, TextureOptions.BILINEAR);
		TextureRegionini = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas_ini, this, "pr1.png", 0, 0);
		atlas_ini.load();

		// Sets the same fonts/ base path again; it is already in effect from onCreateResources, so
		// the fonts below resolve the same way.
		FontFactory.setAssetBasePath("fonts/");
		final ITexture droidFontTexture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// White 16-point font in its own atlas.
		mDroidFont = FontFactory.createFromAsset(getFontManager(), droidFontTexture, getAssets(), "blow.ttf", FONT_SIZE, true, Color.WHITE);
		mDroidFont.load();

		final ITexture lvFontTexture = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Same typeface as mDroidFont but red and at FONT_SIZE_L, 20 points.
		mFlevel = FontFactory.createFromAsset(getFontManager(), lvFontTexture, getAssets(), "blow.ttf", FONT_SIZE_L, true, Color.RED);
		mFlevel.load();

		// bc2.png and bc2back.png use same-size 300 by 274 atlases.
		cv_5 = new BitmapTextureAtlas(getTextureManager(), 300, 274, TextureOptions.BILINEAR);
		tcv_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				cv_5, this, "bc2.png", 0, 0);
		cv_5.load();

		bcv_5 = new BitmapTextureAtlas(getTextureManager(), 300, 274, TextureOptions.BILINEAR);
		btcv_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bcv_5, this, "bc2back.png", 0, 0);
		bcv_5.load();

		// boton_ma1.png to boton_ma6.png each get a 600 by 427 atlas.
		n1_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen1_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n1_m, this, "boton_ma1.png", 0, 0);
		n1_m.load();

		n2_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen2_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n2_m, this, "boton_ma2.png", 0, 0);
		n2_m.load();

		n3_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen3_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n3_m, this, "boton_ma3.png", 0, 0);
		n3_m.load();

		n4_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen4_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n4_m, this, "boton_ma4.png", 0, 0);
		n4_m.load();

		n5_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen5_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n5_m, this, "boton_ma5.png", 0, 0);
		n5_m.load();

		n6_m = new BitmapTextureAtlas(getTextureManager(), 600, 427, TextureOptions.BILINEAR);
		Texturen6_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n6_m, this, "boton_ma6.png", 0, 0);
		n6_m.load();

		// The last two boton_ma images use much smaller 200 by 150 atlases.
		n7_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturen7_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n7_m, this, "boton_ma7.png", 0, 0);
		n7_m.load();

		n8_m = new BitmapTextureAtlas(getTextureManager(), 200, 150, TextureOptions.BILINEAR);
		Texturen8_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n8_m, this, "boton_ma8.png", 0, 0);
		n8_m.load();

		// Bubble sheet of 4 frames in one row; an 800-pixel-wide image gives 200 by 224 frames.
		bub1 = new BitmapTextureAtlas(getTextureManager(), 800, 224,
				TextureOptions.DEFAULT);
		bub1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(bub1, this, "bubble.png", 0, 0, 4, 1);
		bub1.load();

		// Bath images: tub, tub front piece, room, foam and a bubble marker, each in its own
		// atlas.
		banera = new BitmapTextureAtlas(getTextureManager(), 480, 348,
				TextureOptions.BILINEAR);
		TextureRegion_banera = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(banera, this, "banera.png", 0, 0);
		banera.load();

		banera2 = new BitmapTextureAtlas(getTextureManager(), 220, 163,
				TextureOptions.BILINEAR);
		TextureRegion_banera2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(banera2, this, "banera_parte2.png", 0, 0);
		banera2.load();

		room = new BitmapTextureAtlas(getTextureManager(), 480, 690,
				TextureOptions.BILINEAR);
		TextureRegion_room = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(room, this, "room.png", 0, 0);
		room.load();

		espuma = new BitmapTextureAtlas(getTextureManager(), 200, 155,
				TextureOptions.BILINEAR);
		TextureRegion_espuma = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(espuma, this, "espuma.png", 0, 0);
		espuma.load();

		marca_b = new BitmapTextureAtlas(getTextureManager(), 150, 168,
				TextureOptions.BILINEAR);
		TextureRegion_marca_b = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(marca_b, this, "marca_burbujas.png", 0, 0);
		marca_b.load();

		// White 49-point font, the largest blow.ttf size loaded here.
		final ITexture lvFontTextureojos5 = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFlevel_bu = FontFactory.createFromAsset(getFontManager(),
				lvFontTextureojos5, getAssets(), "blow.ttf", FONT_SIZE_BU, true,
				Color.WHITE);
		mFlevel_bu.load();

		// Coin, purse, starting-coins image and coin marker, each in its own atlas.
		coin = new BitmapTextureAtlas(getTextureManager(), 100, 87,
				TextureOptions.BILINEAR);
		TextureRegion_coin = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(coin, this, "coin.png", 0, 0);
		coin.load();

		mon = new BitmapTextureAtlas(getTextureManager(), 480, 418,
				TextureOptions.BILINEAR);
		TextureRegion_mon = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mon, this, "monedero.png", 0, 0);
		mon.load();

		mon_ini = new BitmapTextureAtlas(getTextureManager(), 220, 150,
				TextureOptions.BILINEAR);
		TextureRegion_mon_ini = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mon_ini, this, "monedas_inicio.png", 0, 0);
		mon_ini.load();

		marcamon = new BitmapTextureAtlas(getTextureManager(), 100, 150,
				TextureOptions.BILINEAR);
		TextureRegion_marcamon = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(marcamon, this, "marcamoneda.png", 0, 0);
		marcamon.load();
		}

		
		// --------------------------------------------------
		//  JUEGO 2 -- MANZANAS
		// ---------------------------------------------------
		{
		// Assets for the apple game: tree background plus three animation sheets.
		arbol = new BitmapTextureAtlas(getTextureManager(), 480, 690,
				TextureOptions.BILINEAR);
		TextureRegion_arbol = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(arbol, this, "arbol.png", 0, 0);
		arbol.load();

		// Five frames in one row; a 1050-pixel-wide image gives 1050 / 5 = 210 by 220 frames.
		man = new BitmapTextureAtlas(getTextureManager(), 1050, 220,
				TextureOptions.DEFAULT);
		man_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(man, this, "manzanas.png", 0, 0, 5, 1);
		man.load();

		// Four frames, the same 696 by 318 layout as p1, so a full-width image gives 174-pixel
		// frames.
		pm = new BitmapTextureAtlas(getTextureManager(), 696, 318,
				TextureOptions.DEFAULT);
		pm_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(pm, this, "prin_manzana.png", 0, 0, 4, 1);
		pm.load();
		
		// Five frames; a 570-pixel-wide image gives 570 / 5 = 114 by 187 frames.
		va = new BitmapTextureAtlas(getTextureManager(), 570, 187,
				TextureOptions.DEFAULT);
		va_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(va, this, "varitas_sec.png", 0, 0, 5, 1);
		va.load();
		}
		

		// --------------------------------------------------
		//  JUEGO 3 -- FAROLITOS
		// ---------------------------------------------------

		{
		// Assets for the lantern game, starting with a 100 by 100 obstacle image.
		ce1 = new BitmapTextureAtlas(getTextureManager(), 100, 100,
				TextureOptions.BILINEAR);
		ce1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(ce1, this, "obstaculo.png", 0, 0);
		ce1.load();
		
		fl1 = new BitmapTextureAtlas(getTextureManager(), 480, 690,
				TextureOptions.BILINEAR);
		fl1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(fl1, this, "fondo_lab.png", 0, 0);
		fl1.load();
		
		// The widest sheet here, 16 frames in one row; a 2000-pixel-wide image gives 2000 / 16 =
		// 125 by 203 frames.
		l1 = new BitmapTextureAtlas(getTextureManager(), 2000, 203,
				TextureOptions.DEFAULT);
		l1_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(l1, this, "farolito.png", 0, 0, 16, 1);
		l1.load();


		// Night background in a 480 by 674 atlas, with a 480 by 126 base strip below.
		nit = new BitmapTextureAtlas(getTextureManager(), 480, 674,
				TextureOptions.BILINEAR);
		nit_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(nit, this, "noche.png", 0, 0);
		nit.load();
		
		
		base_n = new BitmapTextureAtlas(getTextureManager(), 480, 126,
				TextureOptions.BILINEAR);
		base_n_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(base_n, this, "base_n.png", 0, 0);
		base_n.load();

		marca_farol = new BitmapTextureAtlas(getTextureManager(), 150, 168,
				TextureOptions.BILINEAR);
		marca_farol_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(marca_farol, this, "marca_farol.png", 0, 0);
		marca_farol.load();

		// White 40-point font for this game.
		final ITexture lvFontTexturefarol = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		farol = FontFactory.createFromAsset(getFontManager(),
				lvFontTexturefarol, getAssets(), "blow.ttf", FONT_SIZE_FAROL, true,
				Color.WHITE);
		farol.load();
		
		// Five frames; a 250-pixel-wide image gives 50 by 248 frames.
		fle = new BitmapTextureAtlas(getTextureManager(), 250, 248,
				TextureOptions.DEFAULT);
		fle_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(fle, this, "flechas.png", 0, 0, 5, 1);
		fle.load();

		// Eight frames; a 1120-pixel-wide image gives 1120 / 8 = 140 by 375 frames.
		cp = new BitmapTextureAtlas(getTextureManager(), 1120, 375,
				TextureOptions.DEFAULT);
		cp_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(cp, this, "princesa_corazon.png", 0, 0,
						8, 1);
		cp.load();

		// Sky background in a 480 by 690 atlas, the same size as the other game backgrounds.
		cf = new BitmapTextureAtlas(getTextureManager(), 480, 690,
				TextureOptions.BILINEAR);
		TextureRegion_cf = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(cf, this, "cielo_flechas.png", 0, 0);
		cf.load();

		}

		// --------------------------------------------------
		//  MUSICA Y SONIDOS
		// ---------------------------------------------------
		{
			// Each track is loaded in its own try block, so a missing or unreadable file only
			// leaves that one field null and the remaining tracks still load.
			try {
				m1 = MusicFactory.createMusicFromAsset(
						this.mEngine.getMusicManager(), this, "fin_princesas.mp3");
				// Looping is set once at load time, so any later play call on the track repeats it
				// until stopped.
				m1.setLooping(true);
			} catch (IOException e) {
				// The IOException is only logged; loading continues and m1 stays null.
				Debug.e("Error", e);
			}

			try {
				m2 = MusicFactory.createMusicFromAsset(
						this.mEngine.getMusicManager(), this, "naturaleza.mp3");
				m2.setLooping(true);
			} catch (IOException e) {
				Debug.e("Error", e);
			}

			try {
				m3 = MusicFactory.createMusicFromAsset(
						this.mEngine.getMusicManager(), this, "fondo_bano.mp3");
				m3.setLooping(true);
			} catch (IOException e) {
				Debug.e("Error", e);
			}

			try {
				m4 = MusicFactory.createMusicFromAsset(
						this.mEngine.getMusicManager(), this, "maze_garden.mp3");
				m4.setLooping(true);
			} catch (IOException e) {
				Debug.e("Error", e);
			}

			try {
				m5 = MusicFactory.createMusicFromAsset(
						this.mEngine.getMusicManager(), this, "noche.mp3");
				m5.setLooping(true);
			} catch (IOException e) {
				Debug.e("Error", e);
			}

	// Effects use getSoundManager directly instead of going through mEngine; each file again has
	// its own try block, so one failure leaves only that field null.
	try {
	    s1 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    // tic.mp3 is loaded into s2; the separate tic field is not assigned here.
	    s2 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "tic.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s3 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "burbuja_sale.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s4 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "explota_burbu.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s5 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "moneda.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s6 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "manzanas.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	
	try {
	    s7 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "golpe_varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s8 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "error_compras.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
	try {
	    s9 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "comprado.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s10 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "fuego.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s11 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "tienda.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s12 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "exit.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s13 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "play.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s14 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "menu.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s15 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "flecha.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    // s16 to s24 each load varita.mp3, the same file as s1, as nine more separate Sound
	    // objects.
	    s16 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s17 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s18 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s19 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s20 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s21 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s22 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s23 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}

	try {
	    s24 = SoundFactory.createSoundFromAsset(getSoundManager(), this, "varita.mp3");
	} catch (IOException e) {
	    Debug.e("Error", e);
	}
	
		}
	}
	
		/**
		 * Builds only the splash scene; the game's full assets are loaded later by the timer set
		 * up in onPopulateScene.
		 */
		@Override
	public void onCreateScene(
			OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

		// Registers an update handler that logs the frame rate.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Must run after onCreateResources, because the splash sprite and caption use
		// Texture_loading_1 and mDroidFont_6 loaded there.
		initSplashScene();



		// Hands the splash scene to the engine, which then passes it to onPopulateScene.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);

	}



	/**
	 * Metodo que inicializa la escena de splash
	 */
	private void initSplashScene() {
		// Fresh scene holding the splash image and its caption; it is built only by this method.
		splashScene = new Scene();

		// Created at 0,0 and moved once its size is known.
		load_im = new Sprite(0, 0, Texture_loading_1,
				getVertexBufferObjectManager());
		// Scaling does not change the values getWidth and getHeight return, so the centring below
		// uses the unscaled size; the sprite is scaled about its centre, so it still looks
		// centred.
		load_im.setScale(0.6f);
		// Centres the unscaled box: for a 512 by 512 region, x = 240 - 256 = -16 and y = 400 - 256
		// = 144.
		load_im.setPosition(CAMERA_WIDTH/2-load_im.getWidth()/2, CAMERA_HEIGHT/2-load_im.getHeight()/2);
		// Fixed caption shown under the loading image.
		final String txa = "百变公主养成记...";
		final Text text_score = new Text(0, 0, mDroidFont_6, txa,
				getVertexBufferObjectManager());
		// Places the caption relative to the unscaled sprite box, 140 pixels in from its left edge
		// and 40 pixels above its bottom; with the 512 by 512 example that is x = 124 and y = 616.
		text_score.setPosition((load_im.getX()) + 140, load_im.getY()
				+ load_im.getHeight()-40);

		// The caption is attached after the image, so it is drawn on top of it.
		splashScene.attachChild(load_im);
		splashScene.attachChild(text_score);
	}


	/**
	 * Only creates the next scene and stores it; the onPopulateScene timer is what hands it to the
	 * engine.
	 */
	public void loadScenes() {

		// Assumes loadResources has already filled the asset fields that the new scene may read.
		mCurrentScene = new Inicio();
	}




	/**
	 * Arms a one-second timer and reports the population as done at once, so the splash scene is
	 * displayed while the timer waits.
	 */
	@Override
	public void onPopulateScene(final Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// The one-second delay lets the splash scene render before the long load below blocks the
		// update thread.
		this.mEngine.registerUpdateHandler(new TimerHandler(1f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Unregistered first, so this callback runs only once even though the
						// handler belongs to the engine's update loop.
						mEngine.unregisterUpdateHandler(pTimerHandler);

						// Order matters: all assets are loaded before loadScenes builds the next
						// scene, and only then is the sprite detached and the scene switched.
						loadResources();
						loadScenes();
						// Removes the loading sprite from splashScene; the caption text stays
						// attached to it.
						load_im.detachSelf();

						// Sets the engine scene directly instead of calling setCurrentScene;
						// mCurrentScene already points at the scene created by loadScenes, so both
						// stay in step.
						mEngine.setScene(mCurrentScene);

					}
				}));

		// Returning here lets the engine start drawing the splash scene while the timer counts
		// down.
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	/**
	 * Required by IAccelerationListener; accuracy changes are ignored.
	 */
	@Override
	public void onAccelerationAccuracyChanged(
			final AccelerationData pAccelerationData) {

	}

	/**
	 * Copies the device's x and y acceleration straight into the physics gravity, so tilting the
	 * phone changes which way bodies fall.
	 */
	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {

		// No world means no effect; events that arrive before a world is assigned are dropped.
		if (MundoFisicoL != null) {

			// A pooled vector is taken instead of a new one, so frequent sensor events do not
			// allocate a fresh object each time.
			final Vector2 gravity = Vector2Pool.obtain(
					pAccelerationData.getX(),pAccelerationData.getY());

			MundoFisicoL.setGravity(gravity);

			// Returned to the pool right after use; keeping it afterwards would let a later obtain
			// hand out the same object.
			Vector2Pool.recycle(gravity);

		}

	}

	/**
	 * The sensor is started on every resume with this activity as listener, matching the disable
	 * call in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		this.enableAccelerationSensor(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The sensor rests while the game is in the background; onResume starts it again.
		this.disableAccelerationSensor();
	}


	/**
	 * Returns without calling the superclass, so the back key does nothing at the activity level.
	 */
	@Override
	public void onBackPressed() {
		return;
	}


	


	/**
	 * Replaces the base activity's default layout; the base activity calls it during creation,
	 * after the engine exists, so mEngine can be passed to setRenderer.
	 */
	@Override
	protected void onSetContentView() {
		
	
		// The root layout fills the window; the render surface and a bottom frame are added as its
		// children.
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		// The render surface is created and wired to the engine here by hand, because this
		// override builds the layout itself.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		// Size comes from the base activity's helper for surface view layout params, and the
		// surface is centred horizontally within the root.
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
				BaseGameActivity.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		// Empty frame pinned to the bottom centre with wrap-content size; nothing is added to it
		// in this class.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);

		relativeLayout.addView(frameLayout, adViewLayoutParams);

		// The content view must be set before the ad calls below, which run after the layout is in
		// place.
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
		
		// If the ad manager has already been initialised, the exception is only printed and the
		// banner request below still runs.
		try {
			ADManager.getInstance().init(BaseActivity.this);
		} catch (ADMultiInitException e) {
			e.printStackTrace();
		}
		// Asks the ad manager for a banner using the fixed identifier "1".
		ADManager.getInstance().banner(BaseActivity.this, "1");
	}
	/**
	 * Adds nothing to the superclass teardown; the sensor and ad manager get no extra cleanup
	 * here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/* SHARE */
	@Override
	public void Share_Game() {
		// Implements the Banners share action with a plain-text ACTION_SEND intent carrying a
		// fixed bilingual message and a store link; the system picks the app that receives it.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello little friend, this is a cute game. Please click on the link to download it.\nHola, este es un juego muy divertido.\nHaz click en el enlace para descargarlo.\n\n http://play.google.com/store/apps/details?id=com.example.littleprincess\n\n Regards.Saludos.");
		// The text/plain type decides which apps can receive the intent.
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}

	

	/**
	 * Implements the Banners interstitial action by asking the ad manager singleton to show one
	 * for this activity.
	 */
	@Override
	public void MostrarInterstitialChina() {
		// Uses the same ADManager instance that onSetContentView initialised, so this call depends
		// on that setup having run first.
		ADManager.getInstance().instl(BaseActivity.this);
	}
	
}
