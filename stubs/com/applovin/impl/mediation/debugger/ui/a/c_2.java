// Stand-in for the AppLovin mediation debugger's ad unit screen helper (shrunk name c_2): the debugger
// screens are not shown here, so opening one from a list item does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public class c_2 {

    /** A list item was tapped (shrunk name a). */
    public static void a(c_2 screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }

    /** The keywords screen was created (shrunk name b). */
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            o_2 sdk, MaxDebuggerWaterfallKeywordsActivity activity) {
    }

    /** The ad unit screen was created (shrunk name c). */
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
