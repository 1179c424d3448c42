/*
 * Runs the app end to end under Robolectric. Helpers save the password, seed the last GPS fix,
 * inject SMS_RECEIVED broadcasts built from real PDUs, and read sent SMS, started activities,
 * dialogs and toasts back from the shadows. Main-screen tests build MainActivity through anaEkran
 * and then click a button or menu item, while receiver tests feed in a command or reply and check
 * what SmsAlici did. DataLayer and MainActivity keep state in static fields, which the assertions
 * read directly, and the main looper is idled after broadcasts and clicks so queued work runs
 * before any check.
 */
package com.bellato.telefonumnerede;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.function.IntSupplier;

import com.android.internal.telephony.gsm.SmsMessage;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

// ana ekranın işleri, açtığı ekranlar ve iki telefonu birleştiren SMS komutları
@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {
	static Application uygulama() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Writes synchronously under the same key the app reads, so a screen or receiver created right
	 * afterwards sees the value.
	 */
	static void sifreKaydet(String sifre) {
		PreferenceManager.getDefaultSharedPreferences(uygulama()).edit().putString("sifre", sifre).commit();
	}

	/**
	 * Uses null as the default instead of the app's "0", so a test can tell a missing password
	 * from a saved one.
	 */
	static String kayitliSifre() {
		return PreferenceManager.getDefaultSharedPreferences(uygulama()).getString("sifre", null);
	}

	static TextSmsParams sonSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	static boolean veriAcik() {
		return uygulama().getSystemService(TelephonyManager.class).isDataEnabled();
	}

	/**
	 * Seeds the GPS provider's last known fix, which GPSTracker reads when it is constructed, so
	 * this must run before the code under test creates its tracker.
	 */
	static void konumKoy(double lat, double lon) {
		Location konum = new Location(LocationManager.GPS_PROVIDER);
		konum.setLatitude(lat);
		konum.setLongitude(lon);
		shadowOf(uygulama().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, konum);
	}

	// diyaloğun kutusuna yazıp ilk düğmesine basar
	static void diyalogaYaz(String yazi) {
		// Finds the input box by id 0, so the dialog's EditText must carry that id; idling after
		// the click runs whatever work it posts.
		AlertDialog diyalog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) diyalog.findViewById(0)).setText(yazi);
		diyalog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void haritaKonumdaVeSimgeVar(double lat, int simge) {
		assertEquals((int) (lat * 1E6), MainActivity.mapView.getMapCenter().getLatitudeE6());
		// Only the first child is checked, so the asserted icon must be the first marker added to
		// the map.
		ImageView isaret = (ImageView) MainActivity.mapView.getChildAt(0);
		assertEquals(simge, shadowOf(isaret.getDrawable()).getCreatedFromResId());
	}

	// şifre kayıtlı, numara ve şifre yazılmış ana ekran
	static MainActivity anaEkran() {
		sifreKaydet("1234");
		// The password is saved before the activity is built, so onCreate finds one and, as a
		// later test asserts, opens no password dialog.
		MainActivity ekran = Robolectric.buildActivity(MainActivity.class).setup().get();
		ekran.TelNo.setText("5551234");
		ekran.Sifre.setText("1234");
		return ekran;
	}

	// telefonun radyosu gibi SMS_RECEIVED yayını
	static void smsGelir(String mesaj) {
		// The body is shifted right by one byte, leaving a zero byte ahead of it; the receiver
		// parses the result with the 3gpp format set below.
		byte[] govde = SmsMessage.getDeliverPdu(null, "5559876", mesaj, 0).encodedMessage;
		byte[] pdu = new byte[govde.length + 1];
		System.arraycopy(govde, 0, pdu, 1, govde.length);
		Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		sms.putExtra("pdus", new Object[] { pdu });
		sms.putExtra("format", "3gpp");
		// Idling before the broadcast clears earlier queued work, and idling after it lets the
		// receiver run before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
		uygulama().sendBroadcast(sms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent baslayan() {
		return shadowOf(uygulama()).getNextStartedActivity();
	}

	@Test
	public void ilkAcilistaSifreBelirlenir() {
		MainActivity ekran = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(veriAcik());
		assertTrue(((LinearLayout) ekran.findViewById(R.id.reklam)).getChildAt(0) instanceof AdView);
		// MapController starts at zoom 1, so 17 shows that the screen set the zoom itself.
		assertEquals(17, MainActivity.mapView.getZoomLevel());
		assertEquals("Şifre Belirleme", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		diyalogaYaz("4321");
		assertEquals("4321", kayitliSifre());
		assertEquals("4321", DataLayer.sifre);
	}

	@Test
	public void bulSifreyiGonderirHaritayiKonumaGotururVeInternetiKapatir() {
		konumKoy(41.0, 29.0);
		MainActivity ekran = anaEkran();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		ekran.findViewById(R.id.btnBul).performClick();
		// One click sends the password to the typed number, shows the wait dialog, centres the map
		// on the local fix with the own-position icon and turns mobile data off.
		assertEquals("5551234", sonSms().getDestinationAddress());
		assertEquals("1234", sonSms().getText());
		assertTrue(MainActivity.pDialog.isShowing());
		assertEquals(29.0, DataLayer.Kisilon, 0);
		haritaKonumdaVeSimgeVar(41.0, R.drawable.buradasiniz);
		assertFalse(veriAcik());
	}

	@Test
	public void bosAlanlarHataVerirVeSmsGitmez() {
		// Clearing first lets the final assertNull prove that neither the click nor the menu item
		// sent anything.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		MainActivity ekran = anaEkran();
		ekran.Sifre.setText("");
		ekran.findViewById(R.id.btnBul).performClick();
		assertEquals("Şifrenizi Giriniz!", ekran.Sifre.getError().toString());
		ekran.TelNo.setText("");
		shadowOf(ekran).clickMenuItem(R.id.menu_sescal);
		assertEquals("Telefon Giriniz!", ekran.TelNo.getError().toString());
		assertNull(sonSms());
	}

	@Test
	public void telefonumaGoturYolTarifiAcar() {
		konumKoy(41.0, 29.0);
		MainActivity ekran = anaEkran();
		DataLayer.Tellat = 40.5;
		DataLayer.Tellon = 30.5;
		shadowOf(ekran).clickMenuItem(R.id.menu_telefonumagotur);
		assertEquals("http://maps.google.com/maps?saddr=41.0,29.0&daddr=40.5,30.5", shadowOf(ekran).getNextStartedActivity().getDataString());
	}

	@Test
	public void komutMenuleriSmsGonderir() {
		MainActivity ekran = anaEkran();
		shadowOf(ekran).clickMenuItem(R.id.menu_sescal);
		assertEquals("SesCal1234", sonSms().getText());
		shadowOf(ekran).clickMenuItem(R.id.menu_internetikapat);
		assertEquals("internetikapat", sonSms().getText());
		shadowOf(ekran).clickMenuItem(R.id.menu_pildurumu);
		assertEquals("PilDurumu1234", sonSms().getText());
		assertEquals("5551234", sonSms().getDestinationAddress());
		assertTrue(MainActivity.pDialog.isShowing());
	}

	@Test
	public void menulerEkranlariAcar() {
		MainActivity ekran = anaEkran();
		int[] menuler = { R.id.menu_teladresi, R.id.menu_sifredegistir, R.id.menu_hakkinda, R.id.menu_feedback };
		Class<?>[] ekranlar = { TelAdres.class, SifreDegistir.class, Hakkinda.class, iletisim.class };
		for (int i = 0; i < menuler.length; i++) {
			shadowOf(ekran).clickMenuItem(menuler[i]);
			assertEquals(ekranlar[i].getName(), shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void sifreGelinceKonumGonderilir() {
		sifreKaydet("1234");
		konumKoy(41.5, 29.25);
		smsGelir("1234");
		// The reply goes back to the sender of the incoming SMS as the tag followed by lat,lon.
		assertEquals("5559876", sonSms().getDestinationAddress());
		assertEquals("KonumSonuc41.5,29.25", sonSms().getText());
	}

	@Test
	public void sesCalVePilDurumuEkranAcar() {
		sifreKaydet("1234");
		smsGelir("SesCal1234");
		assertEquals(AlarmCal.class.getName(), baslayan().getComponent().getClassName());
		smsGelir("PilDurumu1234");
		Intent pil = baslayan();
		assertEquals(PilDurumu.class.getName(), pil.getComponent().getClassName());
		assertEquals("5559876", pil.getStringExtra("tel"));
	}

	@Test
	public void internetikapatInternetiKapatir() {
		// Data is switched on first, so the assertion shows that the command turned it off rather
		// than a default state.
		DataLayer.InternetiAc(uygulama());
		smsGelir("internetikapat");
		assertFalse(veriAcik());
	}

	@Test
	public void yanlisSifreliKomutBirSeyYapmaz() {
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		sifreKaydet("1234");
		// Commands with a wrong password fall through every branch, so no screen starts and no SMS
		// goes out.
		smsGelir("SesCal9999");
		smsGelir("PilDurumu9999");
		smsGelir("9999");
		assertNull(baslayan());
		assertNull(sonSms());
	}

	@Test
	public void konumCevabiHaritayaKonur() {
		shadowOf(anaEkran()).clickMenuItem(R.id.menu_pildurumu);
		// The body parses to 40.5 and 30.25; the map centre becomes 40500000 microdegrees, with
		// the phone icon as the first marker.
		smsGelir("KonumSonuc40.5,30.25");
		assertEquals(30.25, DataLayer.Tellon, 0);
		haritaKonumdaVeSimgeVar(40.5, R.drawable.telefon);
		assertFalse(MainActivity.pDialog.isShowing());
	}

	@Test
	public void pilCevabiGosterilir() {
		shadowOf(anaEkran()).clickMenuItem(R.id.menu_pildurumu);
		smsGelir("BattarySonuc57");
		assertFalse(MainActivity.pDialog.isShowing());
		assertEquals("Telefonunuzun Pil Durumu: %57", ShadowToast.getTextOfLatestToast());
	}

	// ana ekranın açtığı ekranlar
	static <T extends Activity> T ac(Class<T> ekran, Intent intent) {
		return Robolectric.buildActivity(ekran, intent).setup().get();
	}

	static void yaz(Activity ekran, int id, String yazi) {
		((EditText) ekran.findViewById(id)).setText(yazi);
	}

	/**
	 * Idles the main looper after the click, so posted work such as dialogs is finished before the
	 * assertions run.
	 */
	static void tikla(Activity ekran, int id) {
		ekran.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String yazi(Activity ekran, int id) {
		return ((TextView) ekran.findViewById(id)).getText().toString();
	}

	static String sonHata() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Each call saves "1234" again and opens a fresh screen, so the calls in one test do not
	 * affect each other.
	 */
	static SifreDegistir sifreDegistir(String eski, String yeni, String tekrar) {
		sifreKaydet("1234");
		SifreDegistir ekran = ac(SifreDegistir.class, null);
		yaz(ekran, R.id.txtEskiSifre, eski);
		yaz(ekran, R.id.txtYeniSifre, yeni);
		yaz(ekran, R.id.txtYeniSifreTekrar, tekrar);
		tikla(ekran, R.id.btnSifreDegistir);
		return ekran;
	}

	@Test
	public void sifreDegistirYeniSifreyiKaydeder() {
		assertTrue(sifreDegistir("1234", "5678", "5678").isFinishing());
		assertEquals("5678", kayitliSifre());
		assertEquals("5678", DataLayer.sifre);
	}

	@Test
	public void sifreDegistirHataliGirisiKaydetmez() {
		// Each case fails a different check: a wrong old password, a repeat that does not match,
		// then an empty new password that only sets a field error and keeps the screen open.
		sifreDegistir("1111", "5678", "5678");
		assertEquals("Eski Şifreniz Hatalı...", sonHata());
		sifreDegistir("1234", "5678", "5679");
		assertEquals("Yeni Şifreler Aynı Değil...", sonHata());
		SifreDegistir ekran = sifreDegistir("1234", "", "");
		assertNotNull(ekran.YeniSifre.getError());
		assertFalse(ekran.isFinishing());
		assertEquals("1234", kayitliSifre());
	}

	// Geocoder'ın sunucu tarafı: testin verdiği adresleri döner
	@Implements(Geocoder.class)
	public static class AdresSunucusu {
		static List<Address> adresler;

		/**
		 * The arguments are ignored, so TelAdres gets exactly the list the test set, including an
		 * empty one.
		 */
		@Implementation
		protected List<Address> getFromLocation(double lat, double lon, int en) {
			return adresler;
		}
	}

	@Test
	@Config(shadows = AdresSunucusu.class)
	public void telAdresAdresiGosterir() {
		Address adres = new Address(Locale.getDefault());
		adres.setAddressLine(0, "Bağdat Caddesi");
		adres.setAddressLine(1, "İstanbul");
		AdresSunucusu.adresler = List.of(adres);
		TelAdres ekran = ac(TelAdres.class, null);
		assertEquals("Bağdat Caddesi\nİstanbul", yazi(ekran, R.id.teladres_txtAdres));
		tikla(ekran, R.id.teladres_geri);
		assertTrue(ekran.isFinishing());

		AdresSunucusu.adresler = List.of();
		assertEquals("Telefonunuzun Adresi Bulunamadı!!!", yazi(ac(TelAdres.class, null), R.id.teladres_txtAdres));
	}

	@Test
	public void iletisimMailUygulamasiniAcar() {
		iletisim ekran = ac(iletisim.class, null);
		yaz(ekran, R.id.iletisim_txtadsoyad, "Ali Veli");
		yaz(ekran, R.id.iletisim_txtmesaj, "Merhaba");
		// The mail field is left empty, so only that check fails and no intent is started.
		tikla(ekran, R.id.iletisim_btnsendd);
		assertEquals("Mail Adresinizi Giriniz!", yazi(ekran, R.id.iletisim_lblhataa));
		assertNull(shadowOf(ekran).getNextStartedActivity());

		yaz(ekran, R.id.iletisim_txtmail, "ali@example.org");
		tikla(ekran, R.id.iletisim_btnsendd);
		Intent mail = shadowOf(ekran).getNextStartedActivity();
		assertEquals("info@sample-software.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Ali Veli <ali@example.org>"));
		assertEquals("Merhaba", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void alarmCalDogruSifreyleSusar() throws InterruptedException {
		// Gives every media source a 3000 ms duration so the shadow player can prepare and play
		// the alarm.
		ShadowMediaPlayer.setMediaInfoProvider(kaynak -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		sifreKaydet("1234");
		ActivityController<AlarmCal> kontrol = Robolectric.buildActivity(AlarmCal.class).setup();
		AlarmCal ekran = kontrol.get();
		AudioManager ses = uygulama().getSystemService(AudioManager.class);
		// Opening the alarm screen raises the music stream to its maximum.
		assertEquals(ses.getStreamMaxVolume(AudioManager.STREAM_MUSIC), ses.getStreamVolume(AudioManager.STREAM_MUSIC));
		tikla(ekran, R.id.alarmcal_sifre);
		// A wrong password shows an error and leaves the alarm playing; the right one stops it and
		// closes the screen.
		diyalogaYaz("9999");
		assertEquals("Hatalı Şifre...", sonHata());
		assertTrue(ekran.cal.isPlaying());
		tikla(ekran, R.id.alarmcal_sifre);
		diyalogaYaz("1234");
		assertFalse(ekran.cal.isPlaying());
		assertTrue(ekran.isFinishing());
		kontrol.destroy();
		zamanlayiciDurdu(() -> ekran.sayac, 1000);
	}

	// kapanan ekranın zamanlayıcısı bir tur daha saymamalı
	static void zamanlayiciDurdu(IntSupplier sayac, long tur) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		int once = sayac.getAsInt();
		Thread.sleep(tur);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(once, sayac.getAsInt());
	}

	@Test
	public void pilDurumuSeviyeyiGonderir() {
		// The sticky battery broadcast with level 55 is what the battery screen reads when it
		// registers.
		uygulama().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 55));
		PilDurumu ekran = ac(PilDurumu.class, new Intent(uygulama(), PilDurumu.class).putExtra("tel", "5559876"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(55, ekran.progressBar1.getProgress());
		assertEquals("5559876", sonSms().getDestinationAddress());
		assertEquals("BattarySonuc55", sonSms().getText());
		assertTrue(ekran.isFinishing());
	}

	@Test
	public void hakkindaKayarVeSiteyiAcar() throws InterruptedException {
		ActivityController<Hakkinda> kontrol = Robolectric.buildActivity(Hakkinda.class).setup();
		Hakkinda ekran = kontrol.get();
		for (int id : new int[] { R.id.hakkinda_reklam2, R.id.hakkinda_reklamresim }) {
			tikla(ekran, id);
			assertEquals("http://www.sample-software.example", shadowOf(ekran).getNextStartedActivity().getDataString());
		}
		// Waiting 300 ms of real time lets the sliding timer tick before the margin is checked.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RelativeLayout.LayoutParams) ekran.rl.getLayoutParams()).bottomMargin > 0);
		kontrol.destroy();
		zamanlayiciDurdu(() -> ekran.sayac, 300);
	}
}
