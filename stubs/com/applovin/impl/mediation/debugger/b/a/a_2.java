// Stand-in for the AppLovin mediation debugger's ad unit model (shrunk name a_2): only handed on by the
// app's merged callbacks.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
