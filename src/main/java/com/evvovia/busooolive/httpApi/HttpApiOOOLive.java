/*
 * Static wrappers for the one-to-one live features around the calls: comments and call history,
 * the meet requests, and the pay-call and view-contact settings. Like the oooCall wrappers it
 * holds no state; each method issues one GET through HttpManager's shared instance and hands the
 * decoded answer to its callback. Lists come back through ListJsonCallback with a RetArr class,
 * single objects through ObjectJsonCallback with a Ret class, and the setters answer with
 * HttpNone.
 */
package com.evvovia.busooolive.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.buscommon.model.AnchorCommentVO_RetArr;
import com.evvovia.busooolive.modelvo.MeetPostsVO;
import com.evvovia.busooolive.modelvo.MeetPostsVO_Ret;
import com.evvovia.busooolive.modelvo.PayCallOneVsOneVO;
import com.evvovia.busooolive.modelvo.PayCallOneVsOneVO_Ret;
import com.evvovia.buspersonalcenter.model.CfgWechatVO;
import com.evvovia.buspersonalcenter.model.CfgWechatVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libbas.model.SingleString_Ret;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne_RetArr;
import com.evvovia.libuser.model.CallRecordDto;
import com.evvovia.libuser.model.CallRecordDto_RetArr;
import com.evvovia.libuser.model.OOOMeetAnchor;
import com.evvovia.libuser.model.OOOMeetAnchor_Ret;

/**
 * Calls to the server's /api/oooLive/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiOOOLive {

    /**
     * userId picks whose comments are listed, while the caller's own id goes separately as _uid_.
     * Items decode through AnchorCommentVO_RetArr into AnchorCommentVO, and paging values are sent
     * as given.
     */
    public static void anchorCommentList(long userId, int pageIndex, int pageSize, ListCallback<AnchorCommentVO> callback) {
        HttpManager.getInstance().get("/api/oooLive/anchorCommentList", "/api/oooLive/anchorCommentList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("userId", userId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AnchorCommentVO_RetArr.class));
    }

    /** The caller's one-to-one calls, one record for each other party, the latest first. */
    public static void callRecordList(int pageIndex, int pageSize, ListCallback<CallRecordDto> callback) {
        // Takes only paging values, so whose records are listed is left to the session parameters.
        // Items decode through CallRecordDto_RetArr into CallRecordDto.
        HttpManager.getInstance().get("/api/oooLive/callRecordList", "/api/oooLive/callRecordList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, CallRecordDto_RetArr.class));
    }

    /**
     * Takes no arguments of its own; it pairs by name with meetUser and, like the setters here,
     * answers with HttpNone.
     */
    public static void exitMeetUser(ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooLive/exitMeetUser", "/api/oooLive/exitMeetUser")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Reads the pay-call settings as a PayCallOneVsOneVO; the write side is split across
     * setPayCallOneVsOne, setPayCallOneVsOnePrice and setPayCallOneVsOneStatus.
     */
    public static void getPayCallOneVsOneCfg(ObjectCallback<PayCallOneVsOneVO> callback) {
        HttpManager.getInstance().get("/api/oooLive/getPayCallOneVsOneCfg", "/api/oooLive/getPayCallOneVsOneCfg")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, PayCallOneVsOneVO_Ret.class));
    }

    /**
     * The answer is decoded as CfgWechatVO_Ret from the personal-center model package, so the
     * callback gets a CfgWechatVO; setViewContactPrice is the matching write and takes a priceId.
     */
    public static void getViewContactPrice(ObjectCallback<CfgWechatVO> callback) {
        HttpManager.getInstance().get("/api/oooLive/getViewContactPrice", "/api/oooLive/getViewContactPrice")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, CfgWechatVO_Ret.class));
    }

    /**
     * No arguments of its own; it answers with one OOOMeetAnchor object, while meetUser answers
     * with a list.
     */
    public static void meetAnchor(ObjectCallback<OOOMeetAnchor> callback) {
        HttpManager.getInstance().get("/api/oooLive/meetAnchor", "/api/oooLive/meetAnchor")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, OOOMeetAnchor_Ret.class));
    }

    /**
     * No arguments of its own; the answer is a MeetPostsVO, whose two fields are strings.
     */
    public static void meetPosts(ObjectCallback<MeetPostsVO> callback) {
        HttpManager.getInstance().get("/api/oooLive/meetPosts", "/api/oooLive/meetPosts")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, MeetPostsVO_Ret.class));
    }

    /**
     * A list call with no paging: only the position is sent, as floats (near latitude 31 one float
     * step is about 0.0000019 degrees), and items decode as ApiCfgPayCallOneVsOne through
     * ApiCfgPayCallOneVsOne_RetArr.
     */
    public static void meetUser(float latitude, float longitude, ListCallback<ApiCfgPayCallOneVsOne> callback) {
        HttpManager.getInstance().get("/api/oooLive/meetUser", "/api/oooLive/meetUser")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("latitude", latitude)
                .params("longitude", longitude)
                .execute(new ListJsonCallback(callback, ApiCfgPayCallOneVsOne_RetArr.class));
    }

    /**
     * The only call here that answers with a SingleString; anchorUid names the other user and type
     * is an int sent as given.
     */
    public static void payViewContact(int type, long anchorUid, ObjectCallback<SingleString> callback) {
        HttpManager.getInstance().get("/api/oooLive/payViewContact", "/api/oooLive/payViewContact")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("anchorUid", anchorUid)
                .execute(new ObjectJsonCallback(callback, SingleString_Ret.class));
    }

    /**
     * The four strings and voiceTime go out under their own names; none is checked here, so empty
     * URLs reach the server unchanged.
     */
    public static void setPayCallOneVsOne(String imgUrl, String videoUrl, String videoImg, String voiceUrl, long voiceTime, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooLive/setPayCallOneVsOne", "/api/oooLive/setPayCallOneVsOne")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("imgUrl", imgUrl)
                .params("videoUrl", videoUrl)
                .params("videoImg", videoImg)
                .params("voiceUrl", voiceUrl)
                .params("voiceTime", voiceTime)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * id and type are sent as given; the answer is HttpNone, so the stored value is not echoed
     * back to the caller.
     */
    public static void setPayCallOneVsOnePrice(long id, int type, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooLive/setPayCallOneVsOnePrice", "/api/oooLive/setPayCallOneVsOnePrice")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * liveState is an int sent as given under that name, and the answer carries no data.
     */
    public static void setPayCallOneVsOneStatus(int liveState, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooLive/setPayCallOneVsOneStatus", "/api/oooLive/setPayCallOneVsOneStatus")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveState", liveState)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * priceId is sent under that name; getViewContactPrice is the matching read.
     */
    public static void setViewContactPrice(long priceId, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/oooLive/setViewContactPrice", "/api/oooLive/setViewContactPrice")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("priceId", priceId)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
