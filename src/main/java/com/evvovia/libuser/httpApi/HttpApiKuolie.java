/*
 * Wraps a set of GET endpoints under one path prefix as static methods that share the same request
 * shape. Each method takes the singleton from HttpManager and opens a request with the endpoint
 * path given twice. It attaches five session parameters read from HttpManager at call time, then
 * the endpoint's own parameters, and executes with a JSON callback that wraps the caller's
 * callback. Nothing is returned, so results reach the caller only through that callback. No method
 * checks its arguments; nulls, empty strings and out-of-range page values are passed on exactly as
 * given.
 */
package com.evvovia.libuser.httpApi;

import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.buscommon.AppKuolieBaseDTO_RetArr;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.buscommon.AppKuolieDTO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

/**
 * description : 适用于http请求工具类  接口聚合
 */
public class HttpApiKuolie {

    //--------------------------------------发布------------------------------------------//

    /**
     * 发布阔列
     */
    public static void publishKuolie(String title,String type,String secondType,String icon,String content, ObjectCallback<HttpNone> callback) {
        // The session values are fetched anew on every call, so whatever uid and token HttpManager
        // holds at that moment are sent. "_OSV_" carries the value of getDeviceId and "_OSInfo_"
        // carries whatever getEmptyString returns. The five content fields follow in the same
        // order as saveKuolieDraft. HttpNone_Ret is paired with an ObjectCallback of HttpNone
        // because no data object comes back for this call.
        HttpManager.getInstance().get("/api/kuolie/publishKuolie","/api/kuolie/publishKuolie")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("title", title)
                .params("type", type)
                .params("secondType", secondType)
                .params("icon", icon)
                .params("content", content)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 存为草稿
     */
    public static void saveKuolieDraft(String title,String type,String secondType,String icon,String content, ObjectCallback<HttpNone> callback) {
        // Sends exactly the same five content fields as publishKuolie and differs only in the
        // endpoint path. Its callback carries HttpNone, so a saved draft's id is not returned
        // here. Any id later handed to publishKuolieStatus must therefore come from another call.
        HttpManager.getInstance().get("/api/kuolie/saveKuolieDraft","/api/kuolie/saveKuolieDraft")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("title", title)
                .params("type", type)
                .params("secondType", secondType)
                .params("icon", icon)
                .params("content", content)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 发布草稿
     */
    public static void publishKuolieStatus(long id, ObjectCallback<HttpNone> callback) {
        // Sends only the session parameters plus the id, which goes through the long overload of
        // params. The draft's content is not resent, so it cannot be changed at publish time;
        // change it first through updateKuolie.
        HttpManager.getInstance().get("/api/kuolie/publishKuolieStatus","/api/kuolie/publishKuolieStatus")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }


    //--------------------------------------显示------------------------------------------//

    /**
     * 阔列列表
     * @param type 类别
     * @param secondType 二级类别
     * @param key 查找
     * @param pageSize 每页几条
     * @param pageIndex 第几页
     */
    public static void getKuolieList(String type,String secondType,String key,int pageSize,int pageIndex, ListCallback<AppKuolieBaseDTO> callback) {
        // All five filters are forwarded unchanged. For example, passing pageSize 20 and pageIndex
        // 3 sends exactly 20 and 3, with no clamping and no assumption about whether pages count
        // from 0 or 1. The list callback is paired with AppKuolieBaseDTO_RetArr to match its
        // AppKuolieBaseDTO element type.
        HttpManager.getInstance().get("/api/kuolie/getKuolieList","/api/kuolie/getKuolieList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("secondType", secondType)
                .params("key", key)
                .params("pageSize", pageSize)
                .params("pageIndex", pageIndex)
                .execute(new ListJsonCallback(callback, AppKuolieBaseDTO_RetArr.class));
    }

    /**
     * 我的阔列列表
     * @param type 类别
     * @param secondType 二级类别
     * @param key 查找
     * @param pageSize 每页几条
     * @param pageIndex 第几页
     */
    public static void getMyKuolieList(String type,String secondType,String key,int pageSize,int pageIndex, ListCallback<AppKuolieBaseDTO> callback) {
        // Identical to getKuolieList except for the path. It has the same parameters, order and
        // response class, so a change to one of them usually has to be mirrored in the other.
        HttpManager.getInstance().get("/api/kuolie/getMyKuolieList","/api/kuolie/getMyKuolieList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("secondType", secondType)
                .params("key", key)
                .params("pageSize", pageSize)
                .params("pageIndex", pageIndex)
                .execute(new ListJsonCallback(callback, AppKuolieBaseDTO_RetArr.class));
    }

    /**
     * 阔列详情
     */
    public static void getKuolieDetail(long id, ObjectCallback<AppKuolieDTO> callback) {
        // This is the only call here that returns a single data object. It pairs AppKuolieDTO_Ret
        // with an ObjectCallback of AppKuolieDTO, a fuller type than the AppKuolieBaseDTO items
        // the two list calls return.
        HttpManager.getInstance().get("/api/kuolie/getKuolieDetail","/api/kuolie/getKuolieDetail")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, AppKuolieDTO_Ret.class));
    }


    /**
     * 撤回阔列
     */
    public static void withdrawKuolie(long id, ObjectCallback<HttpNone> callback) {
        // Has the same id-only shape as deleteKuolie, offlineKuolie and updateTime. Only the path
        // tells them apart, so mixing up a path string here changes which operation runs.
        HttpManager.getInstance().get("/api/kuolie/withdrawKuolie","/api/kuolie/withdrawKuolie")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 更新详情
     */
    public static void updateKuolie(String title,String type,String secondType,String icon,String content ,long id, ObjectCallback<HttpNone> callback) {
        // Takes the publish fields plus the id, which is appended last. The caller has to supply
        // every field again, because the method sends all of them whatever their values, including
        // nulls.
        HttpManager.getInstance().get("/api/kuolie/updateKuolie","/api/kuolie/updateKuolie")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("title", title)
                .params("type", type)
                .params("secondType", secondType)
                .params("icon", icon)
                .params("content", content)
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 删除详情
     */
    public static void deleteKuolie(long id, ObjectCallback<HttpNone> callback) {
        // Sends only the id with the session parameters and expects no data back. A wrong id is
        // not caught here; any error is reported through the callback.
        HttpManager.getInstance().get("/api/kuolie/deleteKuolie","/api/kuolie/deleteKuolie")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 下线阔列
     */
    public static void offlineKuolie(long id, ObjectCallback<HttpNone> callback) {
        // Has the same shape as withdrawKuolie. Apart from the path, nothing in this method tells
        // taking a post offline apart from withdrawing it.
        HttpManager.getInstance().get("/api/kuolie/offlineKuolie","/api/kuolie/offlineKuolie")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * 更新阔列时间
     */
    public static void updateTime(long id, ObjectCallback<HttpNone> callback) {
        // Sends only the id; no time value is sent, so the new time is not set by this method. The
        // result comes back through an HttpNone callback.
        HttpManager.getInstance().get("/api/kuolie/updateTime","/api/kuolie/updateTime")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
