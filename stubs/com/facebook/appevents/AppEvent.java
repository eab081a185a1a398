// Stand-in for the Facebook SDK's AppEvent (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents;

public class AppEvent {
}
