// Stand-in for Google's map library for Android: a plain view that draws no map tiles.
// Its markers stand in its centre, where the map was last moved.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	private final MapController controller = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return controller.center;
	}

	public int getZoomLevel() {
		return controller.zoom;
	}

	public static class LayoutParams extends FrameLayout.LayoutParams {
		public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			// Ignores the point and the alignment and centres every marker. The real map pins each
			// marker at its GeoPoint.
			super(width, height, Gravity.CENTER);
		}
	}
}
