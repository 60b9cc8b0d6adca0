/*
 * Pairs a user group with its first-splash timeout; boxed fields allow null.
 */
package com.syvetor.basis.bean;

/**
 * 按用户组配置的首次开屏超时
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
