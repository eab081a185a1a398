// Stand-in for the Criteo SDK's dependency provider (shrunk name s_2): its lazy factory interface (a_2),
// which the app's merged lambdas implement, and the accessor (A1) one of them returns.
package com.criteo.publisher;

public class s_2 {

    /** A factory of one of the SDK's parts. */
    public interface a_2 {
        Object a();
    }

    /** The SDK's shared part (shrunk name A1); no SDK runs here, so a plain object. */
    public static Object A1() {
        return new Object();
    }
}
