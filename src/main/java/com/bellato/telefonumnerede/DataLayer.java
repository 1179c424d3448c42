/*
 * Static state shared by the screens and the SMS receiver: the saved password, our own position
 * and the position a reply SMS reported, plus helpers to switch mobile data, pin an icon on a map
 * view, show an error dialog and send an SMS. Other classes read and write these fields directly,
 * so the values live as long as the process; the doubles start at 0 and the password at null until
 * something sets them.
 */
package com.bellato.telefonumnerede;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

public class DataLayer {
	//kayıtlı şifre
	public static String sifre;
	//kendi konumumuz
	public static double Kisilat, Kisilon;
	//telefonun sms ile gelen konumu
	public static double Tellat, Tellon;

	//internet veri paketini açmak ve kapatmak için
	public static void InternetiAc(Context context) {
		VeriPaketi(context, true);
	}
	public static void InternetiKapat(Context context) {
		VeriPaketi(context, false);
	}
	/**
	 * Both public toggles go through here; any exception from the telephony call, such as a
	 * missing permission, is printed and swallowed, so callers get no sign that it failed.
	 */
	private static void VeriPaketi(Context context, boolean acik) {
		try {
			TelephonyManager telefon = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			telefon.setDataEnabled(acik);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//haritaya bizim simgemizi koyuyoruz
	public static void KisininSimgesiniKoy(Context context, MapView mapView, double lat, double lon) {
		SimgeKoy(context, mapView, lat, lon, R.drawable.buradasiniz);
	}
	//haritaya verilen konumda bir simge koyar
	public static void SimgeKoy(Context context, MapView mapView, double lat, double lon, int resim) {
		ImageView simge = new ImageView(context);
		simge.setImageResource(resim);
		// GeoPoint takes integer microdegrees, so 41.0 becomes 41000000; the cast truncates toward
		// zero.
		GeoPoint geoPoint = new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
		mapView.addView(simge, new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, geoPoint, MapView.LayoutParams.BOTTOM_CENTER));
	}
	//kullanıcıya hata mesajı
	public static void HataMesaj(Context context, String mesaj) {
		new AlertDialog.Builder(context)
			.setIcon(R.drawable.hata)
			.setTitle("Hata")
			.setMessage(mesaj)
			.setPositiveButton("Tamam", null)
			.show();
	}
	//sms gönderiyoruz
	public static void LokasyonSmsGönder(String tel, String mesaj) {
		SmsManager smsManager = SmsManager.getDefault();
		smsManager.sendTextMessage(tel, null, mesaj, null, null);
	}
}
