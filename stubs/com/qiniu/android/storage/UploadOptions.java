package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu upload SDK's UploadOptions: the extra options of one upload. The callers
 * pass none (null), so it has no members.
 */
public final class UploadOptions {
}
