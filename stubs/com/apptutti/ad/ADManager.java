// Stand-in for the ad SDK that shows no ads: it only logs each banner and interstitial request.
package com.apptutti.ad;

import android.app.Activity;
import android.util.Log;

public class ADManager {
	private static final String TAG = "ADManager";
	private static final ADManager INSTANCE = new ADManager();

	private boolean mInitialised;

	private ADManager() {
	}

	public static ADManager getInstance() {
		return INSTANCE;
	}

	public synchronized void init(final Activity pActivity) throws ADMultiInitException {
		if (this.mInitialised) {
			throw new ADMultiInitException();
		}
		this.mInitialised = true;
	}

	public void banner(final Activity pActivity, final String pPlacement) {
		Log.i(TAG, "banner " + pPlacement);
	}

	public void instl(final Activity pActivity) {
		Log.i(TAG, "interstitial");
	}
}
