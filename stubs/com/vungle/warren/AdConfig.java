// Stand-in for the Vungle SDK play settings (com.vungle.warren.AdConfig); the callers set nothing on it.
package com.vungle.warren;

public class AdConfig {

    public AdConfig() {
    }
}
