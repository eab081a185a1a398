// Stand-in for the Facebook SDK's ImageResponse (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.internal;

public class ImageResponse {
}
