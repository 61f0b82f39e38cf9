/*
 * Buys items in the five shops from the start menu, whose buttons lie at y 544. buys taps one item
 * and checks that the shown and saved purse fell from 500 by its price. It also checks that the
 * check mark moved to the item, that the item's price became 0 and that the bought lookup names
 * it. Back on Inicio, only that item must be shown. Other tests earn coins in Princess to buy a
 * dress on compras_3's second page, and cover already-bought, unaffordable and exact-purse
 * purchases.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.Function;
import java.util.function.ToIntBiFunction;
import java.util.function.ToIntFunction;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Test
	public void compras2BuysOutfitAndUnmarksTheStartingOne() throws Exception {
		// Item 7 is a 42 by 90 box at (290, 254), so the tap lands at (311, 299). The check mark
		// should sit at (332, 244), and 320 coins leave 180.
		buys(10, compras_2.class, 7, 290, 254, 42, 90, 42, 320, myDatabase::c2_get_precio, myDatabase::c2_busca_comprada, i -> i.compras2);
	}

	@Test
	public void compras3BuysDress() throws Exception {
		buys(86, compras_3.class, 6, 260, 158, 80, 88, 80, 500, myDatabase::c3_get_precio, myDatabase::c3_busca_comprada, i -> i.compras3);
	}

	@Test
	public void compras4BuysShoes() throws Exception {
		buys(162, compras_4.class, 3, 40, 354, 90, 68, 80, 200, myDatabase::c4_get_precio, myDatabase::c4_busca_comprada, i -> i.compras4);
	}

	@Test
	public void compras5BuysUmbrellaAndUnmarksTheStartingOne() throws Exception {
		// Item 0 starts flagged; the bought lookup returning 9 shows the purchase cleared that
		// flag.
		buys(238, compras_5.class, 9, 260, 452, 80, 88, 80, 210, myDatabase::c5_get_precio, myDatabase::c5_busca_comprada, i -> i.compras5);
	}

	@Test
	public void escenasBuysBackdrop() throws Exception {
		buys(314, c_escenas.class, 4, 40, 402, 90, 68, 80, 300, myDatabase::e_get_precio, myDatabase::e_busca_comprada, i -> i.escenas);
	}

	@Test
	public void compras3NextPageSellsDresses10To19() throws Exception {
		final Game game = Game.started();
		final myDatabase db = new myDatabase(game.activity);
		// Every dress on the second page costs over 500, so first earn coins in the Princess game.
		game.tap(205, 652);
		game.tap(125, 161);
		final Princess round = (Princess) game.scene();
		// Taps every visible face every 0.2 s until the round freezes.
		while (!round.congelar) {
			for (final AnimatedSprite face : round.caras) {
				if (face != null && face.isVisible()) {
					game.tap(face.getX() + face.getWidth() / 2, face.getY() + face.getHeight() / 2);
				}
			}
			game.advance(0.2);
		}
		final int purse = db.getmoney(1);
		// At least 510 coins are needed to buy dress 15 below.
		assertTrue(purse >= 510);
		// (240, 160) leads from the end screen to Games, and (70, 680) from Games to Inicio.
		game.tap(240, 160);
		game.advance(0.5);
		game.tap(70, 680);

		game.tap(121, 544);
		assertSame(compras_3.class, game.scene().getClass());
		// (405, 609) switches between compras_3 and compras_3b.
		game.tap(405, 609);
		final compras_3b page = (compras_3b) game.scene();
		game.tap(300, 104); // slot 15, dress 15, price 510
		assertEquals(String.valueOf(purse - 510), page.texto_monedas.getText().toString().trim());
		assertEquals(purse - 510, db.getmoney(1));
		assertEquals(15, db.c3_busca_comprada());
		// A price of 0 marks the dress as bought.
		assertEquals(0, db.c3_get_precio(15));
		assertTrue(page.check.isVisible());
		assertEquals(340, page.check.getX(), 0);
		assertEquals(50, page.check.getY(), 0);

		game.tap(405, 609);
		final compras_3 first = (compras_3) game.scene();
		// The first page hides the check, since the bought dress is on page two; going back shows
		// it again at the same x.
		assertFalse(first.check.isVisible());
		game.tap(405, 609);
		final compras_3b again = (compras_3b) game.scene();
		assertTrue(again.check.isVisible());
		assertEquals(340, again.check.getX(), 0);
		game.tap(70, 680);
		final Inicio inicio = (Inicio) game.scene();
		for (int i = 0; i < 20; i++) {
			// Of the 20 dresses, only index 15 is shown.
			assertEquals(i == 15, inicio.compras3[i].isVisible());
		}
	}

	@Test
	public void unaffordableAndAlreadyBoughtChangeNothingAndExactPurseLeavesZero() throws Exception {
		final Game game = Game.started();
		final myDatabase db = new myDatabase(game.activity);
		game.tap(45, 544);
		final compras_2 shop = (compras_2) game.scene();

		// Item 0 is flagged as bought but still priced 280. Tapping it with 500 coins changes
		// neither the purse, the flag nor the price.
		game.tap(61, 105); // item 0, bought from the start but still priced 280
		assertEquals("500", shop.texto_monedas.getText().toString().trim());
		assertEquals(500, db.getmoney(1));
		assertEquals(0, db.c2_busca_comprada());
		assertEquals(280, db.c2_get_precio(0));

		game.tap(61, 299); // item 2 for 250
		// With 250 left, the 280 item is unaffordable, so the purse stays 250 and item 2 stays
		// bought.
		game.tap(61, 105); // item 0 for 280 with 250 left
		assertEquals("250", shop.texto_monedas.getText().toString().trim());
		assertEquals(250, db.getmoney(1));
		assertEquals(2, db.c2_busca_comprada());
		assertEquals(280, db.c2_get_precio(0));
		// The check stands at item 2's spot, following the 42 offset and 10 above rule of
		// compras_2.
		assertEquals(82, shop.check.getX(), 0);
		assertEquals(244, shop.check.getY(), 0);

		game.tap(70, 680);
		game.tap(197, 544);
		final compras_4 shoes = (compras_4) game.scene();
		// The purse matches the price exactly; the purchase goes through and leaves 0.
		game.tap(85, 232); // item 1 for 250 with 250 left
		assertEquals("0", shoes.texto_monedas.getText().toString().trim());
		assertEquals(0, db.getmoney(1));
		assertEquals(1, db.c4_busca_comprada());
		assertEquals(0, db.c4_get_precio(1));
		assertTrue(shoes.check.isVisible());
	}

	/** Opens the shop from a fresh start menu, taps one item and follows the purchase back home. */
	private static void buys(final int button, final Class<?> type, final int item, final float x, final float y,
			final float w, final float h, final float offset, final int price, final ToIntBiFunction<myDatabase, Integer> priceOf,
			final ToIntFunction<myDatabase> bought, final Function<Inicio, Sprite[]> shown) throws Exception {
		final Game game = Game.started();
		final myDatabase db = new myDatabase(game.activity);
		// Each shop button is tapped 35 units right of its left edge at y 544; button 10 gives
		// (45, 544).
		game.tap(button + 35, 544);
		final Scene shop = game.scene();
		assertSame(type, shop.getClass());

		// Taps the item's centre from its box at (x, y) with size w by h.
		game.tap(x + w / 2, y + h / 2);
		// For example, a price of 320 leaves 180 of the starting 500.
		final int left = 500 - price;
		assertEquals(String.valueOf(left), ((Text) field(shop, "texto_monedas")).getText().toString().trim());
		assertEquals(left, db.getmoney(1));
		final Sprite check = (Sprite) field(shop, "check");
		assertTrue(check.isVisible());
		// The check is placed offset units right of the item's x and 10 above its y.
		assertEquals(x + offset, check.getX(), 0);
		assertEquals(y - 10, check.getY(), 0);
		assertEquals(0, priceOf.applyAsInt(db, item));
		// The lookup returns the lowest flagged id, so a starting item 0 left flagged would show here.
		assertEquals(item, bought.applyAsInt(db));

		game.tap(70, 680);
		final Inicio inicio = (Inicio) game.scene();
		assertEquals(String.valueOf(left), inicio.texto_monedas.getText().toString().trim());
		final Sprite[] items = shown.apply(inicio);
		for (int i = 0; i < items.length; i++) {
			assertEquals(i == item, items[i].isVisible());
		}
	}

	private static Object field(final Object pScene, final String pName) throws ReflectiveOperationException {
		// getField finds public fields only, so texto_monedas and check must be public on each
		// shop class.
		return pScene.getClass().getField(pName).get(pScene);
	}
}
