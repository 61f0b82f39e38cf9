/*
 * Builds a shop screen of ten buyable items, and the player pays coins held in Inicio.myDB to own
 * exactly one of them at a time. The constructor lays the items out in two columns of five and
 * reads each price and the coin balance from the database. It then puts the check sprite on the
 * item that c5_busca_comprada reports. onMenuItemClicked is registered as this scene's own
 * listener. On each tap it re-reads the balance and price, moves the bought flag to the tapped
 * item, takes the price off the balance, and refreshes the label and the check. A separate touch
 * sprite leaves for a new Inicio scene.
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

public class compras_5 extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Coin balance, re-read with getmoney(1) at the end of the constructor and again at the start
	 * of every tap, so a purchase never works from a stale value.
	 */
	public int monedas;
	public String monedero;
	/**
	 * Each menu id equals its item's array index. The click handler therefore uses one number for
	 * the price lookup, the database flag and the position arrays.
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
	 * Sizes every per-item array and bounds both constructor loops.
	 */
	final int MAX_ESCENAS = 10;
	public Text texto_monedas;
	public Text[] texto_precio = new Text[MAX_ESCENAS];
	public String[] precio = new String[MAX_ESCENAS];
	public int importe;
	BaseActivity activity;
	public Sprite check;
	public IMenuItem[] NMenuItem = new IMenuItem[MAX_ESCENAS];
	/**
	 * Top-left corner of each item, stored so the click handler can move the check without redoing
	 * the column layout.
	 */
	public int[] posix = new int[MAX_ESCENAS];
	public int[] posiy = new int[MAX_ESCENAS];
	/**
	 * Stays -1 until the constructor reads the bought item. If the value read matches no index
	 * from 0 to 9, the check sprite stays hidden.
	 */
	public int E_ID = -1;	

	public compras_5()
	{
		super(BaseActivity.getSharedInstance().Cam);
		activity = BaseActivity.getSharedInstance();
		
		this.setBackground(new Background(0,0,0));
		setBackgroundEnabled(true);
		
		Sprite fondo = new Sprite(0, 0, activity.t_2_TextureRegion, activity.getVertexBufferObjectManager());
		
		fondo.setPosition(0, 0);	
		fondo.setHeight(690);
		fondo.setVisible(true);
		fondo.setZIndex(0);

		this.attachChild(fondo);	
		
		
		Sprite titulo = new Sprite(0, 0, activity.tit_u_TextureRegion, activity.getVertexBufferObjectManager());
		
		titulo.setWidth(150);
		titulo.setHeight(60);
		titulo.setPosition((BaseActivity.CAMERA_WIDTH / 2) - titulo.getWidth()  / 2, 0);	
		titulo.setVisible(true);
		this.attachChild(titulo);
		
		Sprite boton_menu = new Sprite(0f, 0f, activity.menu_Texture_5,activity.getVertexBufferObjectManager()) 
    	{			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Acts only on release, so one press fires one scene change. The method returns
				// true for every action, so the touch counts as handled.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
				{
						activity.MostrarInterstitialChina();		
						activity.s14.play();	
						activity.setCurrentScene(new Inicio());
				}
			    return true;
			}		
    	};
		
		boton_menu.setWidth(130);
		boton_menu.setHeight(100);
		// Centres the button near the bottom edge: 690 - 100/2 - 10 gives y = 630.
		boton_menu.setPosition(5,690 - boton_menu.getHeight() / 2 - 10);
		boton_menu.setZIndex(6);
		// Without this registration the scene never calls onAreaTouched on this sprite.
		this.registerTouchArea(boton_menu);
		this.attachChild(boton_menu);
		

		// Starts hidden and is shown only once a bought item is known, either in the layout loop
		// or after a purchase.
		check = new Sprite(0, 0, activity.Texturecheck, activity.getVertexBufferObjectManager());	
		check.setWidth(40);
		check.setHeight(30);
		check.setZIndex(1);
		check.setVisible(false);
		attachChild(check);

		Sprite mon = new Sprite(0, 0, activity.TextureRegion_mon, activity.getVertexBufferObjectManager());
		
		mon.setWidth(189);
		mon.setHeight(148);
		mon.setPosition((BaseActivity.CAMERA_WIDTH / 2) - mon.getWidth()  / 2, 550);	
		mon.setVisible(true);
		this.attachChild(mon);	

		
		// This local shadows the monedero field, which is assigned only in onMenuItemClicked. The
		// local is used only for the first label text.
		String monedero = String.valueOf(Inicio.myDB.getmoney(1));
		
		// The trailing spaces give the label spare character capacity, since an AndEngine Text is
		// sized from its initial string and later setText calls must fit in it.
		texto_monedas = new Text((BaseActivity.CAMERA_WIDTH / 2) - mon.getWidth()  / 2 + 23, 660 , activity.fuente_m, monedero + "  ", activity.getVertexBufferObjectManager());
		texto_monedas.setColor(Color.PINK);
		this.attachChild(texto_monedas);	
		
		Sprite mon_i = new Sprite(0, 0, activity.TextureRegion_mon_ini, activity.getVertexBufferObjectManager());
		
		mon_i.setWidth(50);
		mon_i.setHeight(34);
		// Puts the small coin image 14 pixels below the top of the coin panel, at y = 564.
		mon_i.setPosition((BaseActivity.CAMERA_WIDTH / 2) - mon_i.getWidth()  / 2, mon.getY() + 14);		
		
		mon_i.setVisible(true);
		this.attachChild(mon_i);	
	
		NMenuItem[0] = new SpriteMenuItem(MENU_1, activity.Texturenc1_m5,activity.getVertexBufferObjectManager());
		NMenuItem[1] = new SpriteMenuItem(MENU_2, activity.Texturenc2_m5,activity.getVertexBufferObjectManager());
		NMenuItem[2] = new SpriteMenuItem(MENU_3, activity.Texturenc3_m5,activity.getVertexBufferObjectManager());
		NMenuItem[3] = new SpriteMenuItem(MENU_4, activity.Texturenc4_m5,activity.getVertexBufferObjectManager());
		NMenuItem[4] = new SpriteMenuItem(MENU_5, activity.Texturenc5_m5,activity.getVertexBufferObjectManager());
		NMenuItem[5] = new SpriteMenuItem(MENU_6, activity.Texturenc6_m5,activity.getVertexBufferObjectManager());
		NMenuItem[6] = new SpriteMenuItem(MENU_7, activity.Texturenc7_m5,activity.getVertexBufferObjectManager());
		NMenuItem[7] = new SpriteMenuItem(MENU_8, activity.Texturenc8_m5,activity.getVertexBufferObjectManager());
		NMenuItem[8] = new SpriteMenuItem(MENU_9, activity.Texturenc9_m5,activity.getVertexBufferObjectManager());
		NMenuItem[9] = new SpriteMenuItem(MENU_10, activity.Texturenc10_m5,activity.getVertexBufferObjectManager());
				
		int wt = 80;
		int ht = 88;		
		for (int x=0;x<MAX_ESCENAS;x++)
		{
			NMenuItem[x].setWidth(wt);
			NMenuItem[x].setHeight(ht);
			NMenuItem[x].setZIndex(0);
			// Adding the items to the MenuScene is what routes taps on them to onMenuItemClicked.
			this.addMenuItem(NMenuItem[x]);		
		}
		
		float sep = 10; // separación entre imagenes
		
		int posx = 40;
		int posy = 60;
		
		// Read before the layout loop, because the loop places the check while it computes each
		// item's position.
		E_ID = Inicio.myDB.c5_busca_comprada();
		
		for (int z=0;z<MAX_ESCENAS;z++)
		{       	
			// Items 0 to 4 fill the left column. At item 5, x moves from 40 to 260 and y resets to
			// 60, so items 5 to 9 form a second column.
			if(z==5)
			{
				posx = posx + 220;
		     	posy = 60;	    
			}
	        posix[z] = posx;
	        posiy[z] = posy;
			NMenuItem[z].setPosition(posx, posy);	
			
			// Price from the database, kept as a string for the label and indexed like the items.
			precio[z]= String.valueOf(Inicio.myDB.c5_get_precio(z));	
			
			texto_precio[z] = new Text( posx + 100 , posy +20, activity.fuente_m, precio[z] + "  ", activity.getVertexBufferObjectManager());
			
	        Sprite dolar = new Sprite(0, 0, activity.Texturedolar, activity.getVertexBufferObjectManager());
	  		
	        dolar.setWidth(33);
	  		dolar.setHeight(33);
	  		
	  		dolar.setVisible(true);
	  		dolar.setPosition(posx + 150  , posy + 20);
	  		this.attachChild(dolar);
	  		
	  	    // Check goes 80 pixels right of and 10 pixels above the item's corner. For item 3 at
	  	    // (40, 354) it lands at (120, 344).
	  	    if(z==E_ID)
	        {
	        	check.setVisible(true);
	 	        check.setPosition(posx + 80 , posy - 10);
	        } 
	  		
			// Advances by the item height plus the gap, 88 + 10 = 98. Left-column items therefore
			// sit at y 60, 158, 256, 354 and 452.
			posy = (int) (posy + NMenuItem[z].getHeight() + sep);

			texto_precio[z].setColor(Color.PINK);
            this.attachChild(texto_precio[z]);   
		}
		
		monedas = Inicio.myDB.getmoney(1);
		
		this.setOnMenuItemClickListener(this);	
		// Reorders the children by ZIndex after every attach. The menu button (6) then draws above
		// the check (1), and the check above the items and background (0).
		sortChildren();
		
	}

	/**
	 * Every case runs the same steps with its own index; only the number differs between the ten
	 * branches.
	 */
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY)
	{
		switch(pMenuItem.getID())
        {
			case MENU_1:
				int ID0 = 0;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID0);
				// A balance equal to the price is accepted and leaves zero coins.
				if (monedas >= importe)
				{	
					// Tapping the item that is already owned does nothing: no charge and no sound.
					if(devuelve_comprada()!=ID0)
					{
						// Clears the flag of the previously bought item before flagging this one,
						// so the check has a single item to mark. A negative id means nothing was
						// flagged.
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID0,1);
						
						// Example: a balance of 50 and a price of 30 stores 20. The label then
						// shows the value read back from the database rather than the local sum.
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						// Moves the check using the position stored during layout, with the same
						// +80 and -10 offsets as in the constructor.
						check.setPosition(posix[ID0] + 80, posiy[ID0] - 10);
							check.setVisible(true);
						// Called only after a successful purchase, once the balance and the check
						// have been updated.
						Inicio.myDB.c5_set_precio(ID0);
					}
				}
				else
				{
					// Sound played only when the balance is too low; an already owned item takes
					// the silent path above.
					activity.s8.play();
				}					
			break;		
			
			case MENU_2:
				int ID1 = 1;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID1);
				if (monedas >= importe)
				{
					if(devuelve_comprada()!=ID1)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID1,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID1] + 80, posiy[ID1] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID1);
					}
				}
				else
				{
					activity.s8.play();
				}
			break;		
		
			case MENU_3:
				int ID2 = 2;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID2);
				if (monedas >=importe )
				{
					if(devuelve_comprada()!=ID2)
					{
					int id_e = Inicio.myDB.c5_busca_comprada();
					if (id_e>=0)
					{
						Inicio.myDB.c5_set_comprada(id_e,0);
					}
					
					Inicio.myDB.c5_set_comprada(ID2,1);
					
					monedas = monedas - importe;
					
					Inicio.myDB.setmoney(1,monedas);
					monedero = String.valueOf(Inicio.myDB.getmoney(1));
					texto_monedas.setText(monedero);
					activity.s9.play();
					check.setPosition(posix[ID2] + 80, posiy[ID2] - 10);
						check.setVisible(true);
					Inicio.myDB.c5_set_precio(ID2);
					}
				}		
				else
				{
					activity.s8.play();
				}
			break;
			
			case MENU_4:
				int ID3 = 3;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID3);
				if (monedas >= importe)
				{
					if(devuelve_comprada()!=ID3)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
					
						Inicio.myDB.c5_set_comprada(ID3,1);
					
						monedas = monedas - importe;
					
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID3] + 80, posiy[ID3] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID3);	
					}
				}
				else
				{
					activity.s8.play();
				}				
			break;
			
			case MENU_5:
				int ID4 = 4;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID4);
				if (monedas >=importe)
				{
					if(devuelve_comprada()!=ID4)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID4,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID4] + 80, posiy[ID4] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID4);
					}
				}
				else
				{
					activity.s8.play();
				}		
			break;
	
			case MENU_6:
				int ID5 = 5;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID5);
				if (monedas >= importe)
				{	
					if(devuelve_comprada()!=ID5)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID5,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID5] + 80, posiy[ID5] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID5);
					}
				}
				else
				{
					activity.s8.play();
				}
			break;

	 		case MENU_7:
	 			int ID6 = 6;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID6);
				if (monedas >= importe)
				{	
					if(devuelve_comprada()!=ID6)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID6,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID6] + 80, posiy[ID6] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID6);
					}
				}
				else
				{
					activity.s8.play();
				}
			break;
			
			case MENU_8:
				int ID7 = 7;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID7);
				if (monedas >= importe)
				{	
					if(devuelve_comprada()!=ID7)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID7,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID7] + 80, posiy[ID7] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID7);
					}
				}
				else
				{
					activity.s8.play();
				}
			break;
			       
	 		case MENU_9:
			    int ID8 = 8;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID8);
				if (monedas >= importe)
				{	
					if(devuelve_comprada()!=ID8)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID8,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID8] + 80, posiy[ID8] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID8);
					}
				}
				else
				{
					activity.s8.play();
				}	
			break;
			// Last item, in the right column at y 452, handled exactly like the cases above.
			case MENU_10:
				int ID9 = 9;
				monedas = Inicio.myDB.getmoney(1);
				importe = Inicio.myDB.c5_get_precio(ID9);
				if (monedas >= importe)
				{	
					if(devuelve_comprada()!=ID9)
					{
						int id_e = Inicio.myDB.c5_busca_comprada();
						if (id_e>=0)
						{
							Inicio.myDB.c5_set_comprada(id_e,0);
						}
						Inicio.myDB.c5_set_comprada(ID9,1);
						
						monedas = monedas - importe;
						Inicio.myDB.setmoney(1,monedas);
						monedero = String.valueOf(Inicio.myDB.getmoney(1));
						texto_monedas.setText(monedero);
						activity.s9.play();
						check.setPosition(posix[ID9] + 80, posiy[ID9] - 10);
							check.setVisible(true);
						Inicio.myDB.c5_set_precio(ID9);
					}
				}
				else
				{
					activity.s8.play();
				}	
			break;
        }
		// Returns false in every case, including a successful purchase.
		return false;
	}
	
/**
 * Index of the bought item as reported by c5_busca_comprada.
 */
public int devuelve_comprada()
{
	// Queries the database on every call; the E_ID value read in the constructor is not used here.
	return Inicio.myDB.c5_busca_comprada();
}
}
