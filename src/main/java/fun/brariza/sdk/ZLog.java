/*
 * Writes debug messages under the tag ZJSDK, but only while Config.LOG_DEBUG is on.
 */
package fun.brariza.sdk;

import android.util.Log;

public class ZLog {
    public static void log(String msg) {
        if (Config.LOG_DEBUG) {
            Log.d("ZJSDK", msg);
        }
    }
}
