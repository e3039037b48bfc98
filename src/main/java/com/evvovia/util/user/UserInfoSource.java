package com.evvovia.util.user;

/**
 * The signed-in user, as far as uploads need it: the user's id.
 */
public interface UserInfoSource {
    long getUid();
}
