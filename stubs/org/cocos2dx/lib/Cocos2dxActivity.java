// Stand-in for the Cocos engine's activity (a game engine, not rebuilt): the GL thread is the UI
// thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Runs the task on the UI thread here, whereas Cocos queues it on its GL view's render
        // thread.
        runOnUiThread(runnable);
    }
}
