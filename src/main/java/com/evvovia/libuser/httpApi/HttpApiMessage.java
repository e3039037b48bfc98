/*
 * Message-centre requests: unread counts, notice and comment lists, official news, a notice clear
 * and a text transform. Each method reads the session values from HttpManager when called and adds
 * its own arguments. It then hands decoding to a JSON callback tied to a response class, so the
 * callback's type parameter must equal the data type that class carries. Paging arguments are
 * passed through as given, and none of these calls uses a page-list callback.
 */
package com.evvovia.libuser.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.busmsgcenter.model.AppSystemNoticeUser;
import com.evvovia.busmsgcenter.model.AppSystemNoticeUser_RetArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libbas.model.SingleString_Ret;
import com.evvovia.libuser.model.ApiNoRead;
import com.evvovia.libuser.model.ApiNoRead_Ret;
import com.evvovia.libuser.model.ApiCommentsMsg;
import com.evvovia.libuser.model.ApiCommentsMsg_RetArr;
import com.evvovia.libuser.model.AppOfficialNewsDTO;
import com.evvovia.libuser.model.AppOfficialNewsDTO_RetArr;

/**
 * Calls to the server's /api/message/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiMessage {

    /**
     * noticeId and type are ints sent without any check here. The answer is decoded through
     * HttpNone_Ret into HttpNone, so only the outcome comes back.
     */
    public static void clearNoticeMsg(int noticeId, int type, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/message/clearNoticeMsg", "/api/message/clearNoticeMsg")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("noticeId", noticeId)
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Takes no arguments of its own. The answer is decoded through ApiNoRead_Ret into ApiNoRead,
     * whose totalNoRead is a long while the per-kind counts are ints.
     */
    public static void getAppSystemNoRead(ObjectCallback<ApiNoRead> callback) {
        HttpManager.getInstance().get("/api/message/getAppSystemNoRead", "/api/message/getAppSystemNoRead")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(callback, ApiNoRead_Ret.class));
    }

    /**
     * Sends pageIndex and pageSize but decodes through ListJsonCallback rather than a page
     * callback.
     */
    public static void getAppSystemNoticeUserList(int noticeId, int pageIndex, int pageSize, ListCallback<AppSystemNoticeUser> callback) {
        HttpManager.getInstance().get("/api/message/getAppSystemNoticeUserList", "/api/message/getAppSystemNoticeUserList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("noticeId", noticeId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AppSystemNoticeUser_RetArr.class));
    }

    /**
     * Sends content as its one parameter and decodes SingleString_Ret. The callback gets a
     * SingleString whose value field holds the returned text.
     */
    public static void keywordTransform(String content, ObjectCallback<SingleString> callback) {
        HttpManager.getInstance().get("/api/message/keywordTransform", "/api/message/keywordTransform")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .execute(new ObjectJsonCallback(callback, SingleString_Ret.class));
    }

    /**
     * pageIndex and pageSize are ints sent as given. The answer is decoded into a list of
     * AppOfficialNewsDTO.
     */
    public static void getOfficialNewsList(int pageIndex, int pageSize, ListCallback<AppOfficialNewsDTO> callback) {
        HttpManager.getInstance().get("/api/message/getOfficialNewsList", "/api/message/getOfficialNewsList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, AppOfficialNewsDTO_RetArr.class));
    }

    /**
     * type goes out before the paging pair. The answer is decoded through ApiCommentsMsg_RetArr,
     * whose getPageInfo returns null, so this answer carries no paging data.
     */
    public static void getCommentsMsgList(int type, int pageIndex, int pageSize, ListCallback<ApiCommentsMsg> callback) {
        HttpManager.getInstance().get("/api/message/getCommentsMsgList", "/api/message/getCommentsMsgList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(callback, ApiCommentsMsg_RetArr.class));
    }

}
