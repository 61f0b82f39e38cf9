// Stand-in for AndEngine: logging.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {

	private static final String TAG = "AndEngine";

	private Debug() {
	}

	public static void e(final String pMessage, final Throwable pThrowable) {
		// Logs always; AndEngine first checks its debug level.
		Log.e(TAG, pMessage, pThrowable);
	}
}
