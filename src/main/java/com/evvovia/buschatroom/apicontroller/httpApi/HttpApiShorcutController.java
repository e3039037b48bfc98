/*
 * Three static wrappers that delete, list and add the user's shortcut entries through GET requests
 * on the HttpManager singleton. Delete and insert both decode HttpNone_Ret and return no data. A
 * caller that needs the current entries after either one must call getUserShortcutList again.
 */
package com.evvovia.buschatroom.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buschatroom.modelvo.AppShortcut;
import com.evvovia.buschatroom.modelvo.AppShortcut_RetArr;
import com.evvovia.libbas.model.HttpNone;

/**
 * Calls to the server's /api/shorcut/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiShorcutController {

    /**
     * Sends the id as given, with no check for zero or negative values; the reply carries no
     * payload.
     */
    public static void deleteUserShortcut(long id, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/shorcut/deleteUserShortcut", "/api/shorcut/deleteUserShortcut")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Delivers the list through ListJsonCallback decoding AppShortcut_RetArr.
     */
    public static void getUserShortcutList(ListCallback<AppShortcut> callback) {
        HttpManager.getInstance().get("/api/shorcut/getUserShortcutList", "/api/shorcut/getUserShortcutList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(callback, AppShortcut_RetArr.class));
    }

    /**
     * Sends content unchanged, with no length or empty check; the reply carries no payload.
     */
    public static void insertUserShortcut(String content, ObjectCallback<HttpNone> callback) {
        HttpManager.getInstance().get("/api/shorcut/insertUserShortcut", "/api/shorcut/insertUserShortcut")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("content", content)
                .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

}
