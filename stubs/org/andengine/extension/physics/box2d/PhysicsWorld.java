// Stand-in for AndEngine's Box2D extension: a libGDX Box2D world stepped once a frame, moving its connected shapes.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	static {
		Box2D.init();
	}

	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 3;

	private final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		// A copy, so a connector unregistered while the shapes are moved does not break the loop.
		final PhysicsConnector[] connectors = this.mPhysicsConnectorManager.toArray(new PhysicsConnector[0]);
		for (final PhysicsConnector connector : connectors) {
			connector.updateShape();
		}
	}

	@Override
	public void reset() {
	}

	public void setGravity(final Vector2 pGravity) {
		this.mWorld.setGravity(pGravity);
	}

	public Body createBody(final BodyDef pBodyDef) {
		return this.mWorld.createBody(pBodyDef);
	}

	public void destroyBody(final Body pBody) {
		// A connector left on a destroyed body would read freed native memory on the next step.
		for (final PhysicsConnector connector : this.mPhysicsConnectorManager.toArray(new PhysicsConnector[0])) {
			if (connector.getBody() == pBody) {
				this.mPhysicsConnectorManager.remove(connector);
			}
		}
		this.mWorld.destroyBody(pBody);
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		if (pPhysicsConnector != null) {
			this.mPhysicsConnectorManager.remove(pPhysicsConnector);
		}
	}

	/** Frees the native world and its bodies; neither may be used after. */
	public void dispose() {
		this.mWorld.dispose();
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return this.mPhysicsConnectorManager;
	}
}
