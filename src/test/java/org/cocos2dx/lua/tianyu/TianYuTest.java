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
        controller.pause();
        LostipOfferWall.earn(20);
        assertEquals(50, AppActivity.tianyuPoints);
        assertEquals(1, luaCalls());
    }
}
