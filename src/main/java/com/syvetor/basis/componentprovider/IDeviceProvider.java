/*
 * Contract exposing three device identifiers: system device id, device key and IMEI.
 */
package com.syvetor.basis.componentprovider;

/**
 * 设备标识（由 ComponentManager 提供）
 */
public interface IDeviceProvider {

    String getSystemDeviceId();

    String getDeviceKey();

    String getImei();
}
