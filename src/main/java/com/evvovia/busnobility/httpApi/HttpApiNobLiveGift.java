/*
 * Five gift requests that share one pattern: session values from HttpManager first, the call's own
 * values next, then a ListJsonCallback or ObjectJsonCallback whose response class fixes the
 * element type the callback receives. Values go out as given with no checks, and only giftSender
 * turns an argument into text itself, serializing its list with fastjson. Each call returns at
 * once; results arrive only through the callback.
 */
package com.evvovia.busnobility.httpApi;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.entity.NobLiveGift_Ret;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.buscommon.model.GiftWallDto_RetArr;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.ApiGiftSender_RetArr;
import com.evvovia.busnobility.model.ApiNobLiveGift;
import com.evvovia.busnobility.model.ApiNobLiveGift_RetArr;
import com.evvovia.busnobility.model.GiftSenderData;
import java.util.List;

/**
 * Calls to the server's /api/gift/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiNobLiveGift {

    /**
     * Lists ApiNobLiveGift groups, each holding its own giftList, for the given type; what type
     * selects is up to the server.
     */
    public static void getGiftList(int type, ListCallback<ApiNobLiveGift> callback) {
        HttpManager.getInstance().get("/api/gift/getGiftList", "/api/gift/getGiftList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ListJsonCallback(callback, ApiNobLiveGift_RetArr.class));
    }

    /**
     * Takes no values of its own and answers with one NobLiveGift through NobLiveGift_Ret.
     */
    public static void getRandomGift(ObjectCallback<NobLiveGift> callback) {
        HttpManager.getInstance().get("/api/gift/getRandomGift", "/api/gift/getRandomGift")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, NobLiveGift_Ret.class));
    }

    /**
     * Sends the user under the name mUserId, while getUserGiftByNum uses userId; each name is sent
     * exactly as written, so it must match what the server reads.
     */
    public static void getUserGift(long mUserId, ListCallback<GiftWallDto> callback) {
        HttpManager.getInstance().get("/api/gift/getUserGift", "/api/gift/getUserGift")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("mUserId", mUserId)
                .execute(new ListJsonCallback(callback, GiftWallDto_RetArr.class));
    }

    /**
     * Paged form of getUserGift: the same GiftWallDto_RetArr answer, with pageIndex and pageSize
     * passed straight through.
     */
    public static void getUserGiftByNum(long userId, int pageIndex, int pageSize, ListCallback<GiftWallDto> callback) {
        HttpManager.getInstance().get("/api/gift/getUserGiftByNum", "/api/gift/getUserGiftByNum")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, GiftWallDto_RetArr.class));
    }

    /**
     * giftSenderDataList goes out as one JSON array string, so two entries become "[{...},{...}]"
     * under the single giftSenderDataList parameter, and a null list becomes the text null;
     * number, shortVideoId and type follow as plain values.
     */
    public static void giftSender(long roomId, int giftId, List<GiftSenderData> giftSenderDataList, int number, long shortVideoId, int type, ListCallback<ApiGiftSender> callback) {
        HttpManager.getInstance().get("/api/gift/giftSender", "/api/gift/giftSender")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("roomId", roomId)
                .params("giftId", giftId)
                .params("giftSenderDataList", JSON.toJSONString(giftSenderDataList))
                .params("number", number)
                .params("shortVideoId", shortVideoId)
                .params("type", type)
                .execute(new ListJsonCallback(callback, ApiGiftSender_RetArr.class));
    }

}
