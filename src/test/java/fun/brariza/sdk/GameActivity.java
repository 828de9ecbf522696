/*
 * Test activity that starts the SDK as a Cocos game does. Fullscreen is requested before
 * super.onCreate because window features must be set before any content is added; preInit then
 * init follow, in that order.
 */
package fun.brariza.sdk;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main Activity on the Cocos engine: it starts the SDK as a game does.
 */
public class GameActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZJSDK.setFullscreen(this);
        super.onCreate(savedInstanceState);
        ZJSDK.preInit(this);
        ZJSDK.init(this);
    }
}
