/*
 * Contract that returns the device's OAID and CDID holder and encodes an Android id string.
 */
package com.syvetor.basis.componentprovider;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

/**
 * 设备补充标识（由 ComponentManager 提供）
 */
public interface IMdidProvider {

    MdidInfoBean getMdidInfo();

    String encodeAndroidId(String androidId);
}
