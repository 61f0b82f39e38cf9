/*
 * Test driver for the game tests. launch adds an accelerometer, resolves the manifest's launcher
 * and sets up that activity through Robolectric. The constructor then finds the RenderSurfaceView,
 * the only view that receives taps. Taps are given in camera coordinates and scaled to view
 * pixels. Game time moves only when advance idles the main looper, and tap calls it too. scene
 * reads the engine's current scene on each call, so tests read it again after any tap that changes
 * scenes.
 */
package com.garvevo.Clittleprincess;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** Drives the game as a player does: launch, tap at camera coordinates, let time pass. */
final class Game {

	final ActivityController<? extends BaseActivity> controller;
	final BaseActivity activity;
	private final RenderSurfaceView view;

	private Game(final ActivityController<? extends BaseActivity> pController) {
		this.controller = pController;
		this.activity = pController.get();
		// If the view tree holds no RenderSurfaceView, this is null and tap throws a
		// NullPointerException.
		this.view = find(this.activity.getWindow().getDecorView());
	}

	/** Starts the manifest's launcher activity on a device with an accelerometer. */
	static Game launch() throws ClassNotFoundException {
		final Context context = RuntimeEnvironment.getApplication();
		// The sensor is added before the activity is built, so it already exists when the activity
		// starts.
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// setPackage limits resolution to this app's own launcher activity.
		final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		final ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
		intent.setClassName(context, launcher.activityInfo.name);
		// asSubclass throws a ClassCastException if the launcher is not a BaseActivity.
		final Class<? extends BaseActivity> type = Class.forName(launcher.activityInfo.name).asSubclass(BaseActivity.class);
		// setup takes the activity through create, start, resume and visible.
		return new Game(Robolectric.buildActivity(type, intent).setup());
	}

	/** Launches and waits past the splash, to the start menu. */
	static Game started() throws ClassNotFoundException {
		final Game game = launch();
		game.advance(1.1);
		return game;
	}

	Scene scene() {
		return this.activity.getEngine().getScene();
	}

	void advance(final double pSeconds) {
		// Rounds to whole milliseconds: 0.45 s becomes 450 ms and 0.05 s becomes 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	void tap(final float pCameraX, final float pCameraY) {
		// Camera units scale by view size over camera size. For a view twice the camera's width,
		// camera x 100 becomes view x 200.
		final float x = pCameraX * this.view.getWidth() / BaseActivity.CAMERA_WIDTH;
		final float y = pCameraY * this.view.getHeight() / BaseActivity.CAMERA_HEIGHT;
		// Down and up share one timestamp and position, so the pair is an instant tap without
		// movement.
		final long now = SystemClock.uptimeMillis();
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			this.view.dispatchTouchEvent(event);
			event.recycle();
		}
		// The 50 ms idle lets the engine handle the touch before the caller inspects the scene.
		this.advance(0.05);
	}

	/** Taps the centre of a sprite. */
	void tapCentre(final AnimatedSprite pSprite) {
		this.tap(pSprite.getX() + pSprite.getWidth() / 2, pSprite.getY() + pSprite.getHeight() / 2);
	}

	/** Whether another sprite of the list, still in the scene, covers the centre of this one. */
	static boolean covered(final List<AnimatedSprite> pSprites, final AnimatedSprite pSprite) {
		for (final AnimatedSprite other : pSprites) {
			// Detached sprites are ignored, since only sprites still in the scene can take a tap.
			if (other != pSprite && other.getParent() != null
					&& other.contains(pSprite.getX() + pSprite.getWidth() / 2, pSprite.getY() + pSprite.getHeight() / 2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Searches depth-first and returns the first match.
	 */
	private static RenderSurfaceView find(final View pView) {
		if (pView instanceof RenderSurfaceView) {
			return (RenderSurfaceView) pView;
		}
		if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				final RenderSurfaceView found = find(((ViewGroup) pView).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
