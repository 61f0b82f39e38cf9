package com.garvevo.Clittleprincess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game on Robolectric, lets it run past the splash and prints what the start menu
 * shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void startMenu() throws Exception {
		final Game game = Game.started();
		final Inicio inicio = (Inicio) game.scene();
		System.out.println("Scene: " + inicio.getClass().getSimpleName());
		System.out.println("Purse: " + inicio.texto_monedas.getText().toString().trim() + " coins");
		System.out.println("Princess outfit shown (c2): " + shown(inicio.compras2));
		System.out.println("Dress shown (c3): " + shown(inicio.compras3));
		System.out.println("Shoes shown (c4): " + shown(inicio.compras4));
		System.out.println("Umbrella shown (c5): " + shown(inicio.compras5));
		System.out.println("Backdrop shown (escenas): " + shown(inicio.escenas));
	}

	private static String shown(final org.andengine.entity.sprite.Sprite[] pItems) {
		for (int i = 0; i < pItems.length; i++) {
			if (pItems[i].isVisible()) {
				return "item " + i;
			}
		}
		return "none";
	}
}
