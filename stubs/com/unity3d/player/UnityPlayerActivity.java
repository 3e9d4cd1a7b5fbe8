// Stand-in for the Unity engine's player activity, which a Unity build brings; the engine is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity
{
}
