// Stand-in for the AppLovin SDK's core instance (shrunk name o_2): only handed on to the mediation
// debugger's screens by the app's merged callbacks.
package com.applovin.impl.sdk;

public class o_2 {
}
