// Stand-in for AndEngine: one accelerometer reading in screen axes (x to the right, y down the
// screen), in m/s^2.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {

	private final float mX;
	private final float mY;
	private final float mZ;
	private final int mAccuracy;

	public AccelerationData(final float pX, final float pY, final float pZ, final int pAccuracy) {
		this.mX = pX;
		this.mY = pY;
		this.mZ = pZ;
		this.mAccuracy = pAccuracy;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getZ() {
		return this.mZ;
	}

	public int getAccuracy() {
		return this.mAccuracy;
	}
}
