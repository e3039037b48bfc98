package com.qiniu.android.common;

/**
 * Stand-in for the Qiniu upload SDK's FixedZone: the storage region uploads go to, by its region
 * id. The Qiniu stand-in puts into the storage its setting names (UploadManager), so the zone is
 * only named.
 */
public class FixedZone {
    public static final FixedZone zone0 = new FixedZone("z0");

    private final String regionId;

    public FixedZone(String regionId) {
        this.regionId = regionId;
    }
}
