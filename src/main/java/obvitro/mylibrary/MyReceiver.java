package obvitro.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver 
{
	public static String myReferrer = "zut";	
	public static Context newContext;
	
	
	/**
	 * Keeps the context of the install-referrer broadcast in newContext and its "referrer" extra in myReferrer.
	 */
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		newContext = context;
		myReferrer = intent.getStringExtra("referrer");
	}
}
