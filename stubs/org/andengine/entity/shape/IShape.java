// Stand-in for AndEngine: an entity with a size that can be touched and can collide.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;

public interface IShape extends IEntity {
	float getWidth();

	float getHeight();

	void setWidth(float pWidth);

	void setHeight(float pHeight);

	/** True when the point, in scene coordinates, lies inside the shape's rectangle. */
	boolean contains(float pSceneX, float pSceneY);

	/** True when the two shapes' rectangles, in scene coordinates, overlap. */
	boolean collidesWith(IShape pOtherShape);

	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
