// Stand-in for AndEngine's Box2D extension: a small pool of Vector2s for short-lived use.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class Vector2Pool {
	private static final int MAX_POOLED = 16;
	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<Vector2>();

	public static synchronized Vector2 obtain(final float pX, final float pY) {
		final Vector2 vector = POOL.poll();
		if (vector == null) {
			return new Vector2(pX, pY);
		}
		return vector.set(pX, pY);
	}

	public static synchronized void recycle(final Vector2 pVector2) {
		if (pVector2 != null && POOL.size() < MAX_POOLED) {
			POOL.push(pVector2);
		}
	}
}
