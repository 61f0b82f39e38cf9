/*
 * Builds a shop screen of ten tappable items with price labels and lets the player buy one item at
 * a time with coins. The constructor lays out the items in two columns of five, reads each price
 * and the coin total from Inicio.myDB, and places a check mark on the index returned by
 * c4_busca_comprada. onMenuItemClicked handles a tap: when the coins cover the price and the
 * tapped item isn't the current one, it moves the mark in Inicio.myDB, deducts the price,
 * refreshes the coin label and moves the check. The handler reads positions the constructor stored
 * in posix and posiy, so layout must finish before any click.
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
 * Acts as its own menu-click listener, so the constructor registers this instance and every item
 * tap arrives in onMenuItemClicked.
 */
public class compras_4 extends MenuScene implements MenuScene.IOnMenuItemClickListener {

		/**
		 * Item IDs 0 to 9 equal each item's slot in NMenuItem, posix, posiy and the price index,
		 * so the click handler can use an ID directly as an array and price index.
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
		 * This sizes every per-item array and bounds both loops below. The layout loop breaks
		 * columns at 5.
		 */
		final int MAX_ESCENAS = 10;
		
		/**
		 * Each array holds one entry per item and is filled only in the constructor's layout loop.
		 */
		public Text[] texto_precio=new Text[MAX_ESCENAS];
		public String[] precio=new String[MAX_ESCENAS];
		public IMenuItem[] NMenuItem = new IMenuItem[MAX_ESCENAS];
		/**
		 * posix and posiy keep each item's top-left corner, so a purchase can move the check
		 * without repeating the layout arithmetic.
		 */
		public int [] posix = new int [MAX_ESCENAS];
		public int [] posiy = new int [MAX_ESCENAS];
		/**
		 * Stays -1 until the constructor reads c4_busca_comprada; if no index 0 to 9 matches, the
		 * check stays hidden.
		 */
		public int E_ID = -1;

