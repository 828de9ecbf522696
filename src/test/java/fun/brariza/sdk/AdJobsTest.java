/*
 * Robolectric tests of the ad flow, driven through GameApp and GameActivity against the Meizu,
 * Cocos and Laya stubs. Each test starts from GameApp.onCreate, which resets the keys and
 * switches, so a test may change AdConstants after that and before building the activity. Engine
 * callbacks are checked by searching the bridges' log lines. Timed reloads are checked by
 * advancing the main looper's virtual clock to exact milliseconds on either side of each deadline.
 */
package fun.brariza.sdk;

import android.app.Application;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.DummyAdImpl;
import fun.brariza.sdk.ad.impl.ZAdImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApp.class)
public class AdJobsTest {
    /**
     * The exact script both bridges must receive after a rewarded video closes with its reward.
     */
    private static final String CALLBACK_TRUE = "window[\"NativeAdCallback\"](true);";

    /**
     * Substring match over every message logged under the tag; it relies on each bridge logging
     * the scripts it receives under its own class name.
     */
    private static boolean bridgeGot(String tag, String script) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(script)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartKeepsTheAppAndStartsUmengWithItsOaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the wait below can only end on a value delivered by this onCreate call.
        DevUtils.oaid = null;
        // Robolectric has already run onCreate once; calling it again makes its effect observable
        // after the OAID reset.
        app.onCreate();

        assertSame(app, NativeUtils.application);
        assertSame(app, NativeAdManager.application);
        assertTrue(NativeAdManager.instance instanceof ZAdImpl);
        assertTrue(UMConfigure.isInit);
        assertEquals(AdConstants.UMENG_APP_KEY, UMConfigure.sAppkey);
        assertEquals(AdConstants.CHANNEL, UMConfigure.sChannel);
        // Polls for up to 250 × 20 ms = 5 s of real time. The loop only sleeps and never idles the
        // looper, so the OAID must arrive off the main looper.
        for (int i = 0; i < 250 && DevUtils.oaid == null; i++) {
            Thread.sleep(20);
        }
        // The test device offers no OAID, so the value that arrives is "" and not null.
        assertEquals("", DevUtils.oaid);
    }

    @Test
    public void activityStartRegistersTheActivityAndLoadsTheRewardedVideo() {
        // create() runs GameActivity.onCreate, which calls setFullscreen, preInit and init.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();

        assertSame(activity, NativeAdManager.activity);
        assertSame(activity, NativeUtils.activity);
        assertSame(activity, NativeAdManager.instance.getActivity());
        // Meizu init succeeds with GameApp's key and the stub loads at once, so the ad is ready
        // without idling the looper.
        assertTrue(NativeAdManager.rewardVideoReady());
    }

    @Test
    public void emptyMeizuAppKeyIsRefused() {
        // Set after GameApp.onCreate but before the activity exists, so init sees the empty key
        // and the stub AdSDK answers onError.
        AdConstants.MEIZU_APP_KEY = "";
        Robolectric.buildActivity(GameActivity.class).create();

        assertFalse(NativeAdManager.rewardVideoReady());
        // A show without an ad object does nothing.
        NativeAdManager.showRewardedVideo("level-end");
        // Neither a reward callback nor an error script reaches Cocos.
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void rewardedVideoAnswersBothEnginesAndLoadsTheNextAd() {
        Robolectric.buildActivity(GameActivity.class).create();
        // Toasts are turned on so the error path below can be seen through ShadowToast.
        ZJSDK.setToastEnabled(true);

        // The stub shows the ad and closes it with a reward synchronously, and the Cocos stub runs
        // GL tasks on the UI thread, so both bridges have logged the script before the asserts
        // run.
        NativeAdManager.showRewardedVideo("level-end");

        assertTrue(bridgeGot("Cocos2dxJavascriptJavaBridge", CALLBACK_TRUE));
        assertTrue(bridgeGot("ConchJNI", CALLBACK_TRUE));
        // Showing consumes the ad, and the next load is not immediate.
        assertFalse(NativeAdManager.rewardVideoReady());

        // A second show before the next load is a play error.
        NativeAdManager.showRewardedVideo("level-end");
        // The error toast is posted to the main looper, so the looper must be idled before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onAdError()"));

        // The completed show reloads 5000 ms later: at 4999 ms the ad is still not ready, and one
        // more millisecond makes it ready.
        shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS);
        assertFalse(NativeAdManager.rewardVideoReady());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(NativeAdManager.rewardVideoReady());

        // The play error loads again 10 s after it.
        ShadowToast.reset();
        // This brings the total to 10000 ms after the error, so its own reload fires and shows the
        // load toast again, even though an ad was already ready.
        shadowOf(Looper.getMainLooper()).idleFor(5000, TimeUnit.MILLISECONDS);
        assertTrue(ShadowToast.showedToast("魅族激励视频广告加载"));
    }

    @Test
    public void noFillLoadsAgainAfterTenSeconds() {
        // An empty ad id makes the stub answer every load with onNoAd.
        AdConstants.MEIZU_REWARED_VIDEO_AD_ID = "";
        ZJSDK.setToastEnabled(true);
        Robolectric.buildActivity(GameActivity.class).create();
        // Runs the tasks due now, so the no-fill has been handled before the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NativeAdManager.rewardVideoReady());

        ShadowToast.reset();
        // The reload is scheduled exactly 10000 ms after the no-fill: at 9999 ms there is no load
        // toast, and one more millisecond brings it.
        shadowOf(Looper.getMainLooper()).idleFor(9999, TimeUnit.MILLISECONDS);
        assertFalse(ShadowToast.showedToast("魅族激励视频广告加载"));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(ShadowToast.showedToast("魅族激励视频广告加载"));
    }

    @Test
    public void withoutAnAdImplementationNothingHappens() {
        Robolectric.buildActivity(GameActivity.class).create();
        // Null is not stored; the manager falls back to DummyAdImpl.
        NativeAdManager.setInstance(null);

        assertTrue(NativeAdManager.instance instanceof DummyAdImpl);
        assertFalse(NativeAdManager.rewardVideoReady());
        // The no-argument show does nothing with the dummy, and even after 10 s of looper time no
        // scheduled reload reaches Cocos.
        NativeAdManager.showRewardedVideo();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void otherAdCallsReachTheEmptyZAdImpl() {
        Robolectric.buildActivity(GameActivity.class).create();

        // These calls reach ZAdImpl's empty bodies; the asserts below check that they neither
        // replace the implementation nor use up the loaded rewarded video.
        NativeAdManager.showBanner();
        NativeAdManager.showBannerNoDelay();
        NativeAdManager.closeBanner();
        NativeAdManager.showInterstitial();
        NativeAdManager.showInterstitialNoDelay();
        NativeAdManager.closeInterstitial();
        NativeAdManager.showNative();
        NativeAdManager.closeNative();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NativeAdManager.instance instanceof ZAdImpl);
        assertTrue(NativeAdManager.rewardVideoReady());
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
    }
}
