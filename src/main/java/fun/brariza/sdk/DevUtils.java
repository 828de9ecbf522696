/*
 * Reads device identifiers and the app version from the Application in
 * NativeAdManager.application, so that field must be set before any getter runs. Every getter
 * turns a missing value, a refused permission or a SecurityException into an empty string instead
 * of null, so callers never need a null check. getDevId prefers the IMEI and falls back to the
 * Android ID. The OAID is not looked up here; it is pushed in from outside through the static
 * field.
 */
package fun.brariza.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import fun.brariza.sdk.apk.download.Md5Utils;

import java.security.NoSuchAlgorithmException;

public class DevUtils {
    /**
     * Null until Umeng hands the OAID over, "" when the device gives none.
     */
    public static String oaid = null;

    public static String getOaid() {
        // Turns the not-yet-arrived null into "", so code that must wait for the OAID to arrive
        // has to read the field itself.
        return oaid == null ? "" : oaid;
    }

    public static String getIMEI() {
        Context context = NativeAdManager.application;
        // Without READ_PHONE_STATE the lookup is skipped and "" is returned, which getDevId then
        // treats as no IMEI.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            // Android 10 and later refuse the device id to ordinary apps.
            return "";
        }
    }

    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(NativeAdManager.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getMAC() {
        try {
            WifiManager wifiManager = (WifiManager) NativeAdManager.application.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // Both the connection info and its MAC can be null, and either case ends as "".
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getVersionName() {
        try {
            Context context = NativeAdManager.application;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDevId() {
        String imei = getIMEI();
        // Example: with no phone-state permission getIMEI gives "", so the Android ID such as
        // "android-id-1" is used; once an IMEI such as "864000000000001" is readable, it wins.
        return TextUtils.isEmpty(imei) ? getAndroidId() : imei;
    }

    /**
     * Delegates to Md5Utils.encode, which the tests show gives 32 lowercase hex digits, and "" for
     * empty or null text.
     */
    public static String toMD5(String text) throws NoSuchAlgorithmException {
        return Md5Utils.encode(text);
    }
}
