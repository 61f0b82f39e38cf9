/*
 * Builds the main menu scene. It has a row of five buttons that open the compras_2 … c_escenas
 * scenes, a button that opens Games, quit and logo items, and a coin readout loaded from
 * myDatabase. It also fills five sprite arrays, one per item category, from texture arrays on the
 * BaseActivity shared instance. Each category asks the database for one index, and only the sprite
 * at that index is made visible. The result is a layered figure drawn over a chosen background,
 * with its order fixed by zIndex through the final sortChildren call. Menu clicks play a sound and
 * switch scene, or close the database and finish the activity.
 */
package com.garvevo.Clittleprincess;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

public class Inicio extends MenuScene implements MenuScene.IOnMenuItemClickListener {
	
	public static final String URL_MARKET_MAURO = "market://search?q=pub:Sample+Publisher";
	
	BaseActivity activity;
	
	public static myDatabase myDB;
	public Text texto_monedas;
	public int ptos;
	public int act_level;

	// ---------------------------------------------
	// VALUES
	// ---------------------------------------------

	final int MENU_1 = 0;
	final int MENU_2 = MENU_1 + 1;
	final int MENU_3 = MENU_2 + 1;
	final int MENU_4 = MENU_3 + 1;
	final int MENU_5 = MENU_4 + 1;
	final int MENU_6 = MENU_5 + 1;
	final int MENU_7 = MENU_6 + 1;
	final int MENU_8 = MENU_7 + 1;
	
	
	
	/**
	 * MENU_GAME = 7 + 4 = 11 and MENU_SHARE = 12. These stay clear of QUIT = 8, DOWN = 9 and LOGO
	 * = 10, so every case label in onMenuItemClicked is distinct; a duplicate label would not
	 * compile.
	 */
	final int MENU_GAME = MENU_8 + 4;
	final int MENU_SHARE = MENU_GAME + 1;
	
	/**
	 * The loops index activity.C_2, C_4, C_5 and ESCE up to 9, and C_3 up to 19. Those arrays must
	 * be at least this long, or construction throws ArrayIndexOutOfBoundsException.
	 */
	final int MAX_ESCENAS = 10;
	final int MAX_ESCENAS_VESTIDOS = 20;
	
	final int MENU_QUIT = MENU_8 + 1;
	final int MENU_DOWN = MENU_QUIT + 1;
	final int MENU_LOGO = MENU_DOWN + 1;
	
