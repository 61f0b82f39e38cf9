/*
 * Plays the Princess game by tapping each of the five faces in caras once per appearance until the
 * end text t1 appears. It counts appearances and hits, then checks them against the hit text,
 * total_ojos, the end texts and the purse. Each hit pays one coin on top of 500. The tap at (240,
 * 160) finally leads to Games, which shows the new purse.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincessTest {

	@Test
	public void tappedFacesPayHitsAndCoinsSavedAtZeroThenEndTapReturnsToGames() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(125, 160);
		final Princess princess = (Princess) game.scene();

		// Tap each face once as it pops up, until the end screen appears.
		final boolean[] up = new boolean[5];
		int shown = 0;
		int hits = 0;
		for (int step = 0; step < 700 && princess.t1 == null; step++) {
			game.advance(0.1);
			for (int i = 0; i < 5; i++) {
				final AnimatedSprite face = princess.caras[i];
				if (face.isVisible() && !up[i]) {
					shown++;
					// Once t1 exists, appearances are still counted but no longer tapped.
					if (princess.t1 == null) {
						game.tap(face.getX() + face.getWidth() / 2, face.getY() + face.getHeight() / 2);
						hits++;
						assertEquals(String.valueOf(hits), princess.text_mon.getText().toString().trim());
					}
				}
				// Recorded after the check, so a face that stays visible is counted once.
				up[i] = face.isVisible();
			}
		}
		// Counts faces that appeared in the final step, before the loop stopped on t1.
		for (int i = 0; i < 5; i++) {
			shown += princess.caras[i].isVisible() && !up[i] ? 1 : 0;
		}

		assertTrue(hits > 0);
		assertEquals("0", princess.text_score.getText().toString().trim());
		assertEquals(String.valueOf(hits), princess.text_score_golpes.getText().toString().trim());
		assertEquals(shown, princess.total_ojos);
		assertEquals("总: " + hits + " / " + shown, princess.t1.getText().toString().trim());
		assertEquals("点: " + hits, princess.t3.getText().toString().trim());
		// Every hit is one coin here, so the purse grows by the hit count.
		assertEquals(500 + hits, Games.myDB.getmoney(1));

		game.tap(240, 160);
		game.advance(0.5);
		final Games games = (Games) game.scene();
		assertEquals(String.valueOf(500 + hits), games.texto_monedas.getText().toString().trim());
	}
}
