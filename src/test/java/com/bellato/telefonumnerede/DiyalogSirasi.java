/*
 * Robolectric shadow for Activity that replaces only showDialog and forwards it to the framework's
 * own code, so dialogs follow the platform's order of creation.
 */
package com.bellato.telefonumnerede;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

// Android'in showDialog sırası: önce dialog'un onCreate'i, sonra onPrepareDialog (Robolectric'inki tersini yapar)
@Implements(Activity.class)
public class DiyalogSirasi extends ShadowActivity {
	@Implementation
	protected boolean showDialog(int id, Bundle args) {
		// The @Direct reflector call reaches the real Activity method and skips this shadow, so
		// the call does not recurse back into it.
		return reflector(GercekActivity.class, realActivity).showDialog(id, args);
	}

	@ForType(Activity.class)
	interface GercekActivity {
		@Direct
		boolean showDialog(int id, Bundle args);
	}
}
