/*
 * Eleven GET calls to /api/anchor/ paths covering fans-team info and ranking, user lists by city,
 * number lists and purchase, an open-auth query and fans-team settings. Every call adds the five
 * session parameters first, then its own arguments in declaration order, under names equal to the
 * Java parameter names. Single results go through ObjectJsonCallback with a _Ret class, and lists
 * go through ListJsonCallback with a _RetArr class. purchaseNumber and setFansTeamInfo, which
 * answer with HttpNone, are GETs like the rest.
 */
package com.evvovia.buspersonalcenter.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buscommon.modelvo.ApiUsersLine_RetArr;
import com.evvovia.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.evvovia.buspersonalcenter.modelvo.AnchorRelatedInfoVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AppLiang;
import com.evvovia.libuser.model.AppLiang_RetArr;
import com.evvovia.libuser.model.FansInfo;
import com.evvovia.libuser.model.FansInfoDto;
import com.evvovia.libuser.model.FansInfoDto_Ret;
import com.evvovia.libuser.model.FansInfo_RetArr;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.libuser.model.RanksDto_RetArr;

/**
 * Calls to the server's /api/anchor/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiAnchorController {

    /**
     * The uid argument is sent as the parameter uid, separate from the session's _uid_, so it can
     * differ from the caller's own id; the answer decodes as a FansInfoDto through
     * FansInfoDto_Ret.
     */
    public static void fansTeamInfo(long uid, ObjectCallback<FansInfoDto> callback) {
        HttpManager.getInstance().get("/api/anchor/fansTeamInfo", "/api/anchor/fansTeamInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("uid", uid)
                .execute(new ObjectJsonCallback(callback, FansInfoDto_Ret.class));
    }

    /**
     * Sends anchorId, type and roomId after the session parameters; type is passed through as an
     * int with no check here, so its allowed values are left to the server.
     */
    public static void getAnchorRelatedInfoVO(long anchorId, int type, long roomId, ObjectCallback<AnchorRelatedInfoVO> callback) {
        HttpManager.getInstance().get("/api/anchor/getAnchorRelatedInfoVO", "/api/anchor/getAnchorRelatedInfoVO")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("type", type)
                .params("roomId", roomId)
                .execute(new ObjectJsonCallback(callback, AnchorRelatedInfoVO_Ret.class));
    }

    /**
     * Sends one userId and receives a list of FansInfo decoded with FansInfo_RetArr; by contrast,
     * liveFansTeamInfoByGroupId takes targetUserId and returns a single FansInfoDto.
     */
    public static void getFansByGroupId(long userId, ListCallback<FansInfo> callback) {
        HttpManager.getInstance().get("/api/anchor/getFansByGroupId", "/api/anchor/getFansByGroupId")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .execute(new ListJsonCallback(callback, FansInfo_RetArr.class));
    }

    /**
     * pageIndex and pageSize are sent unchanged with no bounds check, so zero or negative values
     * reach the server as given; the results decode as a list of RanksDto.
     */
    public static void getFansTeamRank(long uid, int pageIndex, int pageSize, ListCallback<RanksDto> callback) {
        HttpManager.getInstance().get("/api/anchor/getFansTeamRank", "/api/anchor/getFansTeamRank")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("uid", uid)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, RanksDto_RetArr.class));
    }

    /**
     * Takes the same five arguments in the same order as getLineUser and decodes the same
     * ApiUsersLine_RetArr list; only the path differs, so a caller can switch between the two
     * without changing anything else.
     */
    public static void getHomeDataList(String city, int pageIndex, int pageSize, int sex, int type, ListCallback<ApiUsersLine> callback) {
        HttpManager.getInstance().get("/api/anchor/getHomeDataList", "/api/anchor/getHomeDataList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("city", city)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("type", type)
                .execute(new ListJsonCallback(callback, ApiUsersLine_RetArr.class));
    }

    /**
     * Mirrors getHomeDataList on the /api/anchor/getLineUser path; city is a String and the other
     * arguments are ints, sent in the order city, pageIndex, pageSize, sex, type.
     */
    public static void getLineUser(String city, int pageIndex, int pageSize, int sex, int type, ListCallback<ApiUsersLine> callback) {
        HttpManager.getInstance().get("/api/anchor/getLineUser", "/api/anchor/getLineUser")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("city", city)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("type", type)
                .execute(new ListJsonCallback(callback, ApiUsersLine_RetArr.class));
    }

    /**
     * A paged list of AppLiang with no user argument, so the listing depends only on the session
     * parameters and the two paging values.
     */
    public static void getNumberList(int pageIndex, int pageSize, ListCallback<AppLiang> callback) {
        HttpManager.getInstance().get("/api/anchor/getNumberList", "/api/anchor/getNumberList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AppLiang_RetArr.class));
    }

    /**
     * Sends targetUserId and decodes a single FansInfoDto, the same result type as fansTeamInfo
     * but from a different path and under a different parameter name.
     */
    public static void liveFansTeamInfoByGroupId(long targetUserId, ObjectCallback<FansInfoDto> callback) {
        HttpManager.getInstance().get("/api/anchor/liveFansTeamInfoByGroupId", "/api/anchor/liveFansTeamInfoByGroupId")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("targetUserId", targetUserId)
                .execute(new ObjectJsonCallback(callback, FansInfoDto_Ret.class));
    }

    /**
     * The int dataType is the only argument; the answer is one OpenAuthDataVO decoded with
     * OpenAuthDataVO_Ret.
     */
    public static void openAuth(int dataType, ObjectCallback<OpenAuthDataVO> callback) {
        HttpManager.getInstance().get("/api/anchor/openAuth", "/api/anchor/openAuth")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("dataType", dataType)
                .execute(new ObjectJsonCallback(callback, OpenAuthDataVO_Ret.class));
    }

    /**
     * Sends anchorId and id as two separate long parameters on a GET; the callback is typed to
     * HttpNone and the answer decodes with HttpNone_Ret.
     */
    public static void purchaseNumber(long anchorId, long id, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/anchor/purchaseNumber", "/api/anchor/purchaseNumber")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Sends the avatar String, the double joinCoin and the message String as parameters; joinCoin
     * is handed to params as a double, so a value such as 9.5 is not rounded here, and the answer
     * decodes with HttpNone_Ret.
     */
    public static void setFansTeamInfo(String fansTeamAvatar, double joinCoin, String message, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/anchor/setFansTeamInfo", "/api/anchor/setFansTeamInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("fansTeamAvatar", fansTeamAvatar)
                .params("joinCoin", joinCoin)
                .params("message", message)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
