// Stand-in for AndEngine: a font made from a typeface asset; its glyphs are never rendered here.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final Typeface mTypeface;

	public Font(final Typeface pTypeface) {
		this.mTypeface = pTypeface;
	}

	public void load() {
		// Nothing to render: glyphs are never drawn here.
	}
}
