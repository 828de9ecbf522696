/*
 * Declares an Activity subclass with no members of its own, so it behaves as a plain Activity.
 */
package fun.brariza.sdk.ad.impl;

import android.app.Activity;

public class CSJSplashActivity extends Activity {
}
