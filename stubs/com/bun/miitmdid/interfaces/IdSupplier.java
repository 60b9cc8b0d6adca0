// Stand-in for the MSA OAID SDK's IdSupplier (no registry here serves the SDK).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
