package com.evvovia.libuser.model_fun;

/**
 * 扩列  请求参数
 */

public class Kuolie_getKuolieList {

    /**
     * type
     * secondType
     * pageIndex : 0
     * pageSize : 0
     * 搜索用
     * key :
     */

    public String type;
    public String secondType;
    public int pageIndex;
    public int pageSize;
    /**
     * key is the search text; it stays null unless a search is made.
     */
    public String key;
}
