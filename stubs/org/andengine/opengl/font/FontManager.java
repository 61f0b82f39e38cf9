// Stand-in for AndEngine: owner of the fonts' glyph textures; nothing is drawn or played here, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
