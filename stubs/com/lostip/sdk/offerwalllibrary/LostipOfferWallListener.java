// Stand-in for the Lostip offer-wall SDK's listener.
package com.lostip.sdk.offerwalllibrary;

public interface LostipOfferWallListener<T> {
    void onSucceed(T object);

    void onError(int code, String msg);
}
