// Stand-in for AndEngine: stretches the camera over the whole view, whatever its shape.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {

	/** The camera coordinate of a view pixel, along one axis. */
	public float toCamera(final float pViewPixel, final int pViewSize, final float pCameraMin, final float pCameraSize) {
		return pViewSize <= 0 ? pCameraMin + pViewPixel : pCameraMin + pViewPixel * pCameraSize / pViewSize;
	}
}
