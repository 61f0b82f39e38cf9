// Stand-in for AndEngine: something run once a frame by the engine, a scene or an entity.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
