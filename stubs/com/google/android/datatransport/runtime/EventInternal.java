// Stand-in for Google's datatransport EventInternal (library internals): only named by the app's merged
// callbacks; nothing here drives it.
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}
