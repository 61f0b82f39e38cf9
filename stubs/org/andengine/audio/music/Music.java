// Stand-in for AndEngine: a music track. There is no audio device here: it keeps the playing
// state that isPlaying reports and logs what plays; it decodes nothing.
package org.andengine.audio.music;

import android.util.Log;

public class Music {

	private static final String TAG = "Music";

	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;

	public Music(final MusicManager pMusicManager, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		this.mPlaying = true;
		Log.d(TAG, "play " + this.mAssetPath);
	}

	public void pause() {
		this.mPlaying = false;
		Log.d(TAG, "pause " + this.mAssetPath);
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
