/*
 * Robolectric tests that start the package's launcher activity and check four things: that it is a
 * MyContext, how the manifest declares and requests the C2D permission, what setActivity writes
 * into MyContext's static fields, and that a back key press leaves the activity running. Every
 * test gets its activity from launch, and all share the pm field, so they run against the same
 * application package data.
 */
package obvitro.mylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyContextTest
{
	/**
	 * The permission lookups query this package manager, and the installed-package test adds a
	 * package to its shadow.
	 */
	private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

	/**
	 * Reads the launcher intent for "com.example.game", loads its component class by reflection
	 * and drives it through setup (create, start, resume); a package without a launcher activity
	 * gives a null intent and a NullPointerException here.
	 */
	private Activity launch() throws Exception
	{
		Intent launch = pm.getLaunchIntentForPackage("com.example.game");
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(named, launch).setup().get();
	}

	@Test
	public void launchIntentStartsMyContextAndC2dPermissionIsSignature() throws Exception
	{
		assertTrue(launch() instanceof MyContext);
		String permission = com.appnext.Manifest.permission.C2D_MESSAGE;
		PermissionInfo info = pm.getPermissionInfo(permission, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] used = pm.getPackageInfo("com.example.game", PackageManager.GET_PERMISSIONS).requestedPermissions;
		// The requested permissions must be exactly this one entry, so any added uses-permission
		// fails the test.
		assertArrayEquals(new String[] {permission}, used);
	}

	@Test
	public void setActivityKeepsActivityContextAndWhetherPackageIsInstalled() throws Exception
	{
		MyContext activity = (MyContext) launch();
		activity.setActivity(activity);
		assertSame(activity, MyContext.mCurrentActivity);
		// getMyContext hands back the activity's base context, not the activity itself.
		assertSame(activity.getBaseContext(), MyContext.getMyContext());
		assertFalse(MyContext.valueTest);

		PackageInfo installer = new PackageInfo();
		installer.packageName = "com.wiko.packageinstaller";
		shadowOf(pm).installPackage(installer);
		// A second call is needed because the installer check happens inside setActivity, at call
		// time.
		activity.setActivity(activity);
		assertTrue(MyContext.valueTest);
	}

	@Test
	public void setActivityWithNullThrows() throws Exception
	{
		MyContext activity = (MyContext) launch();
		assertThrows(NullPointerException.class, () -> activity.setActivity(null));
		// After the throw, the static activity field is expected to be null.
		assertNull(MyContext.mCurrentActivity);
	}

	@Test
	public void backLeavesActivityRunning() throws Exception
	{
		Activity activity = launch();
		// A down then up event, like a real key press; isFinishing staying false means back does
		// not close the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
	}
}
