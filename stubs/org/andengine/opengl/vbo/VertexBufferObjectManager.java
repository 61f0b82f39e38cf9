// Stand-in for AndEngine: owner of the vertex buffers that sprites draw from; nothing is drawn here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
