/*
 * Password-change screen: one button click checks the fields in a fixed order and reports only the
 * first failure. Only when every check passes is the new password written both to the default
 * shared preferences and to DataLayer.sifre, after which the screen closes.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SifreDegistir extends Activity {
	EditText EskiSifre, YeniSifre, YeniSifreTekrar;
	Button Degistir;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sifredegistir);
		EskiSifre = (EditText)findViewById(R.id.txtEskiSifre);
		YeniSifre = (EditText)findViewById(R.id.txtYeniSifre);
		YeniSifreTekrar = (EditText)findViewById(R.id.txtYeniSifreTekrar);
		Degistir = (Button)findViewById(R.id.btnSifreDegistir);
		Degistir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String eski = EskiSifre.getText().toString();
				String yeni = YeniSifre.getText().toString();
				// The stored password is read under the key "sifre" with "0" as the default, the
				// same key and default SmsAlici uses, so with nothing stored an old password of
				// "0" passes this check.
				SharedPreferences ayarlar = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				if (eski.length() == 0) {
					EskiSifre.setError("Eski Şifrenizi Giriniz!");
				} else if (yeni.length() == 0) {
					YeniSifre.setError("Yeni Şifrenizi Giriniz!");
				} else if (!ayarlar.getString("sifre", "0").equals(eski)) {
					DataLayer.HataMesaj(SifreDegistir.this, "Eski Şifreniz Hatalı...");
				} else if (!yeni.equals(YeniSifreTekrar.getText().toString())) {
					DataLayer.HataMesaj(SifreDegistir.this, "Yeni Şifreler Aynı Değil...");
				} else {
					DataLayer.sifre = yeni;
					// commit writes synchronously, so a receiver or screen that reads the
					// preference right after sees the new value.
					ayarlar.edit().putString("sifre", yeni).commit();
					Toast.makeText(getApplicationContext(), "Şifreniz Değiştirildi...", Toast.LENGTH_LONG).show();
					finish();
				}
			}
		});
	}
}