	/**
	 * Each array holds one sprite per database index for a category. After construction, at most
	 * one sprite per array is visible.
	 */
	public AnimatedSprite[] compras2;
	public Sprite[] compras3;
	public Sprite[] compras4;
	public Sprite[] compras5;
	public Sprite[] escenas;

	
	public Inicio() {
		super(BaseActivity.getSharedInstance().Cam);
		
		// The arrays are allocated before the fill loops further down write into them.
		compras2 = new AnimatedSprite[MAX_ESCENAS];
		compras3 = new Sprite[MAX_ESCENAS_VESTIDOS];
		compras4 = new Sprite[MAX_ESCENAS];
		compras5 = new Sprite[MAX_ESCENAS];
		escenas = new Sprite[MAX_ESCENAS];
		
		activity = BaseActivity.getSharedInstance();
		
		// A new database handle is opened on every construction into a static field. MENU_QUIT
		// closes whichever handle was assigned last.
		myDB = new myDatabase(this.activity);
		
		
		this.setBackground(new Background(0, 0, 0));
		this.setBackgroundEnabled(true);
		
		Sprite base = new Sprite(0, 0, this.activity.Texture_borde,
				activity.getVertexBufferObjectManager());
		
		base.setVisible(true);
		
		base.setZIndex(1);
		this.attachChild(base);
		
		Sprite t1 = new Sprite(0, 0, this.activity.t_1_TextureRegion,
				activity.getVertexBufferObjectManager());
		// Placed at y = 500, just above the button row at 505.
		t1.setPosition(0,500);
		
		t1.setVisible(true);
		t1.setZIndex(0);
		attachChild(t1);


		IMenuItem N1MenuItem = new SpriteMenuItem(MENU_1,
				activity.Textureni1_m, activity.getVertexBufferObjectManager());

		IMenuItem N2MenuItem = new SpriteMenuItem(MENU_2,
				activity.Textureni2_m, activity.getVertexBufferObjectManager());

		IMenuItem N3MenuItem = new SpriteMenuItem(MENU_3,
				activity.Textureni3_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N4MenuItem = new SpriteMenuItem(MENU_4,
				activity.Textureni4_m, activity.getVertexBufferObjectManager());
		
		IMenuItem N5MenuItem = new SpriteMenuItem(MENU_5,
				activity.Textureni5_m, activity.getVertexBufferObjectManager());
		
		IMenuItem GMenuItem = new SpriteMenuItem(MENU_GAME,
				activity.Texture_gam, activity.getVertexBufferObjectManager());
		
		IMenuItem Menushare = new SpriteMenuItem(MENU_SHARE,
				this.activity.Texture_share_1, this.activity.getVertexBufferObjectManager());
		
		
			Menushare.setWidth(70);
			Menushare.setHeight(70);
		
			// The five category buttons share a 70 × 78 size, and N2 to N5 are placed from their
			// neighbour's x and width.
			int wt = 70;
			int ht = 78;
		
		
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
			
			// Must be sized before the layout code below reads its width and height for mon.
			GMenuItem.setWidth(165);
			GMenuItem.setHeight(124);
		
			//---------------------------------------
			this.addMenuItem(N1MenuItem);
			this.addMenuItem(N2MenuItem);
			this.addMenuItem(N3MenuItem);
			this.addMenuItem(N4MenuItem);
			this.addMenuItem(N5MenuItem);
			this.addMenuItem(GMenuItem);
			
			
			
			
			
			int a = BaseActivity.CAMERA_WIDTH / 2;
			//--------------------------------------------------
			//Colocación de botones
			//--------------------------------------------------	
			
			
					float cy1 = 505;
			
					float sep = 15;
			
					// x = CAMERA_WIDTH - 70 - 4, at the right edge of the same row.
					Menushare.setPosition(BaseActivity.CAMERA_WIDTH - Menushare.getWidth() - 4, cy1);
					
					// Each button starts 6 px after the previous one ends: x = 10, 86, 162, 238,
					// 314.
					N1MenuItem.setPosition(10, cy1);
					N2MenuItem.setPosition((N1MenuItem.getX() + N1MenuItem.getWidth()) + 6, cy1);
					N3MenuItem.setPosition((N2MenuItem.getX() + N2MenuItem.getWidth()) + 6, cy1);
					
					N4MenuItem.setPosition((N3MenuItem.getX() + N3MenuItem.getWidth()) + 6, cy1);
					N5MenuItem.setPosition((N4MenuItem.getX() + N4MenuItem.getWidth()) + 6, cy1);
					N5MenuItem.setZIndex(3);
					
					
					
					
					IMenuItem QuitMenuItem = new SpriteMenuItem(MENU_QUIT, this.activity.mMenuQuitTextureRegion, this.activity.getVertexBufferObjectManager());
					IMenuItem DownMenuItem = new SpriteMenuItem(MENU_DOWN, this.activity.mdownloadTextureRegion, this.activity.getVertexBufferObjectManager());
					IMenuItem LogoMenuItem = new SpriteMenuItem(MENU_LOGO, this.activity.logo_Texture_5, this.activity.getVertexBufferObjectManager());
					
					
					LogoMenuItem.setWidth(67);
					LogoMenuItem.setHeight(67);
					
					LogoMenuItem.setZIndex(6);
					// Placed at the top-right corner, x = CAMERA_WIDTH - 67.
					LogoMenuItem.setPosition(BaseActivity.CAMERA_WIDTH - LogoMenuItem.getWidth(), 0);
					
					
					
	
					// y = 505 + 70 + 15 = 590. This uses N5's width (70), not its height (78).
					DownMenuItem.setPosition(0, (N1MenuItem.getY() + N5MenuItem.getWidth()) + sep);
					DownMenuItem.setWidth(120);
					DownMenuItem.setHeight(61);
					
					// y = 590 + 61 + 4 = 655, directly under the item above with a 4 px gap.
					QuitMenuItem.setPosition(0, (DownMenuItem.getY() + DownMenuItem.getHeight()) + 4);
					QuitMenuItem.setWidth(120);
					QuitMenuItem.setHeight(60);
					
					// x = 0 + 120 + 3 = 123, y = 590, to the right of the quit and download
					// column.
					GMenuItem.setPosition(((QuitMenuItem.getX() + QuitMenuItem.getWidth()) + 3), N5MenuItem.getY() + N5MenuItem.getWidth() + sep);
					
					
					this.addMenuItem(QuitMenuItem);
					
					this.addMenuItem(LogoMenuItem);
				
		//Menu
				
				this.setOnMenuItemClickListener(this);
			
				
				//-------------------------------------------
				Sprite mon = new Sprite(0, 0, activity.TextureRegion_mon,
						activity.getVertexBufferObjectManager());

				mon.setWidth(189);
				mon.setHeight(148);
				
				mon.setZIndex(2);
				
				// dife = 148 - 124 = 24. Raising mon by dife aligns its bottom with GMenuItem: 566
				// + 148 = 714 = 590 + 124.
				float dife = mon.getHeight() - GMenuItem.getHeight();
				
				// x = 123 + 165 + 3 = 291, y = 590 - 24 = 566.
				mon.setPosition((GMenuItem.getX() + GMenuItem.getWidth()) + 3, GMenuItem.getY() - dife);

				mon.setVisible(true);
				this.attachChild(mon);

				// Read once, here; the text does not follow later balance changes on its own.
				String monedero = String.valueOf(myDB.getmoney(1));

				// x = 291 + 15 + 20 = 326, y = 655 + 22 = 677.
				texto_monedas = new Text(mon.getX() + sep + 20, QuitMenuItem.getY() + 22, activity.fuente_m,
						monedero + "  ", activity.getVertexBufferObjectManager());
				
				texto_monedas.setColor(Color.PINK);
				
				texto_monedas.setZIndex(3);
				this.attachChild(texto_monedas);
				
				
				//-------------------------------------------
				Sprite mon_i = new Sprite(0, 0, activity.TextureRegion_mon_ini,
						activity.getVertexBufferObjectManager());

				mon_i.setWidth(50);
				mon_i.setHeight(34);

				// x = 291 + 65 = 356, y = 655 - 74 = 581.
				mon_i.setPosition(mon.getX() + 65,
						QuitMenuItem.getY() - 74);

				mon_i.setVisible(true);
				this.attachChild(mon_i);

				//-------------------------------------------
				
			    for(int x = 0; x<MAX_ESCENAS; x++){
			    	
			    	compras2[x] = new AnimatedSprite(0, 0, this.activity.C_2[x],
							this.activity.getVertexBufferObjectManager());
			    	
			    	// Loops frames 0 to 3 at 400 ms each. The duration array needs one entry per
			    	// frame in that range.
			    	compras2[x].animate(new long[]{400,400,400,400}, 0, 3, true);
			    	
			    	// Centred on a, the half screen width, by the sprite's own width, at y = 50.
			    	compras2[x].setPosition(a - compras2[x].getWidth()/2,50);
			    	compras2[x].setZIndex(4);
					this.attachChild(compras2[x]);
					
				}
			    
			    // Only the sprite whose index equals this ID stays visible. An ID outside 0 to 9
			    // leaves all ten hidden.
			    int C1_ID = myDB.c2_busca_comprada();
			    
			    for(int j = 0; j<MAX_ESCENAS; j++){
			    	
			    	if(j == C1_ID){
			    		
			    		compras2[j].setVisible(true);
			    		
			    		
			    	}else{
			    		
			    		compras2[j].setVisible(false);
			    		
			    	}
				}
				
			    //--------------------------------------
			    
			    for(int x = 0; x<MAX_ESCENAS_VESTIDOS; x++){
			    	
			    	compras3[x] = new Sprite(0, 0, this.activity.C_3[x],
							this.activity.getVertexBufferObjectManager());
			    	
			    	// The bottom edge sits 83 px above the button row: y = 505 - height - 83. The
			    	// extra -12 shifts it left of centre.
			    	compras3[x].setPosition(a - compras3[x].getWidth()/2-12,cy1-compras3[x].getHeight()-83);
			    	compras3[x].setZIndex(5);
			    	
					this.attachChild(compras3[x]);
					
				}
			    
			    // Same rule, over 20 slots: an ID outside 0 to 19 hides every sprite in compras3.
			    int C2_ID = myDB.c3_busca_comprada();
			    
			    for(int j = 0; j<MAX_ESCENAS_VESTIDOS; j++){
			    	
			    	if(j == C2_ID){
			    		
			    		compras3[j].setVisible(true);
			    		
			    		
			    	}else{
			    		
			    		compras3[j].setVisible(false);
			    		
			    	}
				}
				
			    //--------------------------------------
			    for(int x = 0; x<MAX_ESCENAS; x++){
			    	
			    	compras4[x] = new Sprite(0, 0, this.activity.C_4[x],
							this.activity.getVertexBufferObjectManager());
			    	
			    	// Centred 5 px left of a, at y = 397. zIndex 6 draws it above compras3 and
			    	// compras2.
			    	compras4[x].setPosition(a - compras4[x].getWidth()/2-5,397);
			    	compras4[x].setZIndex(6);
			    	
					this.attachChild(compras4[x]);
					
				}
			    
			    int C3_ID = myDB.c4_busca_comprada();
			    
			    for(int j = 0; j<MAX_ESCENAS; j++){
			    	
			    	if(j == C3_ID){
			    		
			    		compras4[j].setVisible(true);
			    		
			    		
			    	}else{
			    		
			    		compras4[j].setVisible(false);
			    		
			    	}
				}	
			    
			    //--------------------------------------
			    for(int x = 0; x<MAX_ESCENAS; x++){
			    	
			    	compras5[x] = new Sprite(0, 0, this.activity.C_5[x],
							this.activity.getVertexBufferObjectManager());
			    	
			    	// Drawn from the origin at the sprite's native size, on the same layer as
			    	// compras2.
			    	compras5[x].setPosition(0,0);
			    	compras5[x].setZIndex(4);
					this.attachChild(compras5[x]);
					
				}
			    
			    int C4_ID = myDB.c5_busca_comprada();
			    
			    for(int j = 0; j<MAX_ESCENAS; j++){
			    	
			    	if(j == C4_ID){
			    		
			    		compras5[j].setVisible(true);
			    		
			    		
			    	}else{
			    		
			    		compras5[j].setVisible(false);
			    		
			    	}
				}
			    //--------------------------------------
			    for(int x = 0; x<MAX_ESCENAS; x++){
			    	
			    	escenas[x] = new Sprite(0, 0, this.activity.ESCE[x],
							this.activity.getVertexBufferObjectManager());
			    	
			    	escenas[x].setPosition(0,0);
			    	// zIndex 0 puts the chosen background at the bottom of the stack once children
			    	// are sorted.
			    	escenas[x].setZIndex(0);
					this.attachChild(escenas[x]);
					
				}
			    
			    int E_ID = myDB.e_busca_comprada();
			    
			    for(int j = 0; j<MAX_ESCENAS; j++){
			    	
			    	if(j == E_ID){
			    		
			    		escenas[j].setVisible(true);
			    		
			    		
			    	}else{
			    		
			    		escenas[j].setVisible(false);
			    		
			    	}
				}
				
			    
			//------------------------------------------
				
				this.sortChildren();
		
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Cases 0 to 4 play s11 and open the matching compras or c_escenas scene. MENU_GAME plays
		// s13 and opens Games. Share and download only play s12.
		switch (pMenuItem.getID()) {

			case MENU_1:
				activity.s11.play();
				
				activity.setCurrentScene(new compras_2());

				return false;

			case MENU_2:
				activity.s11.play();
				
				 activity.setCurrentScene(new compras_3());
				 
				 return false;
				
			case MENU_3:
				activity.s11.play();
				
				 activity.setCurrentScene(new compras_4());
				 
				 return false;

			case MENU_4:
				activity.s11.play();
				
				 activity.setCurrentScene(new compras_5());
				 
				 return false;

			case MENU_5:
				activity.s11.play();
				
				 activity.setCurrentScene(new c_escenas());
				 
				 return false;

			case MENU_GAME:
				activity.s13.play();
				
				activity.setCurrentScene(new Games());
				
				 return false;
				
			case MENU_SHARE:
				activity.s12.play();
				return false;
			
			case MENU_DOWN:
				this.activity.s12.play();
                
				return false;
			
			case MENU_QUIT:
				/* End Activity. */
				this.activity.s12.play();
				
				// The database is closed before finish, so the handle is released while the
				// activity is still alive.
				myDB.close();
				
				this.activity.finish();
				
				return false;
			default:
				return false;
			}
	}
	
}
