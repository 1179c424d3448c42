/*
 * Main screen of the locator: the user enters a phone number and a password, and the send button
 * texts the password to that number while the map centres on this device's own GPS position. The
 * options menu sends further text commands through DataLayer, opens directions from this device to
 * the coordinates in DataLayer.Tellat and Tellon, or opens other screens. The password is stored
 * in the default SharedPreferences under "sifre" and mirrored in DataLayer.sifre. AyarOku reads
 * it, and AyarKaydet, called by the set-password dialog, writes it.
 */
package com.bellato.telefonumnerede;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

public class MainActivity extends MapActivity implements LocationListener {
	
	private static final String TAG = "MainActivity"; 
        
	private static final int TEXT_ID = 0;
	private static final int SifreMesajiGöster = 0; 
	
    public static MapView mapView;
    /**
     * Static fields shared across the process. ProgressGöster replaces pDialog each time it is
     * called.
     */
    public static ProgressDialog pDialog;
    ImageButton SmsGonder;
    EditText TelNo;
    EditText Sifre;
    
	GPSTracker gps;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);    
		//internet veri paketini açıyoruz
		DataLayer.InternetiAc(getApplicationContext());
		//reklam çağırdık...
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
	    // Adds a banner ad to the reklam container; setTesting(false) requests live ads.
	    AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    layout.addView(adView);
	    AdRequest request = new AdRequest();
	    request.setTesting(false);
	    adView.loadAd(request);		
		//gps yi aktif hale getiriyor...
		gps = new GPSTracker(this);	
		//şifre shared den diskten okuma
			if(AyarOku() == "0"){
				showDialog(SifreMesajiGöster);
			}
		//mapview tanımlıyoruz....	    
	    mapView = (MapView) findViewById(R.id.mapView);
	    mapView.setBuiltInZoomControls(true);
	    // mc is final so the click handler below can capture it and animate the map.
	    final MapController mc = mapView.getController();
	    mc.setZoom(17);
	    mapView.invalidate();
	    
		TelNo = (EditText)findViewById(R.id.txtTelNo);
		Sifre = (EditText)findViewById(R.id.txtSifre);
		//burda sms gönderiyoruz
		SmsGonder = (ImageButton) findViewById(R.id.btnBul);
		SmsGonder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// Both fields must be non-empty. The number is checked first, so an empty number
				// shows its error even when the password is also empty.
				if (TelNo.getText().toString().length() != 0 && TelNo != null) {
					if (Sifre.getText().toString().length() != 0 && Sifre != null) {											
						String phoneNo = TelNo.getText().toString();
						String sms = Sifre.getText().toString();
									
						try {
							// Shown before any other step, so a failure in a later step finds it
							// in pDialog and the catch block can dismiss it.
							ProgressGöster(MainActivity.this);
							SmsManager smsManager = SmsManager.getDefault();
							// No sent or delivery intents are passed, so success is not confirmed
							// here. The message body is the password alone.
							smsManager.sendTextMessage(phoneNo, null, sms, null, null);
							//kendi konumumuzu kaydediyoruz
							DataLayer.Kisilat = gps.getLatitude();
							DataLayer.Kisilon = gps.getLongitude();
													
							DataLayer.KisininSimgesiniKoy(MainActivity.this, mapView, DataLayer.Kisilat, DataLayer.Kisilon);
							
							// GeoPoint takes microdegrees: a latitude of 41.015137 becomes
							// 41015137 after multiplying by 1E6 and truncating.
							GeoPoint geoPoint = new GeoPoint((int) (DataLayer.Kisilat * 1E6),(int) (DataLayer.Kisilon * 1E6));
							mc.animateTo(geoPoint);
							//internet veri paketini kapatıyoruz
							DataLayer.InternetiKapat(getApplicationContext());						
						} catch (Exception e) {
							// Any exception in the steps above lands here, so the progress dialog
							// is dismissed and a toast reports the failure.
							pDialog.dismiss();
							Toast.makeText(getApplicationContext(), "Mesaj Gönderilirken bir hata oluştu!!! :(", Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					} else {
						Sifre.setError("Şifrenizi Giriniz!");
					}
				} else {
					TelNo.setError("Telefon Giriniz!");
				}	
			}
		});
	}
	//pogres göstermek için
	public void ProgressGöster(MainActivity ana) {
		// Builds and shows a new progress dialog on each call. In this screen it is dismissed in
		// the send failure path.
		pDialog = new ProgressDialog(ana);
		pDialog.setMessage("Telefonunuzla İletişim Kuruluyor...");
		pDialog.setTitle("Lütfen Bekleyin...");
		pDialog.setIcon(R.drawable.aboutt);
		
		pDialog.show();
	}
	//diyaloga çağıran bölüm....
	 @Override
	 protected Dialog onCreateDialog(int id) {
	  Dialog dialog;
	  switch(id) {
	  case SifreMesajiGöster:
	   dialog = createExampleDialog();
	   break;
	  default:
	   dialog = null;
	   break;
	  }
	  return dialog;
	 }
	 
	 @Override
	 protected void onPrepareDialog(int id, Dialog dialog) {
	  switch(id) {
	  case SifreMesajiGöster:
	   ((EditText)dialog.findViewById(TEXT_ID)).setText("");
	   break;
	  }
	  
	 }
	 //şifre belirleme diyaloğu, içinde boş bir edittext var
	 private Dialog createExampleDialog() {
	  android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
	  builder.setIcon(R.drawable.info); 
	  builder.setTitle("Şifre Belirleme");
	  builder.setMessage("Güvenliğiniz için telefonuzu bulmak isterken kullanacağınız şifrenizi giriniz!!!"); 

	  final EditText input = new EditText(this);
	  input.setId(TEXT_ID);
	  builder.setView(input);
	  
	  builder.setPositiveButton("Kaydet", new DialogInterface.OnClickListener() { 
	    public void onClick(DialogInterface dialog, int whichButton) {
	    	 // Saves whatever was typed, empty input included, as the new password.
	    	 AyarKaydet(input.getText().toString());	
	    }
	  });
	  // Cancelling leaves the stored password unchanged.
	  builder.setNegativeButton("İptal", new DialogInterface.OnClickListener() { 
	    public void onClick(DialogInterface dialog, int which) {
	    	return;
	    }
	  });
	  return builder.create();
	 }
	 //burda şifreyi kaydettik.
	 public void AyarKaydet(String sifre) {
			SharedPreferences ayarlar = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor duzenle = ayarlar.edit();
			// The in-memory copy is updated along with the preference, and commit writes the
			// preference synchronously, so both hold the same value when this returns.
			DataLayer.sifre = sifre;
			duzenle.putString("sifre", sifre);			
			duzenle.commit(); // Değişiklikleri kaydet
		}
	//burda şifreyi ayardan okuyoruz.
	public String AyarOku() {
		// Varsayılan Ayarlar nesnesini al
		SharedPreferences ayarlar = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// Kayıtlı şifreyi DataLayer'a da aktar
		DataLayer.sifre = ayarlar.getString("sifre", "0");
		// Kaydedilmiş ayarları yükle
		return ayarlar.getString("sifre", "0");
	}	
	//LocationListener metodları kullanılmıyor
	@Override
	public void onLocationChanged(Location location) {
	}
	/**
	 * Empty LocationListener callbacks; the positions used here come from GPSTracker.
	 */
	@Override
	public void onProviderDisabled(String provider) {
	}
	@Override
	public void onProviderEnabled(String provider) {
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	/**
	 * MapActivity's abstract hook; this screen reports that it draws no route.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.anamenu, menu);
		return true;
	}
	//options menu seçimleri
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_teladresi:
			// Each command item repeats the send button's check. An empty field gets an error and
			// false is returned, so the item counts as unhandled.
			if (TelNo.getText().toString().length() != 0 && TelNo != null) {
				if (Sifre.getText().toString().length() != 0 && Sifre != null) {											
					Intent telefonuacigoster=new Intent(getApplicationContext(),TelAdres.class);
					startActivity(telefonuacigoster);
					return true;
				} else {
					Sifre.setError("Şifrenizi Giriniz!");
				}
			} else {
				TelNo.setError("Telefon Giriniz!");
			}			
			return false;
		case R.id.menu_telefonumagotur:
			if (TelNo.getText().toString().length() != 0 && TelNo != null) {
				if (Sifre.getText().toString().length() != 0 && Sifre != null) {										
					// Marks this device's own GPS position on the map before handing off to the
					// maps app.
					DataLayer.KisininSimgesiniKoy(MainActivity.this, mapView, gps.getLatitude(), gps.getLongitude());					
					//yol tarifi: saddr bizim gps konumumuz, daddr telefonun konumu
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
				             Uri.parse("http://maps.google.com/maps?saddr="+gps.getLatitude()+","+gps.getLongitude()+"&daddr="+DataLayer.Tellat+","+DataLayer.Tellon)); 
					// Opens Google Maps directions, with saddr as this device's GPS position and
					// daddr as the coordinates held in DataLayer.Tellat and Tellon.
					startActivity(intent);
					return true;
				} else {
					Sifre.setError("Şifrenizi Giriniz!");
				}
			} else {
				TelNo.setError("Telefon Giriniz!");
			}
			return false;
		case R.id.menu_sescal:
			if (TelNo.getText().toString().length() != 0 && TelNo != null) {
				// The command word and password are joined with no separator: password 1234 sends
				// SesCal1234.
				if (Sifre.getText().toString().length() != 0 && Sifre != null) {										
					//sescal komutunu yolla
					DataLayer.LokasyonSmsGönder(TelNo.getText().toString(), "SesCal" + Sifre.getText().toString());	
					return true;
				} else {
					Sifre.setError("Şifrenizi Giriniz!");
				}
			} else {
				TelNo.setError("Telefon Giriniz!");
			}
			return false;
		case R.id.menu_pildurumu:			
			if (TelNo.getText().toString().length() != 0 && TelNo != null) {
				if (Sifre.getText().toString().length() != 0 && Sifre != null) {											
					// Shows a progress dialog while waiting. The body is PilDurumu followed by the
					// password, for example PilDurumu1234.
					ProgressGöster(MainActivity.this);
					DataLayer.LokasyonSmsGönder(TelNo.getText().toString(), "PilDurumu"+ Sifre.getText().toString());					
					return true;
				} else {
					Sifre.setError("Şifrenizi Giriniz!");
				}
			} else {
				TelNo.setError("Telefon Giriniz!");
			}						
			return false;
		case R.id.menu_internetikapat:
			if (TelNo.getText().toString().length() != 0 && TelNo != null) {
				// This command's body carries no password, only the fixed word internetikapat.
				if (Sifre.getText().toString().length() != 0 && Sifre != null) {										
					//internetikapat komutunu yolla
					DataLayer.LokasyonSmsGönder(TelNo.getText().toString(), "internetikapat");	
					return true;
				} else {
					Sifre.setError("Şifrenizi Giriniz!");
				}
			} else {
				TelNo.setError("Telefon Giriniz!");
			}		
			return false;
		// This item and the next two open screens without needing the number or the password.
		case R.id.menu_sifredegistir:			
			// Sıfırdan yeni bir activity açmak için
			Intent incele=new Intent(getApplicationContext(),SifreDegistir.class);
			//acaktivity başlat
			startActivity(incele);			
			return true;
		case R.id.menu_hakkinda:
			// Sıfırdan yeni bir activity açmak için
			Intent incele2=new Intent(getApplicationContext(),Hakkinda.class);
			//acaktivity başlat...
			startActivity(incele2);			
			return true;
		case R.id.menu_feedback:
			// Sıfırdan yeni bir activity açmak için
			Intent incele3=new Intent(getApplicationContext(),iletisim.class);
			//acaktivity başlat...
			startActivity(incele3);			
			return true;
		default:
			// Unknown ids return false so the system may handle them.
			return false;
		}
	}
}
