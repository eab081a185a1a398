/*
 * Checked exception carrying only a message; it adds no fields.
 */
package com.prinerex.ui.downloadmanager.core.exception;

/**
 * The chosen folder has less room than the file needs.
 */
public class FreeSpaceException extends Exception {

    public FreeSpaceException(String message) {
        super(message);
    }
}
