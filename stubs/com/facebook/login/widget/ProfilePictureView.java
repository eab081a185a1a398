// Stand-in for the Facebook SDK's ProfilePictureView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public static void a(ProfilePictureView p0, ImageResponse p1) {
    }
}
