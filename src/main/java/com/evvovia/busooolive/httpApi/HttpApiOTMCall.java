/*
 * Static wrappers for the two call-control requests under otmCall: hanging up and changing a
 * volume status. Each issues one GET through HttpManager's shared instance and passes the decoded
 * answer to its callback, and no state is kept.
 */
package com.evvovia.busooolive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOHangupReturn_Ret;
import com.evvovia.busooolive.model.OOOVolumeRet;
import com.evvovia.busooolive.model.OOOVolumeRet_Ret;

/**
 * Calls to the server's /api/otmCall/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiOTMCall {

    /**
     * Takes a hangupType on top of hangupCall's type and callId, and answers with the same
     * OOOHangupReturn, so callTime and coin read the same way.
     */
    public static void otmHangup(int type, long callId, int hangupType, ObjectCallback<OOOHangupReturn> callback) {
        HttpManager.getInstance().get("/api/otmCall/otmHangup", "/api/otmCall/otmHangup")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("callId", callId)
                .params("hangupType", hangupType)
                .execute(new ObjectJsonCallback(callback, OOOHangupReturn_Ret.class));
    }

    /**
     * Answers with OOOVolumeRet, whose otmAssisRetList holds OTMAssisRet entries, each with its
     * own hostVolumed value; volumeStatus is an int sent as given.
     */
    public static void otmVolume(long callId, int volumeStatus, ObjectCallback<OOOVolumeRet> callback) {
        HttpManager.getInstance().get("/api/otmCall/otmVolume", "/api/otmCall/otmVolume")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("callId", callId)
                .params("volumeStatus", volumeStatus)
                .execute(new ObjectJsonCallback(callback, OOOVolumeRet_Ret.class));
    }

}
