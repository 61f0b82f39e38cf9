package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppleTest {

	/** Apples hang at fixed spots; tapping drops them, a catch pays 10, six gone end and save. */
	@Test
	public void tappedApplesFallCatchesPayAndSixGoneEndsAndSaves() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(125, 318);
		final Apple apple = (Apple) game.scene();

		tapCentre(game, apple, 0);
		game.advance(1);
		assertTrue(apple.bub[0].getY() > 55 + 5);
		assertEquals(4, apple.bub[1].getY(), 0.01);

		for (int i = 1; i < 5; i++) {
			tapCentre(game, apple, i);
		}
		game.advance(12);
		assertFalse(apple.congelar);
		assertNull(apple.t3);
		assertEquals(500, new myDatabase(game.activity).getmoney(1));

		tapCentre(game, apple, 5);
		game.advance(12);
		// A caught apple stops where the wand met it; a fallen one is gone at or below y 596.
		int caught = 0;
		for (int i = 0; i < 6; i++) {
			if (apple.bub[i].getY() < 596) {
				caught++;
			}
		}
		assertTrue("some caught, some fallen", caught > 0 && caught < 6);
		final int coins = 10 * caught;
		assertTrue(apple.congelar);
		assertEquals(String.valueOf(coins), apple.text_mon.getText().toString().trim());
		assertEquals("总:" + coins, apple.t3.getText().toString().trim());
		assertEquals(500 + coins, new myDatabase(game.activity).getmoney(1));
	}

	private static void tapCentre(final Game pGame, final Apple pApple, final int pIndex) {
		pGame.tap(pApple.bub[pIndex].getX() + 45, pApple.bub[pIndex].getY() + 47);
	}
}
