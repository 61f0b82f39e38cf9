// Stand-in for AndEngine: a texture of a given size, loaded into its manager.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
