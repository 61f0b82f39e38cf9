// Stand-in for AndEngine: what the game asks of the engine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	public static class SoundOptions {
		private int mMaxSimultaneousStreams = 1;

		public void setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) {
			this.mMaxSimultaneousStreams = pMaxSimultaneousStreams;
		}
	}

	public static class AudioOptions {
		private final SoundOptions mSoundOptions = new SoundOptions();
		private boolean mNeedsSound;
		private boolean mNeedsMusic;

		public void setNeedsSound(final boolean pNeedsSound) {
			this.mNeedsSound = pNeedsSound;
		}

		public void setNeedsMusic(final boolean pNeedsMusic) {
			this.mNeedsMusic = pNeedsMusic;
		}

		public SoundOptions getSoundOptions() {
			return this.mSoundOptions;
		}
	}

	/**
	 * Fullscreen and orientation are stored here with no getter, unlike AndEngine, whose
	 * EngineOptions exposes them through isFullscreen and getScreenOrientation.
	 */
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final FillResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mResolutionPolicy = pResolutionPolicy;
		this.mCamera = pCamera;
	}

	public FillResolutionPolicy getResolutionPolicy() {
		return this.mResolutionPolicy;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public AudioOptions getAudioOptions() {
		return this.mAudioOptions;
	}
}
