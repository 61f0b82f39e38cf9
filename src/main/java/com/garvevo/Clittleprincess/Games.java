/*
 * Builds the mini-game picker scene: a two-column, three-row grid of six sprite buttons over
 * background sprites, a touchable sprite that returns to Inicio, and a coin readout loaded from
 * myDatabase. Everything is drawn from textures and sounds already held by the BaseActivity shared
 * instance, so that activity must be set up before this scene is constructed. Tapping a grid
 * button plays a sound and asks the activity to replace the current scene with a new game scene.
 * The zIndex values set here take effect through the sortChildren call at the end of the
 * constructor.
 */
package com.garvevo.Clittleprincess;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Games extends MenuScene implements MenuScene.IOnMenuItemClickListener {
	
	public static final String URL_MARKET_MAURO = "market://search?q=pub:Sample+Publisher";
	
	BaseActivity activity;
	
	/**
	 * Static, and reassigned by every Games constructor, so all instances share the handle opened
	 * most recently; this class never closes it.
	 */
	public static myDatabase myDB;
	public Text texto_monedas;
	public int ptos;
	public int act_level;

	// ---------------------------------------------
	// VALUES
	// ---------------------------------------------

	final int MENU_1 = 0;
	/**
	 * IDs chain from 0 to 7 for the buttons, then QUIT = 8, DOWN = 9 and LOGO = 10. Because they
	 * are final ints with constant initialisers, they can serve as case labels in
	 * onMenuItemClicked.
	 */
	final int MENU_2 = MENU_1 + 1;
	final int MENU_3 = MENU_2 + 1;
	final int MENU_4 = MENU_3 + 1;
	final int MENU_5 = MENU_4 + 1;
	final int MENU_6 = MENU_5 + 1;
	final int MENU_7 = MENU_6 + 1;
	final int MENU_8 = MENU_7 + 1;
	
	final int MENU_QUIT = MENU_8 + 1;
	final int MENU_DOWN = MENU_QUIT + 1;
	final int MENU_LOGO = MENU_DOWN + 1;
	
	
	public Games() {
		super(BaseActivity.getSharedInstance().Cam);
		
		activity = BaseActivity.getSharedInstance();
		
		myDB = new myDatabase(this.activity);
		
		
		this.setBackground(new Background(0, 0, 0));
		this.setBackgroundEnabled(true);
		
		Sprite base = new Sprite(0, 0, this.activity.play_m_TextureRegion,
				activity.getVertexBufferObjectManager());
		base.setWidth(200);
		base.setHeight(100);
		
		// x = 240 - 200 / 2 = 140, 4 px from the top. The width has to be set first, because
		// getWidth is read here.
		base.setPosition(240 - (base.getWidth() 
				/ 2), 4);
		
		base.setZIndex(5);
		base.setVisible(true);
		attachChild(base);
		
		Sprite t1 = new Sprite(0, 0, this.activity.t_2_TextureRegion,
				activity.getVertexBufferObjectManager());
		t1.setPosition(0,0);
		t1.setHeight(690);
		
		t1.setVisible(true);
		t1.setZIndex(0);
		attachChild(t1);


		IMenuItem N1MenuItem = new SpriteMenuItem(MENU_1,
				activity.Texturen1_m, activity.getVertexBufferObjectManager());

		IMenuItem N2MenuItem = new SpriteMenuItem(MENU_2,
				activity.Texturen2_m, activity.getVertexBufferObjectManager());

		IMenuItem N3MenuItem = new SpriteMenuItem(MENU_3,
				activity.Texturen3_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N4MenuItem = new SpriteMenuItem(MENU_4,
				activity.Texturen4_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N5MenuItem = new SpriteMenuItem(MENU_5,
				activity.Texturen5_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N6MenuItem = new SpriteMenuItem(MENU_6,
				activity.Texturen6_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N7MenuItem = new SpriteMenuItem(MENU_7,
				activity.Texturen10, activity.getVertexBufferObjectManager());
		
		IMenuItem N8MenuItem = new SpriteMenuItem(MENU_8,
				activity.bm_tr, activity.getVertexBufferObjectManager());
		
		
		// Shared size for the six grid buttons. The row spacing later reads this height back
		// through getHeight, so changing ht also moves the rows.
		int wt = 200;
		int ht = 142;
		
		
		N1MenuItem.setWidth(wt);
		N1MenuItem.setHeight(ht);
		
		N2MenuItem.setWidth(wt);
		N2MenuItem.setHeight(ht);
		
		N3MenuItem.setWidth(wt);
		N3MenuItem.setHeight(ht);
		
		N4MenuItem.setWidth(wt);
		N4MenuItem.setHeight(ht);
		
		N5MenuItem.setWidth(wt);
		N5MenuItem.setHeight(ht);
		
		N6MenuItem.setWidth(wt);
		N6MenuItem.setHeight(ht);
		
		N7MenuItem.setWidth(140);
		N7MenuItem.setHeight(140);
		N7MenuItem.setPosition((BaseActivity.CAMERA_WIDTH-N7MenuItem.getWidth())-10, (BaseActivity.CAMERA_HEIGHT - 235));
		
		N8MenuItem.setWidth(90);
		N8MenuItem.setHeight(90);
		N8MenuItem.setPosition(2, 2);
		
			//---------------------------------------
			this.addMenuItem(N1MenuItem);
			// Adding an item makes it a child and a touch area of the menu, so taps on it reach
			// the listener registered further down.
			this.addMenuItem(N2MenuItem);
			this.addMenuItem(N3MenuItem);
			this.addMenuItem(N4MenuItem);
			this.addMenuItem(N5MenuItem);
			this.addMenuItem(N6MenuItem);
			
			
			
			
			
			int a = BaseActivity.CAMERA_WIDTH / 2;
			
			//--------------------------------------------------
			//Colocación de botones
			//--------------------------------------------------	
			
			
			//--------------------------------------------
			//LOGO MENU
			//--------------------------------------------
			Sprite boton_menu = new Sprite(0, 0, this.activity.menu_Texture_5,
					this.activity.getVertexBufferObjectManager()){

				// The anonymous override turns this plain sprite into a button without making it a
				// menu item.
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Acting only on ACTION_UP means one navigation per tap, on release. Returning
					// true for every action consumes the whole gesture.
					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
						
						activity.s14.play();
						activity.setCurrentScene(new Inicio());
						
					}
					return true;
				};

			};
					
					boton_menu.setWidth(130);
					boton_menu.setHeight(100);
					
					// y = 690 - 100 / 2 - 10 = 630, near the bottom-left.
					boton_menu.setPosition(5, 690 - (boton_menu.getHeight()/2) - 10);
					
					boton_menu.setZIndex(3);
					// Registration is what makes onAreaTouched fire. attachChild alone would only
					// draw the sprite.
					this.registerTouchArea(boton_menu);
					this.attachChild(boton_menu);
			
			
			
			
			float cx = a;
			float cy1 = 90;
			
			float cy2 = N1MenuItem.getHeight();
			
			float sep = 15;
			
			
			// With sep = 15 and width 200, the left column starts at cx - 215 and the right at cx
			// + 15, a 30 px gap centred on cx.
			N1MenuItem.setPosition(cx - N1MenuItem.getWidth() - sep, cy1);
			N2MenuItem.setPosition(cx + sep, cy1);
			
			// Each row is one height plus sep below the one above: y = 90, then 90 + 142 + 15 =
			// 247, then 247 + 157 = 404.
			N3MenuItem.setPosition(cx - N1MenuItem.getWidth() - sep, N1MenuItem.getY() + cy2 + sep);
			N4MenuItem.setPosition(cx + sep, N1MenuItem.getY() + cy2 + sep);
			
			// N4's y is the second row's y, so this places the third row.
			N5MenuItem.setPosition(cx - N1MenuItem.getWidth() - sep, N4MenuItem.getY() + cy2 + sep);
			N6MenuItem.setPosition(cx + sep, N4MenuItem.getY() + cy2 + sep);
			
			
			float bottomY = BaseActivity.CAMERA_HEIGHT - 40;
				
				// Needed so that menu-item clicks are routed to onMenuItemClicked below.
				this.setOnMenuItemClickListener(this);

				int centerX = (BaseActivity.CAMERA_WIDTH / 2);

				//-------------------------------------------
				Sprite mon = new Sprite(0, 0, activity.TextureRegion_mon,
						activity.getVertexBufferObjectManager());

				mon.setWidth(189);
				mon.setHeight(148);

				// y = 690 - 148 - 5 = 537, so the 148 px coin panel ends 5 px above 690.
				mon.setPosition(centerX - (mon.getWidth() / 2),
						690 - mon.getHeight() - 5);

				mon.setVisible(true);
				this.attachChild(mon);

				Sprite mon_i = new Sprite(0, 0, activity.TextureRegion_mon_ini,
						activity.getVertexBufferObjectManager());

				mon_i.setWidth(50);
				mon_i.setHeight(34);

				// x = mon.x + 189 - 50 - 70 = mon.x + 69, inside the panel.
				mon_i.setPosition(mon.getX() + mon.getWidth() - mon_i.getWidth() - 70,
						550);

				mon_i.setVisible(true);
				this.attachChild(mon_i);

				// The balance is read once, at construction. Later changes show only if the public
				// texto_monedas is updated from elsewhere.
				String monedero = String.valueOf(myDB.getmoney(1));

				texto_monedas = new Text(mon.getX() + 20, 646, activity.fuente_m,
						monedero + "  ", activity.getVertexBufferObjectManager());
				texto_monedas.setColor(Color.PINK);
				this.attachChild(texto_monedas);
				
				
				
		//------------------------------------------
				
				this.sortChildren();
		
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Each grid case plays s13, then installs a freshly constructed game scene. MENU_7 and
		// MENU_8 only play the sound and return true.
		switch (pMenuItem.getID()) {
		
			case MENU_1:
				activity.s13.play();
				
				activity.setCurrentScene(new Princess());

				return false;
				
			case MENU_2:
				activity.s13.play();
				
				activity.setCurrentScene(new Bubble());

				return false;
				
			
			case MENU_3:
				activity.s13.play();
				
				activity.setCurrentScene(new Apple());

				return false;
				

			case MENU_4:
				activity.s13.play();

				activity.setCurrentScene(new Maze());

				return false;
				
			case MENU_5:
				activity.s13.play();
				
				activity.setCurrentScene(new Lintern());

				return false;
				

			case MENU_6:
				activity.s13.play();
				
				activity.setCurrentScene(new Arrows());

				return false;
				

			case MENU_7:
				activity.s13.play();
				
				return true;
				

			case MENU_8:
				activity.s13.play();
				
				 return true;
				
			default:
				return false;
		}
	}

	
}
