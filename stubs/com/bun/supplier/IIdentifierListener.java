package com.bun.supplier;

/**
 * Stand-in for the OAID SDK's IIdentifierListener: told whether ids are supported, with the
 * supplier to read them from.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
