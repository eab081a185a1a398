// Stand-in for StringCare's SC (the library that hides the app's strings in a release build).
// Here the strings are not hidden: a() and b() hand their text back as it is. It reveals nothing.
package com.stringcare.library;

public final class SC {
    public static String a(String value) {
        return value;
    }

    public static String b(String value) {
        return value;
    }
}
