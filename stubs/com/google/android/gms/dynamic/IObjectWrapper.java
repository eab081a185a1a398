// Stand-in for Play services' IObjectWrapper (a binder-wrapped object): only its Stub's asInterface, which
// the code's outlined helper calls; the wrapper just holds the binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class Stub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The wrapper only returns the binder from asBinder; a standard AIDL asInterface first
            // looks for a local interface and otherwise builds a proxy.
            return () -> binder;
        }
    }
}
