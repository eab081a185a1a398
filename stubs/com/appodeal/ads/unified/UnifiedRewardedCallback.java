// Stand-in for the Appodeal adapter callback for rewarded ads (com.appodeal.ads.unified.UnifiedRewardedCallback).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback {
}
