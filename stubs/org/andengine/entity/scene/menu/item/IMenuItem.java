// Stand-in for AndEngine: a shape in a menu, known by its id.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.shape.IShape;

public interface IMenuItem extends IShape {
	int getID();
}
