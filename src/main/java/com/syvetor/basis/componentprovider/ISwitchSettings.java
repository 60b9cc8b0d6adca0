/*
 * Contract for two feature flags: overall enabled and reporting enabled.
 */
package com.syvetor.basis.componentprovider;

/**
 * 功能开关（由 ComponentManager 提供）
 */
public interface ISwitchSettings {

    boolean isEnabled();

    boolean isReportEnabled();
}
