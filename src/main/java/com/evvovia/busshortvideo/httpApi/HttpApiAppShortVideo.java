/*
 * Three GET calls to /api/shortVideo/ paths: adding an appeal for a video, listing appeal types,
 * and a call with no arguments that answers with HttpNone. Each adds the five session parameters
 * before its own arguments. Each then decodes through ObjectJsonCallback or ListJsonCallback bound
 * to a response class.
 */
package com.evvovia.busshortvideo.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.shortvideo.modelvo.ShortVideoAppealTypeVO;
import com.evvovia.shortvideo.modelvo.ShortVideoAppealTypeVO_RetArr;

/**
 * Calls to the server's /api/shortVideo/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiAppShortVideo {

    /**
     * Sends content, images, appealTypeId, appealTypeName and videoId in that order; images is a
     * single String parameter, so several images reach the server only as whatever one value the
     * caller builds, and the type id and type name are sent side by side.
     */
    public static void addShortVideoAppeal(String content, String images, long appealTypeId, String appealTypeName, long videoId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/shortVideo/addShortVideoAppeal", "/api/shortVideo/addShortVideoAppeal")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .params("images", images)
                .params("appealTypeId", appealTypeId)
                .params("appealTypeName", appealTypeName)
                .params("videoId", videoId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes no arguments beyond the session and decodes a list of ShortVideoAppealTypeVO with
     * ShortVideoAppealTypeVO_RetArr; it is the only list result in this class.
     */
    public static void getShortVideoAppealTypeList(ListCallback<ShortVideoAppealTypeVO> callback) {
        HttpManager.getInstance().get("/api/shortVideo/getShortVideoAppealTypeList", "/api/shortVideo/getShortVideoAppealTypeList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, ShortVideoAppealTypeVO_RetArr.class));
    }

    /**
     * Carries only the session parameters and decodes with HttpNone_Ret, so the callback is typed
     * to HttpNone and receives no payload object.
     */
    public static void isReadShortVideoNumber(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/shortVideo/isReadShortVideoNumber", "/api/shortVideo/isReadShortVideoNumber")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
