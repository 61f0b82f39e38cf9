// Stand-in for AndEngine: keeps the textures that have been loaded.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {

	private final List<ITexture> mLoadedTextures = new ArrayList<ITexture>();

	public void loadTexture(final ITexture pTexture) {
		if (!this.mLoadedTextures.contains(pTexture)) {
			this.mLoadedTextures.add(pTexture);
		}
	}

	public boolean isLoaded(final ITexture pTexture) {
		return this.mLoadedTextures.contains(pTexture);
	}
}
