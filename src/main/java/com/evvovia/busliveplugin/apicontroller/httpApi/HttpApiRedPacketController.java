/*
 * Client calls for the red packet endpoints: reading the caller's own receipt for one packet,
 * opening a packet, listing who received a packet, and sending a new packet. Every method runs the
 * same chain on HttpManager's shared instance. It issues a GET with the path given twice, adds the
 * five common session and device parameters and then the endpoint's own parameters, and calls
 * execute with the caller's callback wrapped with the response class. Single results go through
 * ObjectJsonCallback and the receive list through ListJsonCallback. The two sendRedPacket
 * overloads send identical parameter names in identical order, so a change to one must be made in
 * the other.
 */
package com.evvovia.busliveplugin.apicontroller.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.buscommon.model.RedPacketVO;
import com.evvovia.buscommon.model.RedPacketVO_Ret;
import com.evvovia.busliveplugin.apicontroller.model_fun.RedPacketController_sendRedPacket;
import com.evvovia.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.evvovia.busliveplugin.modelvo.RedPacketReceiveRecordVO_RetArr;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;

public class HttpApiRedPacketController {

    /**
     * Looks up the current user's receive result for redPacketId. The reply is decoded with
     * RedPacketVO_Ret into a RedPacketVO for the callback.
     */
    public static void getMyRedPacketReceiveVO(long redPacketId, ObjectCallback<RedPacketVO> callback) {
        HttpManager
            .getInstance()
            .get("/api/redPacket/getMyRedPacketReceiveVO", "/api/redPacket/getMyRedPacketReceiveVO")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("redPacketId", redPacketId, new boolean[0])
            .execute(new ObjectJsonCallback(callback, RedPacketVO_Ret.class));
    }

    /**
     * Differs from getMyRedPacketReceiveVO only by its path and by sending liveType before
     * redPacketId. Both share the RedPacketVO reply type, so one callback handler can serve either
     * call.
     */
    public static void openRedPacket(int liveType, long redPacketId, ObjectCallback<RedPacketVO> callback) {
        HttpManager
            .getInstance()
            .get("/api/redPacket/openRedPacket", "/api/redPacket/openRedPacket")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("liveType", liveType, new boolean[0])
            .params("redPacketId", redPacketId, new boolean[0])
            .execute(new ObjectJsonCallback(callback, RedPacketVO_Ret.class));
    }

    /**
     * The only list call in this class. It pairs ListCallback with ListJsonCallback and
     * RedPacketReceiveRecordVO_RetArr, so the caller receives RedPacketReceiveRecordVO entries
     * rather than a single object.
     */
    public static void redPacketRecord(long redPacketId, ListCallback<RedPacketReceiveRecordVO> callback) {
        HttpManager
            .getInstance()
            .get("/api/redPacket/redPacketRecord", "/api/redPacket/redPacketRecord")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("redPacketId", redPacketId, new boolean[0])
            .execute(new ListJsonCallback(callback, RedPacketReceiveRecordVO_RetArr.class));
    }

    /**
     * Reads the ten fields straight from data, so a null data throws NullPointerException before
     * execute is reached. The field order matches the expanded overload below.
     */
    public static void sendRedPacket(RedPacketController_sendRedPacket data, ObjectCallback<HttpNone> callback) {
        HttpManager
            .getInstance()
            .get("/api/redPacket/sendRedPacket", "/api/redPacket/sendRedPacket")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("anchorId", data.anchorId, new boolean[0])
            .params("currencyType", data.currencyType, new boolean[0])
            .params("liveType", data.liveType, new boolean[0])
            .params("otherUserId", data.otherUserId, new boolean[0])
            .params("redPacketAmount", data.redPacketAmount, new boolean[0])
            .params("redPacketRange", data.redPacketRange, new boolean[0])
            .params("redPacketType", data.redPacketType, new boolean[0])
            .params("roomId", data.roomId, new boolean[0])
            .params("showId", data.showId, new boolean[0])
            .params("totalValue", data.totalValue, new boolean[0])
            .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }

    /**
     * Builds the same request as the data-object overload, for callers holding loose values.
     * otherUserId and showId are taken as String and totalValue as double. Nothing here checks
     * that redPacketAmount or totalValue is positive, so any value, including zero, is forwarded.
     */
    public static void sendRedPacket(long anchorId,
                                     int currencyType,
                                     int liveType,
                                     String otherUserId,
                                     int redPacketAmount,
                                     int redPacketRange,
                                     int redPacketType,
                                     long roomId,
                                     String showId,
                                     double totalValue,
                                     ObjectCallback<HttpNone> callback) {
        HttpManager
            .getInstance()
            .get("/api/redPacket/sendRedPacket", "/api/redPacket/sendRedPacket")
            .params("_uid_", HttpManager.getUid(), new boolean[0])
            .params("_token_", HttpManager.getToken(), new boolean[0])
            .params("_OS_", HttpManager.getPlatform(), new boolean[0])
            .params("_OSV_", HttpManager.getDeviceId(), new boolean[0])
            .params("_OSInfo_", HttpManager.getEmptyString(), new boolean[0])
            .params("anchorId", anchorId, new boolean[0])
            .params("currencyType", currencyType, new boolean[0])
            .params("liveType", liveType, new boolean[0])
            .params("otherUserId", otherUserId, new boolean[0])
            .params("redPacketAmount", redPacketAmount, new boolean[0])
            .params("redPacketRange", redPacketRange, new boolean[0])
            .params("redPacketType", redPacketType, new boolean[0])
            .params("roomId", roomId, new boolean[0])
            .params("showId", showId, new boolean[0])
            .params("totalValue", totalValue, new boolean[0])
            .execute(new ObjectJsonCallback(callback, HttpNone_Ret.class));
    }
}
