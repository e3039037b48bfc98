package com.evvovia.util.user;

/**
 * Supplies the signed-in user's id (the same as a UserInfoSource).
 */
public interface UidSource extends UserInfoSource {
}
