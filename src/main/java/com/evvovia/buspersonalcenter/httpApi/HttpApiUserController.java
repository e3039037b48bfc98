/*
 * Wraps each user endpoint under /api/user/ in one static method that builds a GET request through
 * the shared HttpManager and hands the reply to a callback supplied by the caller. Every method
 * follows the same chain: get with the path given twice, then five common parameters read from
 * HttpManager at call time (_uid_, _token_, _OS_, _OSV_ from getDeviceId, and _OSInfo_ from
 * getEmptyString), then the endpoint's own arguments, then execute. The reply shape decides the
 * wrapper: ObjectJsonCallback for one object, ListJsonCallback for a list, and
 * PageListJsonCallback for a paged list. Each wrapper is paired with the model's _Ret, _RetArr or
 * _RetPageArr class. The class keeps no state, and every method returns nothing, so results reach
 * callers only through their callbacks.
 */
package com.evvovia.buspersonalcenter.httpApi;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageListJsonCallback;
import com.evvovia.buscommon.entity.AppTabInfo;
import com.evvovia.buscommon.entity.AppTabInfo_RetArr;
import com.evvovia.buscommon.entity.SysNotic;
import com.evvovia.buscommon.entity.SysNotic_Ret;
import com.evvovia.buscommon.model.ApiDefaultAvatar;
import com.evvovia.buscommon.model.ApiDefaultAvatar_Ret;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.ApiUserInfoLogin_Ret;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.buscommon.model.ApiUserInfoMyHead_Ret;
import com.evvovia.buscommon.model.ApiUserInfo_Ret;
import com.evvovia.buscommon.model.LiveBean;
import com.evvovia.buscommon.model.LiveBean_RetPageArr;
import com.evvovia.buscommon.model.TabTypeDto;
import com.evvovia.buscommon.model.TabTypeDto_RetArr;
import com.evvovia.buscommon.model.TaskDto;
import com.evvovia.buscommon.model.TaskDto_RetArr;
import com.evvovia.buscommon.modeldo.AppUserAvatar;
import com.evvovia.buscommon.modeldo.AppUserAvatar_RetArr;
import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.buscommon.modelvo.ApiUserAtten_RetArr;
import com.evvovia.buscommon.modelvo.ApiUserBlackInfoVO;
import com.evvovia.buscommon.modelvo.ApiUserBlackInfoVO_RetArr;
import com.evvovia.buscommon.modelvo.ApiUserBrowse;
import com.evvovia.buscommon.modelvo.ApiUserBrowse_RetArr;
import com.evvovia.buscommon.modelvo.ApiUserIndexResp;
import com.evvovia.buscommon.modelvo.ApiUserIndexResp_Ret;
import com.evvovia.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.evvovia.buscommon.modelvo.ApiUsersVideoBlackVO_Ret;
import com.evvovia.buscommon.modelvo.AppUserDataImg;
import com.evvovia.buscommon.modelvo.AppUserDataImg_Ret;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO_RetArr;
import com.evvovia.buspersonalcenter.model_fun.UserController_userUpdate;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.MyIncomeVO;
import com.evvovia.buspersonalcenter.modelvo.MyIncomeVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.MyMemberVO;
import com.evvovia.buspersonalcenter.modelvo.MyMemberVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.MySilverVO;
import com.evvovia.buspersonalcenter.modelvo.MySilverVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.MyTrendsVO;
import com.evvovia.buspersonalcenter.modelvo.MyTrendsVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.OOORegisterCallVO;
import com.evvovia.buspersonalcenter.modelvo.OOORegisterCallVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.evvovia.buspersonalcenter.modelvo.OooShowAnchorContactVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.PhoneSettingInfoVO;
import com.evvovia.buspersonalcenter.modelvo.PhoneSettingInfoVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserInfoLiveVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfoLiveVO_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.evvovia.buspersonalcenter.modelvo.UserInfoRelationVO2_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserSettingInfoVO;
import com.evvovia.buspersonalcenter.modelvo.UserSettingInfoVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.libbas.model.SingleString_Ret;
import com.evvovia.libuser.model.ApiShareConfig;
import com.evvovia.libuser.model.ApiShareConfig_Ret;
import com.evvovia.libuser.model.ApiSignInDto;
import com.evvovia.libuser.model.ApiSignInDto_Ret;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.libuser.model.ApiVersion_Ret;
import com.evvovia.libuser.model.AppTrendsRecord;
import com.evvovia.libuser.model.AppTrendsRecord_RetArr;

/**
 * Holds only static methods and no fields. Each wrapper is built as a raw type from a callback and
 * a reply class, so the compiler does not check that the callback's model matches that class. When
 * adding or editing a method, keep the pair in step by hand, for example
 * ObjectCallback<MyIncomeVO> with MyIncomeVO_Ret.
 */
