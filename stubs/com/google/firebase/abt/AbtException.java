// Stand-in for Firebase A/B Testing's AbtException: a failed experiment update.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
