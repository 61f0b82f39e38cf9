// Stand-in for AndEngine's Box2D extension: makes fixture definitions and box or circle bodies matching shapes.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.shape.IShape;

public class PhysicsFactory {
	/** Scene pixels per Box2D metre. */
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32f;

	/** Smallest half-size in metres, so zero-thick rectangles become thin walls instead of failing in Box2D. */
	private static final float MIN_HALF_SIZE = 0.001f;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final PolygonShape box = new PolygonShape();
		final float halfWidth = Math.max(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, MIN_HALF_SIZE);
		final float halfHeight = Math.max(pShape.getHeight() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, MIN_HALF_SIZE);
		box.setAsBox(halfWidth, halfHeight);
		return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, box);
	}

	public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final CircleShape circle = new CircleShape();
		circle.setRadius(Math.max(pShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, MIN_HALF_SIZE));
		return createBody(pPhysicsWorld, pShape, pBodyType, pFixtureDef, circle);
	}

	/** A body at the shape's centre with the shape's rotation, carrying one fixture of the given form. */
	private static Body createBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef, final Shape pForm) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / PIXEL_TO_METER_RATIO_DEFAULT,
				(pShape.getY() + pShape.getHeight() / 2) / PIXEL_TO_METER_RATIO_DEFAULT);
		bodyDef.angle = pShape.getRotation() * MathUtils.degreesToRadians;
		final Body body = pPhysicsWorld.createBody(bodyDef);

		// The fixture copies the form, so the shared FixtureDef is left without it and the form is freed.
		pFixtureDef.shape = pForm;
		body.createFixture(pFixtureDef);
		pFixtureDef.shape = null;
		pForm.dispose();
		return body;
	}
}
