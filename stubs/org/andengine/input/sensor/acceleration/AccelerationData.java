// Stand-in for AndEngine: one accelerometer reading in screen axes (x to the right, y down the
// screen), in m/s^2.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {

	private final float mX;
	private final float mY;

	public AccelerationData(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
