/*
 * A Unity player activity that, once setActivity runs, keeps the given activity and its base
 * context in static fields and records in valueTest whether a named package is installed. Static
 * getters expose that context and the tmpTest string, and back presses do nothing.
 */
package obvitro.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MyContext extends UnityPlayerActivity
{
	public static Context myContext;
	public static Activity mCurrentActivity;
	public static String tmpTest = "A";
	public static boolean  valueTest;

	// The activity has to be handed in manually
	public void setActivity(Activity activity)
	{
		mCurrentActivity = activity;
		this.myContext = activity.getBaseContext();
		PackageManager pm = myContext.getPackageManager();
		valueTest = this.isPackageInstalled("com.wiko.packageinstaller", pm);

	}
	/**
	 * Returns true when getPackageInfo finds the package and false when it throws
	 * NameNotFoundException.
	 */
	private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
    }
	
	public void showTargetInfo()
	{
	}
	
	public static String GetValue()
	{
		return tmpTest;
	}
	
	/**
	 * Returns null until setActivity has stored a context.
	 */
	public static Context getMyContext()
	{
		return myContext;
	}
	
	// The back button is ignored
	@Override 
	public void onBackPressed() {
	}
}
