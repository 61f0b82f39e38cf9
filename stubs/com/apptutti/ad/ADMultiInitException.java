// Stand-in for the ad SDK that shows no ads: thrown when the ad manager is initialised a second time.
package com.apptutti.ad;

public class ADMultiInitException extends Exception {
	private static final long serialVersionUID = 1L;

	public ADMultiInitException() {
		super("ADManager is already initialised");
	}
}
