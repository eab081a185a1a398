// Stand-in for the IronSource test-suite screen (com.ironsource.mediationsdk.testSuite.TestSuiteActivity, shrunk member seen in merged lambdas): a plain activity.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {

    public static void d(TestSuiteActivity activity) {
    }
}
