/*
 * Static helper that writes msg to the Android log at info level under tag.
 */
package org.cocos2dx.lua;

import android.util.Log;

public class LogCxx {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
