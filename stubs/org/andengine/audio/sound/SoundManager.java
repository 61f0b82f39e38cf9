// Stand-in for AndEngine: owner of the sound pool; nothing is drawn or played here, so it holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
