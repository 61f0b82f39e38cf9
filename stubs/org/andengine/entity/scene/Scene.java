// Stand-in for AndEngine: the root of what the engine updates and hands touches to.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.IShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<IShape> mTouchAreas = new ArrayList<IShape>();
	private Background mBackground = new Background(0, 0, 0);
	private boolean mBackgroundEnabled = true;

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(final IShape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final IShape pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	/**
	 * Offers the touch, in scene coordinates, to the registered areas that contain it, the last
	 * registered first, until one takes it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final List<IShape> areas = new ArrayList<IShape>(this.mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			final IShape area = areas.get(i);
			if (this.mTouchAreas.contains(area) && area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& this.onAreaTouched(area, pSceneTouchEvent, pSceneTouchEvent.getX() - area.getSceneX(),
							pSceneTouchEvent.getY() - area.getSceneY())) {
				return true;
			}
		}
		return false;
	}

	protected boolean onAreaTouched(final IShape pArea, final TouchEvent pSceneTouchEvent, final float pLocalX, final float pLocalY) {
		return pArea.onAreaTouched(pSceneTouchEvent, pLocalX, pLocalY);
	}
}
