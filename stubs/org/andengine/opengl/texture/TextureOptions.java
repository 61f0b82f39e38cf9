// Stand-in for AndEngine: how a texture is sampled, nearest pixel or blended.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions(false);
	public static final TextureOptions BILINEAR = new TextureOptions(true);

	private final boolean mBilinear;

	private TextureOptions(final boolean pBilinear) {
		this.mBilinear = pBilinear;
	}
}
