// Stand-in for AndEngine: owner of the GPU textures; nothing is drawn or played here, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
