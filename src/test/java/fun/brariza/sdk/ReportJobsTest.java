/*
 * Robolectric tests of the SDK's HTTP reports against a MockWebServer. Before each test, the
 * report and tracking base URLs point at the server, the Android ID is fixed, and a token and open
 * id are set. Requests are read back from the server. Retries, which OkHttp's threads post to the
 * main looper, are run by checking the posted delay and then advancing the looper clock by exactly
 * that amount. Together the tests pin down the paths, bodies, signing, suppression rules and retry
 * count and spacing of each report.
 */
package fun.brariza.sdk;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.apk.download.Md5Utils;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApp.class)
public class ReportJobsTest {
    private final MockWebServer server = new MockWebServer();
    private GameActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        String base = server.url("").toString();
        // Drops the trailing slash of the server URL, because the SDK appends paths that start
        // with "/", such as /api/people_dfw/mj_callback.
        AdConstants.API_SERVER_URL = base.substring(0, base.length() - 1);
        AdConstants.AD_TRACK_SERVER_URL = AdConstants.API_SERVER_URL;
        // Set before the activity starts, so every later Android ID read sees it; it becomes uin
        // whenever no IMEI is readable.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        activity = Robolectric.buildActivity(GameActivity.class).create().get();
        // Reports need a non-empty token; tests that check suppression clear it themselves.
        NativeAdManager.setUniqueAdId("token-1");
        NativeAdManager.setOpenId("open-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits until a task is posted to the main thread (OkHttp's threads post their retries), checks
     * its delay and runs the main thread's clock up to it.
     */
    private static void runPostedTask(long delayMillis) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Polls for up to 5 s of real time, because the retry is posted from an OkHttp thread
        // after the failure; a zero time means nothing is scheduled yet.
        for (int i = 0; i < 250 && main.getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(20);
        }
        // The next task time is an uptime instant, so subtracting the current uptime gives the
        // delay, for example 30000 for a video retry.
        assertEquals(delayMillis, main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        main.idleFor(delayMillis, TimeUnit.MILLISECONDS);
    }

    private RecordedRequest take() throws InterruptedException {
        // Returns null if no request arrives within 5 s.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private JSONObject takeJson(String path) throws Exception {
        RecordedRequest request = take();
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        return new JSONObject(request.getBody().readUtf8());
    }

    @Test
    public void identityIsUsedInReportsAndAnEmptyOpenIdIsIgnored() throws Exception {
        NativeAdManager.setUniqueAdId("token-2");
        NativeAdManager.setOpenId("open-2");
        // An empty open id is ignored, so open-2 stays in effect.
        NativeAdManager.setOpenId("");
        // Only one response is queued, so exactly one request is expected.
        server.enqueue(new MockResponse());

        ZJSDK.reportUserActivateLog();

        JSONObject body = takeJson("/api/people_dfw/mj_callback");
        assertEquals("token-2", body.getString("token"));
        assertEquals("open-2", body.getString("openId"));
    }

    @Test
    public void sessionIsReportedOnPauseOnlyAfterSplashAndWithAToken() throws Exception {
        // A pause before openSplash sends nothing.
        ZJSDK.onResume(activity);
        ZJSDK.onPause(activity);
        ZJSDK.openSplash();
        // With an empty token, the pause after splash sends nothing either; the null take below
        // proves neither sent anything.
        NativeAdManager.setUniqueAdId("");
        ZJSDK.onResume(activity);
        ZJSDK.onPause(activity);
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));

        NativeAdManager.setUniqueAdId("token-1");
        server.enqueue(new MockResponse());
        ZJSDK.onResume(activity);
        // Just over one second of real time, so a whole-second sessionDuration comes out as 1.
        Thread.sleep(1100);
        ZJSDK.onPause(activity);

