/*
 * Decodes shop socket messages: getMsgType names the type this receiver accepts, and onMsg picks a
 * handler by subType, turning the JSON content into that handler's model where it has one.
 */
package com.evvovia.shop.socketmsg;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.socket.IMReceiver;
import com.evvovia.libuser.model.ApiShopLiveGoods;
import com.evvovia.libuser.model.UserBuyDTO;

/**
 * Routes ShopMsgSend socket messages by subType to abstract handlers; content is the JSON payload.
 */
public abstract class IMRcvShopMsgSend implements IMReceiver {

    @Override
    public String getMsgType() {
        return "ShopMsgSend";
    }

    @Override
    public void onMsg(String subType, String content) {
        // A subType that matches none of the three cases is dropped without calling any handler.
        switch (subType) {
            case "onUsersLiveGoodsStatus": {
                onUsersLiveGoodsStatus(JSON.parseObject(content, ApiShopLiveGoods.class));
                break;
            }
            case "onUsersShopBanner": {
                // Banner content reaches its handler as the raw string, with no JSON parsing.
                onUsersShopBanner(content);
                break;
            }
            case "onBuyGoodsRoom": {
                onBuyGoodsRoom(JSON.parseObject(content, UserBuyDTO.class));
                break;
            }
        }
    }

    public abstract void onUsersLiveGoodsStatus(ApiShopLiveGoods status);

    public abstract void onUsersShopBanner(String status);

    public abstract void onBuyGoodsRoom(UserBuyDTO userBuyDTO);
}
