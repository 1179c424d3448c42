// Stand-in for the old ad SDK (an ad service, not served): the banner size that the app asks for.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
