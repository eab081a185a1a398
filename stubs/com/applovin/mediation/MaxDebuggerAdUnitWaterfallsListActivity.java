// Stand-in for the AppLovin MAX debugger screen (com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity): a plain activity.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
