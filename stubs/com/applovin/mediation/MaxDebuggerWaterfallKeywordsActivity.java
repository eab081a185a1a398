// Stand-in for the AppLovin MAX debugger screen (com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity): a plain activity.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
