/*
 * Robolectric tests that drive TianYu against the in-memory offer-wall stub and check
 * AppActivity's static fields and the log, where each Lua bridge call leaves one entry under tag
 * "lua". Because that state is static, setUp resets it before every test.
 */
package org.cocos2dx.lua.tianyu;

import static org.junit.Assert.assertEquals;

import com.lostip.sdk.offerwalllibrary.LostipOfferWall;
import com.lostip.sdk.offerwalllibrary.entity.Point;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TianYuTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void setUp() {
        LostipOfferWall.account = new Point();
        AppActivity.tianyuPoints = 0;
        AppActivity.tianyuCallbackId = 7;
        // setup() runs create, start and resume, so TianYu.init has run and on_resume is true.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static int luaCalls() {
        return ShadowLog.getLogsForTag("lua").size();
    }

    @Test
    public void activationReachesLuaOnlyWhileResumed() {
        LostipOfferWall.earn(50);
        assertEquals(1, luaCalls());
        assertEquals("7(50)", ShadowLog.getLogsForTag("lua").get(0).msg);
        assertEquals(50, AppActivity.tianyuPoints);
        // Pausing clears on_resume; the next earn raises the stub balance to 70 but must change
        // neither tianyuPoints nor the Lua call count.
        controller.pause();
        LostipOfferWall.earn(20);
        assertEquals(50, AppActivity.tianyuPoints);
        assertEquals(1, luaCalls());
        TianYu.query(controller.get());
        assertEquals(70, AppActivity.tianyuPoints);
        TianYu.query(controller.get());
        assertEquals(2, luaCalls());
    }

    @Test
    public void useDeductsLocallyAndTakesOnlyADifferingServerBalance() {
        LostipOfferWall.account.balance = AppActivity.tianyuPoints = 100;
        TianYu.use(controller.get(), 30);
        // The -5 call must change neither balance, since the stub's usePoint would have turned 70
        // into 75.
        TianYu.use(controller.get(), -5);
        assertEquals(70, LostipOfferWall.account.balance);
        assertEquals(70, AppActivity.tianyuPoints);
        // 500 exceeds the stub balance of 70, so usePoint reports onError and tianyuPoints stays
        // 70.
        TianYu.use(controller.get(), 500);
        assertEquals(70, AppActivity.tianyuPoints);
        LostipOfferWall.account.balance = 80;
        AppActivity.tianyuCallbackId = 0;
        // The stub balance drops from 80 to 70 while tianyuPoints is expected at 60.
        TianYu.use(controller.get(), 10);
        assertEquals(60, AppActivity.tianyuPoints);
        assertEquals(1, luaCalls());
        AppActivity.tianyuCallbackId = 7;
        // The stub balance goes from 70 to 60, which matches the expected tianyuPoints.
        TianYu.use(controller.get(), 10);
        assertEquals(60, AppActivity.tianyuPoints);
        assertEquals(2, luaCalls());
    }

    @Test
    public void closeReachesTheListenerThatInitSet() {
        TianYu.open(controller.get());
        TianYu.close(controller.get());
        // Entry 1 is the message logged when the stub's close fires the listener stored through
        // setOnCloseListener.
        assertEquals("积分墙关闭了！", ShadowLog.getLogsForTag("tianyu").get(1).msg);
    }
}
