// Stand-in for AndEngine: something that changes an item over a span of time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	float getDuration();

	boolean isFinished();

	/** Advances by at most pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	/** Lets the same instance run again from its start. */
	void reset();
}
