// Stand-in for the Meizu ad SDK (an ad service that no registry serves): init decides from the app
// key alone, with no network.
package com.meizu.ads;

import android.content.Context;
import android.text.TextUtils;

public class AdSDK {

    public interface InitCallback {
        void onSuccess();

        void onError(int code, String message);
    }

    public static void init(Context context, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            callback.onError(-1, "empty app key");
        } else {
            callback.onSuccess();
        }
    }
}
