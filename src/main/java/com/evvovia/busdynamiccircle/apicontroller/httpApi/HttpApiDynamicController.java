/*
 * Builds GET requests for publishing, listing, liking, deleting and appealing dynamics, and for
 * listing topics and appeal types. Each static method takes the shared HttpManager instance and
 * adds the session values read from HttpManager: uid, token, platform, device id and the
 * getEmptyString value. It then appends its own arguments and executes with a JSON callback
 * wrapper that pairs the caller's callback with the response class to decode. The methods keep no
 * state of their own, and any two can be called in any order.
 */
package com.evvovia.busdynamiccircle.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageListJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.buscommon.modelvo.ApiUserVideo_RetPageArr;
import com.evvovia.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO_RetArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.entity.AppVideoTopic;
import com.evvovia.libuser.entity.AppVideoTopic_RetArr;

/**
 * Calls to the server's /api/dynamic/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiDynamicController {

    /**
     * Sends an appeal about the entry given by reportId, with the free text, the images string,
     * and the chosen appeal type's id and name. The reply carries no payload and is decoded as
     * HttpNone_Ret for an ObjectCallback of HttpNone. Values go out exactly as passed, with no
     * null or range check here.
     */
    public static void addDynamicAppeal(String content, String images, long appealTypeId, String appealTypeName, long reportId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/dynamic/addDynamicAppeal", "/api/dynamic/addDynamicAppeal")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .params("images", images)
                .params("appealTypeId", appealTypeId)
                .params("appealTypeName", appealTypeName)
                .params("reportId", reportId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends only the session values plus the int id, and the reply is decoded as HttpNone_Ret, so
     * the callback gets no data beyond the success or failure its wrapper reports.
     */
    public static void delDynamic(int id, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/dynamic/delDynamic", "/api/dynamic/delDynamic")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Has the same shape as delDynamic, with the session values plus one int id, but targets the
     * dynamicZan path and also decodes HttpNone_Ret.
     */
    public static void dynamicZan(int id, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/dynamic/dynamicZan", "/api/dynamic/dynamicZan")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes no arguments beyond the session values, and the reply is decoded as
     * DynamicAppealTypeVO_RetArr through ListJsonCallback for a ListCallback of
     * DynamicAppealTypeVO.
     */
    public static void getDynamicAppealTypeList(ListCallback<DynamicAppealTypeVO> callback) {
        HttpManager.getInstance().get("/api/dynamic/getDynamicAppealTypeList", "/api/dynamic/getDynamicAppealTypeList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, DynamicAppealTypeVO_RetArr.class));
    }

    /**
     * Requests one page of entries filtered by hotId, uid and type. It is the only method here
     * that uses PageListJsonCallback, decoding with ApiUserVideo_RetPageArr, whose getPageInfo
     * returns a new default PageInfo. pageIndex and pageSize are sent unchecked, so a value such
     * as pageIndex 0 or pageSize -1 reaches the server unchanged.
     */
    public static void getDynamicList(int hotId, int pageIndex, int pageSize, long uid, int type, PageListCallback<ApiUserVideo> callback) {
        HttpManager.getInstance().get("/api/dynamic/getDynamicList", "/api/dynamic/getDynamicList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("hotId", hotId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("uid", uid)
                .params("type", type)
                .execute(new PageListJsonCallback(callback, ApiUserVideo_RetPageArr.class));
    }

    /**
     * Sends pageIndex and pageSize like getDynamicList, but decodes with ListJsonCallback and
     * AppVideoTopic_RetArr. The caller therefore gets a plain ListCallback of AppVideoTopic, with
     * no paging info.
     */
    public static void getTopicList(int pageIndex, int pageSize, ListCallback<AppVideoTopic> callback) {
        HttpManager.getInstance().get("/api/dynamic/getTopicList", "/api/dynamic/getTopicList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AppVideoTopic_RetArr.class));
    }

    /**
     * Copies twenty fields of data one for one into request parameters, from channelId through
     * topicId. Since every field is read from data, data must not be null. A field added to
     * DynamicController_publishDynamic is not sent until a matching params line is added here.
     */
    public static void publishDynamic(DynamicController_publishDynamic data, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/dynamic/publishDynamic", "/api/dynamic/publishDynamic")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("channelId", data.channelId)
                .params("content", data.content)
                .params("images", data.images)
                .params("height", data.height)
                .params("width", data.width)
                .params("title", data.title)
                .params("href", data.href)
                .params("isPrivate", data.isPrivate)
                .params("address", data.address)
                .params("lat", data.lat)
                .params("lng", data.lng)
                .params("city", data.city)
                .params("hidePublishingAddress", data.hidePublishingAddress)
                .params("type", data.type)
                .params("thumb", data.thumb)
                .params("videoTime", data.videoTime)
                .params("musicId", data.musicId)
                .params("sourceFrom", data.sourceFrom)
                .params("coin", data.coin)
                .params("topicId", data.topicId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
