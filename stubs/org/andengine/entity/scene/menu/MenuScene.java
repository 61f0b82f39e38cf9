// Stand-in for AndEngine: a scene of menu items; a press released on an item clicks it.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.IShape;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** A menu item keeps the press and the move; the release is the click, answered by the listener. */
	@Override
	protected boolean onAreaTouched(final IShape pArea, final TouchEvent pSceneTouchEvent, final float pLocalX, final float pLocalY) {
		if (!(pArea instanceof IMenuItem)) {
			return super.onAreaTouched(pArea, pSceneTouchEvent, pLocalX, pLocalY);
		}
		if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_UP) {
			return true;
		}
		return this.mOnMenuItemClickListener != null
				&& this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pArea, pLocalX, pLocalY);
	}
}
