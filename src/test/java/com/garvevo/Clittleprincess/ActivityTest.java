/*
 * Checks activity-level behaviour from the start menu. The tap at (60, 685) closes the database
 * and finishes the activity, Share_Game starts a plain-text ACTION_SEND, and MsgToast reaches
 * Robolectric's toast shadow. On a fresh start, each bought-item lookup of myDatabase returns -1
 * when no item of its kind is flagged.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

	@Test
	public void quitClosesTheDatabaseAndFinishes() throws Exception {
		final Game game = Game.started();
		// The handle is taken before the tap so that the same object can be checked afterwards.
		final SQLiteDatabase database = Inicio.myDB.getReadableDatabase();
		game.tap(60, 685);
		assertFalse(database.isOpen());
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void shareSendsTheGameTextAndToastShowsItsMessage() throws Exception {
		final Game game = Game.started();
		game.activity.Share_Game();
		final Intent sent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("this is a cute game"));

		game.activity.MsgToast("Hola");
		// Idling the main looper for 0.1 s runs any work the call posted before the latest toast
		// is read.
		game.advance(0.1);
		assertEquals("Hola", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchForTheBoughtItemGivesMinusOneWhenNoneIsBought() throws Exception {
		final Game game = Game.started();
		final myDatabase database = new myDatabase(game.activity);
		assertEquals(-1, database.c3_busca_comprada());
		assertEquals(-1, database.c4_busca_comprada());
		assertEquals(-1, database.e_busca_comprada());
		// Outfit item 0 starts flagged as bought, since ShopTest expects 0 from this lookup on a
		// fresh start. Its flag is therefore cleared first; the other three lookups need no such
		// step.
		database.c2_set_comprada(0, 0);
		assertEquals(-1, database.c2_busca_comprada());
	}
}
