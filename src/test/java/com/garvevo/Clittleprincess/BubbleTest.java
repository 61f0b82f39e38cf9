/*
 * Plays the bubble game through the Game driver. Bubbles are kept in Listaburbujas, rise, and are
 * detached from the scene at the top. Each tap on one raises the hit count, and every two hits add
 * one coin. When the round ends, the clock shows 0, the end texts t1 and t3 appear, the coins are
 * added to the starting purse of 500, and the bubble count stops growing. The second test leaves
 * mid-round through the menu button. It checks that nothing is saved and that an interstitial is
 * logged under the ADManager tag only after leaving.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BubbleTest {

	@Test
	public void bubblesRiseAndTwoTapsPayACoinSavedWhenTheRoundEnds() throws Exception {
		final Game game = open();
		final Bubble bubble = (Bubble) game.scene();
		// After 0.45 s at least one bubble exists, and its height is sampled to show it moves up
		// 0.3 s later.
		game.advance(0.45);
		final AnimatedSprite first = bubble.Listaburbujas.getFirst();
		final float y = first.getY();
		game.advance(0.3);
		assertTrue(first.getY() < y - 5);
		// Polls in 0.1 s steps, up to 5 s, until the first bubble has been removed from the list
		// at the top.
		for (int i = 0; i < 50 && bubble.Listaburbujas.contains(first); i++) {
			game.advance(0.1);
		}
		assertTrue(first.getY() <= 5);
		assertNull(first.getParent());
		// Where it was left, it takes no tap.
		for (int i = 0; i < 50 && Game.covered(bubble.Listaburbujas, first); i++) {
			game.advance(0.1);
		}
		game.tapCentre(first);
		// A hit count still at 0 shows that a detached bubble ignores the tap.
		assertEquals("0", bubble.text_score_golpes.getText().toString().trim());

		pop(game, bubble.Listaburbujas, 5);
		assertEquals("5", bubble.text_score_golpes.getText().toString().trim());
		// At one coin per two hits, five hits give 2; the odd hit pays nothing.
		assertEquals("2", bubble.text_mon.getText().toString().trim());

		// Polls once a second, up to 70 s, until the end text exists.
		for (int i = 0; i < 70 && bubble.t1 == null; i++) {
			game.advance(1);
		}
		assertEquals("0", bubble.text_score.getText().toString().trim());
		assertEquals("总:5/" + bubble.total_burbujas, bubble.t1.getText().toString().trim());
		assertEquals("点: 2", bubble.t3.getText().toString().trim());
		// 500 from the start plus the 2 coins earned.
		assertEquals(502, Games.myDB.getmoney(1));

		final int spawned = bubble.total_burbujas;
		game.advance(2);
		// Two more seconds spawn no new bubble, so spawning has stopped with the round.
		assertEquals(spawned, bubble.total_burbujas);
		assertEquals("0", bubble.text_score.getText().toString().trim());
	}

	@Test
	public void menuButtonMidRoundSavesNothingAndAsksForAnInterstitial() throws Exception {
		final Game game = open();
		final Bubble bubble = (Bubble) game.scene();
		pop(game, bubble.Listaburbujas, 2);
		assertEquals("1", bubble.text_mon.getText().toString().trim());
		// No interstitial is logged while the round is still running.
		assertFalse(ShadowLog.getLogsForTag("ADManager").stream().anyMatch(l -> l.msg.equals("interstitial")));

		game.tap(70, 680);
		final Games games = (Games) game.scene();
		assertEquals("500", games.texto_monedas.getText().toString().trim());
		// The coin earned mid-round is dropped; the purse stays at 500.
		assertEquals(500, Games.myDB.getmoney(1));
		assertTrue(ShadowLog.getLogsForTag("ADManager").stream().anyMatch(l -> l.msg.equals("interstitial")));
	}

	private static Game open() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(355, 160);
		return game;
	}

	/** Taps the centre of n bubbles in view, each at a spot no other untapped bubble covers. */
	private static void pop(final Game pGame, final List<AnimatedSprite> pBubbles, final int pCount) {
		final Set<AnimatedSprite> tapped = new HashSet<AnimatedSprite>();
		// The wait counter caps the loop at 100 passes, whether each pass taps a bubble or waits
		// 0.1 s.
		for (int wait = 0; tapped.size() < pCount && wait < 100; wait++) {
			final AnimatedSprite target = lone(pBubbles, tapped);
			if (target == null) {
				pGame.advance(0.1);
				continue;
			}
			pGame.tap(target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2);
			tapped.add(target);
		}
	}

	private static AnimatedSprite lone(final List<AnimatedSprite> pBubbles, final Set<AnimatedSprite> pTapped) {
		for (final AnimatedSprite b : pBubbles) {
			final float x = b.getX() + b.getWidth() / 2;
			final float y = b.getY() + b.getHeight() / 2;
			// Skips bubbles that were already tapped or detached, and those whose centre is within
			// the margins or below y 600.
			if (pTapped.contains(b) || b.getParent() == null || x < 10 || x > 470 || y < 20 || y > 600) {
				continue;
			}
			boolean covered = false;
			for (final AnimatedSprite other : pBubbles) {
				// Bubbles already tapped do not count as covering, so the loop can continue past
				// them.
				covered |= other != b && !pTapped.contains(other) && other.getParent() != null && other.contains(x, y);
			}
			if (!covered) {
				return b;
			}
		}
		// A null result makes pop let time pass and look again.
		return null;
	}
}
