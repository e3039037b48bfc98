/*
 * Lets an implementation report a user level through getLevel.
 */
package com.evvovia.livecloud.provider;

public interface LevelSource {

    /**
     * 获取用户等级
     */
    int getLevel();
}
