// Stand-in for the Audience Network error (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
}
