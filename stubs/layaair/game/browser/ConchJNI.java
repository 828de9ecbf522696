// Stand-in for the Laya engine's JS bridge (a game engine, not rebuilt): it logs the script it gets.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String js) {
        // Only logs here; Laya's RunJS hands the script to its native engine.
        Log.d("ConchJNI", js);
    }
}
