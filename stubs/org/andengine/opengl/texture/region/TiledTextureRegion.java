// Stand-in for AndEngine: an image cut into equal tiles, columns by rows; its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {

	private final TextureRegion mImage;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight, final int pTileColumns, final int pTileRows) {
		this.mImage = new TextureRegion(pTexture, pTextureX, pTextureY, pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return this.mImage.getWidth() / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return this.mImage.getHeight() / this.mTileRows;
	}
}
