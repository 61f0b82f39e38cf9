/*
 * Builds a shop screen with ten buyable items in two columns of five, each showing its price and a
 * coin icon, plus the player's coin balance and a home button. The constructor reads the balance,
 * the prices and the currently owned item from Inicio.myDB and places a single check sprite beside
 * the owned item. A click on an item goes to onMenuItemClicked, which charges the price from
 * record 1 of the coin store and moves ownership to the clicked item. At most one item is shown as
 * owned, because each purchase first clears any entry that c2_busca_comprada reports. The check
 * sprite, the balance text and the position arrays are shared between construction and the click
 * handler.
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

/**
 * Acts as its own click listener, registered at the end of the constructor, so each item tap
 * reaches onMenuItemClicked with the item's ID.
 */
public class compras_2 extends MenuScene implements MenuScene.IOnMenuItemClickListener {
	
	
	/**
	 * The IDs 0 to 9 serve as item IDs, as array indices and as the index passed to the c2_* store
	 * calls. As final int fields with constant initializers they are constant variables, which
	 * lets the switch use them as case labels.
	 */
	final int MENU_1 = 0;
	final int MENU_2 = 1;
	final int MENU_3 = 2;
	final int MENU_4 = 3;
	final int MENU_5 = 4;
	final int MENU_6 = 5;
	final int MENU_7 = 6;
	final int MENU_8 = 7;
	final int MENU_9 = 8;
	final int MENU_10 = 9;
	/**
	 * Size of every per-item array and the bound of both layout loops; it must match the count of
	 * MENU_ constants.
	 */
	final int MAX_ESCENAS = 10;
	
	/**
	 * Set only by a successful purchase; the constructor reads the balance into a local variable
	 * of the same name.
	 */
	public String monedero;

	/**
	 * One check sprite is shared by all items and moved to whichever item is owned, so two checks
	 * can never show at once.
	 */
	public Sprite check;
	
	public Text  texto_monedas;
	
	public Text [] texto_precio = new Text[MAX_ESCENAS];
	public String [] precio = new String[MAX_ESCENAS];
	
	/**
	 * Filled in ID order, so NMenuItem[x].getID() equals x.
	 */
	public IMenuItem [] NMenuItem = new IMenuItem[MAX_ESCENAS];
	
	/**
	 * Screen position of each item, kept so the click handler can place the check without
	 * recomputing the column layout.
	 */
	public int [] posix = new int[MAX_ESCENAS];
	public int [] posiy = new int[MAX_ESCENAS];
	
	/**
	 * Read once in the constructor and not updated later; the click handler queries the store
	 * instead through devuelve_comprada.
	 */
	public int E_ID = -1; // devuelve el valor de la que esta comprada;
	/**
	 * Horizontal offset of the check from an item's left edge; it equals the item width of 42, so
	 * the check sits at the item's right edge.
	 */
	public int d_check = 42;
	/**
	 * Price of the most recently clicked item, overwritten on every click.
	 */
	public int importe;
	
	public int monedas; // dinero monedas metodo myDB
	
	BaseActivity activity;
	

