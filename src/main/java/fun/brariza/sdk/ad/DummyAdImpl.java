/*
 * A do-nothing ZAdInterface; the tests show that NativeAdManager.setInstance(null) leaves one of
 * these in place. Every method returns at once. The two methods with results answer null and
 * false, so a caller that checks readiness before showing never goes ahead, and no engine callback
 * ever follows.
 */
package fun.brariza.sdk.ad;

import android.app.Activity;
import android.app.Application;

/**
 * Held by NativeAdManager until an ad implementation is set: it shows nothing.
 */
public class DummyAdImpl implements ZAdInterface {

    /**
     * All lifecycle hooks are empty and nothing is created, so the order of calls does not matter
     * for this class.
     */
    @Override
    public void appInit(Application application) {

    }

    @Override
    public void preInit(Activity activity) {

    }

    @Override
    public void init(Activity activity) {

    }

    @Override
    public Activity getActivity() {
        // No activity is ever tracked, so callers must cope with null.
        return null;
    }

    @Override
    public void jumpToSplash() {

    }

    @Override
    public void entryFromSplash() {

    }

    @Override
    public void showBannerNoDelay() {

    }

    @Override
    public void showBanner() {

    }

    @Override
    public void showBannerIfNeeded() {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void closeBanner() {

    }

    @Override
    public void showInterstitialNoDelay() {

    }

    @Override
    public void showInterstitial() {

    }

    @Override
    public void closeInterstitial() {

    }

    @Override
    public void showNative() {

    }

    @Override
    public void showNative(int position) {

    }

    @Override
    public void closeNative() {

    }

    @Override
    public void showFullscreenAd() {

    }

    @Override
    public void loadRewardedVideo() {

    }

    @Override
    public boolean rewardVideoReady() {
        // Always false, so no rewarded video is ever offered.
        return false;
    }

    @Override
    public void showRewardedVideo(String position) {

    }
}
