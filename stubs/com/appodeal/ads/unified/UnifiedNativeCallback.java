// Stand-in for the Appodeal adapter callback for native ads (com.appodeal.ads.unified.UnifiedNativeCallback).
package com.appodeal.ads.unified;

public class UnifiedNativeCallback {
}
