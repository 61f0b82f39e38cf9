// Stand-in for AndEngine: maps the time passed to how far a modifier has come, from 0 to 1.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
