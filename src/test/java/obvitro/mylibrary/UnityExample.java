/*
 * Runs the same steps as the tests in one pass but prints the results instead of asserting them.
 * The launch intent comes from the application's own package name, so no package is hard-coded. It
 * calls setActivity, the static getters and back, then sends an install referrer.
 */
package obvitro.mylibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the Unity engine's part: starts the game's activity and calls it as the game's C# does over JNI. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
	@Test
	public void run() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		MyContext activity = (MyContext) Robolectric.buildActivity(named, launch).setup().get();
		// setActivity must come before the getters below, since it fills the static fields they
		// read.
		activity.setActivity(activity);
		System.out.println("GetValue() = " + MyContext.GetValue());
		System.out.println("valueTest = " + MyContext.valueTest);
		System.out.println("getMyContext() = " + MyContext.getMyContext());
		// onBackPressed is called directly here, not as a key event.
		activity.onBackPressed();
		System.out.println("finishing after back = " + activity.isFinishing());
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
				.putExtra("referrer", "utm_source=example"));
		// Without idling the main looper the receiver has not run, and myReferrer would not be set
		// yet.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("MyReceiver.myReferrer = " + MyReceiver.myReferrer);
	}
}
