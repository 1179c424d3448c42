/*
 * Finds the app's launcher activity through the package manager and runs it through Robolectric's
 * full start-up lifecycle. It then measures, lays out and draws the window into a bitmap, which is
 * written out as a PNG file.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// README'nin başlatma komutu (testlere girmez): uygulamayı başlatıcı gibi açar, ekranı target/ekran.png'ye kaydeder
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat {
	@Test
	public void ac() throws Exception {
		Context uygulama = RuntimeEnvironment.getApplication();
		Intent baslat = uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName());
		// The launcher arrives only as a class name, so it is loaded by reflection and narrowed to
		// an Activity subclass; the manifest must declare a launcher activity, because the intent
		// is used without a null check.
		Class<? extends Activity> ekran = Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class);
		View pencere = Robolectric.buildActivity(ekran, baslat).setup().get().getWindow().getDecorView();
		// EXACTLY specs fix the window at 480 by 800 pixels to match the bitmap; without measure
		// and layout the view would draw at zero size.
		pencere.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		pencere.layout(0, 0, 480, 800);
		Bitmap resim = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		pencere.draw(new Canvas(resim));
		try (FileOutputStream dosya = new FileOutputStream("target/ekran.png")) {
			resim.compress(Bitmap.CompressFormat.PNG, 100, dosya);
		}
	}
}
