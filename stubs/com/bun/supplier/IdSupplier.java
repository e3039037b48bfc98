package com.bun.supplier;

/**
 * Stand-in for the OAID SDK's IdSupplier: says whether the device gives advertising ids, and the
 * OAID.
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
