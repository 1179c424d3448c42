/*
 * Handles each message the SMS intent carries by comparing its body with the saved password. On
 * the lost phone, the bare password sends a location reply, "SesCal" or "PilDurumu" plus the
 * password opens the alarm or battery screen, and "internetikapat" turns mobile data off. On the
 * searching phone, bodies starting with one of the two reply tags carry the answer: it updates the
 * map through MainActivity's static map view and dismisses its progress dialog.
 */
package com.bellato.telefonumnerede;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;

//gelen smslerdeki komutları işler: kayıp telefonda komutlar, bizim telefonda cevaplar
public class SmsAlici extends BroadcastReceiver {
	static final String KONUM = "KonumSonuc";
	static final String PIL = "BattarySonuc";

	@Override
	public void onReceive(Context context, Intent intent) {
		String sifre = PreferenceManager.getDefaultSharedPreferences(context).getString("sifre", "0");
		for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
			String tel = sms.getOriginatingAddress();
			String mesaj = sms.getMessageBody();
			// Matching is exact string equality, so extra spaces or a different letter case make a
			// command fall through without any effect.
			if (mesaj.equals(sifre)) {
				//şifre geldi, konumumuzu gönderiyoruz
				GPSTracker gps = new GPSTracker(context);
				DataLayer.LokasyonSmsGönder(tel, KONUM + gps.getLatitude() + "," + gps.getLongitude());
			} else if (mesaj.equals("SesCal" + sifre)) {
				AktiviteAc(context, new Intent(context, AlarmCal.class));
			} else if (mesaj.equals("PilDurumu" + sifre)) {
				Intent pil = new Intent(context, PilDurumu.class);
				pil.putExtra("tel", tel);
				AktiviteAc(context, pil);
			} else if (mesaj.equals("internetikapat")) {
				DataLayer.InternetiKapat(context);
			} else if (mesaj.startsWith(KONUM)) {
				//telefonun konumu geldi
				String[] konum = mesaj.substring(KONUM.length()).split(",");
				DataLayer.Tellat = Double.parseDouble(konum[0]);
				DataLayer.Tellon = Double.parseDouble(konum[1]);
				if (MainActivity.mapView != null) {
					DataLayer.SimgeKoy(context, MainActivity.mapView, DataLayer.Tellat, DataLayer.Tellon, R.drawable.telefon);
					MainActivity.mapView.getController().animateTo(new GeoPoint((int) (DataLayer.Tellat * 1E6), (int) (DataLayer.Tellon * 1E6)));
				}
				ProgressKapat();
			} else if (mesaj.startsWith(PIL)) {
				ProgressKapat();
				Toast.makeText(context, "Telefonunuzun Pil Durumu: %" + mesaj.substring(PIL.length()), Toast.LENGTH_LONG).show();
			}
		}
	}
	private void AktiviteAc(Context context, Intent intent) {
		// A receiver's context is not an activity, so starting a screen from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	private void ProgressKapat() {
		if (MainActivity.pDialog != null)
			MainActivity.pDialog.dismiss();
	}
}