        JSONObject body = takeJson("/api/people_dfw/mj_callback");
        assertEquals("token-1", body.getString("token"));
        assertEquals("userActivateLog", body.getString("callback_type"));
        assertEquals(16, body.getString("nonce").length());
        assertEquals("open-1", body.getString("openId"));
        assertEquals("android-id-1", body.getString("uin"));
        assertEquals(1, body.getLong("sessionDuration"));
        // Timestamp is in seconds, with 5 s of tolerance.
        assertEquals(System.currentTimeMillis() / 1000, body.getLong("timestamp"), 5);
    }

    @Test
    public void videoWatchIsSignedAndTriedFiveTimesThirtySecondsApart() throws Exception {
        // The server drops the connection after reading the request, so the send fails and a retry
        // is posted.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        ZJSDK.reportVideoWatch("level-end", "meizu");

        for (int i = 1; i <= 5; i++) {
            RecordedRequest request = take();
            assertEquals("/api/people_dfw/video", request.getPath());
            // Parses the form-encoded body by reusing HttpUrl's query parser on a throwaway URL.
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            assertEquals("token-1", form.queryParameter("token"));
            String data = form.queryParameter("data");
            JSONObject json = new JSONObject(data);
            assertEquals("level-end", json.getString("position"));
            assertEquals("meizu", json.getString("channel"));
            // The sign is the MD5 of the data JSON, then "j", then the timestamps field, joined
            // with no separators.
            assertEquals(Md5Utils.encode(data + "j" + form.queryParameter("timestamps")), form.queryParameter("sign"));
            // The next failure is queued before the retry runs.
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
            // Each failure posts a retry 30000 ms later.
            runPostedTask(30000);
        }
        // A task is still posted after the fifth failure, but running it sends nothing, so five
        // attempts is the limit.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void adRevenueCarriesDeviceFactsAndEveryKeyUnlessTheTokenIsEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted and a device id set, getIMEI returns it, and getDevId
        // prefers it over the Android ID for uin.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("864000000000001");
        DevUtils.oaid = "oaid-1";
        server.enqueue(new MockResponse());

        ZJSDK.reportAdRevenue(new JSONObject().put("ecpm", 12.5).put("adn", "meizu"));

        JSONObject body = takeJson("/api/people_dfw/mj_callback");
        assertEquals("userVideoLog", body.getString("callback_type"));
        assertEquals("token-1", body.getString("token"));
        assertEquals("864000000000001", body.getString("imei"));
        assertEquals("864000000000001", body.getString("uin"));
        assertEquals("oaid-1", body.getString("oaid"));
        assertEquals(AdConstants.CHANNEL, body.getString("tf_channel"));
        assertEquals(12.5, body.getDouble("ecpm"), 0);
        assertEquals("meizu", body.getString("adn"));

        // An empty token suppresses the revenue report entirely.
        NativeAdManager.setUniqueAdId("");
        ZJSDK.reportAdRevenue(new JSONObject());
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void registerThenActivateOnceTheOaidHasArrived() throws Exception {
        // The game code appears both in the click path and in the activate body.
        AdConstants.RANGERS_APP_CHANNEL_CODE = "game-7";
        // The OAID has not arrived yet, so activation has to wait for it.
        DevUtils.oaid = null;
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        // The integer overload; the body shows the value sent as the string "2".
        ZJSDK.reportJuliangRegister(2);

        RecordedRequest click = take();
        // The GET click log goes out at once, without waiting for the OAID.
        assertEquals("GET", click.getMethod());
        assertEquals("/ad/oe/log/click/game-7", click.getRequestUrl().encodedPath());
        // Trace: the first 5000 ms check finds the OAID still null and posts another check; after
        // the OAID is set, the second check sends the activation.
        runPostedTask(5000);
        DevUtils.oaid = "oaid-2";
        runPostedTask(5000);

        JSONObject body = takeJson("/ad/oe/callback/activate");
        assertEquals("game-7", body.getString("game_code"));
        assertEquals("android-id-1", body.getString("android_id"));
        assertEquals("oaid-2", body.getString("oaid"));
        assertEquals("2", body.getString("event_type"));
        assertEquals(0, body.getInt("os"));
        // These keys must be present even when this device has no value for them.
        assertTrue(body.has("imei") && body.has("mac") && body.has("idfa") && body.has("source"));
    }

    @Test
    public void trackingFailuresAreTriedAgainAfterThirtySeconds() throws Exception {
        // An OAID that has already arrived, even an empty one, lets activation go ahead without
        // the 5 s wait.
        DevUtils.oaid = "";
        // Responses are queued in this order: click fails, click succeeds, activation fails,
        // activation succeeds.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse());

        ZJSDK.reportJuliangRegister("active");

        assertEquals("GET", take().getMethod());
        // The failed click is retried after 30000 ms.
        runPostedTask(30000);
        assertEquals("GET", take().getMethod());
        // Activation follows the successful click at once, with no posted delay.
        takeJson("/ad/oe/callback/activate");
        // The failed activation gets its own 30000 ms retry.
        runPostedTask(30000);
        // The String overload passes the event type through unchanged.
        assertEquals("active", takeJson("/ad/oe/callback/activate").getString("event_type"));
    }
}
