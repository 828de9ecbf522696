/*
 * Robolectric tests of ZJSDK's own surface: the exit hint sent to both engines, fullscreen setup
 * and its reapplication, the permission check, the debug switches and the MD5 helper's output
 * format. Engine traffic is read from the log lines each bridge writes under its class name.
 */
package fun.brariza.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import fun.brariza.sdk.apk.download.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApp.class)
public class ZJSDKTest {

    /**
     * Gives null when nothing was logged, so assertEquals fails with a message instead of an
     * exception.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void exitHintGoesToBothEnginesAndAMissingEngineIsSkipped() {
        GameActivity cocosGame = Robolectric.buildActivity(GameActivity.class).create().get();
        // onExit sends each engine its own script, a Cocos director event and a Laya event on the
        // window object.
        ZJSDK.onExit(cocosGame);
        assertEquals("cc.director.emit(\"QuitHint\");", lastLog("Cocos2dxJavascriptJavaBridge"));
        assertEquals("window['CustomEventMgr'].emit('QuitHint');", lastLog("ConchJNI"));

        // A Laya game's activity has no Cocos GL thread: Cocos is skipped, Laya still gets the hint.
        ShadowLog.clear();
        // A plain Activity has no runOnGLThread, so the Cocos path fails in reflection and is
        // skipped, while Laya, which needs no activity method, still runs.
        ZJSDK.onExit(Robolectric.buildActivity(Activity.class).create().get());
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
        assertEquals("window['CustomEventMgr'].emit('QuitHint');", lastLog("ConchJNI"));
    }

    @Test
    public void fullscreenIsSetAndAppliedAgainWhenTheBarsComeBack() {
        Window window = Robolectric.buildActivity(GameActivity.class).create().get().getWindow();
        View decor = window.getDecorView();
        // Only these three bits are compared, since the decor view may carry other flags as well.
        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);

        // Simulates the system bars coming back; the SDK's visibility listener must set the
        // immersive flags again.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Dispatched explicitly so the registered listener runs.
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
    }

    @Test
    public void necessaryPermissionsAreBothRequired() {
        Robolectric.buildActivity(GameActivity.class).create();
        Application app = RuntimeEnvironment.getApplication();

        // Phone state alone is not enough; write access to storage is also required.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertFalse(ZJSDK.hasNecessaryPMSGranted());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(ZJSDK.hasNecessaryPMSGranted());
    }

    @Test
    public void debugSwitchesTurnLogsAndToastsOnAndOff() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();

        ZJSDK.setLogEnabled(true);
        NativeAdManager.setOpenId("log-on");
        ZJSDK.setLogEnabled(false);
        NativeAdManager.setOpenId("log-off");
        // Only the call made while logging was on is logged, in the form "Native setOpenId: <id>".
        assertEquals("Native setOpenId: log-on", lastLog("ZJSDK"));

        ZJSDK.setToastEnabled(true);
        ZJSDK.onResume(activity);
        // Toasts are posted to the main looper, so it is idled before counting them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        ZJSDK.setToastEnabled(false);
        ZJSDK.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The resume made with toasts off adds none, so the count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void md5IsLowercasePaddedHex() {
        // Lowercase hex with leading zeros kept, 32 digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Utils.encode("a"));
        // Empty and null input both give "" instead of a digest.
        assertEquals("", Md5Utils.encode(""));
        assertEquals("", Md5Utils.encode(null));
    }
}
