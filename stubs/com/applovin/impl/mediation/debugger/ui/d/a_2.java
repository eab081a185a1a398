// Stand-in for the AppLovin mediation debugger's list item (shrunk name a_2): only handed on by the app's
// merged callbacks.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
