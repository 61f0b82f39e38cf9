// Stand-in for AndEngine: an entity with a width and a height, touchable and collidable by its
// rectangle (scale and rotation are not taken into account).
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements IShape {

	protected float mWidth;
	protected float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	@Override
	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	@Override
	public boolean contains(final float pSceneX, final float pSceneY) {
		final float x = this.getSceneX();
		final float y = this.getSceneY();
		return pSceneX >= x && pSceneX <= x + this.mWidth && pSceneY >= y && pSceneY <= y + this.mHeight;
	}

	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		final float x = this.getSceneX();
		final float y = this.getSceneY();
		final float otherX = pOtherShape.getSceneX();
		final float otherY = pOtherShape.getSceneY();
		return x < otherX + pOtherShape.getWidth() && otherX < x + this.mWidth
				&& y < otherY + pOtherShape.getHeight() && otherY < y + this.mHeight;
	}

	/** A plain shape does not take touches; the game's sprites override this. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
