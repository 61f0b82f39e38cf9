// Stand-in for AndEngine: owner of the music players; nothing is drawn or played here, so it holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
