/*
 * The contract an ad backend fulfils for NativeAdManager. It has lifecycle hooks that take the
 * Application and then the Activity, followed by banner, interstitial, native, fullscreen and
 * rewarded-video operations. In the tests, appInit runs from Application.onCreate, and preInit
 * then init run from the Activity's onCreate.
 */
package fun.brariza.sdk.ad;

import android.app.Activity;
import android.app.Application;

public interface ZAdInterface {
    void appInit(Application application);

    void preInit(Activity activity);

    void init(Activity activity);

    Activity getActivity();

    void jumpToSplash();

    void entryFromSplash();

    void showBannerNoDelay();

    void showBanner();

    void showBannerIfNeeded();

    void hideBanner();

    void closeBanner();

    void showInterstitialNoDelay();

    void showInterstitial();

    void closeInterstitial();

    void showNative();

    void showNative(int position);

    void closeNative();

    void showFullscreenAd();

    void loadRewardedVideo();

    boolean rewardVideoReady();

    /**
     * The position is a free label, such as "level-end" in the tests.
     */
    void showRewardedVideo(String position);
}
