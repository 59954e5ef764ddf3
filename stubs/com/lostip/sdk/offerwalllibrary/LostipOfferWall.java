// Stand-in for the Lostip offer-wall SDK: one account kept in memory plays the server.
package com.lostip.sdk.offerwalllibrary;

import android.content.Context;

import com.lostip.sdk.offerwalllibrary.entity.Point;

public class LostipOfferWall {
    public static Point account = new Point();
    private static LostipOfferWallListener<Void> closeListener;
    private static LostipOfferWallListener<Point> activatedListener;

    public static void setOnCloseListener(LostipOfferWallListener<Void> listener) {
        closeListener = listener;
    }

    public static void setOnActivatedListener(LostipOfferWallListener<Point> listener) {
        activatedListener = listener;
    }

    public static void open(Context context, LostipOfferWallListener<Void> listener) {
        listener.onSucceed(null);
    }

    public static void close(Context context) {
        closeListener.onSucceed(null);
    }

    public static void getPoint(LostipOfferWallListener<Point> listener) {
        listener.onSucceed(account);
    }

    public static void usePoint(int points, String reason, LostipOfferWallListener<Point> listener) {
        if (points > account.balance) {
            listener.onError(1, "not enough points");
            return;
        }
        account.balance -= points;
        account.used += points;
        listener.onSucceed(account);
    }

    public static void earn(int points) {
        account.balance += points;
        account.total += points;
        activatedListener.onSucceed(account);
    }
}
