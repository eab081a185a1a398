// Stand-in for Firebase datatransport's EventInternal: an event to send; only its type, which the app's merged callbacks pass on.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
