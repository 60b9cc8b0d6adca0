/*
 * Contract for the current user: login info and its refresh, city and community names, login id
 * and bound account.
 */
package com.syvetor.basis.componentprovider;

import unnamed.LoginInfo;

/**
 * 当前用户（由 ComponentManager 提供）
 */
public interface IUserService {

    LoginInfo getUserInfo();

    void refresh();

    String getCityName();

    String getCommunityName();

    String getLoginId();

    String getBoundAccount();
}
