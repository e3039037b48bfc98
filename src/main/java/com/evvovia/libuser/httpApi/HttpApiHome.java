/*
 * Home-screen requests for single records, plain lists and one paged list. Each method builds one
 * GET from the HttpManager singleton, reading the session values at call time, then adds its own
 * arguments. Results reach the caller only through the callback. Three decoding paths are used:
 * ObjectJsonCallback with a _Ret class for one record, ListJsonCallback with a _RetArr class for
 * plain lists, and PageListJsonCallback with a _RetPageArr class for lobbyAttention. Four list
 * calls take long rows of positional arguments, so the order at each call site must match the
 * declared order exactly.
 */
package com.evvovia.libuser.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageListJsonCallback;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.buscommon.AppHomeHallDTO_Ret;
import com.evvovia.buscommon.AppHomeHallDTO_RetArr;
import com.evvovia.buscommon.AppHomeHallDTO_RetPageArr;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.libuser.model.AppLiveChannel_RetArr;
import com.evvovia.libuser.model.HomeDto;
import com.evvovia.libuser.model.HomeDto_Ret;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.libuser.model.HomeO2OData_RetArr;

/**
 * Calls to the server's /api/home/ paths. Each call sends the five session parameters, then its
 * own arguments under their names, and decodes the answer for the callback it is given.
 */
public class HttpApiHome {

    /**
     * Takes eleven arguments, and numbered ones such as param3 and param11 are sent under those
     * literal names. latitude and longitude are doubles, so an int passed there is widened without
     * notice. The answer is decoded as a list of HomeO2OData.
     */
    public static void getHomO2ODataList(String address, int showType, long param3, int param4, double latitude, double longitude, int pageIndex, int pageSize, int sex, String tabId, long param11, ListCallback<HomeO2OData> callback) {
        HttpManager.getInstance().get("/api/home/getHomO2ODataList", "/api/home/getHomO2ODataList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("address", address)
                .params("showType", showType)
                .params("param3", param3)
                .params("param4", param4)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .params("param11", param11)
                .execute(new ListJsonCallback(callback, HomeO2OData_RetArr.class));
    }

    /**
     * pageIndex is a long here but an int in the list calls, and currentRoomId is an int. The
     * answer is decoded through AppHomeHallDTO_Ret into one AppHomeHallDTO, the same element type
     * the home list calls deliver.
     */
    public static void getHomeDataInfo(int currentRoomId, long pageIndex, ObjectCallback<AppHomeHallDTO> callback) {
        HttpManager.getInstance().get("/api/home/getHomeDataInfo", "/api/home/getHomeDataInfo")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("currentRoomId", currentRoomId)
                .params("pageIndex", pageIndex)
                .execute(new ObjectJsonCallback(callback, AppHomeHallDTO_Ret.class));
    }

    /**
     * Takes twelve arguments. param3 and param12 are longs, while param4 through param7,
     * pageIndex, pageSize and sex are all ints, so swapping two adjacent int arguments compiles
     * but sends the wrong values. Only the path differs from getHomeDataListByNewPeople.
     */
    public static void getHomeDataList(String address, int showType, long param3, int param4, int param5, int param6, int param7, int pageIndex, int pageSize, int sex, String tabId, long param12, ListCallback<AppHomeHallDTO> callback) {
        HttpManager.getInstance().get("/api/home/getHomeDataList", "/api/home/getHomeDataList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("address", address)
                .params("showType", showType)
                .params("param3", param3)
                .params("param4", param4)
                .params("param5", param5)
                .params("param6", param6)
                .params("param7", param7)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .params("param12", param12)
                .execute(new ListJsonCallback(callback, AppHomeHallDTO_RetArr.class));
    }

    /**
     * The parameter list and decoding are identical to getHomeDataList. Keeping the two signatures
     * in step lets a caller switch between the paths without touching its arguments.
     */
    public static void getHomeDataListByNewPeople(String address, int showType, long param3, int param4, int param5, int param6, int param7, int pageIndex, int pageSize, int sex, String tabId, long param12, ListCallback<AppHomeHallDTO> callback) {
        HttpManager.getInstance().get("/api/home/getHomeDataListByNewPeople", "/api/home/getHomeDataListByNewPeople")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("address", address)
                .params("showType", showType)
                .params("param3", param3)
                .params("param4", param4)
                .params("param5", param5)
                .params("param6", param6)
                .params("param7", param7)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .params("param12", param12)
                .execute(new ListJsonCallback(callback, AppHomeHallDTO_RetArr.class));
    }

    /**
     * Replaces address with province and city, which shifts every later argument by one position.
     * Here param4 through param8 and param13 are all ints, whereas getHomeDataList sends param3
     * and param12 as longs.
     */
    public static void getHomeDataListBySameCity2(String province, String city, int showType, int param4, int param5, int param6, int param7, int param8, int pageIndex, int pageSize, int sex, String tabId, int param13, ListCallback<AppHomeHallDTO> callback) {
        HttpManager.getInstance().get("/api/home/getHomeDataListBySameCity2", "/api/home/getHomeDataListBySameCity2")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("province", province)
                .params("city", city)
                .params("showType", showType)
                .params("param4", param4)
                .params("param5", param5)
                .params("param6", param6)
                .params("param7", param7)
                .params("param8", param8)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .params("param13", param13)
                .execute(new ListJsonCallback(callback, AppHomeHallDTO_RetArr.class));
    }

    /**
     * Takes one int type argument. The answer is decoded through HomeDto_Ret and delivered as a
     * single HomeDto.
     */
    public static void getHomeSquareLiveHeader(int type, ObjectCallback<HomeDto> callback) {
        HttpManager.getInstance().get("/api/home/getHomeSquareLiveHeader", "/api/home/getHomeSquareLiveHeader")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ObjectJsonCallback(callback, HomeDto_Ret.class));
    }

    /**
     * Takes no pageIndex or pageSize, only liveType. The answer is decoded through
     * AppLiveChannel_RetArr into a plain list of AppLiveChannel.
     */
    public static void getLiveChannel(int liveType, ListCallback<AppLiveChannel> callback) {
        HttpManager.getInstance().get("/api/home/getLiveChannel", "/api/home/getLiveChannel")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .execute(new ListJsonCallback(callback, AppLiveChannel_RetArr.class));
    }

    /**
     * This is the only call here decoded with PageListJsonCallback and AppHomeHallDTO_RetPageArr,
     * so its callback must be a PageListCallback rather than a ListCallback. The caller chooses
     * pageIndex for each request.
     */
    public static void lobbyAttention(int liveType, int pageIndex, int pageSize, PageListCallback<AppHomeHallDTO> callback) {
        HttpManager.getInstance().get("/api/home/lobbyAttention", "/api/home/lobbyAttention")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("liveType", liveType)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new PageListJsonCallback(callback, AppHomeHallDTO_RetPageArr.class));
    }

}
