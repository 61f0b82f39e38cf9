/*
 * Builds a shop screen of ten purchasable items, laid out in two columns. Each item shows a price
 * and a dollar icon, a coin balance sits at the bottom, and a check mark marks the one item the
 * database flags as bought. All state lives in Inicio.myDB: the constructor reads prices, balance
 * and the flagged index once to lay the screen out, and every click reads them again. A click that
 * is affordable and new moves the flag to that item, deducts its price and writes the new balance.
 * It then refreshes the balance text and moves the check mark.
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
 * The scene is its own click listener. The layout arrays filled by the constructor are what
 * onMenuItemClicked later uses to place the check mark.
 */
public class c_escenas  extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Both are reloaded from the database at the start of each click, so values left over from an
	 * earlier click are never used for a decision.
	 */
	public int importe, monedas;
	public String monedero;
	/**
	 * Each MENU_n value is an item ID, an index into the arrays below, and the index passed to the
	 * database; case MENU_k in the click handler works on index k.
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
    final int MAX_ESCENAS = 10;
    /**
     * A single shared marker that is only moved, never duplicated; it stays hidden until some
     * index is found flagged as bought.
     */
    public Sprite check;
    public Text texto_precio[]=new Text[MAX_ESCENAS];
    public String precio[]=new String[MAX_ESCENAS];
    public IMenuItem[] NMenuItem= new IMenuItem[MAX_ESCENAS] ;
    public Text texto_monedas;
    /**
     * These keep each item's top-left corner, so the click handler can place the check mark
     * without redoing the column arithmetic.
     */
    public int posix[]=new int[MAX_ESCENAS] ;
    public int posiy[]=new int[MAX_ESCENAS] ;
    /**
     * Index of the flagged item when the scene is built. A negative value matches no loop index,
     * so the check mark then stays hidden.
     */
    public int E_ID=-1;
    BaseActivity activity;
    
	/**
	 * Everything is built eagerly here, including synchronous database reads, so BaseActivity's
	 * shared instance and Inicio.myDB must already exist.
	 */
	public c_escenas() {
		super( BaseActivity.getSharedInstance().Cam);
		activity= BaseActivity.getSharedInstance();
		this.setBackground(new Background(0, 0, 0));
	    this.setBackgroundEnabled(true); 		
	
	    int x=0;
	    int y=0;
	    
	    Sprite fondo=  new Sprite( x,  y,  activity.t_2_TextureRegion, activity.getVertexBufferObjectManager());
	    fondo.setPosition( x,  y);
	    fondo.setHeight(690);
		fondo.setVisible(true);
		fondo.setZIndex(0);
	    this.attachChild(fondo);
	    
	    Sprite titulo=  new Sprite(x,  y,  activity.tit_b_TextureRegion, activity.getVertexBufferObjectManager());
	    titulo.setWidth(150);
	    titulo.setHeight(60);  
	    titulo.setPosition(activity.CAMERA_WIDTH/2 - titulo.getWidth() / 2, y);
	    titulo.setVisible(true);
	    this.attachChild(titulo);
	    
	    Sprite boton_menu=  new Sprite(x,  y,  activity.menu_Texture_5, activity.getVertexBufferObjectManager()){
	    	@Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
	        final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	                // Only the release switches scenes, so a press that is dragged away does
	                // nothing; true is returned for every action of this touch.
	                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
	                	activity.s14.play();
	                	// A fresh Inicio scene is created on each release rather than a stored one
	                	// being reused.
	                	activity.setCurrentScene(new Inicio());
	                }
	                return true;
	        };
	    };
	    boton_menu.setWidth(130);
	    boton_menu.setHeight(100);  
	    
	   
	    // With height 100 this gives y = 690 - 50 - 10 = 630, near the bottom of the 690-high
	    // background.
	    boton_menu.setPosition(5,690 - boton_menu.getHeight()/2 - 10);
	    boton_menu.setZIndex(6);
	    // The sprite is not a menu item, so without this registration onAreaTouched would never be
	    // called.
	    this.registerTouchArea(boton_menu);

	    this.attachChild(boton_menu);
	    
	   check=  new Sprite(x,  y,  activity.Texturecheck, activity.getVertexBufferObjectManager()); 
	   check.setWidth(40);
	   check.setHeight(30);
	   check.setZIndex(1);
	   check.setVisible(false);
	   this.attachChild(check);
	   
	   Sprite mon=  new Sprite(x, y,  activity.TextureRegion_mon, activity.getVertexBufferObjectManager()); 
	   mon.setWidth(189);
	   mon.setHeight(148);	 
	   mon.setPosition(activity.CAMERA_WIDTH/2-mon.getWidth()/2, 530);
	   mon.setVisible(true);
	   this.attachChild(mon);
	   
	    // This local shadows the monedero field; the field is only assigned in the click handler.
	    String monedero=String.valueOf(Inicio.myDB.getmoney(1));
	    // The text starts 23 units right of the coin panel's left edge, and its y of 640 places it
	    // inside the 530 to 678 span of that panel.
	    texto_monedas=new Text(activity.CAMERA_WIDTH/2-mon.getWidth()/2 + 23, 640, activity.fuente_m,  monedero + "  ", activity.getVertexBufferObjectManager());
	    texto_monedas.setColor(Color.PINK);
	    this.attachChild(texto_monedas);
	   
	   Sprite mon_i=  new Sprite(x, y,  activity.TextureRegion_mon_ini, activity.getVertexBufferObjectManager()); 
	   mon_i.setWidth(50);
	   mon_i.setHeight(34);	 
	   // The small coin icon is centred horizontally and sits 14 units below the top of the panel,
	   // at y 544.
	   mon_i.setPosition(activity.CAMERA_WIDTH/2-mon_i.getWidth()/2, mon.getY() + 14);
	   mon_i.setVisible(true);
	   this.attachChild(mon_i);
	   
	   NMenuItem[MENU_1]  = new SpriteMenuItem(MENU_1, activity.Texturenc1_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_2]  = new SpriteMenuItem(MENU_2, activity.Texturenc2_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_3]  = new SpriteMenuItem(MENU_3, activity.Texturenc3_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_4]  = new SpriteMenuItem(MENU_4, activity.Texturenc4_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_5]  = new SpriteMenuItem(MENU_5, activity.Texturenc5_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_6]  = new SpriteMenuItem(MENU_6, activity.Texturenc6_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_7]  = new SpriteMenuItem(MENU_7, activity.Texturenc7_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_8]  = new SpriteMenuItem(MENU_8, activity.Texturenc8_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_9]  = new SpriteMenuItem(MENU_9, activity.Texturenc9_m, activity.getVertexBufferObjectManager());
	   NMenuItem[MENU_10]  = new SpriteMenuItem(MENU_10, activity.Texturenc10_m, activity.getVertexBufferObjectManager());
	   
	   // The row step below uses the item height after this resize, so changing ht also changes
	   // the vertical spacing.
	   int wt=90;
	   int ht=68;
	   
	   for( x=0; x<MAX_ESCENAS; x++){
	   NMenuItem[x].setWidth(wt);
	   NMenuItem[x].setHeight(ht);
	   NMenuItem[x].setZIndex(0);	
	   // addMenuItem attaches the item and makes it clickable; onMenuItemClicked only reports
	   // items added this way.
	   this.addMenuItem(NMenuItem[x]);
	   }
      
	   // Two columns of five items each; the second column starts at index 5
	   float sep=10;
	   int posx=40;
	   int posy=90;
	   // Read once here; later changes to the flag are shown by moving check directly, not by
	   // rebuilding the scene.
	   E_ID=Inicio.myDB.e_busca_comprada();
	   for( x=0; x<MAX_ESCENAS; x++){
		
		   // At index 5, x moves from 40 to 260 and y goes back to 90, so items 5 to 9 line up
		   // beside items 0 to 4.
		   if(x==5){
			   posx=posx+220;
			   posy=90;
		   }
		   
		   posix[x]=posx;
		   posiy[x]=posy;
		   
		   NMenuItem[x].setPosition(posx, posy);
		   
		   // The price label shows the database value read at build time; the click handler reads
		   // the price again instead of parsing this string.
		   precio[x]=String.valueOf(Inicio.myDB.e_get_precio(x));
		   
		   // Price text starts 100 right of the item and 20 down; the dollar icon follows at 155
		   // right, after the number.
		   texto_precio[x]=new Text(posx+100, posy+20, activity.fuente_m,  precio[x] + "  ", activity.getVertexBufferObjectManager());
		   
		   Sprite dolar=  new Sprite(0, y,  activity.Texturedolar, activity.getVertexBufferObjectManager()); 
		   dolar.setWidth(33);
		   dolar.setHeight(33);	 
		   dolar.setVisible(true);
		   dolar.setPosition(posx+155, posy+20);
		   this.attachChild(dolar);
	       
		   // The check mark goes 80 right and 10 above the item's corner; for item 6 that is x
		   // 340, y 158.
		   if(x==E_ID){
		    	check.setVisible(true);
		    	check.setPosition(posx + 80, posy-10); 
		    }
		 
	      // Each row advances by 68 + 10 = 78, giving rows at y 90, 168, 246, 324 and 402 in each
	      // column.
	      posy=(int) (posy+NMenuItem[x].getHeight()+sep);
	     	
	     	texto_precio[x].setColor(Color.PINK);
		    this.attachChild(texto_precio[x]);
	   }
	 
	 
	   // The balance is read again here, so monedas holds the stored value even before any click.
	   monedas = Inicio.myDB.getmoney(1);
	   
	 
	   this.setOnMenuItemClickListener(this);
       
       // Z indexes only take effect after sorting, so without this the menu button (z 6) and check
       // (z 1) could be drawn under the background.
       this.sortChildren();
	}
	/**
	 * Every case runs the same sequence for its own index. It loads the balance and price, refuses
	 * if too poor, and does nothing if the item is already flagged. Otherwise it moves the flag,
	 * charges the price and updates the display.
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX,
	                final float pMenuItemLocalY) {
	        switch(pMenuItem.getID()) {
	                case MENU_1:
	                	
	                	int ID0=0;
	                	// Balance and price come from the database on each click, so purchases
	                	// made elsewhere are taken into account.
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID0);
					    // The affordability test runs first, so clicking the already flagged item
					    // without enough coins still plays the refusal sound s8.
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
							// Clicking the item that is already flagged charges nothing and
							// changes nothing.
							if(devuelve_comprada()!=ID0){
										  // The old flag is cleared before the new one is set,
										  // keeping at most one flagged item. A negative result
										  // means none is flagged, so nothing is cleared.
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID0,1);
									  // For example, a balance of 120 and a price of 50 store 70.
									  // The subtraction cannot go below zero, because this branch
									  // needs monedas >= importe.
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  // The label is filled from a fresh read of the stored
								   	  // balance, not from the local monedas, so it shows what the
								   	  // database holds.
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	// posix and posiy give the same placement the constructor
								    	// used, so the mark lines up with the clicked item.
								    	check.setPosition(posix[ID0] + 80, posiy[ID0]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID0);
										}
							        }
					   
	                    // Every path of this method returns false, whether or not a purchase
	                    // happened.
	                    return false;
	                case MENU_2:
	                	int ID1=1;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID1);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID1){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID1,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID1] + 80, posiy[ID1]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID1);
										}
									}
						return false;
	                // Index 2 is the third row of the first column, so on purchase the check mark
	                // goes to x 120, y 236.
	                case MENU_3:
	                	int ID2=2;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID2);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID2){
										  int id_e=Inicio.myDB.e_busca_comprada();		  
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID2,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID2] + 80, posiy[ID2]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID2);
										}
									}
	                       return false;
	                case MENU_4:
	                	int ID3=3;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID3);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID3){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID3,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID3] + 80, posiy[ID3]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID3);
										}
									}
	                         return false;
	                case MENU_5:
	                	int ID4=4;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID4);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID4){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID4,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID4] + 80, posiy[ID4]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID4);
										}
									}
	                         return false;
	                // Index 5 is the top of the second column; on purchase the check mark moves to
	                // x 340, y 80.
	                case MENU_6:
	                	int ID5=5;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID5);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID5){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID5,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID5] + 80, posiy[ID5]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID5);
										}
									}
	                         return false;
	                case MENU_7:
	                	int ID6=6;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID6);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID6){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID6,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID6] + 80, posiy[ID6]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID6);
										}
									}
	                         return false;
	                case MENU_8:
	                	int ID7=7;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID7);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID7){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID7,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID7] + 80, posiy[ID7]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID7);
										}
									}
	                       return false;
	                case MENU_9:
	                	int ID8=8;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID8);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID8){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID8,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID8] + 80, posiy[ID8]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID8);
										}
									} 
	                        return false;
	                // Index 9 is the last row of the second column, at y 402, so the check mark
	                // lands at x 340, y 392.
	                case MENU_10:
	                	int ID9=9;
	                	monedas = Inicio.myDB.getmoney(1);
	                	importe =  Inicio.myDB.e_get_precio(ID9);
					    if(monedas<importe){
						 	  activity.s8.play();
			    			}
					    else{
									  if(devuelve_comprada()!=ID9){
										  int id_e=Inicio.myDB.e_busca_comprada();
									  	  if(id_e>=0){
									  	     Inicio.myDB.e_set_comprada(id_e,0);	
									  	  }
								      Inicio.myDB.e_set_comprada(ID9,1);
									  monedas=monedas-importe;
									  Inicio.myDB.setmoney(1, monedas);
								   	  monedero=String.valueOf(Inicio.myDB.getmoney(1));
								      texto_monedas.setText(monedero);	
								     	activity.s9.play();
								    	check.setPosition(posix[ID9] + 80, posiy[ID9]-10); 
								    	check.setVisible(true);
								    	Inicio.myDB.c1_set_precio(ID9);
										}
									}
	                        return false;
	                // Any ID other than the ten added items lands here and leaves the database and
	                // display untouched.
	                default:
	                        return false;
	        }
	}

/**
 * Queries the database on each call, with no caching, so it always reflects the latest flag
 * written by the click handler.
 */
public int devuelve_comprada(){
	return Inicio.myDB.e_busca_comprada();
}

}
