/*
 * Checks that ZJSDK's analytics calls reach Umeng's MobclickAgent, by shadowing both onEvent
 * overloads with a recorder that stores "eventId=value" strings. The expected list shows that
 * onCreate and the one-argument event are sent under the fixed id ZJ with their name as the value,
 * while the two-argument forms keep the caller's id.
 */
package fun.brariza.sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApp.class, shadows = AnalyticsTest.RecordingMobclickAgent.class)
public class AnalyticsTest {

    /** Records what reaches Umeng's MobclickAgent.onEvent. */
    @Implements(MobclickAgent.class)
    public static class RecordingMobclickAgent {
        /**
         * Static and shared by every test, so it must be cleared before recording.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String eventId, String value) {
            events.add(eventId + "=" + value);
        }

        @Implementation
        protected static void onEvent(Context context, String eventId, Map<String, String> map) {
            // The map is recorded through its toString, so a singleton map appears as
            // {item=sword}.
            events.add(eventId + "=" + map);
        }
    }

    @Test
    public void eventsReachUmeng() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
        // Cleared after create() so that only the four calls below are compared and anything sent
        // during startup is dropped.
        RecordingMobclickAgent.events.clear();

        ZJSDK.onCreate(activity);
        ZJSDK.onEvent("start");
        ZJSDK.onEvent("level", "3");
        ZJSDK.onEvent("shop", Collections.singletonMap("item", "sword"));

        // Order matters: the events must arrive in the same order as the calls.
        assertEquals("[ZJ=onCreate, ZJ=start, level=3, shop={item=sword}]", RecordingMobclickAgent.events.toString());
    }
}
