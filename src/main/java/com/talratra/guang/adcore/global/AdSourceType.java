/*
 * Names each ad format an ad source can take, plus ERROR and OTHER.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源（广告形式）类型。
 */
public enum AdSourceType {
    ERROR,
    SPLASH,
    BANNER,
    FEED,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    NOTIFICATION,
    OTHER
}
