/*
 * Holds the ad SDK's shared configuration as public static fields: server URLs, app and placement
 * identifiers for several ad networks, reward settings and channel names. None of the fields is
 * final, so each can be reassigned at runtime. ZAdImpl reads the Meizu key and ad id while it
 * initializes, so those two must be assigned before its init runs.
 */
package fun.brariza.sdk.ad;

public class AdConstants {
    public static String API_SERVER_URL = "https://sdk-server.example";
    public static String AD_TRACK_SERVER_URL = "https://ch.adtrack.example";
    public static String APP_PACKAGE_NAME = "";

    /**
     * Identifier fields default to empty strings and stay empty unless they are assigned at
     * runtime.
     */
    public static String CSJ_APP_ID = "";
    public static String CSJ_SPLASH_ID = "";
    public static String CSJ_BANNER_600_90_ID = "";
    public static String CSJ_BANNER_600_150_ID = "";
    public static String CSJ_INTERACTION_ID = "";
    public static String CSJ_REWARDED_VIDEO_ID = "";
    public static String CSJ_REWARDED_VIDEO_CALLBACK_ID = "";
    /**
     * The reward amount and its name are plain values stored alongside the placement identifiers.
     */
    public static int CSJ_REWARDED_VIDEO_REWARD_AMOUNT = 3;
    public static String CSJ_REWARDED_VIDEO_REWARD_NAME = "金币";

    public static String MEIZU_APP_KEY = "";
    public static String MEIZU_REWARED_VIDEO_AD_ID = "";

    public static String VIVO_MEDIA_ID = "";
    public static String VIVO_APP_ID = "";
    public static String VIVO_BANNER_POS_ID = "";
    public static String VIVO_INSERT_POS_ID = "";
    /**
     * Unlike the identifier fields, the splash timeout has a numeric default of 5000.
     */
    public static int VIVO_SPLASH_TIMEOUT = 5000;
    public static String VIVO_SPLASH_POS_ID = "";
    public static String VIVO_REWARDED_POS_ID = "";
    public static String VIVO_NATIVE_BANNER_POS_ID = "";
    public static String VIVO_NATIVE_INSERT_POS_ID = "";

    /**
     * Defaults to true.
     */
    public static boolean REWARDED_VIDEO_NEEDS_SERVER_VERIFY = true;
    public static String RANGERS_APP_CHANNEL_CODE = "";
    public static String RANGERS_APP_LOG_CHANNEL = "channel";

    public static String CHANNEL = "channel";
    public static String RANGERS_APP_LOG_APP_ID = "";
    public static String RANGERS_APP_LOG_APP_NAME = "";

    public static String UMENG_APP_KEY = "";

    public static String TOPON_APP_ID = "";
    public static String TOPON_APP_KEY = "";
    public static String TOPON_BANNER_600_90_PLACEMENT_ID = "";
    public static String TOPON_BANNER_600_150_PLACEMENT_ID = "";
    public static String TOPON_INTERSTITIAL_PLACEMENT_ID = "";

    public static String TOPON_REWARDED_VIDEO_PLACEMENT_ID = "";
    public static String TOPON_FULLSCREEN_PLACEMENT_ID = "";
    public static String TOPON_SPLASH_PLACEMENT_ID = "";
    public static String TOPON_NATIVE_PLACEMENT_ID = "";
}
