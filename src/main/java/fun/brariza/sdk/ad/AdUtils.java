/*
 * Main-thread helpers: posts delayed work to the main looper and shows debug toasts while
 * Config.TOAST_DEBUG is set.
 */
package fun.brariza.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fun.brariza.sdk.Config;
import fun.brariza.sdk.NativeUtils;

public class AdUtils {

    public static void makeToast(final String text) {
        // The switch is read at call time, so toggling it affects only later toasts.
        if (!Config.TOAST_DEBUG) {
            return;
        }
        // OkHttp's callback threads call this too, so the Toast is shown from the main thread.
        runAfterOnMain(new Runnable() {
            @Override
            public void run() {
                // Needs NativeUtils.application to be set before any toast is shown.
                Toast.makeText(NativeUtils.application, text, Toast.LENGTH_SHORT).show();
            }
        }, 0);
    }

    public static void runAfterOnMain(Runnable runnable, long delayMillis) {
        // Even a delay of 0 defers the task to a later turn of the main loop, including when the
        // caller is already on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
