/*
 * Mutable pair of a long userId and a String nickname.
 */
package com.evvovia.base.data;

public class UserNickname {
    public long userId;
    public String nickname;

    public UserNickname(long userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }
}
