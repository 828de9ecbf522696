/*
 * Test Application that fills in the ad keys, channel and debug switches and then calls
 * ZJSDK.appInit. Every test therefore starts from the same configuration, and a test may override
 * single values after this has run.
 */
package fun.brariza.sdk;

import android.app.Application;

import fun.brariza.sdk.ad.AdConstants;

/**
 * The game's Application: it sets the SDK's settings and starts it, as a game does.
 */
public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdConstants.UMENG_APP_KEY = "5fd48005f0732f540d5f3ef1";
        AdConstants.CHANNEL = "test-channel";
        AdConstants.MEIZU_APP_KEY = "meizu-app-key";
        AdConstants.MEIZU_REWARED_VIDEO_AD_ID = "meizu-reward-ad";
        Config.LOG_DEBUG = false;
        Config.TOAST_DEBUG = false;
        ZJSDK.appInit(this);
    }
}
