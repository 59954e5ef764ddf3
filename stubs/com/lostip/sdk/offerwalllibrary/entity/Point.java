// Stand-in for the Lostip offer-wall SDK's point balance.
package com.lostip.sdk.offerwalllibrary.entity;

public class Point {
    public int balance, total, used;
}
