package com.evvovia.mob.bean;

/**
 * The account a third-party sign-in returns; type is the platform ("qq" or "wx").
 */
public class MobUserInfo {
    private String openId;
    private String nickname;
    private String avatar;
    private String type;

    public MobUserInfo(String type, String openId, String nickname, String avatar) {
        this.type = type;
        this.openId = openId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }
}
