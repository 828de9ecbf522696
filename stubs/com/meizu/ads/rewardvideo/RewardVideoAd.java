// Stand-in for the Meizu ad SDK's rewarded video (an ad service that no registry serves): an empty ad
// id has no fill, any other loads at once; a shown ad closes with its reward and must be loaded again.
package com.meizu.ads.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;

public class RewardVideoAd {
    private final String adId;
    private final RewardVideoAdListener listener;
    private boolean ready = false;

    public RewardVideoAd(Activity activity, String adId, RewardVideoAdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adId)) {
            listener.onNoAd(-1, "no fill");
            return;
        }
        ready = true;
        listener.onAdLoaded();
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            listener.onAdError(-2, "no ad loaded");
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onAdClosed(true);
    }
}
