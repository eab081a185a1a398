// Stand-in for the Facebook SDK's FileLruCache (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.internal;

import java.io.File;

public class FileLruCache {
    /** The library's clean-up of cache files; nothing is cached here. */
    public static void b(File[] files) {
    }
}
