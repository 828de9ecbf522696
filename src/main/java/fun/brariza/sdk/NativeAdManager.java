/*
 * Static facade that forwards every ad call to one swappable ZAdInterface, logging each call
 * through ZLog first. It also holds the process-wide Application, Activity, openId and uniqueAdId
 * that other classes read. ZJSDK installs the real implementation with setInstance before calling
 * appInit, preInit and init in that order. Until then, and whenever null is passed, calls land on
 * a DummyAdImpl, so instance is never null.
 */
package fun.brariza.sdk;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import fun.brariza.sdk.ad.DummyAdImpl;
import fun.brariza.sdk.ad.ZAdInterface;

public class NativeAdManager {
    /**
     * Set only by appInit; ZJSDK passes it as the analytics context in onCreate.
     */
    public static Application application = null;
    /**
     * Set only by preInit, not by init; ZJSDK reads it for permission checks and event reporting,
     * so those need preInit to have run.
     */
    public static Activity activity = null;

    /**
     * Stays the empty string until setOpenId receives a non-empty value.
     */
    public static String openId = "";
    /**
     * Sent as the token in ZJSDK reports; while it is empty, the activate and revenue reports are
     * skipped.
     */
    public static String uniqueAdId = "";

    public static ZAdInterface instance = new DummyAdImpl();

    public static void appInit(Application app) {
        application = app;
        instance.appInit(app);
    }

    public static void preInit(Activity act) {
        activity = act;
        instance.preInit(act);
    }

    public static void init(Activity act) {
        instance.init(act);
    }

    public static void setInstance(ZAdInterface instance) {
        if (instance == null) {
            NativeAdManager.instance = new DummyAdImpl();
        } else {
            NativeAdManager.instance = instance;
        }
    }

    /**
     * Unlike setOpenId, this stores any value, including an empty string or null.
     */
    public static void setUniqueAdId(String uuid) {
        ZLog.log("Native setUniqueAdId: " + uuid);
        uniqueAdId = uuid;
    }

    public static void setOpenId(String id) {
        ZLog.log("Native setOpenId: " + id);
        // Null or empty ids are ignored, so a previously set id is kept.
        if (!TextUtils.isEmpty(id)) {
            openId = id;
        }
    }

    public static boolean rewardVideoReady() {
        ZLog.log("Native static rewardVideoReady()");
        return instance.rewardVideoReady();
    }

    /**
     * Delegates with an empty position string.
     */
    public static void showRewardedVideo() {
        showRewardedVideo("");
    }

    public static void showRewardedVideo(String position) {
        ZLog.log("Native static showRewardedVideo(" + position + ")");
        instance.showRewardedVideo(position);
    }

    public static void showBanner() {
        ZLog.log("Native static showBanner()");
        instance.showBanner();
    }

    public static void showBannerNoDelay() {
        ZLog.log("Native static showBannerNoDelay()");
        instance.showBannerNoDelay();
    }

    public static void closeBanner() {
        ZLog.log("Native static closeBanner()");
        instance.closeBanner();
    }

    public static void showInterstitial() {
        ZLog.log("Native static showInterstitial()");
        instance.showInterstitial();
    }

    public static void showInterstitialNoDelay() {
        ZLog.log("Native static showInterstitialNoDelay()");
        instance.showInterstitialNoDelay();
    }

    public static void closeInterstitial() {
        ZLog.log("Native static closeInterstitial()");
        instance.closeInterstitial();
    }

    public static void showNative() {
        ZLog.log("Native static showNative()");
        instance.showNative();
    }

    public static void closeNative() {
        ZLog.log("Native static closeNative()");
        instance.closeNative();
    }


}
