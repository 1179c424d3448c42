/*
 * Reports the device position by taking the chosen provider's last known fix at construction and
 * then replacing it each time the location service calls onLocationChanged.
 */
package com.bellato.telefonumnerede;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

//cihazın konumunu verir: gps açıksa gps, değilse ağ konumu
public class GPSTracker implements LocationListener {
	Location konum;

	public GPSTracker(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		String saglayici = LocationManager.NETWORK_PROVIDER;
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
			saglayici = LocationManager.GPS_PROVIDER;
		konum = locationManager.getLastKnownLocation(saglayici);
		//konum değiştikçe güncel tutuyoruz (1 dakika, 10 metre)
		locationManager.requestLocationUpdates(saglayici, 60000, 10, this);
	}
	public double getLatitude() {
		// Until a fix exists both getters return 0, so callers get the point 0,0 instead of an
		// error.
		return konum != null ? konum.getLatitude() : 0;
	}
	public double getLongitude() {
		return konum != null ? konum.getLongitude() : 0;
	}
	@Override
	public void onLocationChanged(Location location) {
		konum = location;
	}
}
