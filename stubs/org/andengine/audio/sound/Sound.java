// Stand-in for AndEngine: a short sound. There is no audio device here: it logs each play; it
// decodes nothing.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {

	private final String mAssetPath;

	public Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.d("Sound", "play " + this.mAssetPath);
	}
}
