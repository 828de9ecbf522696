/*
 * Supports only Meizu rewarded video; the banner, interstitial, native, splash and fullscreen
 * methods are empty. init keeps the activity and starts the Meizu SDK. On success it creates the
 * ad with the shared listener and starts the first load. The listener reloads 10 seconds after a
 * no-fill or playback error and 5 seconds after a close. On close it also sends the reward flag to
 * the game as a JavaScript call through both the Cocos and Laya bridges. The ad object is null
 * until SDK init succeeds.
 */
package fun.brariza.sdk.ad.impl;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.meizu.ads.AdSDK;
import com.meizu.ads.rewardvideo.RewardVideoAd;
import com.meizu.ads.rewardvideo.RewardVideoAdListener;

import fun.brariza.sdk.NativeAdManager;
import fun.brariza.sdk.NativeUtils;
import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.AdUtils;
import fun.brariza.sdk.ad.ZAdInterface;

public class ZAdImpl implements ZAdInterface {

    /**
     * Set by init and read by getActivity. The ad's UI-thread show and the JavaScript bridges use
     * it, so it must be set before a show or close happens.
     */
    private Activity mActivity;

    /**
     * Created only in the SDK's onSuccess callback. It stays null if init fails or has not yet
     * completed.
     */
    private RewardVideoAd mRewardVideoAd;

    @Override
    public void init(final Activity activity) {
        this.mActivity = activity;
        // The SDK is started with NativeAdManager's application, while the ad object later gets
        // the activity passed to init.
        AdSDK.init(NativeAdManager.application, AdConstants.MEIZU_APP_KEY, new AdSDK.InitCallback() {
            @Override
            public void onSuccess() {
                AdUtils.makeToast("魅族激励视频广告初始化成功");

                // rewardVideoAdListener is a field initializer, so it is already assigned by the
                // time this callback runs.
                mRewardVideoAd = new RewardVideoAd(activity, AdConstants.MEIZU_REWARED_VIDEO_AD_ID, rewardVideoAdListener);
                AdUtils.makeToast("魅族激励视频广告初始化");
                loadRewardedVideo();
            }

            @Override
            public void onError(int code, String message) {
                AdUtils.makeToast("魅族激励视频广告初始化失败");
            }
        });
    }

    @Override
    public void appInit(Application application) {

    }

    @Override
    public void preInit(Activity activity) {

    }

    @Override
    public Activity getActivity() {
        return mActivity;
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

    /**
     * Set true when a load starts and false on onAdLoaded, onNoAd and onAdError.
     */
    private boolean loading = false;

    @Override
    public void loadRewardedVideo() {
        loading = true;
        mRewardVideoAd.loadAd();
        AdUtils.makeToast("魅族激励视频广告加载");
    }

    @Override
    public boolean rewardVideoReady() {
        // Reports false instead of failing when init has not produced an ad object.
        boolean ready = mRewardVideoAd != null && mRewardVideoAd.isReady();
        AdUtils.makeToast("魅族激励视频广告加载成功？ " + ready);
        return ready;
    }

    @Override
    public void showRewardedVideo(String position) {
        // No ad object exists before init succeeds or after it fails, so there is nothing to show.
        if (mRewardVideoAd == null) {
            return;
        }
        // showAd always runs on the activity's UI thread, whichever thread calls this method.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRewardVideoAd.showAd(mActivity);
            }
        });
    }

    private RewardVideoAdListener rewardVideoAdListener = new RewardVideoAdListener() {
        /**
         * 当广告加载完成时回调接口
         */
        @Override
        public void onAdLoaded() {
            loading = false;
            AdUtils.makeToast("魅族激励视频 onAdLoaded()");
        }

        /**
         * 广告无填充
         */
        @Override
        public void onNoAd(int errCode, String errMsg) {
            loading = false;
            AdUtils.makeToast("魅族激励视频 onNoAd() code: " + errCode +" str: " + errMsg);
            // On no fill, loading is retried on the main thread after 10 seconds. Retries
            // repeat until a fill arrives, with no count limit.
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideo();
                }
            },10000);
        }

        /**
         * 当广告展示时回调接口
         */
        @Override
        public void onAdShow() {
            AdUtils.makeToast("魅族激励视频 onAdShow()");
        }

        /**
         * 当广告被点击时回调接口
         */
        @Override
        public void onAdClicked() {
            AdUtils.makeToast("魅族激励视频 onAdClicked()");
        }

        /**
         * 当广告关闭时回调接口，将是否获得奖励传给游戏脚本
         *
         * @param valid 是否获得奖励
         */
        @Override
        public void onAdClosed(boolean valid) {
            AdUtils.makeToast("魅族激励视频 onAdClosed() rewarded: " + valid);

            // With valid true the snippet calls window["NativeAdCallback"](true). The null check
            // makes it do nothing when the game has not defined that function.
            String js = "if (window[\"NativeAdCallback\"] != null) {\n" +
                "    window[\"NativeAdCallback\"]("+valid+");\n" +
                "}";
            Log.d("ZJSDK", js);
            // The same snippet goes to both engine bridges.
            NativeUtils.invokeCocosJS(mActivity, js);
            NativeUtils.invokeLayaJS(mActivity, js);

            // Preloads the next ad 5 seconds after closing so a later show can find one ready.
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideo();
                }
            }, 5000);
        }

        /**
         * 当广告播放出错时回调接口
         */
        @Override
        public void onAdError(int errCode, String errMsg) {
            // loading is cleared here too, so an error does not leave it set while the retry is
            // pending.
            loading = false;
            AdUtils.makeToast("魅族激励视频 onAdError() code: " + errCode+ " str: " +errMsg);
            // Playback errors retry the load after the same 10 seconds used for no fill.
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideo();
                }
            }, 10000);
        }
    };
}
