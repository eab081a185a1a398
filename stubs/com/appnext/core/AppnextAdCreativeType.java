// Stand-in for the Appnext creative kind (com.appnext.core.AppnextAdCreativeType) reported when an ad loads.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
