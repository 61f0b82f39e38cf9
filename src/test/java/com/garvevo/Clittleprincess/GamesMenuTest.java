/*
 * Checks that the Games menu's six tiles open Princess, Bubble, Apple, Maze, Lintern and Arrows in
 * turn. The tap at (70, 680) returns from each game to Games, and from Games to Inicio.
 */
package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesMenuTest {

	@Test
	public void eachTileOpensItsGameAndTheMenuButtonsLeadBack() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		assertTrue(game.scene() instanceof Games);

		final Class<?>[] games = { Princess.class, Bubble.class, Apple.class, Maze.class, Lintern.class, Arrows.class };
		for (int i = 0; i < games.length; i++) {
			// Tiles lie in two columns and three rows. For example, i = 3 gives x 355 and y 161 +
			// 157 * 1 = 318, which is the Maze tile.
			game.tap(i % 2 == 0 ? 125 : 355, 161 + 157 * (i / 2));
			assertEquals(games[i], game.scene().getClass());
			game.advance(2);
			game.tap(70, 680);
			assertTrue(game.scene() instanceof Games);
		}

		game.tap(70, 680);
		assertTrue(game.scene() instanceof Inicio);
	}
}
