/*
 * Keeps the Application and the current Activity in static fields and passes JavaScript strings to
 * whichever game engine is present. init and registerActivity must run before anything reads these
 * fields. Both engine calls find their bridge class by name at run time. Any reflection failure is
 * logged under ZJSDK and swallowed, so sending every message to both engines is harmless when only
 * one exists.
 */
package fun.brariza.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * A game ships one engine, so each engine's bridge is reached by reflection and an absent one is
 * skipped.
 */
public class NativeUtils {
    public static Application application = null;
    /**
     * Each registerActivity replaces it, so only the last registered activity is kept.
     */
    public static Activity activity = null;

    public static void init(Application app) {
        application = app;
    }

    public static void registerActivity(Activity act) {
        activity = act;
    }

    public static void invokeCocosJS(Activity activity, final String js) {
        try {
            // The lookup happens before anything is posted, so a missing bridge class is caught
            // here and nothing is queued.
            final Method evalString = Class.forName("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge").getMethod("evalString", String.class);
            // The method is looked up on the activity's runtime class. A plain Activity has no
            // runOnGLThread, so NoSuchMethodException skips the Cocos path, as ZJSDKTest shows.
            Method runOnGLThread = activity.getClass().getMethod("runOnGLThread", Runnable.class);
            runOnGLThread.invoke(activity, new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null receiver is used because evalString is static. The outer try has
                        // already returned by the time this runs, so errors on the GL thread need
                        // this inner catch.
                        evalString.invoke(null, js);
                    } catch (Exception e) {
                        Log.d("ZJSDK", "Cocos evalString failed: " + e);
                    }
                }
            });
        } catch (Exception e) {
            Log.d("ZJSDK", "no Cocos bridge, skipped: " + e);
        }
    }

    public static void invokeLayaJS(Activity activity, String js) {
        try {
            // Called directly on the caller's thread with a null receiver for the static RunJS;
            // unlike the Cocos path, there is no hop to another thread.
            Class.forName("layaair.game.browser.ConchJNI").getMethod("RunJS", String.class).invoke(null, js);
        } catch (Exception e) {
            Log.d("ZJSDK", "no Laya bridge, skipped: " + e);
        }
    }
}