		public compras_4()
		{
			// The scene is built on the camera held by the shared BaseActivity.
			super(BaseActivity.getSharedInstance().Cam);
			
			activity = BaseActivity.getSharedInstance();		
			
			 this.setBackground(new Background(0f,0f,0f));
		     this.setBackgroundEnabled(true);

			 // Full-screen backdrop at z-index 0, stretched to the 690 height the other vertical
			 // positions are measured against.
			 final Sprite t_1 = new Sprite(0,0, activity.t_2_TextureRegion, activity.getVertexBufferObjectManager());
			 t_1.setPosition(0, 0);
			 t_1.setHeight(690);
			 t_1.setVisible(true);
			 t_1.setZIndex(0);
			 this.attachChild(t_1);
			 
			 Sprite titulo = new Sprite(0,0, activity.tit_sh_TextureRegion, activity.getVertexBufferObjectManager());
			 titulo.setWidth(150);
			 titulo.setHeight(60);
			 titulo.setPosition((BaseActivity.CAMERA_WIDTH/2)-(titulo.getWidth()/2),0);
			 titulo.setVisible(true);
			 this.attachChild(titulo);
			 
			 // Returns true for every touch action, so down and move events on this button are
			 // consumed as well; only the release plays activity.s14 and swaps the scene to a new
			 // Inicio.
			 final Sprite boton_menu = new Sprite(0,0, activity.menu_Texture_5, activity.getVertexBufferObjectManager()) 
			  { 
			   @Override
			   public boolean onAreaTouched( TouchEvent pSceneTouchEvent,  float pTouchAreaLocalX, float pTouchAreaLocalY) 
			   { 
			    if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
			    { 
			    	         
			    	 activity.s14.play();
			    	 activity.setCurrentScene(new Inicio());
			    } 
			    return true; 
			   } 
			  }; 
			  boton_menu.setWidth(130);
			  boton_menu.setHeight(100);
			  // Vertically 690 - 100/2 - 10 = 630, so the lower half of the 100-high button
			  // extends past the 690 line.
			  boton_menu.setPosition(5, (690-boton_menu.getHeight()/2)-10);
			  boton_menu.setZIndex(6);
			  this.registerTouchArea(boton_menu); 
			  this.attachChild(boton_menu); 
			  
			  // Starts hidden at z-index 1 so that, once children are sorted, it draws above the
			  // items at z-index 0; it is shown only after a matching index is found.
			  check = new Sprite(0,0, activity.Texturecheck, activity.getVertexBufferObjectManager());
			  check.setWidth(40);
			  check.setHeight(30);
			  check.setZIndex(1);
			  check.setVisible(false);
			  this.attachChild(check);
			  
			  Sprite mon = new Sprite(0,0, activity.TextureRegion_mon, activity.getVertexBufferObjectManager());
			  mon.setWidth(189);
			  mon.setHeight(148);
			  mon.setPosition((BaseActivity.CAMERA_WIDTH/2)-(mon.getWidth()/2),530);
			  mon.setVisible(true);
			  this.attachChild(mon);
			  
			  // This local monedero shadows the field of the same name, so the field stays null
			  // until the first purchase assigns it.
			  String monedero = String.valueOf(Inicio.myDB.getmoney(1));
			  // The two trailing spaces make the first string longer, and AndEngine sizes a Text's
			  // character capacity from it, leaving room when later setText calls show a longer
			  // coin count. The x offset is half the purse width, 94.5, less 23 from the screen
			  // centre.
			  texto_monedas = new Text(((BaseActivity.CAMERA_WIDTH/2)-(mon.getWidth()/2)+23),640, activity.fuente_m,monedero+"  ", activity.getVertexBufferObjectManager());
			  texto_monedas.setColor(Color.PINK);
			  this.attachChild(texto_monedas);
			  
			  Sprite mon_i = new Sprite(0,0, activity.TextureRegion_mon_ini, activity.getVertexBufferObjectManager());
			  mon_i.setWidth(50);
			  mon_i.setHeight(34);
			  // Centred horizontally and placed 14 below the purse's top edge, at 544.
			  mon_i.setPosition((BaseActivity.CAMERA_WIDTH/2)-(mon_i.getWidth()/2),mon.getY()+14);
			  mon_i.setVisible(true);
			  this.attachChild(mon_i);
			        
			  
			    NMenuItem[0] = new SpriteMenuItem(MENU_1, activity.Texturenc1_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[1] = new SpriteMenuItem(MENU_2, activity.Texturenc2_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[2] = new SpriteMenuItem(MENU_3, activity.Texturenc3_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[3] = new SpriteMenuItem(MENU_4, activity.Texturenc4_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[4] = new SpriteMenuItem(MENU_5, activity.Texturenc5_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[5] = new SpriteMenuItem(MENU_6, activity.Texturenc6_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[6] = new SpriteMenuItem(MENU_7, activity.Texturenc7_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[7] = new SpriteMenuItem(MENU_8, activity.Texturenc8_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[8] = new SpriteMenuItem(MENU_9, activity.Texturenc9_m4, activity.getVertexBufferObjectManager());
			    NMenuItem[9] = new SpriteMenuItem(MENU_10, activity.Texturenc10_m4, activity.getVertexBufferObjectManager());		    
			    
			    // Every item is sized to 90 by 68 before layout, so getHeight in the next loop
			    // returns 68.
			    int wt=90;
			    int ht=68;
			    for (int x = 0; x < MAX_ESCENAS; x++)
				{
					NMenuItem[x].setWidth(wt);
					NMenuItem[x].setHeight(ht);
					NMenuItem[x].setZIndex(0);
					// addMenuItem also makes each item a child of the scene, so the sortChildren
					// call at the end orders it by its z-index.
					this.addMenuItem(NMenuItem[x]);
				}
			            
			    float sep=10;
			    
			    // Start of column one; with a height of 68 plus sep 10, each row moves down by 78.
			    int posx=40;
			    int posy = 120;
			    
			  	E_ID = Inicio.myDB.c4_busca_comprada();
			  	for (int z = 0; z < MAX_ESCENAS; z++) {
	            	// Establecer posición inical
	            	if (z==5){
	          	    	 posx+=220;
	          	    	 posy=120;
	          	    	}
	            	posix[z]=posx;
	            	posiy[z]=posy;
		    		NMenuItem[z].setPosition(posx, posy);
					
		    		// Reads each price once; labels drawn here aren't changed again in this class,
		    		// even after c4_set_precio runs on a purchase.
		    		precio[z] = String.valueOf(Inicio.myDB.c4_get_precio(z));
		    		// The label sits 100 right and 20 down from the item; for item 0 that is (140,
		    		// 140), with the dollar sign a further 55 right at (195, 140).
		    		texto_precio[z] = new Text(posx+100,posy+20, activity.fuente_m,precio[z]+"  ", activity.getVertexBufferObjectManager());
		    		Sprite dolar = new Sprite(0,0, activity.Texturedolar, activity.getVertexBufferObjectManager());
					dolar.setWidth(33);
					dolar.setHeight(33);
					dolar.setVisible(true);
					dolar.setPosition(posx+155,posy+20);
					this.attachChild(dolar);
			    		
					
			    	// Marks the item whose index matches E_ID, placing the check 80 right of and
			    	// 10 above the item's corner, the same offsets the click handler uses.
			    	if (z == E_ID){
			    		check.setVisible(true);
						check.setPosition(posx+80, posy-10);
			    	}
			    	// Must run after the check and label use posy, since it advances y to the next
			    	// row.
			    	posy = (int) (posy + NMenuItem[z].getHeight() + sep);		    		
			    	
					texto_precio[z].setColor(Color.PINK);
					this.attachChild(texto_precio[z]);
	            }
			  	
			  	monedas = Inicio.myDB.getmoney(1);
			        
			  
			   // we want to use this class as touch handler so set it as touch handler of the scene. 
			    this.setOnMenuItemClickListener(this); 
			    // Z-indexes take effect only after sorting, so this puts the menu button at 6 and
			    // the check at 1 above the items and backdrop at 0.
			    this.sortChildren();
			 
		}

		@Override
		public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
			int id_e;
			switch (pMenuItem.getID()) {
	            case MENU_1:
	            	int ID0 = 0;
	            	// Coins and price are read fresh on each tap, not from the values cached in
	            	// the constructor.
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID0);
	            	
	            	// Equal counts as affordable: 30 coins buy a 30-coin item and leave 0.
	            	if (monedas >= importe)
	            	{
						// Tapping the already-marked item with enough coins does nothing and plays
						// nothing, while too few coins play activity.s8 even for the marked item.
						if (devuelve_comprada()!=ID0)
						{
	                    	
							// Any index 0 or above is reset with 0 before the tapped item is set
							// to 1, so at most one item carries the mark after this step.
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID0, 1);			
							
							// Example: 50 coins and a price of 30 leave 20, which is written back
							// through setmoney.
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							// The label shows the value read back from setmoney's store rather
							// than the local subtraction result.
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							// Uses the positions stored at layout time; setting visible covers the
							// case where no item was marked when the scene opened.
							check.setPosition(posix[ID0]+80, posiy[ID0]-10);
							check.setVisible(true);
							// Runs after the deduction, so the price just charged is the one read
							// at the top of this case.
							Inicio.myDB.c4_set_precio(ID0);
						
						}
	            		
	            }else{
	            	// Reached only when the price is greater than the coins; no state changes.
	            	activity.s8.play();
	            }
					
	            break;
	            // Same steps as the first case, with index 1.
	            case MENU_2:
	            	int ID1 = 1;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID1);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID1)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID1, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID1]+80, posiy[ID1]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID1);
						
						}
	                		
	            	}else{
	            		activity.s8.play();
	            	}
	      			
					
	            break;
	            // Same steps as the first case, with index 2.
	            case MENU_3:
	            	int ID2 = 2;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID2);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID2)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID2, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID2]+80, posiy[ID2]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID2);
						
						}
						
	            	}else{
	            		activity.s8.play();
	            	}
					            	
	            break;
	            // Same steps as the first case, with index 3.
	            case MENU_4:
	            	int ID3 = 3;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID3);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID3)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID3, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID3]+80, posiy[ID3]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID3);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
					           	
	            break;
	            // Same steps as the first case, with index 4, the last item of the first column.
	            case MENU_5:
	            	int ID4 = 4;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID4);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID4)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID4, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID4]+80, posiy[ID4]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID4);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
					            	
	           break;
	            // Same steps as the first case, with index 5, the first item of the second column.
	            case MENU_6:
	            	int ID5 = 5;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID5);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID5)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID5, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID5]+80, posiy[ID5]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID5);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
	           break;
	            // Same steps as the first case, with index 6.
	            case MENU_7:
	            	int ID6 = 6;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID6);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID6)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID6, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID6]+80, posiy[ID6]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID6);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
	          
					            	
	            break;
	            // Same steps as the first case, with index 7.
	            case MENU_8:
	            	int ID7 = 7;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID7);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID7)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID7, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID7]+80, posiy[ID7]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID7);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
					            	
	            break;
	            // Same steps as the first case, with index 8.
	            case MENU_9:
	            	int ID8 = 8;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID8);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID8)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID8, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID8]+80, posiy[ID8]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID8);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
					            	
	            break;
	            // Same steps as the first case, with index 9, the last slot of every array.
	            case MENU_10:
	            	int ID9 = 9;
	            	monedas = Inicio.myDB.getmoney(1);
	            	importe = Inicio.myDB.c4_get_precio(ID9);
	            	if (monedas >= importe)
	            	{
	                	if (devuelve_comprada()!=ID9)
						{
	                    	
							id_e = Inicio.myDB.c4_busca_comprada();
							if (id_e >= 0){
								Inicio.myDB.c4_set_comprada(id_e,0);
							}
							Inicio.myDB.c4_set_comprada(ID9, 1);			
							
							monedas = monedas-importe;
							Inicio.myDB.setmoney(1, monedas);
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID9]+80, posiy[ID9]-10);
							check.setVisible(true);
							Inicio.myDB.c4_set_precio(ID9);
						
						}
	                		            		
	            	}else{
	            		activity.s8.play();
	            	}
					            	
	            break;
	            }
			// Returns false for every item, bought or not.
			return false;
		}

		/**
		 * Gives whatever c4_busca_comprada returns, so the click handler compares a tapped ID with
		 * this value and then queries it again before changing the mark.
		 */
		public int devuelve_comprada(){
			return Inicio.myDB.c4_busca_comprada();
		}
		/**
		 * A single check sprite shared by all items, moved on each purchase rather than one per
		 * item.
		 */
		public Sprite check; 
		BaseActivity activity;
		/**
		 * Assigned only inside purchase branches; the constructor's local of the same name doesn't
		 * set it.
		 */
		public String monedero;
		public Text texto_monedas;
		public int importe;
		/**
		 * Set at the end of the constructor and overwritten by a fresh getmoney(1) on every tap.
		 */
		public int monedas;
}
