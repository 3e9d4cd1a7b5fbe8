/*
 * Sends an install-referrer broadcast addressed to "com.example.game", runs the main looper so the
 * registered receiver handles it, then reads the receiver's static fields.
 */
package obvitro.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest
{
	@Test
	public void installReferrerBroadcastIsRecorded()
	{
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage("com.example.game")
				.putExtra("referrer", "utm_source=store"));
		// Broadcasts are delivered on the main looper, so the fields are only set after this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("utm_source=store", MyReceiver.myReferrer);
		assertEquals("com.example.game", MyReceiver.newContext.getPackageName());
	}
}
