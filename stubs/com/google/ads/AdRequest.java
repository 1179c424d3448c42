// Stand-in for the old ad SDK (an ad service, not served): a request that goes nowhere.
package com.google.ads;

public class AdRequest {
	public void setTesting(boolean testing) {
	}
}
