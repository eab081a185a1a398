// Stand-in for the AppLovin MAX debugger screen (com.applovin.mediation.MaxDebuggerAdUnitDetailActivity): a plain activity.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
