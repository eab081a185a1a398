/*
 * Checked exception with only a message; callers must catch or declare it.
 */
package com.prinerex.ui.downloadmanager.core.exception;

/**
 * A link that is no http or https address.
 */
public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(String message) {
        super(message);
    }
}
