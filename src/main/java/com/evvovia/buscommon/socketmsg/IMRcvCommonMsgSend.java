/*
 * Handles socket messages of type CommonMsgSend by subtype. It parses the JSON content with
 * fastjson and passes the result to the matching abstract callback, which a subclass implements.
 * Object payloads are parsed straight into model classes. Numbers are pulled from a generic Map,
 * and a missing key gives zero.
 */
package com.evvovia.buscommon.socketmsg;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.modelvo.AdminSendTextVO;
import com.evvovia.buscommon.modelvo.UserSimpleInfo;

import java.util.Map;

public abstract class IMRcvCommonMsgSend implements IMReceiver {

    @Override
    public String getMsgType() {
        return "CommonMsgSend";
    }

    /**
     * s is the subtype and s1 is its JSON content. A subtype not listed falls through the switch
     * and is ignored, while a null subtype throws NullPointerException.
     */
    @Override
    public void onMsg(String s, String s1) {
        switch (s) {
            case "onAdminSendText": {
                AdminSendTextVO adminSendTextVO = JSON.parseObject(s1, AdminSendTextVO.class);
                onAdminSendText(adminSendTextVO);
                break;
            }
            case "onUserSimpleInfo": {
                UserSimpleInfo UserSimpleInfo = JSON.parseObject(s1, UserSimpleInfo.class);
                onUserSimpleInfo(UserSimpleInfo);
                break;
            }
            case "onUserGetNoReadAll": {
                Map params = JSON.parseObject(s1, Map.class);
                // The count is read from the count key. A missing key gives 0, and a non-integer
                // value throws NumberFormatException.
                Object vipSeatsAvatarObj = params.get("count");
                long count = vipSeatsAvatarObj != null ? Long.parseLong(vipSeatsAvatarObj.toString()) : 0L;
                onUserGetNoReadAll(count);
                break;
            }
            case "onUserLoginRewards": {
                Map params = JSON.parseObject(s1, Map.class);
                // The reward value is read from the vipSeatsAvatar key and parsed as an int. For
                // example, "3" gives 3, a missing key gives 0, and a non-integer value throws
                // NumberFormatException.
                Object vipSeatsAvatarObj = params.get("vipSeatsAvatar");
                int onUserLoginRewards = vipSeatsAvatarObj != null ? Integer.parseInt(vipSeatsAvatarObj.toString()) : 0;
                onUserLoginRewards(onUserLoginRewards);
                break;
            }
        }
    }

    //场控发文本信息
    public abstract void onAdminSendText(AdminSendTextVO adminSendTextVO);

    //用户简单信息
    public abstract void onUserSimpleInfo(UserSimpleInfo modelVO);

    public abstract void onUserGetNoReadAll(long count);

    public abstract void onUserLoginRewards(int i);
}
