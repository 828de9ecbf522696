/*
 * Computes the MD5 digest of a string as lowercase hex. It returns an empty string for null or
 * empty input, or if MD5 is unavailable.
 */
package fun.brariza.sdk.apk.download;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String encode(String text) {

        if (TextUtils.isEmpty(text)) {
            return "";
        }

        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset.
            byte[] digest = instance.digest(text.getBytes());

            String hex = "";
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255, for example -1 becomes 255, which is
                // "ff".
                int i = b & 0xff;
                String hexString = Integer.toHexString(i);
                // Pads single-digit values, so 10 gives "0a", which keeps the result at 32
                // characters.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                hex += hexString;
            }

            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
