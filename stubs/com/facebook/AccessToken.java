// Stand-in for the Facebook SDK's AccessToken (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

public class AccessToken {
}
