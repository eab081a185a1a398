// Stand-in for the Appodeal AdMob rewarded adapter (com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded, shrunk member seen in merged lambdas): no mediation runs, so the reward is not passed on.
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public class UnifiedAdmobRewarded {

    public static void a(UnifiedRewardedCallback callback, RewardItem rewardItem) {
    }
}
