package com.garvevo.Clittleprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MazeTest {

	private static final float CELL = 48;
	private static final float RADIUS = 22.5f;

	/** Walls, one player and one coin; a tilt rolls the player, bricks and the map's edges stop it. */
	@Test
	public void tiltRollsPlayerWhichWallsStop() throws Exception {
		final Game game = started();
		final Maze maze = (Maze) game.scene();
		final List<Sprite> bricks = new ArrayList<Sprite>();
		int coins = 0;
		for (final IEntity child : maze.getChildren()) {
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == game.activity.ce1_TextureRegion) {
				bricks.add((Sprite) child);
			} else if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == game.activity.TextureRegion_coin) {
				coins++;
			}
		}
		assertTrue(bricks.size() > 10);
		assertEquals(1, coins);
		assertNotNull(maze.Player);
		game.advance(0.5);

		// Tilt a way with room for the player's circle to roll 24 px: it must roll that way.
		final Vector2 start = pixels();
		final int[][] dirs = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		int[] open = null;
		for (final int[] d : dirs) {
			if (open == null && free(bricks, start, d[0] * CELL / 2, d[1] * CELL / 2)) {
				open = d;
			}
		}
		assertNotNull(open);
		tilt(game, open);
		game.advance(1);
		final Vector2 moved = pixels().sub(start);
		assertTrue("rolled " + moved, moved.x * open[0] + moved.y * open[1] > CELL / 2 - 4);

		// Each way in turn: never inside a brick, never out of the map.
		for (final int[] d : dirs) {
			tilt(game, d);
			for (int step = 0; step < 30; step++) {
				game.advance(0.05);
				final Vector2 p = pixels();
				assertTrue("in map " + p, p.x >= RADIUS - 1 && p.x <= 480 - RADIUS + 1 && p.y >= RADIUS - 1 && p.y <= 710 - RADIUS + 1);
				for (final Sprite b : bricks) {
					final float dx = p.x - Math.max(b.getX(), Math.min(p.x, b.getX() + CELL));
					final float dy = p.y - Math.max(b.getY(), Math.min(p.y, b.getY() + CELL));
					assertTrue("in brick at " + p, dx * dx + dy * dy >= (RADIUS - 1.5f) * (RADIUS - 1.5f));
				}
			}
		}
	}

	/** Moving the player onto the coin pays 30 and saves; the clock then stops. */
	@Test
	public void reachingTheCoinPays30AndSaves() throws Exception {
		final Game game = started();
		final Maze maze = (Maze) game.scene();
		Maze.body_PLAYER.setTransform((maze.mNum.getX() + CELL / 2) / 32, (maze.mNum.getY() + CELL / 2) / 32, 0);
		game.advance(0.1);

		assertTrue(maze.congelar);
		assertFalse(maze.mNum.isVisible());
		assertEquals("总: 30", maze.t3.getText().toString().trim());
		assertEquals(530, new myDatabase(game.activity).getmoney(1));

		final String clock = maze.text_score.getText().toString();
		game.advance(21);
		assertEquals(clock, maze.text_score.getText().toString());
		assertEquals("总: 30", maze.t3.getText().toString().trim());
		assertEquals(530, new myDatabase(game.activity).getmoney(1));
	}

	/** Twenty seconds without the coin end the round with 0 and the purse untouched. */
	@Test
	public void timeUpEndsRoundWithNothing() throws Exception {
		final Game game = started();
		final Maze maze = (Maze) game.scene();
		game.advance(19.5);
		assertFalse(maze.congelar);
		assertNull(maze.t3);

		game.advance(1);
		assertTrue(maze.congelar);
		assertEquals("0", maze.text_score.getText().toString().trim());
		assertEquals("总: 0", maze.t3.getText().toString().trim());
		assertFalse(maze.mNum.isVisible());
		assertEquals(500, new myDatabase(game.activity).getmoney(1));
	}

	@Test
	public void generatorAlwaysGivesOneStartAndOneCoin() {
		for (int n = 0; n < 300; n++) {
			int starts = 0;
			int coins = 0;
			for (final int[] row : Maze.Carga_laberinto()) {
				for (final int cell : row) {
					starts += cell == 2 ? 1 : 0;
					coins += cell == 3 ? 1 : 0;
				}
			}
			assertEquals(1, starts);
			assertEquals(1, coins);
		}
	}

	private static Game started() throws Exception {
		final Game game = Game.started();
		game.tap(200, 650);
		game.tap(355, 318);
		return game;
	}

	/** The player's body centre in scene pixels. */
	private static Vector2 pixels() {
		return Maze.body_PLAYER.getPosition().cpy().scl(32);
	}

	/** Whether the circle at p, swept by (dx, dy), stays off every brick and inside the map. */
	private static boolean free(final List<Sprite> pBricks, final Vector2 p, final float dx, final float dy) {
		final float left = p.x + Math.min(dx, 0) - RADIUS + 1;
		final float right = p.x + Math.max(dx, 0) + RADIUS - 1;
		final float top = p.y + Math.min(dy, 0) - RADIUS + 1;
		final float bottom = p.y + Math.max(dy, 0) + RADIUS - 1;
		boolean free = left >= 0 && right <= 480 && top >= 0 && bottom <= 710;
		for (final Sprite b : pBricks) {
			free &= !(b.getX() < right && left < b.getX() + CELL && b.getY() < bottom && top < b.getY() + CELL);
		}
		return free;
	}

	/** A strong tilt towards screen direction (dx, dy), sent as Android accelerometer values. */
	private static void tilt(final Game pGame, final int[] pDir) {
		final SensorManager sm = (SensorManager) pGame.activity.getSystemService(Context.SENSOR_SERVICE);
		final SensorEvent e = SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { -9.8f * pDir[0], 9.8f * pDir[1], 0 }).build();
		shadowOf(sm).sendSensorEventToListeners(e);
	}
}
