/*
 * Drives the game under Robolectric from its splash scene to the Inicio scene and checks four
 * things: that scene's coin text, which entries of compras2, compras3, compras4, compras5 and
 * escenas are visible, that one banner request was logged, and that a back press leaves the
 * activity running on the same scene.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashThenStartMenuWithPurseAndBoughtItems() throws Exception {
		final Game game = Game.launch();
		assertSame(game.activity.splashScene, game.scene());

		game.advance(1.1);
		final Inicio inicio = (Inicio) game.scene();
		assertEquals("500", inicio.texto_monedas.getText().toString().trim());
		for (int i = 0; i < 10; i++) {
			assertEquals(i == 0, inicio.compras2[i].isVisible());
			assertEquals(i == 0, inicio.compras5[i].isVisible());
			assertFalse(inicio.compras4[i].isVisible());
			assertFalse(inicio.escenas[i].isVisible());
		}
		for (int i = 0; i < 20; i++) {
			assertFalse(inicio.compras3[i].isVisible());
		}
		// The ADManager stub logs every banner call under its tag as a message that starts with
		// "banner", so this count is the number of banner requests made so far.
		assertEquals(1, ShadowLog.getLogsForTag("ADManager").stream().filter(l -> l.msg.startsWith("banner")).count());

		game.activity.onBackPressed();
		assertFalse(game.activity.isFinishing());
		assertSame(inicio, game.scene());
	}
}
