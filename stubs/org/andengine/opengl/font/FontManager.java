// Stand-in for AndEngine: keeps the fonts that have been loaded.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {

	private final List<Font> mLoadedFonts = new ArrayList<Font>();

	public void loadFont(final Font pFont) {
		if (!this.mLoadedFonts.contains(pFont)) {
			this.mLoadedFonts.add(pFont);
		}
	}

	public boolean isLoaded(final Font pFont) {
		return this.mLoadedFonts.contains(pFont);
	}
}
