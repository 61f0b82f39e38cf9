/*
 * Builds and runs a shop screen that lists ten items with their prices, the player's coin balance
 * from Inicio.myDB, and a check mark on the one item currently owned. The constructor lays the
 * items out in two columns and stores each item's position so the click handler can move the check
 * later. A click on menu ID k works on slot k+10, since only array indices 10 to 19 are filled. If
 * the balance covers the price and the slot is not already owned, the previous owned flag is
 * cleared, the new one is set, and the price is deducted and saved. The menu button goes back to
 * Inicio and the next button opens compras_3.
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

public class compras_3b extends MenuScene implements MenuScene.IOnMenuItemClickListener{
	/**
	 * Price of the last clicked slot, read from c3_get_precio; it is compared against monedas
	 * before any purchase.
	 */
	public int importe;
	
	/**
	 * Menu item IDs 0 to 9; each handler adds 10 to turn an ID into an index into the slot arrays.
	 */
	final int MENU_1=0;  
	final int MENU_2=1;  
	final int MENU_3=2;  
	final int MENU_4=3;  
	final int MENU_5=4;  
	final int MENU_6=5;  
	final int MENU_7=6;  
	final int MENU_8=7;  
	final int MENU_9=8;  
	final int MENU_10=9;    
	/**
	 * Size of the per-slot arrays; indices 0 to 9 are never filled, and every loop runs z from 10
	 * to 19.
	 */
	final int MAX_ESCENAS = 20;
	
	public Text [] texto_precio = new Text[MAX_ESCENAS] ;
	/**
	 * Balance as text for texto_monedas, refreshed after each purchase; the constructor fills the
	 * label from a local of the same name instead.
	 */
	public String monedero;
	public String [] precio = new String[MAX_ESCENAS] ;
	public IMenuItem [] NMenuItem = new IMenuItem[MAX_ESCENAS] ;
	/**
	 * Top-left corner of each item, saved by the layout loop so a purchase can place the check at
	 * x+80, y-10 without recomputing the grid.
	 */
	public int [] posix = new int[MAX_ESCENAS] ;
	public int [] posiy = new int[MAX_ESCENAS] ;
	/**
	 * Owned slot read once in the constructor; clicks update the database and the check sprite but
	 * leave this field unchanged.
	 */
	public int E_ID = -1 ;//select
	
	public Text texto_monedas;
	/**
	 * Set by a field initializer, so it is not yet available when the constructor's super call
	 * runs.
	 */
	BaseActivity activity= BaseActivity.getSharedInstance();
	/**
	 * One shared check sprite that is moved to whichever slot is owned, so at most one mark is
	 * ever shown.
	 */
	public Sprite check;
	/**
	 * Cached balance; each click re-reads it from the database before comparing it with the price.
	 */
	public int monedas;
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		int ID;
		switch(pMenuItem.getID()){
		case MENU_1:
			ID=MENU_1+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			// The balance is checked before ownership, so clicking the owned item without enough
			// coins still plays the failure sound.
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				// Clicking the slot that is already owned does nothing, so it is never charged
				// twice.
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					// A negative result means nothing is owned yet; otherwise the old slot's flag
					// is cleared first, so only one slot is marked at a time.
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					// The new balance is saved before the label is rebuilt, because the next line
					// reads it back from the database rather than from monedas.
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					// Uses the same offsets as the constructor, so the check lands where it would
					// appear on a fresh load of this screen.
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		// The steps are the same as for MENU_1 on slot 11; every case below differs only in its
		// slot, so a change to one must be copied to all ten.
		case MENU_2:
			ID=MENU_2+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_3:
			ID=MENU_3+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_4:
			ID=MENU_4+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_5:
			ID=MENU_5+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_6:
			ID=MENU_6+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_7:
			ID=MENU_7+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_8:
			ID=MENU_8+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_9:
			ID=MENU_9+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		case MENU_10:
			ID=MENU_10+10;
			monedas=Inicio.myDB.getmoney(1);
			importe=Inicio.myDB.c3_get_precio(ID);
			if(monedas<importe)  {activity.s8.play();} 
			else {
				int id_e=-1;
				if(devuelve_comprada()!=ID)
				{
					id_e = Inicio.myDB.c3_busca_comprada();
					if(id_e>=0){Inicio.myDB.c3_set_comprada(id_e,0);}
					Inicio.myDB.c3_set_comprada(ID,1);
					monedas-=importe;
					Inicio.myDB.setmoney(1, monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);		  	
					activity.s9.play();
					check.setPosition(posix[ID]+80, posiy[ID]-10);
					check.setVisible(true);
					Inicio.myDB.c3_set_precio(ID);
				}
			}
		break;
		// IDs outside 0 to 9 match no item built here and are ignored.
		default:
			break;
		}
		return false;
	}
	
	/**
	 * Returns the owned slot from the database on each call; callers treat a negative value as no
	 * item owned.
	 */
	public int devuelve_comprada()
	{
		return Inicio.myDB.c3_busca_comprada();
	}

	public  compras_3b() {
		// Uses the shared instance directly, because the activity field is only initialized after
		// this super call returns.
		super(BaseActivity.getSharedInstance().Cam);
		Sprite t1 = new Sprite	(0, 0, activity.t_2_TextureRegion , activity.getVertexBufferObjectManager());
		t1.setPosition(0,0);
		// Background image stretched to 690 high, the same value used to anchor the menu button's
		// y position.
		t1.setHeight(690);
		t1.setVisible(true);
		t1.setZIndex(0);
		attachChild(t1);
		setBackground(new Background(0,0,0));
		setBackgroundEnabled(true);
		Sprite titulo = new Sprite	(0, 0, activity.tit_v_TextureRegion , activity.getVertexBufferObjectManager());
		titulo.setWidth(150);
		titulo.setHeight(60);
		// Title is 150 wide and centered horizontally at the top edge.
		titulo.setPosition(BaseActivity.CAMERA_WIDTH/2-(titulo.getWidth()/2),0);
		titulo.setVisible(true);
		attachChild(titulo);
		
		Sprite boton_menu = new Sprite	(0, 0, activity.menu_Texture_5 , activity.getVertexBufferObjectManager()) 
		{
			@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
				{					
				// Acts only on release, but returns true for every action, so the touch is
				// consumed and not passed on.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP ) 
					{
					// On release this shows the interstitial ad, plays a sound and replaces this
					// scene with a new Inicio.
					activity.MostrarInterstitialChina();
					activity.s14.play();
					activity.setCurrentScene( new Inicio());
					 }
				return true;
				};
		};
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);
		// y = 690 - 100/2 - 10 = 630, which keeps the button near the bottom left.
		boton_menu.setPosition(5, 690-(boton_menu.getHeight()/2)-10);
		boton_menu.setZIndex(6);
		registerTouchArea(boton_menu);
		attachChild(boton_menu);
		
		//next
		Sprite boton_next = new Sprite(0, 0, activity.btcv_5 , activity.getVertexBufferObjectManager()){
			@Override
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP ) {
					activity.s14.play();
					// Replaces this scene with a new compras_3 instance; nothing from this screen
					// is carried over.
					activity.setCurrentScene(new compras_3()); 
					}
				return true;
				};
		};
		boton_next.setWidth(130);
		boton_next.setHeight(119);
		// This places the button 10 in from the right edge: 480 - 130 - 10 = 340.
		boton_next.setPosition((BaseActivity.CAMERA_WIDTH-boton_next.getWidth())-10, 550);
		boton_next.setZIndex(6);
		registerTouchArea(boton_next);
		attachChild(boton_next);
		//fin next

		//check
		check = new Sprite	(0, 0, activity.Texturecheck , activity.getVertexBufferObjectManager());
		check.setWidth(40);
		check.setHeight(30);
		check.setZIndex(1);
		check.setVisible(false);
		attachChild(check);
		//saldos monedero
		Sprite mon = new Sprite	(0, 0, activity.TextureRegion_mon , activity.getVertexBufferObjectManager());
		mon.setWidth(189);
		mon.setHeight(148);
		// Wallet image centered horizontally at y 550, the same row as the next button.
		mon.setPosition(BaseActivity.CAMERA_WIDTH/2-(mon.getWidth()/2),550);
		mon.setVisible(true);
		attachChild(mon);
		String monedero = String.valueOf(Inicio.myDB.getmoney(1));
		// The label starts 23 px inside the wallet's left edge, at y 660; the trailing spaces pad
		// the string.
		texto_monedas = new  Text(BaseActivity.CAMERA_WIDTH/2-(mon.getWidth()/2)+23,660,activity.fuente_m,monedero+"  " ,activity.getVertexBufferObjectManager());
		texto_monedas.setColor(Color.PINK);
		attachChild(texto_monedas);
			
		
		//sprite moneditas iniciadora textura TextureRegion_mon_ini
			Sprite mon_i = new Sprite	(0, 0, activity.TextureRegion_mon_ini , activity.getVertexBufferObjectManager());
			mon_i.setWidth(50);
			mon_i.setHeight(34);
			// Coin icon centered and 14 px below the wallet's top, at y 564.
			mon_i.setPosition(BaseActivity.CAMERA_WIDTH/2-(mon_i.getWidth()/2),mon.getY()+14);
			mon_i.setVisible(true);
			attachChild(mon_i);
		
		//MENUS
		NMenuItem[MENU_1+10] = new SpriteMenuItem(MENU_1,activity.Texturenc11_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_2+10] = new SpriteMenuItem(MENU_2,activity.Texturenc12_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_3+10] = new SpriteMenuItem(MENU_3,activity.Texturenc13_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_4+10] = new SpriteMenuItem(MENU_4,activity.Texturenc14_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_5+10] = new SpriteMenuItem(MENU_5,activity.Texturenc15_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_6+10] = new SpriteMenuItem(MENU_6,activity.Texturenc16_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_7+10] = new SpriteMenuItem(MENU_7,activity.Texturenc17_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_8+10] = new SpriteMenuItem(MENU_8,activity.Texturenc18_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_9+10] = new SpriteMenuItem(MENU_9,activity.Texturenc19_m3 , activity.getVertexBufferObjectManager());
		NMenuItem[MENU_10+10] = new SpriteMenuItem(MENU_10,activity.Texturenc20_m3 , activity.getVertexBufferObjectManager());
		
		// Each item is drawn 80 by 88; the 88 also sets the row step in the layout loop.
		int wt=80, ht=88;
		//set ancho y alto
		for (int x=10 ; x<MAX_ESCENAS;x++)
			{
			NMenuItem[x].setWidth(wt);
			NMenuItem[x].setHeight(ht);
			NMenuItem[x].setZIndex(0);
			// Items are added in slot order 10 to 19.
			addMenuItem(NMenuItem[x]);
			}
		float sep=10;
		// Column one starts at x 40 and rows step by 88 + 10 = 98, giving y 60, 158, 256, 354 and
		// 452 for slots 10 to 14.
		int posx=40 ,posy=60;
				
		E_ID=Inicio.myDB.c3_busca_comprada();
		for(int z=10;z<MAX_ESCENAS;z++)
		{
			// second column
			if(z==15){posx+=220;posy=60;}
			posix[z]=posx;posiy[z]=posy;
			//position
			NMenuItem[z].setPosition(posx,posy);
			
			precio [z]= String.valueOf(Inicio.myDB.c3_get_precio(z));
			// Each price is read once when the screen is built and shown 100 px to the right of
			// its item, with the coin icon 60 px further right.
			texto_precio [z]= new  Text(posx+100,posy+20,activity.fuente_m,precio[z]+"  " ,activity.getVertexBufferObjectManager());
			
			Sprite dolar = new Sprite	(0, 0, activity.Texturedolar , activity.getVertexBufferObjectManager());
			dolar.setWidth(33);
			dolar.setHeight(33);
			dolar.setVisible(true);
			dolar.setPosition(posx+160, posy+20);
			attachChild(dolar);	
			// Shows the check on the slot that was owned when the screen opened.
			if(z==E_ID)
			{
				check.setVisible(true);
				check.setPosition(posx+80, posy-10);
			}
			// Advances after the slot's position has been saved in posix, posiy and the check, so
			// each of those uses the row's own y.
			posy+=(int)(NMenuItem[z].getHeight()+sep);
			texto_precio [z].setColor(Color.PINK);
			attachChild(texto_precio [z]);
		}

		// The balance is loaded here only so the field has a value before any click.
		monedas=Inicio.myDB.getmoney(1);
		
        setOnMenuItemClickListener(this);
        // Applies the z-indexes set above, so the check at 1 draws over its item at 0 and both
        // buttons at 6 draw on top.
        sortChildren();
	}
	
}
