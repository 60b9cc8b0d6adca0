/*
 * Ad source kinds, each with a fixed int code from -1 to 7 that getType returns.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 广告来源类型（对外给网页 / 业务层的取值）
 */
public enum AInfoAdSourceType {
    /**
     * The -1 code keeps ERROR apart from the 0 to 7 codes of the other kinds.
     */
    ERROR(-1),
    OTHER(0),
    REWARD_VIDEO(1),
    FULL_VIDEO(2),
    FEED(3),
    INTERACTION(4),
    SPLASH(5),
    BANNER(6),
    NOTIFICATION(7);

    private final int type;

    AInfoAdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
