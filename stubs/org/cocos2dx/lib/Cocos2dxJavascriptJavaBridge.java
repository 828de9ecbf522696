// Stand-in for the Cocos engine's JS bridge (a game engine, not rebuilt): it logs the script it gets.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Only logs the script here, unlike Cocos, whose native version runs it as JavaScript.
     */
    public static void evalString(String js) {
        Log.d("Cocos2dxJavascriptJavaBridge", js);
    }
}
