package com.garvevo.Clittleprincess;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import android.view.MotionEvent;

/**
 * Shop screen that lists ten items in two columns, each with a price and a coin icon, shows the
 * coin balance, and marks the item recorded as bought with a single check sprite. Clicking an item
 * whose price the balance covers makes it the only marked purchase, takes its price from the
 * balance and moves the check mark onto it.
 */
public class compras_3 extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Written only in the click handler after a successful purchase; the constructor builds the
	 * first balance label from a local variable of the same name, so this field stays null until a
	 * purchase goes through.
	 */
	public String monedero;
	/**
	 * Each menu ID equals the item's array index and the index passed to the database calls in its
	 * switch case, so MENU_1 is item 0 and MENU_10 is item 9.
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
	 * Sizes every per-item array and bounds both constructor loops; the layout loop also starts
	 * its second column at index 5, so it expects exactly ten items.
	 */
	final int MAX_ESCENAS = 10; 
			
	public Text[] texto_precio = new Text[MAX_ESCENAS];
	public String[] precio = new String[MAX_ESCENAS];
	public IMenuItem[] NMenuItem = new IMenuItem[MAX_ESCENAS]; 
	/**
	 * Item positions are saved here because the click handler must later move the check mark next
	 * to an item without reading the menu item back.
	 */
	public int[] posix = new int[MAX_ESCENAS]; 
	public int[] posiy = new int[MAX_ESCENAS];
	
	/**
	 * Set once in the constructor from c3_busca_comprada and compared with each loop index; any
	 * value outside 0 to 9, including the initial -1, matches no item and leaves the check hidden.
	 */
	public int E_ID=-1;
	
    BaseActivity activity = BaseActivity.getSharedInstance();
    public Sprite check;
	
	public Text texto_monedas;
	/**
	 * Both are reloaded from the database on every click, so they never carry stale values from an
	 * earlier purchase.
	 */
	public int monedas, importe;
	
	public compras_3()
	{
		// The field initializer for activity has not run yet while super is called, so the camera
		// is fetched straight from the shared instance here.
		super(BaseActivity.getSharedInstance().Cam);
         
        setBackground(new Background(0,0,0));
        this.setBackgroundEnabled(true);

        Sprite t1 = new Sprite(0,0, activity.t_2_TextureRegion, this.activity.getVertexBufferObjectManager());
        t1.setPosition(0,0);
        // The background height of 690 is the same baseline used to place the bottom-left menu
        // button below.
        t1.setHeight(690);
        t1.setVisible(true);
		t1.setZIndex(0);
        attachChild(t1);
		
		Sprite titulo = new Sprite(0,0, activity.tit_v_TextureRegion, this.activity.getVertexBufferObjectManager());
		 titulo.setWidth(150);
		 titulo.setHeight(60);
		 titulo.setPosition(activity.CAMERA_WIDTH/2-titulo.getWidth()/2, 0);
		 titulo.setVisible(true);    	                            
		 attachChild(titulo);
		 
		 Sprite boton_menu = new Sprite(0,0,activity.menu_Texture_5, this.activity.getVertexBufferObjectManager()) {
          @Override              
          public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
          // Acts only on finger release, but returns true for every touch action so the event
          // never reaches anything underneath. Each release builds a fresh Inicio scene.
          if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
		  activity.s14.play(); 
          activity.setCurrentScene( new Inicio() );       
          }
          return true;
          };
		  
          };
          boton_menu.setWidth(130);
          boton_menu.setHeight(100);
          // With a height of 100 this puts the button's top at 690 - 50 - 10 = 630.
          boton_menu.setPosition(5,690-boton_menu.getHeight()/2-10);
		  boton_menu.setZIndex(6);
	      registerTouchArea(boton_menu);
          attachChild(boton_menu);
		  
		  Sprite boton_next = new Sprite(0,0,activity.tcv_5, this.activity.getVertexBufferObjectManager()) {
          @Override              
          public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
          if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
		  activity.s14.play(); 
          // Builds a new compras_3b scene on each release.
          activity.setCurrentScene( new compras_3b() );       
          }
          return true;
          };
		  
          };
          boton_next.setWidth(130);
          boton_next.setHeight(119);
          // Bottom-right, 10 in from the right edge: x = 480 - 130 - 10 = 340.
          boton_next.setPosition(activity.CAMERA_WIDTH-boton_next.getWidth()-10,550);
		  boton_next.setZIndex(6);
	      registerTouchArea(boton_next);
          attachChild(boton_next);
		  
		  // A single check sprite is shared by all items, so at most one item can show as bought
		  // at a time; it starts hidden and is only placed once an owned or newly bought item is
		  // known.
		  check = new Sprite(0,0, activity.Texturecheck, this.activity.getVertexBufferObjectManager());
		 check.setWidth(40);
		 check.setHeight(30);
		 check.setZIndex(1);
		 check.setVisible(false);   	                            
		 attachChild(check);
		 
		Sprite mon = new Sprite(0,0, activity.TextureRegion_mon, this.activity.getVertexBufferObjectManager());
		 mon.setWidth(189);
		 mon.setHeight(148);
		 // Centred horizontally at y 550, level with the next button.
		 mon.setPosition(activity.CAMERA_WIDTH/2-mon.getWidth()/2,550);
		 mon.setVisible(true);    	                            
		 attachChild(mon);
		 
		 String monedero = String.valueOf(Inicio.myDB.getmoney(1));
        
         // Sits 23 units in from the coin panel's left edge, near its bottom at y 660.
         texto_monedas = new Text(activity.CAMERA_WIDTH/2-mon.getWidth()/2+23,660, activity.fuente_m, monedero+"  ", this.activity.getVertexBufferObjectManager());
         texto_monedas.setColor(Color.PINK);
         attachChild(texto_monedas);
		 
		Sprite mon_i = new Sprite(0,0, activity.TextureRegion_mon_ini, this.activity.getVertexBufferObjectManager());
         mon_i.setWidth(50);
         mon_i.setHeight(34);
         // Placed 14 units below the panel's top, at y 564.
         mon_i.setPosition(activity.CAMERA_WIDTH/2-mon_i.getWidth()/2,mon.getY()+14);
         mon_i.setVisible(true);                            
         attachChild(mon_i);
		
		 
		 // The ID passed to each SpriteMenuItem is what onMenuItemClicked switches on, so the
		 // texture at index n must pair with MENU_n+1.
		 NMenuItem[0] = new SpriteMenuItem(MENU_1, activity.Texturenc1_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[1] = new SpriteMenuItem(MENU_2, activity.Texturenc2_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[2] = new SpriteMenuItem(MENU_3, activity.Texturenc3_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[3] = new SpriteMenuItem(MENU_4, activity.Texturenc4_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[4] = new SpriteMenuItem(MENU_5, activity.Texturenc5_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[5] = new SpriteMenuItem(MENU_6, activity.Texturenc6_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[6] = new SpriteMenuItem(MENU_7, activity.Texturenc7_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[7] = new SpriteMenuItem(MENU_8, activity.Texturenc8_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[8] = new SpriteMenuItem(MENU_9, activity.Texturenc9_m3, this.activity.getVertexBufferObjectManager());
		 NMenuItem[9] = new SpriteMenuItem(MENU_10, activity.Texturenc10_m3, this.activity.getVertexBufferObjectManager());

        
		 int wt=80;
		 int ht=88;

         
         // Every item is sized 80 by 88 and registered with the menu before the next loop
         // positions it.
         for (int x=0; x<MAX_ESCENAS; x++)
		 {
		 NMenuItem[x].setWidth(wt);
	     NMenuItem[x].setHeight(ht);   
		 NMenuItem[x].setZIndex(0);
         addMenuItem(NMenuItem[x]);
		 }
         
         // Layout starts at (40, 60); sep is the vertical gap between rows.
         float sep=10;
         int posx=40;
         int posy=60;
         
         E_ID = Inicio.myDB.c3_busca_comprada();
         
         // Two columns of five items each
         for (int z=0; z<MAX_ESCENAS; z++)
		 {
			// At the sixth item x moves to 40 + 220 = 260 and y resets to 60, giving two columns
			// of five.
			if (z==5) {posx=posx+220; posy=60;}
			 
			posix[z]=posx;
			posiy[z]=posy;
			 
	        NMenuItem[z].setPosition(posx,posy);
         
        	// The price is read per item from the database when the scene is built and kept as
        	// text; it is not reread after a purchase.
        	precio[z] = String.valueOf(Inicio.myDB.c3_get_precio(z));
         
			// Price text sits 100 units right of the item and the coin icon 160 right, both 20
			// units lower.
			texto_precio[z] = new Text(posx+100,posy+20, activity.fuente_m, precio[z]+"  ", this.activity.getVertexBufferObjectManager());
 
			Sprite dolar = new Sprite(0,0, activity.Texturedolar, this.activity.getVertexBufferObjectManager());
			dolar.setWidth(33);
			dolar.setHeight(33);
			dolar.setVisible(true);
			dolar.setPosition(posx+160,posy+20);                            
			attachChild(dolar);
			 
	        
			// Shows the check for the item recorded as bought; for item 0 it lands at (40 + 80, 60
			// - 10) = (120, 50).
			if (z==E_ID)
			{
			 check.setVisible(true);
			 check.setPosition(posx+80,posy-10);
			}
		
			
	        // Each row advances by the item height plus the gap, 88 + 10 = 98, so rows sit at y
	        // 60, 158, 256, 354 and 452.
	        posy = (int) (posy+NMenuItem[z].getHeight()+sep);
			texto_precio[z].setColor(Color.PINK);
         
			attachChild(texto_precio[z]);
	     }
		 
		monedas = Inicio.myDB.getmoney(1);  
         
		// This scene handles its own item clicks through onMenuItemClicked.
		this.setOnMenuItemClickListener(this);
		// Applies the z-indices set above: buttons at 6 draw over the check at 1, which draws over
		// the background and items at 0.
		this.sortChildren();
	}
	
	/**
	 * Every case runs the same steps with its own index: reload the balance and price, refuse if
	 * short, skip if the item is already the recorded purchase, otherwise clear the old flag, set
	 * the new one, charge, refresh the label, and move the check.
	 */
	@Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
            float pMenuItemLocalY) {

        switch (pMenuItem.getID()) {
		
				
        case MENU_1:
 
			        {	

			    	    final int ID0 = 0;
						
						// Fresh balance from the database, so coins spent on other screens are
						// counted.
						monedas = Inicio.myDB.getmoney(1);
						importe = Inicio.myDB.c3_get_precio(ID0);
						
				    	 // Too few coins: only the s8 call runs, and nothing is written to the
				    	 // database or the display.
				    	 if (monedas < importe)
	   			    	 {
						 activity.s8.play();
					     }
				    	 
						else 
						{
						// Clicking the item already recorded as bought does nothing, so it is
						// never charged twice.
						if (devuelve_comprada() != ID0)
						{
							int id_e = Inicio.myDB.c3_busca_comprada();
							
							// A negative result is treated as no earlier purchase; otherwise the
							// old item's flag is cleared before the new one is set.
							if (id_e >=0) {Inicio.myDB.c3_set_comprada(id_e, 0);} 
							
							Inicio.myDB.c3_set_comprada(ID0, 1);							
							// For example, a balance of 500 and a price of 120 stores 380.
							monedas = monedas - importe;
							Inicio.myDB.setmoney(1, monedas);
							// The label is rebuilt from the value read back from the database
							// rather than from the local sum.
							monedero = String.valueOf(Inicio.myDB.getmoney(1));
							texto_monedas.setText(monedero);
							activity.s9.play();
							check.setPosition(posix[ID0]+80,posiy[ID0]-10);
							check.setVisible(true);
							
							// Called only after the item is flagged and paid for; the price label
							// on screen is not updated here.
							Inicio.myDB.c3_set_precio(ID0);
						}                                      
				    	}
		            
                break;   
			   }
		// Same steps as the first case with index 1; the ten cases differ only in their index, so
		// any change to the purchase steps must be repeated in all of them.
		case MENU_2:
			
			{

    	    final int ID1 = 1;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID1);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID1)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID1, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID1]+80,posiy[ID1]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID1);
			}                                      
	    	}
            
         break;   
		   }
		case MENU_3:{

    	    final int ID2 = 2;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID2);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID2)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID2, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID2]+80,posiy[ID2]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID2);
			}                                      
	    	}
            
         break;   }
		case MENU_4:{

    	    final int ID3 = 3;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID3);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID3)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID3, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID3]+80,posiy[ID3]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID3);
			}                                      
	    	}
            
         break;   }
		case MENU_5:{

    	    final int ID4 = 4;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID4);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID4)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID4, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID4]+80,posiy[ID4]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID4);
			}                                      
	    	}
            
         break;   }
		case MENU_6:{


    	    final int ID5 = 5;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID5);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID5)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID5, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID5]+80,posiy[ID5]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID5);
			}                                      
	    	}
            
         break;   }
		case MENU_7:{

		   	    final int ID6 = 6;
				
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c3_get_precio(ID6);
				
		    	 if (monedas < importe)
					 {
				     activity.s8.play();
			         }
		    	 
				else 
				{
				if (devuelve_comprada() != ID6)
				{
					int id_e = Inicio.myDB.c3_busca_comprada();
					
					if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
					
					Inicio.myDB.c3_set_comprada(ID6, 1);							
					monedas = monedas - importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);
				    activity.s9.play();
	                check.setPosition(posix[ID6]+80,posiy[ID6]-10);
					check.setVisible(true);				
					Inicio.myDB.c3_set_precio(ID6);
				}                                      
		    	}
		            
		         break;   
			   }			
		case MENU_8:{

		   	    final int ID7 = 7;
				
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c3_get_precio(ID7);
				
		    	 if (monedas < importe)
					 {
				     activity.s8.play();
			         }
		    	 
				else 
				{
				if (devuelve_comprada() != ID7)
				{
					int id_e = Inicio.myDB.c3_busca_comprada();
					
					if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
					
					Inicio.myDB.c3_set_comprada(ID7, 1);							
					monedas = monedas - importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);
				    activity.s9.play();
	                check.setPosition(posix[ID7]+80,posiy[ID7]-10);
					check.setVisible(true);				
					Inicio.myDB.c3_set_precio(ID7);
				}                                      
		    	}
		            
		         break;   
			   }			
		case MENU_9:{

   	    final int ID8 = 8;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID8);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID8)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID8, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID8]+80,posiy[ID8]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID8);
			}                                      
	    	}
            
         break;   }
		case MENU_10:{

			final int ID9 = 9;
			
			monedas = Inicio.myDB.getmoney(1);
			importe = Inicio.myDB.c3_get_precio(ID9);
			
	    	 if (monedas < importe)
				 {
			     activity.s8.play();
		         }
	    	 
			else 
			{
			if (devuelve_comprada() != ID9)
			{
				int id_e = Inicio.myDB.c3_busca_comprada();
				
				if (id_e>=0) {Inicio.myDB.c3_set_comprada(id_e, 0);}  
				
				Inicio.myDB.c3_set_comprada(ID9, 1);							
				monedas = monedas - importe;
				Inicio.myDB.setmoney(1, monedas);
				monedero = String.valueOf(Inicio.myDB.getmoney(1));
				texto_monedas.setText(monedero);
			    activity.s9.play();
                check.setPosition(posix[ID9]+80,posiy[ID9]-10);
				check.setVisible(true);				
				Inicio.myDB.c3_set_precio(ID9);
			}                                      
	    	}
            
         break;   }

		 
		 
        }
        // Returns false for every item, bought or not.
        return false;
    
	}
	
	 /**
	  * Returns the index c3_busca_comprada reports as bought; each purchase case calls it and then
	  * calls c3_busca_comprada again, so the database is read twice per purchase.
	  */
	 public int devuelve_comprada() {

	 int ID1 = Inicio.myDB.c3_busca_comprada();
     
     return ID1;
    }
	 
	
}
