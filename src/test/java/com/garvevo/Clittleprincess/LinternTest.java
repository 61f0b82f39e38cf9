/*
 * Plays the lantern game. Lanterns start below the camera, rise, and are detached at the top. Taps
 * count hits, and every two hits earn one coin. After the round the test checks the hit and coin
 * texts, the end texts and the saved purse. lone picks each target the same way as BubbleTest's
 * helper: an attached, untapped lantern inside the margins whose centre no other untapped lantern
 * covers.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinternTest {

	@Test
	public void lanternsRiseFromBelowAndTwoTapsPayACoinSavedWhenTheRoundEnds() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(125, 475);
		final Lintern lintern = (Lintern) game.scene();
		game.advance(0.5);
		final AnimatedSprite first = lintern.Listaburbujas.getFirst();
		// Half a second in, the first lantern is still below the camera's bottom edge.
		assertTrue(first.getY() > BaseActivity.CAMERA_HEIGHT);

		// A lantern that floated off the top takes no tap where it was left.
		for (int i = 0; i < 100 && (first.getParent() != null || Game.covered(lintern.Listaburbujas, first)); i++) {
			game.advance(0.1);
		}
		assertTrue(first.getY() <= 5);
		game.tapCentre(first);
		// A hit count of 0 shows that a detached lantern takes no tap.
		assertEquals("0", lintern.text_score_golpes.getText().toString().trim());

		// Tap 5 lanterns in view, each at a spot no other untapped lantern covers.
		final Set<AnimatedSprite> tapped = new HashSet<AnimatedSprite>();
		// The wait counter caps the loop at 100 passes.
		for (int wait = 0; tapped.size() < 5 && wait < 100; wait++) {
			final AnimatedSprite target = lone(lintern, tapped);
			if (target == null) {
				game.advance(0.1);
				continue;
			}
			game.tap(target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2);
			tapped.add(target);
		}
		assertEquals("5", lintern.text_score_golpes.getText().toString().trim());
		// At one coin per two hits, five hits give 2.
		assertEquals("2", lintern.text_mon.getText().toString().trim());

		for (int i = 0; i < 70 && lintern.t1 == null; i++) {
			game.advance(1);
		}
		assertEquals("0", lintern.text_score.getText().toString().trim());
		// Unlike Bubble's end text, t1 here holds only the hit count.
		assertEquals("总: 5", lintern.t1.getText().toString().trim());
		assertEquals("点: 2", lintern.t3.getText().toString().trim());
		// 500 from the start plus the 2 coins earned.
		assertEquals(502, Games.myDB.getmoney(1));
	}

	private static AnimatedSprite lone(final Lintern pLintern, final Set<AnimatedSprite> pTapped) {
		for (final AnimatedSprite l : pLintern.Listaburbujas) {
			final float x = l.getX() + l.getWidth() / 2;
			final float y = l.getY() + l.getHeight() / 2;
			// Skips lanterns that were already tapped or detached, and those whose centre is
			// within the margins or below y 600.
			if (pTapped.contains(l) || l.getParent() == null || x < 10 || x > 470 || y < 20 || y > 600) {
				continue;
			}
			boolean covered = false;
			for (final AnimatedSprite other : pLintern.Listaburbujas) {
				covered |= other != l && !pTapped.contains(other) && other.getParent() != null && other.contains(x, y);
			}
			if (!covered) {
				return l;
			}
		}
		// A null result makes the loop wait 0.1 s and search again.
		return null;
	}
}
