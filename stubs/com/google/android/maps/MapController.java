// Stand-in for Google's map library for Android: keeps the centre and zoom that it is given.
package com.google.android.maps;

public class MapController {
	GeoPoint center;
	int zoom = 1;

	public int setZoom(int zoomLevel) {
		return zoom = zoomLevel;
	}

	public void animateTo(GeoPoint point) {
		// Sets the centre at once, while the real map animates there.
		center = point;
	}
}
