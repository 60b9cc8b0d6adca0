// Stand-in for the MSA OAID SDK's IIdentifierListener (no registry here serves the SDK).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