public class HttpApiUserController {

    /**
     * 开播选择分类
     */
    public static void allTabs(ListCallback<TabTypeDto> call) {
        // Sends only the five common parameters. The reply is read as TabTypeDto_RetArr, so the
        // callback receives a list of TabTypeDto.
        HttpManager.getInstance().get("/api/user/allTabs", "/api/user/allTabs").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ListJsonCallback(call, TabTypeDto_RetArr.class));
    }

    /**
     * 任务记录(主播)
     */
    public static void anchorTaskList(ListCallback<TaskDto> call) {
        // Has the same request shape and TaskDto_RetArr reply type as userTaskList; only the path
        // differs. That lets both feed the same TaskDto list handling.
        HttpManager.getInstance().get("/api/user/anchorTaskList", "/api/user/anchorTaskList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ListJsonCallback(call, TaskDto_RetArr.class));
    }

    /**
     * 接受好友绑定
     *
     * @param bindUserId 绑定码
     * @param fromSource 来源
     */
    public static void binding(String bindUserId, int fromSource, ObjectCallback<HttpNone> call) {
        // The bindUserId argument goes out under the key code, not bindUserId, while fromSource
        // keeps its own name. The reply maps to HttpNone_Ret, so no payload model comes back.
        HttpManager.getInstance().get("/api/user/binding", "/api/user/binding").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("code", bindUserId).params("fromSource", fromSource).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 根据IP绑定
     */
    public static void bindingByIp(ObjectCallback<HttpNone> call) {
        // Sends nothing beyond the five common parameters, unlike binding, which adds code and
        // fromSource. The reply maps to HttpNone_Ret.
        HttpManager.getInstance().get("/api/user/bindingByIp", "/api/user/bindingByIp").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 拉黑或取消拉黑操作
     */
    public static void blockOperation(int type, long userId, ObjectCallback<HttpNone> call) {
        // type is passed through unchecked, so any int reaches the endpoint, and userId is sent
        // under its own name. Compare usersBlack, which sends its target as touid and carries no
        // type.
        HttpManager.getInstance().get("/api/user/blockOperation", "/api/user/blockOperation").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("type", type).params("userId", userId).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 浏览记录
     */
    public static void browseRecord(int pageIndex, int pageSize, ListCallback<ApiUserBrowse> call) {
        // Paging is by index and size. pageIndex and pageSize are forwarded unchanged, so the
        // numbering base is whatever caller and server agree on. The result arrives as a plain
        // list through ListJsonCallback, not a paged wrapper.
        HttpManager.getInstance().get("/api/user/browseRecord", "/api/user/browseRecord").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).execute(new ListJsonCallback(call, ApiUserBrowse_RetArr.class));
    }

    /**
     * 删除心声
     *
     * @param dataReviewId 心声ID
     */
    public static void delUserDataReview(long dataReviewId, ObjectCallback<HttpNone> call) {
        // dataReviewId is the same identifier that updateUserDataReview takes. The reply is
        // HttpNone_Ret and carries no list, so getAppUserDataReviewList is the way to read the
        // list back after a deletion.
        HttpManager.getInstance().get("/api/user/delUserDataReview", "/api/user/delUserDataReview").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("dataReviewId", dataReviewId).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 删除最近访客数据
     */
    public static void delVisit(ObjectCallback<HttpNone> call) {
        // No visitor id is sent, only the common parameters, so the request cannot name a single
        // visitor entry. isVisit uses the same HttpNone_Ret reply type.
        HttpManager.getInstance().get("/api/user/delVisit", "/api/user/delVisit").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 获取用户资料图片信息
     */
    public static void getAppUserDataImg(ObjectCallback<AppUserDataImg> call) {
        // Reads an AppUserDataImg using only the common parameters. updateUserDataReview answers
        // with the same AppUserDataImg_Ret type, so both methods take the same callback type.
        HttpManager.getInstance().get("/api/user/getAppUserDataImg", "/api/user/getAppUserDataImg").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, AppUserDataImg_Ret.class));
    }

    /**
     * 心声列表
     *
     * @param toUserId 主播ID
     */
    public static void getAppUserDataReviewList(long toUserId, ListCallback<AppUserDataReviewVO> call) {
        // toUserId is sent under its own name. No paging parameters are sent, so the caller cannot
        // ask for a page, and the items arrive as AppUserDataReviewVO.
        HttpManager.getInstance().get("/api/user/getAppUserDataReviewList", "/api/user/getAppUserDataReviewList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("toUserId", toUserId).execute(new ListJsonCallback(call, AppUserDataReviewVO_RetArr.class));
    }

    /**
     * 获取关注列表
     *
     * @param toUserId 用户ID
     */
    public static void getAttenList(int pageIndex, int pageSize, long toUserId, ListCallback<ApiUserAtten> call) {
        // The toUserId argument is sent under the key touid, the same key getFansList uses, after
        // pageIndex and pageSize. Both lists decode to ApiUserAtten_RetArr, so one list type can
        // show either.
        HttpManager.getInstance().get("/api/user/getAttenList", "/api/user/getAttenList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).params("touid", toUserId).execute(new ListJsonCallback(call, ApiUserAtten_RetArr.class));
    }

    /**
     * 用户黑名单列表
     */
    public static void getBlockList(int pageIndex, int pageSize, ListCallback<ApiUserBlackInfoVO> call) {
        // No target user id is sent, so _uid_ is the only user id in the request. pageIndex and
        // pageSize page the ApiUserBlackInfoVO list.
        HttpManager.getInstance().get("/api/user/getBlockList", "/api/user/getBlockList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).execute(new ListJsonCallback(call, ApiUserBlackInfoVO_RetArr.class));
    }

    /**
     * 获取用戶黑名單信息
     *
     * @param userId 用户ID
     */
    public static void getBlockinfo(long userId, ObjectCallback<ApiUsersVideoBlackVO> call) {
        // Asks about one user, passed as userId. The answer is a single ApiUsersVideoBlackVO, not
        // the list type that getBlockList returns.
        HttpManager.getInstance().get("/api/user/getBlockinfo", "/api/user/getBlockinfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("userId", userId).execute(new ObjectJsonCallback(call, ApiUsersVideoBlackVO_Ret.class));
    }

    /**
     * 获取默认头像
     */
    public static void getDefaultAvatar(ObjectCallback<ApiDefaultAvatar> call) {
        // Takes no argument besides the callback and decodes ApiDefaultAvatar_Ret.
        HttpManager.getInstance().get("/api/user/getDefaultAvatar", "/api/user/getDefaultAvatar").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, ApiDefaultAvatar_Ret.class));
    }

    /**
     * 获取粉丝列表
     */
    public static void getFansList(int pageIndex, int pageSize, long touid, ListCallback<ApiUserAtten> call) {
        // Uses the same parameter layout and reply type as getAttenList, but here the argument is
        // already named touid. Example: getFansList(1, 20, 42, cb) sends pageIndex=1, pageSize=20
        // and touid=42 after the common parameters.
        HttpManager.getInstance().get("/api/user/getFansList", "/api/user/getFansList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).params("touid", touid).execute(new ListJsonCallback(call, ApiUserAtten_RetArr.class));
    }

    /**
     * 我的账户信息
     */
    public static void getMyAccount(ObjectCallback<MyAccountVO> call) {
        // One of the getMy* reads (account, anchor, head info, income, member, silver) that send
        // only the common parameters and differ just in path and reply class. Here the reply class
        // is MyAccountVO_Ret.
        HttpManager.getInstance().get("/api/user/getMyAccount", "/api/user/getMyAccount").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, MyAccountVO_Ret.class));
    }

    /**
     * 我的主播信息
     */
    public static void getMyAnchor(ObjectCallback<MyAnchorVO> call) {
        // The only user identity in the request is the _uid_ and _token_ pair read from
        // HttpManager at this moment. The reply decodes to MyAnchorVO_Ret.
        HttpManager.getInstance().get("/api/user/getMyAnchor", "/api/user/getMyAnchor").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, MyAnchorVO_Ret.class));
    }

    /**
     * 获取我的头信息
     */
    public static void getMyHeadInfo(ObjectCallback<ApiUserInfoMyHead> call) {
        // Decodes to ApiUserInfoMyHead_Ret. Like the other getMy* calls it carries no argument, so
        // two calls in a row send identical requests unless HttpManager's session values change in
        // between.
        HttpManager.getInstance().get("/api/user/getMyHeadInfo", "/api/user/getMyHeadInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, ApiUserInfoMyHead_Ret.class));
    }

    /**
     * 我的收益信息
     */
    public static void getMyIncome(ObjectCallback<MyIncomeVO> call) {
        // Only the path and the reply class MyIncomeVO_Ret separate this method from its getMy*
        // neighbours. Copying one of them to add an endpoint therefore means changing both strings
        // and the class.
        HttpManager.getInstance().get("/api/user/getMyIncome", "/api/user/getMyIncome").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, MyIncomeVO_Ret.class));
    }

    /**
     * 我的会员信息
     */
    public static void getMyMember(ObjectCallback<MyMemberVO> call) {
        // Sends the five common parameters and nothing else, with MyMemberVO_Ret as the reply
        // class.
        HttpManager.getInstance().get("/api/user/getMyMember", "/api/user/getMyMember").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, MyMemberVO_Ret.class));
    }

    /**
     * 我的银币信息
     */
    public static void getMySilver(ObjectCallback<MySilverVO> call) {
        // Has the same request shape as getMyMember, with MySilverVO_Ret as the reply class.
        HttpManager.getInstance().get("/api/user/getMySilver", "/api/user/getMySilver").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, MySilverVO_Ret.class));
    }

    /**
     * 获取动态分页
     */
    public static void getMyTrendsPage(int pageIndex, int pageSize, ObjectCallback<MyTrendsVO> call) {
        // Although it pages with pageIndex and pageSize, the reply is one MyTrendsVO object
        // through ObjectJsonCallback rather than a list callback. Any paged content therefore
        // reaches the caller wrapped in that single object.
        HttpManager.getInstance().get("/api/user/getMyTrendsPage", "/api/user/getMyTrendsPage").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).execute(new ObjectJsonCallback(call, MyTrendsVO_Ret.class));
    }

    /**
     * 发布动态时间列表
     */
    public static void getMyTrendsTime(int pageIndex, int pageSize, ListCallback<AppTrendsRecord> call) {
        // Uses the same paging keys as getMyTrendsPage but a list reply, AppTrendsRecord_RetArr,
        // so its callback receives AppTrendsRecord items directly.
        HttpManager.getInstance().get("/api/user/getMyTrendsTime", "/api/user/getMyTrendsTime").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pageIndex", pageIndex).params("pageSize", pageSize).execute(new ListJsonCallback(call, AppTrendsRecord_RetArr.class));
    }

    /**
     * 请求用户手机相关设置
     */
    public static void getPhoneSettingInfo(ObjectCallback<PhoneSettingInfoVO> call) {
        // Sends no setting values, only the common parameters. The reply decodes to
        // PhoneSettingInfoVO_Ret, a type separate from the one getUserSettingInfo uses.
        HttpManager.getInstance().get("/api/user/getPhoneSettingInfo", "/api/user/getPhoneSettingInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, PhoneSettingInfoVO_Ret.class));
    }

    /**
     * 查看主播联系方式
     */
    public static void getShowAnchorContact(long anchorId, ObjectCallback<OooShowAnchorContactVO> call) {
        // anchorId is forwarded under its own name. The result is a single OooShowAnchorContactVO.
        HttpManager.getInstance().get("/api/user/getShowAnchorContact", "/api/user/getShowAnchorContact").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("anchorId", anchorId).execute(new ObjectJsonCallback(call, OooShowAnchorContactVO_Ret.class));
    }

    /**
     * 签到信息
     */
    public static void getSignInfo(ObjectCallback<ApiSignInDto> call) {
        // signIn returns only HttpNone_Ret, so this call is the one that yields an ApiSignInDto
        // describing sign-in state.
        HttpManager.getInstance().get("/api/user/getSignInfo", "/api/user/getSignInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, ApiSignInDto_Ret.class));
    }

    /**
     * APP系统消息
     */
    public static void getSysNotic(ObjectCallback<SysNotic> call) {
        // Sends only the common parameters and decodes a single SysNotic through SysNotic_Ret.
        HttpManager.getInstance().get("/api/user/getSysNotic", "/api/user/getSysNotic").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, SysNotic_Ret.class));
    }

    /**
     * 获取用户注册来电信息
     */
    public static void getUserByregister(long userid, ObjectCallback<OOORegisterCallVO> call) {
        // The id goes out under the lower-case key userid, unlike the userId key used by
        // getUserInfo and getBlockinfo. Changing the spelling changes the key that is sent.
        HttpManager.getInstance().get("/api/user/getUserByregister", "/api/user/getUserByregister").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("userid", userid).execute(new ObjectJsonCallback(call, OOORegisterCallVO_Ret.class));
    }

    /**
     * 返回用户基本信息
     */
    public static void getUserInfo(long toUserId, ObjectCallback<ApiUserInfo> call) {
        // The toUserId argument is sent under the key userId. getUserInfoHome takes the same kind
        // of argument but sends it as toUserId, so the key differs between these two endpoints.
        HttpManager.getInstance().get("/api/user/getUserInfo", "/api/user/getUserInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("userId", toUserId).execute(new ObjectJsonCallback(call, ApiUserInfo_Ret.class));
    }

    /**
     * 返回用户基本信息2
     */
    public static void getUserInfo2(long toUserId, ObjectCallback<UserInfo2VO> call) {
        // Matches getUserInfo except for the path and the UserInfo2VO_Ret reply class, which is
        // what decides the model the callback receives.
        HttpManager.getInstance().get("/api/user/getUserInfo2", "/api/user/getUserInfo2").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("userId", toUserId).execute(new ObjectJsonCallback(call, UserInfo2VO_Ret.class));
    }

    /**
     * 个人主页-基本信息
     */
    public static void getUserInfoHome(long toUserId, ObjectCallback<UserInfoHomeVO> call) {
        // Here the key is toUserId, matching the argument name, and the reply decodes to
        // UserInfoHomeVO.
        HttpManager.getInstance().get("/api/user/getUserInfoHome", "/api/user/getUserInfoHome").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("toUserId", toUserId).execute(new ObjectJsonCallback(call, UserInfoHomeVO_Ret.class));
    }

    /**
     * 直播间内的用户信息
     *
     * @param roomId   --房间ID
     * @param toUserId --房间主播ID
     * @param type     --类型
     */
    public static void getUserInfoLive(long roomId, long toUserId, int type, ObjectCallback<UserInfoLiveVO> call) {
        // Three values follow the common parameters in the order roomId, toUserId, type, and type
        // is forwarded unchecked. Example: getUserInfoLive(7, 42, 1, cb) sends roomId=7,
        // toUserId=42 and type=1.
        HttpManager.getInstance().get("/api/user/getUserInfoLive", "/api/user/getUserInfoLive").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("roomId", roomId).params("toUserId", toUserId).params("type", type).execute(new ObjectJsonCallback(call, UserInfoLiveVO_Ret.class));
    }

    /**
     * 返回用户关系
     */
    public static void getUserInfoRelation(long userId, ObjectCallback<UserInfoRelationVO2> call) {
        // Sends userId and decodes UserInfoRelationVO2_Ret. Because the wrapper is raw, nothing
        // but this line ties that class to the UserInfoRelationVO2 callback type.
        HttpManager.getInstance().get("/api/user/getUserInfoRelation", "/api/user/getUserInfoRelation").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("userId", userId).execute(new ObjectJsonCallback(call, UserInfoRelationVO2_Ret.class));
    }

    /**
     * 获取备注昵称
     *
     * @param ids 用户ID
     */
    public static void getUserNameRemarks(String ids, ListCallback<AppUserAvatar> call) {
        // ids is one String, not a collection, so the caller must join several ids into the format
        // the endpoint reads. The reply is a list of AppUserAvatar.
        HttpManager.getInstance().get("/api/user/getUserNameRemarks", "/api/user/getUserNameRemarks").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("ids", ids).execute(new ListJsonCallback(call, AppUserAvatar_RetArr.class));
    }

    /**
     * 请求用户设置信息
     */
    public static void getUserSettingInfo(ObjectCallback<UserSettingInfoVO> call) {
        // Decodes UserSettingInfoVO_Ret using only the common parameters. It is a separate query
        // from getPhoneSettingInfo, which has its own reply type.
        HttpManager.getInstance().get("/api/user/getUserSettingInfo", "/api/user/getUserSettingInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, UserSettingInfoVO_Ret.class));
    }

    /**
     * 获取类型标签
     */
    public static void getlabels(int type, ListCallback<AppTabInfo> call) {
        // type is the only extra parameter and is forwarded unchecked. The labels come back as
        // AppTabInfo items through AppTabInfo_RetArr.
        HttpManager.getInstance().get("/api/user/getlabels", "/api/user/getlabels").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("type", type).execute(new ListJsonCallback(call, AppTabInfo_RetArr.class));
    }

    /**
     * 登录后的个人信息
     */
    public static void info(ObjectCallback<ApiUserInfoLogin> call) {
        // Reads the logged-in user's data as ApiUserInfoLogin. The request depends entirely on the
        // _uid_ and _token_ values HttpManager holds when it is called.
        HttpManager.getInstance().get("/api/user/info", "/api/user/info").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, ApiUserInfoLogin_Ret.class));
    }

    /**
     * APP首页数据
     */
    public static void infoIndex(ObjectCallback<ApiUserIndexResp> call) {
        // Like info, it takes no argument besides the callback and decodes ApiUserIndexResp_Ret.
        HttpManager.getInstance().get("/api/user/infoIndex", "/api/user/infoIndex").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, ApiUserIndexResp_Ret.class));
    }

    /**
     * 查询我的心声
     */
    public static void isMyVoice(ObjectCallback<HttpNone> call) {
        // Although this is a query, the reply maps to HttpNone_Ret, so the callback receives an
        // HttpNone rather than a voice model.
        HttpManager.getInstance().get("/api/user/isMyVoice", "/api/user/isMyVoice").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 设置免打扰
     */
    public static void isNotDisturb(int type, ObjectCallback<HttpNone> call) {
        // Despite the is prefix, this call writes a setting: type carries the chosen value and is
        // forwarded unchecked.
        HttpManager.getInstance().get("/api/user/isNotDisturb", "/api/user/isNotDisturb").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("type", type).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 是否有人访问过自己的主页
     */
    public static void isVisit(ObjectCallback<HttpNone> call) {
        // The reply maps to HttpNone_Ret, so any answer reaches the callback as an HttpNone with
        // no dedicated model.
        HttpManager.getInstance().get("/api/user/isVisit", "/api/user/isVisit").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 大厅列表
     *
     * @param type 类型
     */
    public static void lobby(String keyWord, int page, int pageSize, int type, PageListCallback<LiveBean> call) {
        // This is the only paged-reply endpoint here: it uses PageListJsonCallback with
        // LiveBean_RetPageArr, and its page key is page rather than pageIndex. Example: lobby(kw,
        // 2, 10, 0, cb) sends keyWord=kw, page=2, pageSize=10 and type=0.
        HttpManager.getInstance().get("/api/user/lobby", "/api/user/lobby").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("keyWord", keyWord).params("page", page).params("pageSize", pageSize).params("type", type).execute(new PageListJsonCallback(call, LiveBean_RetPageArr.class));
    }

    /**
     * 登出
     */
    public static void logout(ObjectCallback<SingleString> call) {
        // Decodes SingleString_Ret, so the callback receives a SingleString. This method does not
        // clear HttpManager's uid or token, so later calls still send whatever values HttpManager
        // holds.
        HttpManager.getInstance().get("/api/user/logout", "/api/user/logout").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, SingleString_Ret.class));
    }

    /**
     * 用戶传送心声信息
     */
    public static void myvoice(String path, ObjectCallback<HttpNone> call) {
        // Only the path string is sent as a parameter; no file content travels in this request.
        HttpManager.getInstance().get("/api/user/myvoice", "/api/user/myvoice").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("path", path).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 关注或取消关注
     *
     * @param isAtten 是否关注
     * @param touid   用户ID
     */
    public static void setAtten(int isAtten, long touid, ObjectCallback<HttpNone> call) {
        // One endpoint covers both directions: isAtten is an int flag forwarded unchecked, and
        // touid names the target. Example: setAtten(1, 42, cb) sends isAtten=1 and touid=42.
        HttpManager.getInstance().get("/api/user/setAtten", "/api/user/setAtten").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("isAtten", isAtten).params("touid", touid).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 用户设置是否可以呼叫视频通话
     *
     * @param isVideo 是否可以视频通话
     */
    public static void setIsVideo(int isVideo, ObjectCallback<HttpNone> call) {
        // isVideo is a plain int switch sent under its own name, and no value range is enforced
        // here.
        HttpManager.getInstance().get("/api/user/setIsVideo", "/api/user/setIsVideo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("isVideo", isVideo).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 用户设置是否可以呼叫语音通话
     *
     * @param isVoice 是否可以语音通话
     */
    public static void setIsVoice(int isVoice, ObjectCallback<HttpNone> call) {
        // Mirrors setIsVideo, using the key isVoice and the same HttpNone_Ret reply.
        HttpManager.getInstance().get("/api/user/setIsVoice", "/api/user/setIsVoice").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("isVoice", isVoice).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 用戶设置个人资料开关
     *
     * @param flag 开关
     */
    public static void setMateInfoSwitch(int flag, ObjectCallback<HttpNone> call) {
        // flag is forwarded unchanged under the key flag. Like the other single-switch setters,
        // the reply carries no model.
        HttpManager.getInstance().get("/api/user/setMateInfoSwitch", "/api/user/setMateInfoSwitch").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("flag", flag).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 修改备注
     */
    public static void setUserNameRemarks(String nameRemarks, long toUserId, ObjectCallback<HttpNone> call) {
        // nameRemarks is added before toUserId. getUserNameRemarks is the read side and takes a
        // joined ids string rather than one id.
        HttpManager.getInstance().get("/api/user/setUserNameRemarks", "/api/user/setUserNameRemarks").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("nameRemarks", nameRemarks).params("toUserId", toUserId).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 开启或关闭青少年模式
     *
     * @param isYouthModel 1开启 0关闭
     * @param password     青少年模式密码
     */
    public static void setYouthModel(int isYouthModel, String password, ObjectCallback<HttpNone> call) {
        // The Javadoc gives 1 for on and 0 for off, but the int is forwarded as is. password is
        // sent in the same parameter list as the flag.
        HttpManager.getInstance().get("/api/user/setYouthModel", "/api/user/setYouthModel").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("isYouthModel", isYouthModel).params("password", password).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 获取分享数据
     */
    public static void share(long objId, int type, ObjectCallback<ApiShareConfig> call) {
        // objId and type together pick what is shared, and the reply decodes to ApiShareConfig.
        // shareCallback takes the same objId and type pair, so a caller reporting a share can pass
        // the values it used here.
        HttpManager.getInstance().get("/api/user/share", "/api/user/share").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("objId", objId).params("type", type).execute(new ObjectJsonCallback(call, ApiShareConfig_Ret.class));
    }

    /**
     * 分享回调
     */
    public static void shareCallback(long objId, int type, ObjectCallback<HttpNone> call) {
        // Takes the same two parameters as share but returns HttpNone_Ret. Nothing in this class
        // links the two calls, so matching objId and type is up to the caller.
        HttpManager.getInstance().get("/api/user/shareCallback", "/api/user/shareCallback").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("objId", objId).params("type", type).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 签到
     */
    public static void signIn(ObjectCallback<HttpNone> call) {
        // Takes no argument besides the callback, so the user being signed in is identified only
        // by _uid_ and _token_.
        HttpManager.getInstance().get("/api/user/signIn", "/api/user/signIn").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 修改播报
     *
     * @param giftGlobalBroadcast 播报开关
     */
    public static void upGiftGlobalBroadcast(int giftGlobalBroadcast, ObjectCallback<HttpNone> call) {
        // giftGlobalBroadcast is forwarded unchanged under the same key as its argument name.
        HttpManager.getInstance().get("/api/user/upGiftGlobalBroadcast", "/api/user/upGiftGlobalBroadcast").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("giftGlobalBroadcast", giftGlobalBroadcast).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 更新个性化设置
     */
    public static void upPersonality(int personality, ObjectCallback<HttpNone> call) {
        // personality is a single int sent unchanged, with an HttpNone_Ret reply.
        HttpManager.getInstance().get("/api/user/upPersonality", "/api/user/upPersonality").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("personality", personality).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 更新定位显示设置
     *
     * @param type 操作类型
     */
    public static void upPositioningShow(int type, ObjectCallback<HttpNone> call) {
        // type is the only extra parameter, the same key name used by isNotDisturb, getlabels and
        // others, but each path reads it separately.
        HttpManager.getInstance().get("/api/user/upPositioningShow", "/api/user/upPositioningShow").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("type", type).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 上报推送信息
     */
    public static void upUserPushInfo(int pushPlatform, String pushRegisterId, String voipToken, ObjectCallback<HttpNone> call) {
        // Adds three values in the order pushPlatform, pushRegisterId, voipToken; the two strings
        // are forwarded as given.
        HttpManager.getInstance().get("/api/user/upUserPushInfo", "/api/user/upUserPushInfo").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("pushPlatform", pushPlatform).params("pushRegisterId", pushRegisterId).params("voipToken", voipToken).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 更新兴趣标签
     */
    public static void updateInterest(String value, ObjectCallback<HttpNone> call) {
        // All interests travel in one String named value, so the caller must join any list before
        // the call.
        HttpManager.getInstance().get("/api/user/updateInterest", "/api/user/updateInterest").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("value", value).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 更新用户密码
     */
    public static void updatePwd(String freshPwd, String freshPwd2, ObjectCallback<SingleString> call) {
        // Sends both freshPwd and freshPwd2 without comparing them first. The reply decodes to
        // SingleString.
        HttpManager.getInstance().get("/api/user/updatePwd", "/api/user/updatePwd").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("freshPwd", freshPwd).params("freshPwd2", freshPwd2).execute(new ObjectJsonCallback(call, SingleString_Ret.class));
    }

    /**
     * 更新心声或个人资料内容
     *
     * @param dataReviewId  心声ID
     * @param dataType      资料类型
     * @param reviewContent 内容
     */
    public static void updateUserDataReview(long dataReviewId, int dataType, String reviewContent, ObjectCallback<AppUserDataImg> call) {
        // Sends dataReviewId, dataType and reviewContent in that order and decodes
        // AppUserDataImg_Ret, the reply type getAppUserDataImg also uses. The callback therefore
        // receives an AppUserDataImg rather than an HttpNone.
        HttpManager.getInstance().get("/api/user/updateUserDataReview", "/api/user/updateUserDataReview").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("dataReviewId", dataReviewId).params("dataType", dataType).params("reviewContent", reviewContent).execute(new ObjectJsonCallback(call, AppUserDataImg_Ret.class));
    }

    /**
     * 注销账号
     *
     * @param code 验证码
     * @param type 验证码类型
     */
    public static void userCancelAccount(String code, int type, ObjectCallback<HttpNone> call) {
        // The code string and its int type are forwarded unchanged, and the reply is HttpNone_Ret.
        HttpManager.getInstance().get("/api/user/userCancelAccount", "/api/user/userCancelAccount").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("code", code).params("type", type).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 任务记录(用户)
     */
    public static void userTaskList(ListCallback<TaskDto> call) {
        // Has the same request and reply shape as anchorTaskList, differing only in its path.
        HttpManager.getInstance().get("/api/user/userTaskList", "/api/user/userTaskList").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).execute(new ListJsonCallback(call, TaskDto_RetArr.class));
    }

    /**
     * 编辑个人信息
     */
    public static void userUpdate(UserController_userUpdate update, ObjectCallback<HttpNone> call) {
        // Copies the nineteen fields of update, in a fixed order, into parameters with matching
        // keys, then executes against /api/user/userUpdate. A null update throws
        // NullPointerException at the first field read, after get has run but before execute is
        // reached. The overload that takes separate arguments targets userUpdate2 instead, so
        // choosing an overload also chooses the endpoint.
        HttpManager.getInstance().get("/api/user/userUpdate", "/api/user/userUpdate").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("birthday", update.birthday).params("constellation", update.constellation).params("height", update.height).params("liveThumb", update.liveThumb).params("sanwei", update.sanwei).params("sex", update.sex).params("signature", update.signature).params("username", update.username).params("vocation", update.vocation).params("wechat", update.wechat).params("weight", update.weight)
                .params("emotionalState", update.emotionalState)
                .params("education", update.education)
                .params("annualIncome", update.annualIncome)
                .params("school", update.school)
                .params("hometown", update.hometown)
                .params("livingConditions", update.livingConditions)
                .params("buyHomeFlag", update.buyHomeFlag)
                .params("buyCarFlag", update.buyCarFlag)
                .execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 黑名单操作
     *
     * @param touid 被拉黑的用户ID
     */
    public static void usersBlack(long touid, ObjectCallback<HttpNone> call) {
        // Sends the target as touid with no type, so unlike blockOperation the request carries no
        // choice between block and unblock.
        HttpManager.getInstance().get("/api/user/usersBlack", "/api/user/usersBlack").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("touid", touid).execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }

    /**
     * 版本控制接口
     *
     * @param type        类型
     * @param versionCode 版本code值
     */
    public static void version_control(int type, int versionCode, ObjectCallback<ApiVersion> call) {
        // Makes no version comparison itself: it forwards type and versionCode as given and
        // decodes ApiVersion_Ret for the caller.
        HttpManager.getInstance().get("/api/user/version_control", "/api/user/version_control").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("type", type).params("versionCode", versionCode).execute(new ObjectJsonCallback(call, ApiVersion_Ret.class));
    }

    /**
     * 用户编辑资料接口2
     */
    public static void userUpdate(String birthday, String constellation, int height, String liveThumb, String sanwei, int sex, String signature, String username, String vocation, String wechat, int weight,
                                  String emotionalState, //情感状态
                                  String education, //学历信息
                                  String annualIncome, //年收入
                                  String school, //毕业学校
                                  String hometown, //家乡
                                  String livingConditions, //居住情况
                                  String buyHomeFlag, //购房情况
                                  String buyCarFlag, //购车情况
                                  ObjectCallback<HttpNone> call) {
        // Sends the same nineteen keys, in the same order, as the overload taking
        // UserController_userUpdate, but reads them from arguments and targets
        // /api/user/userUpdate2. Every key is sent on every call, with height, sex and weight as
        // ints.
        HttpManager.getInstance().get("/api/user/userUpdate2", "/api/user/userUpdate2").params("_uid_", HttpManager.getUid()).params("_token_", HttpManager.getToken()).params("_OS_", HttpManager.getPlatform()).params("_OSV_", HttpManager.getDeviceId()).params("_OSInfo_", HttpManager.getEmptyString()).params("birthday", birthday).params("constellation", constellation).params("height", height).params("liveThumb", liveThumb).params("sanwei", sanwei).params("sex", sex).params("signature", signature).params("username", username).params("vocation", vocation).params("wechat", wechat).params("weight", weight)
                .params("emotionalState", emotionalState)
                .params("education", education)
                .params("annualIncome", annualIncome)
                .params("school", school)
                .params("hometown", hometown)
                .params("livingConditions", livingConditions)
                .params("buyHomeFlag", buyHomeFlag)
                .params("buyCarFlag", buyCarFlag)
                .execute(new ObjectJsonCallback(call, HttpNone_Ret.class));
    }
}
