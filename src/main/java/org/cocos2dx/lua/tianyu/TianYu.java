/*
 * Connects an offer-wall SDK to the Lua side. init registers the close and activation listeners,
 * open and close show and hide the wall, query fetches the balance, and use spends points. Every
 * balance path reads and writes the shared static AppActivity.tianyuPoints. Lua is called back
 * with the new balance as a string only when AppActivity.tianyuCallbackId is positive.
 */
package org.cocos2dx.lua.tianyu;

import android.content.Context;
import android.util.Log;

import com.lostip.sdk.offerwalllibrary.LostipOfferWall;
import com.lostip.sdk.offerwalllibrary.LostipOfferWallListener;
import com.lostip.sdk.offerwalllibrary.entity.Point;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.LogCxx;

public class TianYu {
    /**
     * Sets the SDK's global close and activation listeners, which are registered nowhere else in
     * this class; the close listener only logs.
     */
    public static void init(final Context mContext) {
        LostipOfferWall.setOnCloseListener(new LostipOfferWallListener<Void>() {
            public void onSucceed(Void object) {
                LogCxx.i("tianyu", "积分墙关闭了！");
            }

            public void onError(int code, String msg) {
            }
        });

        LostipOfferWall.setOnActivatedListener(new LostipOfferWallListener<Point>() {
            public void onSucceed(Point object) {
                LogCxx.i("tianyu", "应用激活了：balance=" + object.balance + " total=" + object.total + " used=" + object.used);
                // Unlike query and use, activation also requires AppActivity.on_resume. A change
                // arriving while that flag is false leaves the cached balance untouched, so a
                // later query still sees the difference and reports it.
                if (AppActivity.tianyuPoints != object.balance && AppActivity.tianyuCallbackId > 0 && AppActivity.on_resume) {
                    AppActivity.tianyuPoints = object.balance;
                    AppActivity.callbackLuaFunc(AppActivity.tianyuCallbackId, Integer.toString(object.balance));
                }
            }

            public void onError(int code, String msg) {
            }
        });
    }

    public static void open(final Context mContext) {
        LostipOfferWall.open(mContext, new LostipOfferWallListener<Void>() {
            public void onSucceed(Void object) {
                LogCxx.i("tianyu", "打开积分墙成功！！");
            }

            public void onError(int code, String msg) {
                LogCxx.i("tianyu", "打开积分墙失败 --> " + code + " --> " + msg);
            }
        });
    }

    public static void close(final Context mContext) {
        LostipOfferWall.close(mContext);
    }

    public static void query(final Context mContext) {
        LostipOfferWall.getPoint(new LostipOfferWallListener<Point>() {
            public void onSucceed(Point object) {
                LogCxx.i("tianyu", "获取成功了！ 余额：" + object.balance + " 总共获得积分：" + object.total + " 总共使用积分：" + object.used);
                // Comparing with the cached balance suppresses repeat callbacks. For example, with
                // 50 cached, a server balance of 50 does nothing, while 70 updates the cache to 70
                // and sends "70" to Lua.
                if (AppActivity.tianyuPoints != object.balance && AppActivity.tianyuCallbackId > 0) {
                    AppActivity.tianyuPoints = object.balance;
                    AppActivity.callbackLuaFunc(AppActivity.tianyuCallbackId, Integer.toString(object.balance));
                }
            }

            public void onError(int code, String msg) {
                Log.i("tianyu", "获取积分错误啦！ --> " + code + " --> " + msg);
            }
        });
    }

    public static void use(final Context mContext, int points) {
        // Zero or negative amounts make no SDK call and send no callback.
        if (points > 0) {
            // Deduct locally up front; the callback only reports back if the server balance differs or the call fails.
            AppActivity.tianyuPoints -= points;
            LostipOfferWall.usePoint(points, "use point！", new LostipOfferWallListener<Point>() {
                public void onSucceed(Point object) {
                    LogCxx.i("tianyu", "获取成功了！ 余额：" + object.balance + " 总共获得积分：" + object.total + " 总共使用积分：" + object.used);
                    // Because the deduction was already applied, a matching server balance stays
                    // silent. For example, with 100 cached and 30 used, the cache is 70, and a
                    // server balance of 70 sends nothing.
                    if (AppActivity.tianyuPoints != object.balance && AppActivity.tianyuCallbackId > 0) {
                        AppActivity.tianyuPoints = object.balance;
                        AppActivity.callbackLuaFunc(AppActivity.tianyuCallbackId, Integer.toString(object.balance));
                    }
                }

                public void onError(int code, String msg) {
                    LogCxx.i("tianyu", "使用积分错误啦！ --> " + code + " --> " + msg);
                    // Undoes the up-front deduction and then reports the restored balance whenever
                    // a callback id is set, without comparing it to any earlier value.
                    AppActivity.tianyuPoints += points;
                    if (AppActivity.tianyuCallbackId > 0) {
                        AppActivity.callbackLuaFunc(AppActivity.tianyuCallbackId, Integer.toString(AppActivity.tianyuPoints));
                    }
                }
            });
        }
    }


}
