/*
 * Checked exception that keeps the HTTP status as responseCode beside its message, for example 404
 * for a missing resource.
 */
package com.prinerex.ui.downloadmanager.core.exception;

/**
 * The server answered a download or its fetch with a status that is no success.
 */
public class HttpException extends Exception {

    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
