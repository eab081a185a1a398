package com.prinerex.di;

/**
 * Marks a fragment whose @Inject fields are filled when it is created.
 */
public interface Injectable {
}
