/*
 * Stand-in for the push service's client (not served in any registry): it keeps and logs what the
 * app hands it, and receives no pushes.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static String alias;

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public static void init(Context appContext) {
        Log.d(TAG, "init");
    }

    public static void setAliasAndTags(Context appContext, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        alias = newAlias;
        Log.d(TAG, "setAliasAndTags " + newAlias + " " + newTags);
        if (callback != null) {
            callback.gotResult(0, newAlias, newTags);
        }
    }
}
