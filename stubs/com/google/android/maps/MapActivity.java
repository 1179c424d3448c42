// Stand-in for Google's map library for Android (not served, needs Google's servers): an Activity that shows a MapView.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
