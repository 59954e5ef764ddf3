/*
 * Activity that calls TianYu.init on creation, keeps a static flag true only between onResume and
 * onPause, and holds static points and callback-id fields that other classes read and write.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.tianyu.TianYu;

public class AppActivity extends Activity {
    public static int tianyuPoints;
    public static int tianyuCallbackId;
    public static boolean on_resume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TianYu.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        on_resume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        on_resume = false;
    }

    /**
     * Hands value to the Lua function whose bridge id is luaFunc; the bridge's int result is
     * dropped.
     */
    public static void callbackLuaFunc(int luaFunc, String value) {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, value);
    }
}
