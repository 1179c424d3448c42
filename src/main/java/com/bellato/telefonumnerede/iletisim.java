/*
 * Feedback form: on each send click it checks name, mail and message in that order and shows only
 * the first empty one in the error label. When all three are filled, it passes them to whatever
 * app handles a mail send intent.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

//geri bildirim formu: kullanıcının mail uygulamasını açar
public class iletisim extends Activity {
	EditText AdSoyad, Mail, Mesaj;
	TextView Hata;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iletisim);
		AdSoyad = (EditText)findViewById(R.id.iletisim_txtadsoyad);
		Mail = (EditText)findViewById(R.id.iletisim_txtmail);
		Mesaj = (EditText)findViewById(R.id.iletisim_txtmesaj);
		Hata = (TextView)findViewById(R.id.iletisim_lblhataa);
		Button Gonder = (Button)findViewById(R.id.iletisim_btnsendd);
		Gonder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AdSoyad.getText().toString().length() == 0) {
					Hata.setText("Adınızı Soyadınızı Giriniz!");
				} else if (Mail.getText().toString().length() == 0) {
					Hata.setText("Mail Adresinizi Giriniz!");
				} else if (Mesaj.getText().toString().length() == 0) {
					Hata.setText("Mesajınızı Giriniz!");
				} else {
					// Clearing the label removes an error left over from an earlier click.
					Hata.setText("");
					Intent mail = new Intent(Intent.ACTION_SEND);
					// The message/rfc822 type limits the choice to mail clients.
					mail.setType("message/rfc822");
					mail.putExtra(Intent.EXTRA_EMAIL, new String[] { "info@sample-software.example" });
					// The body carries only the message, so the name and mail fields go into the
					// subject in the form name <mail>.
					mail.putExtra(Intent.EXTRA_SUBJECT, "Geri Bildirim: " + AdSoyad.getText() + " <" + Mail.getText() + ">");
					mail.putExtra(Intent.EXTRA_TEXT, Mesaj.getText().toString());
					startActivity(mail);
				}
			}
		});
	}
}
