// Stand-in for the Facebook SDK's Model (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.ml;

public class Model {
}
