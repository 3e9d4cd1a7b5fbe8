package obvitro.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver 
{
	public static String myReferrer = "zut";	
	public static Context newContext;
	
	
	/**
	 * Every broadcast is ignored, and nothing here updates myReferrer or newContext.
	 */
	@Override
	public void onReceive(Context context, Intent intent) 
	{
	}
}
