/*
 * Reverse-geocodes the coordinates held in DataLayer.Tellat and Tellon once, at creation. It shows
 * the first result's address lines joined by newlines, or a not-found message when the result is
 * empty or the lookup throws an I/O error.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

//telefonun sms ile gelen konumunun adresini gösterir
public class TelAdres extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teladres);
		TextView Adres = (TextView)findViewById(R.id.teladres_txtAdres);
		String yazi = "Telefonunuzun Adresi Bulunamadı!!!";
		try {
			List<Address> adresler = new Geocoder(this).getFromLocation(DataLayer.Tellat, DataLayer.Tellon, 1);
			if (adresler != null && adresler.size() > 0) {
				Address adres = adresler.get(0);
				yazi = adres.getAddressLine(0);
				for (int i = 1; i <= adres.getMaxAddressLineIndex(); i++)
					yazi += "\n" + adres.getAddressLine(i);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Adres.setText(yazi);
		Button Geri = (Button)findViewById(R.id.teladres_geri);
		Geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
