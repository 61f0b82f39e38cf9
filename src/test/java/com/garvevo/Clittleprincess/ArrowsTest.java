package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrowsTest {

	/** A tapped arrow rises; each that hits the princess pays 10; six gone end and save. */
	@Test
	public void tappedArrowsRiseHitsPayAndSixGoneEndsAndSaves() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(355, 475);
		final Arrows arrows = (Arrows) game.scene();

		tapCentre(game, arrows, 0);
		game.advance(1);
		assertTrue(arrows.bub[0].getY() < 501 - 5);
		assertEquals(501, arrows.bub[1].getY(), 0.01);

		for (int i = 1; i < 6; i++) {
			tapCentre(game, arrows, i);
		}
		game.advance(8);
		// A hit arrow stops where it met the princess; a miss is removed at the top, y <= 1.
		int hits = 0;
		for (int i = 0; i < 6; i++) {
			if (arrows.bub[i].getY() > 1) {
				hits++;
			}
		}
		assertTrue("some hit, some missed", hits > 0 && hits < 6);
		final int coins = 10 * hits;
		assertTrue(arrows.congelar);
		assertEquals(String.valueOf(coins), arrows.text_mon.getText().toString().trim());
		assertEquals("总:" + coins, arrows.t3.getText().toString().trim());
		assertEquals(500 + coins, new myDatabase(game.activity).getmoney(1));
	}

	private static void tapCentre(final Game pGame, final Arrows pArrows, final int pIndex) {
		pGame.tap(pArrows.bub[pIndex].getX() + 15, pArrows.bub[pIndex].getY() + 75);
	}
}