	/**
	 * Every asset comes from the shared BaseActivity, so that activity and its textures must be
	 * loaded before this scene is built.
	 */
	public compras_2() {

		super(BaseActivity.getSharedInstance().Cam);

		activity = BaseActivity.getSharedInstance();

		// An opaque black background is drawn behind the sprites.
		this.setBackground(new Background(0f, 0f, 0f));
		this.setBackgroundEnabled(true);
		
		 Sprite t1 = new Sprite(0, 0, activity.t_2_TextureRegion, activity
				.getVertexBufferObjectManager());
		t1.setPosition(0, 0);
		// The backdrop height is fixed at 690 while its width stays at the texture's own size.
		t1.setHeight(690);
		t1.setVisible(true);
		t1.setZIndex(0);
		this.attachChild(t1);
		
		 Sprite titulo = new Sprite(0, 0, activity.tit_p_TextureRegion, activity
					.getVertexBufferObjectManager());
		titulo.setWidth(150);
		titulo.setHeight(60);
	
		// Centers the 150-wide title horizontally at the top edge.
		titulo.setPosition(BaseActivity.CAMERA_WIDTH / 2 - titulo.getWidth() / 2, 0);
		titulo.setVisible(true);
		this.attachChild(titulo);
		
		// Boton Home		
		Sprite boton_menu = new Sprite(0, 0,activity.menu_Texture_5, activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				// Acting only on ACTION_UP keeps one press from switching scenes once on down and
				// again on up.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					activity.s14.play();
					activity.setCurrentScene(new Inicio());
				}
				// Returning true on every action consumes the touch even when it is not an up
				// event.
				return true;				
			};
		};
				
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);		
	    // With height 100 the button's top is at 690 - 50 - 10 = 630, so its bottom edge lands at
	    // 730.
	    boton_menu.setPosition(5, 690 - boton_menu.getHeight()/2 - 10);
		boton_menu.setZIndex(6);	
		// Registering the touch area is required for onAreaTouched to be called; attachChild alone
		// only draws it.
		this.registerTouchArea(boton_menu);		
		this.attachChild(boton_menu);
		
		
		//CheckBox		
		check = new Sprite(0, 0,activity.Texturecheck, activity.getVertexBufferObjectManager());		
		check.setWidth(40f);
		check.setHeight(30f);				
		check.setZIndex(1);
		// Hidden until the layout loop finds the owned item; if none is owned it stays hidden.
		check.setVisible(false);
		this.attachChild(check);
		
		//Monedero
		Sprite mon = new Sprite(0, 0, activity.TextureRegion_mon,
				activity.getVertexBufferObjectManager());

		mon.setWidth(189f);
		mon.setHeight(148f);
		// The purse sprite is centered horizontally with its top at y=530; the balance text and
		// the coin icon below are placed relative to it.
		mon.setPosition(BaseActivity.CAMERA_WIDTH / 2 - mon.getWidth() / 2, 530f);
		mon.setVisible(true);
		this.attachChild(mon);
		
		/*
		 * Lee de la BD la cantidad de monedas actual para mostrarlo
		 */
		String monedero = String.valueOf(Inicio.myDB.getmoney(1));
		
		//Texto de cantidad de monedas
		
		texto_monedas = new Text(BaseActivity.CAMERA_WIDTH / 2 - mon.getWidth() / 2 + 23, 640f,
				activity.fuente_m, monedero + "  ",
				activity.getVertexBufferObjectManager());
		// The text is built from the local balance string; the two trailing spaces leave room for
		// a longer value later, since setText cannot grow past the character count given at
		// construction.
		texto_monedas.setColor(Color.PINK);	
		
		this.attachChild(texto_monedas);
		
		
		//Textura de monedas
		
		Sprite mon_i = new Sprite(0, 0,activity.TextureRegion_mon_ini, activity.getVertexBufferObjectManager());
		mon_i.setWidth(50f);
		mon_i.setHeight(34f);
		// Placed 14 units below the purse's top edge, reading the purse's y after it was
		// positioned.
		mon_i.setPosition(BaseActivity.CAMERA_WIDTH / 2 - mon_i.getWidth() / 2,mon.getY()+14f);
		mon_i.setVisible(true);
		this.attachChild(mon_i);
		
		
		NMenuItem[MENU_1] = new SpriteMenuItem(MENU_1, activity.Texturenc1_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_2] = new SpriteMenuItem(MENU_2, activity.Texturenc2_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_3] = new SpriteMenuItem(MENU_3, activity.Texturenc3_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_4] = new SpriteMenuItem(MENU_4, activity.Texturenc4_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_5] = new SpriteMenuItem(MENU_5, activity.Texturenc5_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_6] = new SpriteMenuItem(MENU_6, activity.Texturenc6_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_7] = new SpriteMenuItem(MENU_7, activity.Texturenc7_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_8] = new SpriteMenuItem(MENU_8, activity.Texturenc8_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_9] = new SpriteMenuItem(MENU_9, activity.Texturenc9_m2,
				activity.getVertexBufferObjectManager());
		NMenuItem[MENU_10] = new SpriteMenuItem(MENU_10, activity.Texturenc10_m2,
				activity.getVertexBufferObjectManager());

		// Every item is forced to 42x90 regardless of its texture size; the 90 height also drives
		// the vertical step in the layout loop.
		int wt = 42;
		int ht = 90;
		for (int x = 0; x < MAX_ESCENAS; x++) {

			NMenuItem[x].setWidth(wt);
			NMenuItem[x].setHeight(ht);
			NMenuItem[x].setZIndex(0);

			// Items are added before being positioned; the layout loop below sets the final
			// coordinates.
			this.addMenuItem(NMenuItem[x]);

		}

		// Layout start: first column at x=40, top row at y=60, with 7 units of gap between rows.
		int posx = 40;
		int posy = 60;
		int sep = 7;
		
        // Returns the index of the owned item; the hidden-check case relies on it being outside
        // 0..9 when nothing is owned.
        E_ID = Inicio.myDB.c2_busca_comprada();
         

		for (int z = 0; z < MAX_ESCENAS; z++) {

            // Starts the second column: at item 5, x moves from 40 to 290 and y resets to 60.
            if ( z == 5 ){ posx = posx + 250; posy = 60; }

			// Stores the position actually used, after the column change, so index 5 maps to (290,
			// 60).
			posix[z] = posx;
			posiy[z] = posy;

			NMenuItem[z].setPosition(posx, posy);
			
			// Prices come from the store each time the scene is built, so a price changed by
			// c2_set_precio shows the next time the shop opens.
			precio[z] = String.valueOf(Inicio.myDB.c2_get_precio(z));
			
			// The price text sits 65 right and 20 down from the item, e.g. (105, 80) for item 0;
			// the trailing spaces give the text room to grow.
			texto_precio[z] = new Text(posx + 65, posy + 20,activity.fuente_m, precio[z] + "  ",
					activity.getVertexBufferObjectManager());
			
			// Textura  Moneda
			Sprite dolar = new Sprite(0, 0, activity.Texturedolar,
					activity.getVertexBufferObjectManager());
			dolar.setWidth(33f);
			dolar.setHeight(33f);
			dolar.setVisible(true);
			// The coin icon goes 130 right of the item, after the price text, on the same line.
			dolar.setPosition(posx + 130, posy + 20);					
			this.attachChild(dolar);
		    
			// If the stored index falls outside 0..9, no item matches and the check stays hidden.
			if (z == E_ID) {
				check.setVisible(true);
				// For item 0 this places the check at (82, 50), 10 units above the item's top.
				check.setPosition(d_check + posx, posy - 10);
			}
			// Steps down by item height plus gap: 60 → 157 → 254 → 351 → 448 for the first column.
			posy = (int) (posy + NMenuItem[z].getHeight() + sep);
			texto_precio[z].setColor(Color.PINK);
			this.attachChild(texto_precio[z]);
			
		}
				
		// Cached balance; each click reads it again from the store before comparing.
		monedas = Inicio.myDB.getmoney(1);
		
		this.setOnMenuItemClickListener(this);
		
		// Sorting applies the z-indexes set above, so the home button (6) draws over the check (1)
		// and the items (0).
		this.sortChildren();
						
	}

	
	/**
	 * Every case runs the same steps with its own index: read balance and price, buy if affordable
	 * and not already owned, and otherwise play s8.
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,final  IMenuItem pMenuItem,	final float pMenuItemLocalX, final float pMenuItemLocalY) {

		// Any ID outside 0..9 matches no case and does nothing.
		switch (pMenuItem.getID()) {
		
		case MENU_1:
		int ID1 = 0;
		// The balance is always read again from the store, never from the cached field, so changes
		// made elsewhere are seen.
		monedas = Inicio.myDB.getmoney(1);
		importe = Inicio.myDB.c2_get_precio(ID1);
		// Equal values count as affordable, so a price of 30 with 30 coins leaves a balance of 0.
		if ( monedas >= importe ){
			
			// Clicking the item already owned does nothing at all, with no charge and no sound,
			// even when the player could afford it.
			if ( devuelve_comprada() != ID1 ){ 
				int id_e;
				id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
				// A negative index means nothing is owned yet, so there is no previous mark to
				// clear.
				if ( id_e >= 0 ) {
				 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

				}
				// The old mark is cleared before the new one is set, which keeps at most one item
				// marked in the store.
				Inicio.myDB.c2_set_comprada(ID1, 1); // Marca en la BD
				
				// Worked case: 100 coins and a price of 30 leave 70, which is written to record 1.
				monedas -= importe;

	             Inicio.myDB.setmoney(1, monedas);	
	             
				// The balance is read back after writing, so the label shows the stored value and
				// not only the local result.
				monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
				
				texto_monedas.setText(monedero);

		       	activity.s9.play();
					
					// Moves the single check to the clicked item using the cached positions; for
					// ID 0 that is (82, 50).
					check.setPosition(posix[ID1] + d_check, posiy[ID1] - 10);
					check.setVisible(true);
				    // Runs after the purchase is complete; the on-screen price text is only
				    // rebuilt the next time the scene is constructed.
				    Inicio.myDB.c2_set_precio(ID1);    // actualiza el precio			    
			}
						
		}
		else{ activity.s8.play(); }
			
			break;
			
		// Same as MENU_1 with index 1, whose check goes to (82, 147).
		case MENU_2:

			int ID2 = 1;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID2);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID2 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID2, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID2] + d_check, posiy[ID2] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID2);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			break;
	
			
			
		// Same purchase steps with index 2.
		case MENU_3:
			
			int ID3 = 2;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID3);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID3 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID3, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID3] + d_check, posiy[ID3] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID3);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;

		// Same purchase steps with index 3.
		case MENU_4:

			int ID4 = 3;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID4);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID4 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID4, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID4] + d_check, posiy[ID4] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID4);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
			
		// Same purchase steps with index 4, the last item in the first column.
		case MENU_5:

			int ID5 = 4;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID5);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID5 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID5, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID5] + d_check, posiy[ID5] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID5);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
			
		// Same purchase steps with index 5, the top of the second column at (290, 60).
		case MENU_6:

			int ID6 = 5;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID6);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID6 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID6, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID6] + d_check, posiy[ID6] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID6);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
			
		// Same purchase steps with index 6.
		case MENU_7:

			int ID7 = 6;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID7);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID7 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID7, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID7] + d_check, posiy[ID7] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID7);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
		// Same purchase steps with index 7.
		case MENU_8:

			int ID8 = 7;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID8);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID8 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID8, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID8] + d_check, posiy[ID8] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID8);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
		// Same purchase steps with index 8.
		case MENU_9:

			int ID9 = 8;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID9);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID9 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID9, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID9] + d_check, posiy[ID9] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID9);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;
			
			
		// Same purchase steps with index 9, the bottom of the second column at (290, 448).
		case MENU_10:

			int ID10 = 9;
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c2_get_precio(ID10);
			if ( monedas >= importe ){
				
				if ( devuelve_comprada() != ID10 ){ 
					int id_e;
					id_e = Inicio.myDB.c2_busca_comprada(); // busca id comprada
					if ( id_e >= 0 ) {
					 Inicio.myDB.c2_set_comprada(id_e, 0);   // borra el check anterior

					}
					Inicio.myDB.c2_set_comprada(ID10, 1); // Marca en la BD
					
					monedas -= importe;

		             Inicio.myDB.setmoney(1, monedas);	
		             
					monedero = String.valueOf(Inicio.myDB.getmoney(1));  // lee el monedero
					
					texto_monedas.setText(monedero);

			       	activity.s9.play();
						
						check.setPosition(posix[ID10] + d_check, posiy[ID10] - 10);
						check.setVisible(true);
					    Inicio.myDB.c2_set_precio(ID10);    // actualiza el precio			    
				}
							
			}
			else{ activity.s8.play(); }
			
			
			break;

		
		}
		
		// False is returned for every item, including ones just bought.
		return false;
	}

	/**
	 * A thin wrapper over c2_busca_comprada, queried fresh on each call; the handlers compare its
	 * result with the clicked index to detect a repeat purchase.
	 */
	public int devuelve_comprada(){
		// Busca entrada que haya comprado
		return Inicio.myDB.c2_busca_comprada();
	}

}
