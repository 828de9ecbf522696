/*
 * Entry point that a game host drives through the activity lifecycle. appInit installs ZAdImpl
 * into NativeAdManager and starts Umeng analytics and the OAID lookup, preInit and init forward
 * the Activity, and onResume and onPause time sessions once the splash has opened. The report
 * methods build JSON or form payloads from NativeAdManager's ids and DevUtils device data and post
 * them asynchronously with OkHttp; several of them reschedule themselves on the main thread after
 * a failure. State shared across calls is the session start time, the one-shot splash flag and
 * DevUtils.oaid, which the activation report waits for.
 */
package fun.brariza.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.AdUtils;
import fun.brariza.sdk.ad.ZAdInterface;
import fun.brariza.sdk.ad.impl.ZAdImpl;
import fun.brariza.sdk.apk.download.Md5Utils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ZJSDK {
    private static ZAdInterface instance;
    /**
     * Wall-clock milliseconds of the last onResume after the splash opened; it stays -1 until
     * then, which makes the reported session duration 0.
     */
    private static long currentSessionStartTime = -1;

    /**
     * Must run first, with the Application. NativeAdManager gets its implementation before appInit
     * is forwarded, so the forwarded call reaches ZAdImpl rather than the dummy.
     */
    public static void appInit(Application application) {
        NativeUtils.init(application);
        instance = new ZAdImpl();
        NativeAdManager.setInstance(instance);
        NativeAdManager.appInit(application);

        AdUtils.makeToast("初始化友盟统计组件， " + AdConstants.UMENG_APP_KEY + "    " + AdConstants.CHANNEL);
        UMConfigure.init(application, AdConstants.UMENG_APP_KEY, AdConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(Config.LOG_DEBUG);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        // The OAID arrives asynchronously. A null result is stored as an empty string, so
        // DevUtils.oaid becomes non-null either way, which is the condition reportJuliangActivate
        // polls for.
        UMConfigure.getOaid(application, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                AdUtils.makeToast("获取到的OAID: " + oaid);
                if (oaid == null) {
                    DevUtils.oaid = "";
                } else {
                    DevUtils.oaid = oaid;
                }
            }
        });
    }


    /**
     * Stores the Activity in NativeAdManager, which hasNecessaryPMSGranted and onEvent later read.
     */
    public static void preInit(Activity activity) {
        NativeAdManager.preInit(activity);
        NativeUtils.registerActivity(activity);
    }

    public static void init(Activity activity) {
        NativeAdManager.init(activity);
    }

    /**
     * Runtime permissions do not exist at API 22 and below, so the check passes there. Above that,
     * both phone-state and external-storage write must be granted. It reads
     * NativeAdManager.activity, so preInit must have run.
     */
    public static boolean hasNecessaryPMSGranted() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        boolean hasReadPhone = ActivityCompat.checkSelfPermission(NativeAdManager.activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        boolean hasWriteExternalStorage = ActivityCompat.checkSelfPermission(NativeAdManager.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return hasReadPhone && hasWriteExternalStorage;
    }

    /**
     * Applies three layers in order: display-cutout short-edges mode on P and above, then a
     * no-title fullscreen window with the immersive listener on O_MR1 and above, and finally, on
     * Jelly Bean and above, a decor flag set with LAYOUT_STABLE that replaces whatever
     * setFullScreenWithSystemUi set. Window.requestFeature is only allowed before the content view
     * is set, so on O_MR1+ call this early in onCreate.
     */
    public static void setFullscreen(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// Android P 以上需设置状态为背景延伸
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {// Android O_MR1 以上需设置状态为全屏
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setFullScreenWithSystemUi(window, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// Android Jelly Bean 以上需设置状态为沉浸式全屏， 全屏后状态栏和底部导航栏均隐藏
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    /**
     * Set once by openSplash and never cleared. It gates both the session timing in onResume and
     * the activation report in onPause.
     */
    private static boolean splashOpened = false;

    public interface GameExitCallback {
        void exitGame();
    }

    public static void onCreate(Activity activity) {
        AdUtils.makeToast("NativeAdManager.application == null?   " + (NativeAdManager.application == null));
        AdUtils.makeToast("AdConstants.UMENG_APP_KEY  " + AdConstants.UMENG_APP_KEY);
        AdUtils.makeToast("AdConstants.CHANNEL   " + AdConstants.CHANNEL);
        MobclickAgent.onEvent(NativeAdManager.application, "ZJ", "onCreate");
    }

    /**
     * Jumps to the splash at most once per process, however often it is called.
     */
    public static void openSplash() {
        if (!splashOpened) {
            splashOpened = true;
            NativeAdManager.instance.jumpToSplash();
        }
    }

    /**
     * Each pause after the splash opened sends an activation report, whose duration runs from the
     * latest timed onResume.
     */
    public static void onPause(Activity activity) {
        AdUtils.makeToast("ZJ onPause, activity == null? " + (activity == null));
        if (splashOpened) {
            reportUserActivateLog();
        }
    }

    /**
     * Only resumes after the splash opened start a timed session; earlier ones leave the start
     * time untouched.
     */
    public static void onResume(Activity activity) {
        AdUtils.makeToast("ZJ onResume, activity == null? " + (activity == null));
        if (splashOpened) {
            currentSessionStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Emits QuitHint through both the Cocos and the Laya script bridges in NativeUtils and leaves
     * the exit to the game; exitGame ends the process directly.
     */
    public static void onExit(Activity activity) {
        NativeUtils.invokeCocosJS(activity, "cc.director.emit(\"QuitHint\");");
        NativeUtils.invokeLayaJS(activity, "window['CustomEventMgr'].emit('QuitHint');");
    }

    public static void exitGame() {
        System.exit(0);
    }

    public static void setLogEnabled(boolean enabled) {
        Config.LOG_DEBUG = enabled;
    }

    public static void setToastEnabled(boolean enabled) {
        Config.TOAST_DEBUG = enabled;
    }

    /**
     * Reports under the fixed event id ZJ.
     */
    public static void onEvent(String eventValue) {
        onEvent("ZJ", eventValue);
    }

    /**
     * Uses NativeAdManager.activity as the context, so preInit must have run first.
     */
    public static void onEvent(String eventId, String eventValue) {
        AdUtils.makeToast("事件上报, eventId: [" + eventId + "], eventValue: [" + eventValue + "]");
        MobclickAgent.onEvent(NativeAdManager.activity, eventId, eventValue);
    }

    public static void onEvent(String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(NativeAdManager.activity, eventId, map);
    }

    /**
     * Allows up to five attempts in total.
     */
    public static void reportVideoWatch(String position, String channel) {
        reportVideoWatch(position, channel, 5);
    }

    /**
     * count is the number of attempts left. Starting at 5, failures lead to calls with 4, 3, 2, 1
     * and then 0, and the call at 0 returns at once, so at most five posts go out. Any HTTP
     * response, whatever its status, ends the chain without a retry.
     */
    public static void reportVideoWatch(final String position, final String channel, final int count) {
        if (count <= 0) {
            return;
        }

        String url = AdConstants.API_SERVER_URL + "/api/people_dfw/video";
        AdUtils.makeToast("REPORT VIDEO WATCH API URL: " + url);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("position", position);
            jsonObject.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdUtils.makeToast("REPORT VIDEO WATCH API Content: " + jsonObject.toString());

        OkHttpClient client = new OkHttpClient.Builder().build();


        String data = jsonObject.toString();
        String timestamps = "" + System.currentTimeMillis();
        // The signature is the MD5 of the JSON text, the letter j and the same millisecond string
        // sent as timestamps, so all three must stay identical between signing and sending.
        String sign = Md5Utils.encode(data + "j" + timestamps);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", NativeAdManager.uniqueAdId);
        builder.add("data", data);
        builder.add("timestamps", timestamps);
        builder.add("sign", sign);

        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();

        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // retry after 30 seconds with one attempt fewer
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        reportVideoWatch(position, channel, count - 1);
                    }
                }, 30000);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("ZJSDK", "REPORT VIDEO WATCH POST response: " + response.body().string());
            }
        });
    }

    /**
     * Posts a userActivateLog callback with the device id, openId and the current session length.
     * Nothing is sent while uniqueAdId is empty, and failures are only logged, not retried.
     */
    public static void reportUserActivateLog() {
        if (TextUtils.isEmpty(NativeAdManager.uniqueAdId)) {
            AdUtils.makeToast("token为空，跳过上报用户activate");
            return;
        }

        String url = AdConstants.API_SERVER_URL + "/api/people_dfw/mj_callback";
        AdUtils.makeToast("REPORT USER ACTIVATE API URL: " + url);

        // This fallback nonce is used only if MD5 is unavailable. Otherwise the nonce is the first
        // 16 characters of DevUtils.toMD5 applied to the current millisecond time.
        String nonceStr = "aaaabbbbccccdddd";
        try {
            nonceStr = DevUtils.toMD5("" + System.currentTimeMillis()).substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        long current = System.currentTimeMillis();

        // A start time of -1 (no timed resume yet) gives 0; otherwise the result is the span since
        // the last timed onResume.
        long duration = currentSessionStartTime > 0 ? (current - currentSessionStartTime) : 0;

        AdUtils.makeToast("currentSessionStartTime: " + currentSessionStartTime + "  duration: " + duration);

        // Integer division truncates to whole seconds; for example, 65,432 ms becomes 65.
        duration = duration / 1000;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", NativeAdManager.uniqueAdId);
            jsonObject.put("callback_type", "userActivateLog");

            jsonObject.put("nonce", nonceStr);
            jsonObject.put("openId", NativeAdManager.openId);
            jsonObject.put("uin", DevUtils.getDevId());
            jsonObject.put("sessionDuration", duration);

            // Seconds, unlike the millisecond value hashed for the nonce.
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdUtils.makeToast("reportUserActivateLog API Content: " + jsonObject.toString());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("ZJSDK", "mtj POST fail: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("ZJSDK", "mtj POST response: " + response.body().string());
            }
        });
    }

    /**
     * Posts a userVideoLog callback with the activation report's identity fields plus device,
     * channel and version data, then merges revenueData on top. It is skipped while uniqueAdId is
     * empty, and failures are only logged.
     */
    public static void reportAdRevenue(JSONObject revenueData) {
        if (TextUtils.isEmpty(NativeAdManager.uniqueAdId)) {
            AdUtils.makeToast("token为空，跳过上报广告回报");
            return;
        }

        String url = AdConstants.API_SERVER_URL + "/api/people_dfw/mj_callback";
        AdUtils.makeToast("RANGERS API URL: " + url);

        String nonceStr = "aaaabbbbccccdddd";
        try {
            nonceStr = DevUtils.toMD5("" + System.currentTimeMillis()).substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", NativeAdManager.uniqueAdId);
            jsonObject.put("callback_type", "userVideoLog");
            jsonObject.put("nonce", nonceStr);

            jsonObject.put("openId", NativeAdManager.openId);
            jsonObject.put("uin", DevUtils.getDevId());
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000);

            jsonObject.put("idfa", "");
            jsonObject.put("imei", DevUtils.getIMEI());
            jsonObject.put("oaid", DevUtils.getOaid());
            jsonObject.put("tf_channel", AdConstants.CHANNEL);
            jsonObject.put("version", DevUtils.getVersionName());

            // Copied last, so a revenueData key that matches a base field, such as timestamp,
            // replaces the base value.
            Iterator<String> keys = revenueData.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                jsonObject.put(key, revenueData.opt(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdUtils.makeToast("RANGERS API Content: " + jsonObject.toString());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("ZJSDK", "mtj POST fail: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("ZJSDK", "mtj POST response: " + response.body().string());
            }
        });
    }

    public static void reportJuliangRegister(int eventType) {
        reportJuliangRegister("" + eventType);
    }

    /**
     * Sends a GET to the click-tracking path for the channel code and, on any response, moves on
     * to the activation report. A network failure retries the click after 30 s, with no limit on
     * attempts.
     */
    public static void reportJuliangRegister(final String eventType) {
        // %s receives the channel code; the __NAME__ tokens are sent as literal text and are not
        // filled in here.
        String nebulaUrl = AdConstants.AD_TRACK_SERVER_URL + "/ad/oe/log/click/%s?AID=__AID__&AID_NAME=__AID_NAME__&ADVERTISER_ID=__ADVERTISER_ID__&CID=__CID__&CID_NAME=__CID_NAME__&CAMPAIGN_ID=__CAMPAIGN_ID__&CAMPAIGN_NAME=__CAMPAIGN_NAME__&CTYPE=__CTYPE__&CSITE=__CSITE__&CONVERT_ID=__CONVERT_ID__&REQUEST_ID=__REQUEST_ID__&SL=__SL__&IMEI=__IMEI__&IDFA=__IDFA__&ANDROIDID=__ANDROIDID__&OAID=__OAID__&OAID_MD5=__OAID_MD5__&OS=__OS__&IP=__IP__&UA=__UA__&GEO=__GEO__&TS=__TS__&MODEL=__MODEL__&CALLBACK_PARAM=__CALLBACK_PARAM__&CALLBACK_URL=__CALLBACK_URL__&UNION_SITE=__UNION_SITE__";
        String url = String.format(nebulaUrl, AdConstants.RANGERS_APP_CHANNEL_CODE);
        AdUtils.makeToast("Nebula API URL: " + url);
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        reportJuliangRegister(eventType);
                    }
                }, 30000);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("ZJSDK", "Nebula click POST response: " + response.body().string());
                reportJuliangActivate(eventType);
            }
        });
    }

    /**
     * Posts the activation event with device identifiers under the channel's game code. It
     * re-checks every 5 s until appInit's OAID callback has stored a value, and a network failure
     * retries after 30 s with no attempt limit.
     */
    public static void reportJuliangActivate(final String eventType) {
        // wait until the OAID has been delivered
        if (DevUtils.oaid == null) {
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    reportJuliangActivate(eventType);
                }
            }, 5000);
            return;
        }

        String rangerUrl = AdConstants.AD_TRACK_SERVER_URL + "/ad/oe/callback/activate";
        AdUtils.makeToast("RANGERS API URL: " + rangerUrl);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_code", AdConstants.RANGERS_APP_CHANNEL_CODE);
            jsonObject.put("imei", DevUtils.getIMEI());
            jsonObject.put("android_id", DevUtils.getAndroidId());
            jsonObject.put("oaid", DevUtils.getOaid());
            jsonObject.put("idfa", "");
            jsonObject.put("mac", DevUtils.getMAC());

            jsonObject.put("os", 0);
            jsonObject.put("event_type", eventType);
            jsonObject.put("source", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdUtils.makeToast("Nebula API Content: " + jsonObject.toString());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(rangerUrl).post(requestBody).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        reportJuliangActivate(eventType);
                    }
                }, 30000);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("ZJSDK", "Nebula activate POST response: " + response.body().string());
            }
        });
    }

    /**
     * Builds the flag set for the API level: on Jelly Bean and above it hides the bars and lays
     * out behind them, adding IMMERSIVE_STICKY from KitKat; below Jelly Bean it uses only VISIBLE.
     */
    public static void setFullScreenWithSystemUi(final Window window, boolean show) {
        int uiOption = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) : View.SYSTEM_UI_FLAG_VISIBLE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOption = uiOption | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(uiOption);

        if (show) {
            // re-apply fullscreen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.VISIBLE) {
                        // Passing false re-applies the flags without registering another listener,
                        // so only the listener from the show=true call stays installed.
                        setFullScreenWithSystemUi(window, false);
                    }
                }
            });
        }
    }
}
