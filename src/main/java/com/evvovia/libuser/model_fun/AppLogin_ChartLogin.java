package com.evvovia.libuser.model_fun;

/**
 * 直播登录聊天 用参数
 */
public class AppLogin_ChartLogin {
    /**
     * openid : string
     * nickname : string
     * type : 0
     * pic : string
     * sex : 0
     * phoneModel : string
     * phoneFirm : string
     * appVersion : string
     * appVersionCode : string
     * phoneUuid : string
     */

    public String openid;
    /**
     * Fields match the keys listed above; unset ints stay 0 and unset strings stay null when the
     * object is built.
     */
    public String nickname;
    public int type;
    public String pic;
    public int sex;
    public String phoneModel;
    public String phoneFirm;
    public String appVersion;
    public String appVersionCode;
    public String phoneUuid;

}
