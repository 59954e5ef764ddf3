// Stand-in for the cocos2d-x engine's Lua bridge: logs the call, no Lua runs here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    /**
     * Only logs and returns 0, unlike cocos2d-x, whose native method invokes the registered Lua
     * function.
     */
    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("lua", luaFunctionId + "(" + value + ")");
        return 0;
    }
}
