// Stand-in for the Meizu ad SDK's rewarded video listener (an ad service that no registry serves).
package com.meizu.ads.rewardvideo;

public interface RewardVideoAdListener {
    void onAdLoaded();

    void onNoAd(int errCode, String errMsg);

    void onAdShow();

    void onAdClicked();

    void onAdClosed(boolean valid);

    void onAdError(int errCode, String errMsg);
}
