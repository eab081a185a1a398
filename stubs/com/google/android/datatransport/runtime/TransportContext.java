// Stand-in for Firebase datatransport's TransportContext: the backend an event goes to; only its type, which the app's merged callbacks pass on.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
