// Stand-in for the AppLovin mediation debugger's list adapter (shrunk name d_2): its item click listener
// (a_2), which a merged callback of the app implements.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {

    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell);
    }
}
