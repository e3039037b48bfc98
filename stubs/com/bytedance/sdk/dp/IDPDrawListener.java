/*
 * DPSdk's stub widget calls only the page-state, request-start and request-fail methods, so
 * success, video, click and report events do not come from it.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ByteDance content SDK's IDPDrawListener: the events of a video feed widget
 * (content requests, page state, playback, clicks). Each method does nothing unless overridden.
 */
public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPPageStateChanged(DPPageState pageState) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPClose() {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPClickAuthorName(Map<String, Object> map) {
    }

    public void onDPClickAvatar(Map<String, Object> map) {
    }

    public void onDPClickComment(Map<String, Object> map) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    }

    public void onDPClickShare(Map<String, Object> map) {
    }

    public void onDPReportResult(boolean isSucceed) {
    }

    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
    }
}
