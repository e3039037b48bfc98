/*
 * Wraps the endpoints under /api/finance as static methods, one GET request per method, all built
 * through HttpManager. Each call first attaches the five session parameters, then its own
 * arguments under names matching the Java parameter names, then executes with an adapter chosen by
 * reply shape. ObjectJsonCallback handles one object, ListJsonCallback with a _RetArr class
 * handles a plain list, and PageListJsonCallback with a _RetPageArr class handles a paged list.
 * Nothing is returned and no state is kept between calls, so calls may be made in any order;
 * results reach the caller only through the supplied callback.
 */
package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.base.http.PageListJsonCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.entity.AppUsersCashAccount;
import com.evvovia.buscommon.entity.AppUsersCashAccount_RetArr;
import com.evvovia.buscommon.model.AppUserIncomeRankingDto;
import com.evvovia.buscommon.model.AppUserIncomeRankingDto_RetPageArr;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.buscommon.model.GuardRankVO_RetArr;
import com.evvovia.buscommon.modelvo.GuildListVO;
import com.evvovia.buscommon.modelvo.GuildListVO_RetPageArr;
import com.evvovia.busfinance.modeldo.WithdrawalMethod;
import com.evvovia.busfinance.modeldo.WithdrawalMethod_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libuser.modeldo.ProfitCenterDTO;
import com.evvovia.libuser.modeldo.ProfitCenterDTO_Ret;
import com.evvovia.libuser.model.AnchorVotesDTO;
import com.evvovia.libuser.model.AnchorVotesDTO_Ret;
import com.evvovia.libuser.model.CashRecordDTO;
import com.evvovia.libuser.model.CashRecordDTO_RetArr;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.libuser.model.RanksDto_Ret;
import com.evvovia.libuser.model.RanksDto_RetArr;
import com.evvovia.libuser.model.RanksDto_RetPageArr;

/**
 * The order of a method's Java arguments can differ from the order its params are attached, so
 * match call sites to the signature, not to the params chain.
 */
public class HttpApiAPPFinance {

    /**
     * 主播投票
     */
    public static void anchorVotes(ObjectCallback<AnchorVotesDTO> objectCallback) {
        // Sends only the session fields; the single reply is bound to AnchorVotesDTO_Ret and
        // reaches the callback typed as AnchorVotesDTO.
        HttpManager.getInstance().get("/api/finance/anchorVotes", "/api/finance/anchorVotes")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, AnchorVotesDTO_Ret.class));
    }

    /**
     * 贡献榜
     *
     * @param anchorId 主播ID
     * @param findType 查询类型
     * @param sex      性别
     * @param showId   直播ID
     * @param type     类型
     */
    public static void contributionList(long anchorId, int findType, int sex, String showId, int type, ListCallback<RanksDto> listCallback) {
        // Five query values follow the session fields; for example contributionList(12, 1, 0,
        // "abc", 2, cb) adds anchorId=12, findType=1, sex=0, showId=abc and type=2, and the reply
        // is an unpaged list bound to RanksDto_RetArr.
        HttpManager.getInstance().get("/api/finance/contributionList", "/api/finance/contributionList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("findType", findType)
                .params("sex", sex)
                .params("showId", showId)
                .params("type", type)
                .execute(new ListJsonCallback(listCallback, RanksDto_RetArr.class));
    }

    /**
     * 我守护排行
     *
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param type      类型
     */
    public static void getMyGuardContributionList(int pageIndex, int pageSize, int type, ListCallback<GuardRankVO> listCallback) {
        // Paging is driven by the caller, since pageIndex and pageSize are sent as given after
        // type and the reply is a plain GuardRankVO_RetArr list; loading further pages means
        // calling again with the next pageIndex.
        HttpManager.getInstance().get("/api/finance/myGuardContributionList", "/api/finance/myGuardContributionList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(listCallback, GuardRankVO_RetArr.class));
    }

    /**
     * 提现方式
     */
    public static void getWithdrawalMethod(ObjectCallback<WithdrawalMethod> objectCallback) {
        // Session fields only; one WithdrawalMethod comes back through WithdrawalMethod_Ret.
        HttpManager.getInstance().get("/api/finance/getWithdrawalMethod", "/api/finance/getWithdrawalMethod")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ObjectJsonCallback(objectCallback, WithdrawalMethod_Ret.class));
    }

    /**
     * 守护贡献榜
     *
     * @param anchorId 主播ID
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param type      类型
     */
    public static void guardContributionList(int pageIndex, int pageSize, long anchorId, int type, ListCallback<GuardRankVO> listCallback) {
        // Takes pageIndex and pageSize first but attaches anchorId and type before them;
        // guardContributionList(1, 20, 12, 0, cb) sends anchorId=12, type=0, pageIndex=1 and
        // pageSize=20.
        HttpManager.getInstance().get("/api/finance/guardContributionList", "/api/finance/guardContributionList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(listCallback, GuardRankVO_RetArr.class));
    }

    /**
     * 守护贡献TOP
     *
     * @param anchorId 主播ID
     * @param type     类型
     */
    public static void guardContributionTop(long anchorId, int type, ObjectCallback<RanksDto> objectCallback) {
        // Shares its name with the guard controller's guardContributionTop, but it uses the
        // /api/finance path and its reply is bound to RanksDto_Ret, so the callback is typed to
        // RanksDto rather than GuardRankVO.
        HttpManager.getInstance().get("/api/finance/guardContributionTop", "/api/finance/guardContributionTop")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, RanksDto_Ret.class));
    }

    /**
     * 我被守护排行
     *
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param type      类型
     */
    public static void guardMeContributionList(int pageIndex, int pageSize, int type, ListCallback<GuardRankVO> listCallback) {
        // Takes the same arguments and reply type as getMyGuardContributionList and differs only
        // in the endpoint path.
        HttpManager.getInstance().get("/api/finance/guardMeContributionList", "/api/finance/guardMeContributionList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new ListJsonCallback(listCallback, GuardRankVO_RetArr.class));
    }

    /**
     * 公会列表
     *
     * @param type 查询类型
     */
    public static void guildList(int type, PageListCallback<GuildListVO> listCallback) {
        // Sends type with no page index or size; the reply is read as a paged list,
        // GuildListVO_RetPageArr, through PageListJsonCallback.
        HttpManager.getInstance().get("/api/finance/guildList", "/api/finance/guildList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new PageListJsonCallback(listCallback, GuildListVO_RetPageArr.class));
    }

    /**
     * 收益排行榜
     *
     * @param findType 查询类型
     * @param toUserId 主播Id
     * @param type     类型
     */
    public static void incomeRanking(int findType, long toUserId, int type, PageListCallback<AppUserIncomeRankingDto> listCallback) {
        // toUserId goes out under that name as a long, after findType and before type; the reply
        // is a paged list of AppUserIncomeRankingDto, again with no page arguments in the request.
        HttpManager.getInstance().get("/api/finance/incomeRanking", "/api/finance/incomeRanking")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("findType", findType)
                .params("toUserId", toUserId)
                .params("type", type)
                .execute(new PageListJsonCallback(listCallback, AppUserIncomeRankingDto_RetPageArr.class));
    }

    /**
     * 充值
     *
     * @param payTerminal 支付终端
     * @param ruleId      充值规则主键
     */
    public static void moneyExchangeCoin(String payTerminal, long ruleId, ObjectCallback<HttpNone> objectCallback) {
        // payTerminal is sent as a string and ruleId as a long; the reply is HttpNone_Ret, so the
        // callback's payload type is HttpNone.
        HttpManager.getInstance().get("/api/finance/moneyExchangeCoin", "/api/finance/moneyExchangeCoin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("payTerminal", payTerminal)
                .params("ruleId", ruleId)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 银币兑换
     *
     * @param ruleId 兑换规则ID
     */
    public static void silverExchangeCoin(long ruleId, ObjectCallback<HttpNone> objectCallback) {
        // Only the rule id is sent and no amount parameter is attached; the request names just the
        // rule.
        HttpManager.getInstance().get("/api/finance/silverExchangeCoin", "/api/finance/silverExchangeCoin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("ruleId", ruleId)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 兑换
     *
     * @param ruleId 规则主键ID
     * @param type   类型
     */
    public static void ticketExchangeCoin(long ruleId, int type, ObjectCallback<HttpNone> objectCallback) {
        // Works like silverExchangeCoin but adds a type value; for example ticketExchangeCoin(5,
        // 1, cb) sends ruleId=5 and type=1.
        HttpManager.getInstance().get("/api/finance/ticketExchangeCoin", "/api/finance/ticketExchangeCoin")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("ruleId", ruleId)
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 用户现金记录
     *
     * @param date      查询时间
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param status    订单状态
     * @param type      明细类型
     */
    public static void userCashRecordList(String date, int pageIndex, int pageSize, int status, int type, ListCallback<CashRecordDTO> listCallback) {
        // date is attached as whatever String the caller passes, since nothing here formats or
        // checks it; the filters go out as date, pageIndex, pageSize, status, type, and the reply
        // is an unpaged CashRecordDTO list.
        HttpManager.getInstance().get("/api/finance/userCashRecordList", "/api/finance/userCashRecordList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("date", date)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("status", status)
                .params("type", type)
                .execute(new ListJsonCallback(listCallback, CashRecordDTO_RetArr.class));
    }

    /**
     * 用户收益中心
     *
     * @param type 类型
     */
    public static void userProfit(int type, ObjectCallback<ProfitCenterDTO> objectCallback) {
        // type is the only argument; one ProfitCenterDTO comes back through ProfitCenterDTO_Ret.
        HttpManager.getInstance().get("/api/finance/userProfit", "/api/finance/userProfit")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, ProfitCenterDTO_Ret.class));
    }

    /**
     * 投票榜
     *
     * @param findType 查询类型
     * @param sex      性别
     * @param type     排行榜类型
     * @param uid      用户id
     */
    public static void votesList(int findType, int sex, int type, long uid, PageListCallback<RanksDto> listCallback) {
        // Sends uid as a query value in addition to the session _uid_, so a user id other than the
        // session's can be passed; the reply is a paged RanksDto list.
        HttpManager.getInstance().get("/api/finance/votesList", "/api/finance/votesList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("findType", findType)
                .params("sex", sex)
                .params("type", type)
                .params("uid", uid)
                .execute(new PageListJsonCallback(listCallback, RanksDto_RetPageArr.class));
    }

    /**
     * 提现账户列表
     */
    public static void withdrawAccount(ListCallback<AppUsersCashAccount> listCallback) {
        // Session fields only; the reply is a plain list of AppUsersCashAccount bound to
        // AppUsersCashAccount_RetArr.
        HttpManager.getInstance().get("/api/finance/withdrawAccount", "/api/finance/withdrawAccount")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .execute(new ListJsonCallback(listCallback, AppUsersCashAccount_RetArr.class));
    }

    /**
     * 新增提现账户
     *
     * @param account     账号
     * @param accountBank 银行
     * @param branch      支行
     * @param name        账号姓名
     * @param recordId    记录ID
     * @param type        账户类型
     */
    public static void withdrawAccountAdd(String account, String accountBank, String branch, String name, long recordId, int type, ObjectCallback<HttpNone> objectCallback) {
        // Six account fields follow the session fields in signature order, with recordId attached
        // as a long; the reply's payload type is HttpNone.
        HttpManager.getInstance().get("/api/finance/withdrawAccountAdd", "/api/finance/withdrawAccountAdd")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("account", account)
                .params("accountBank", accountBank)
                .params("branch", branch)
                .params("name", name)
                .params("recordId", recordId)
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 提现申请
     *
     * @param accountId   账户ID
     * @param accountName 账户名
     * @param accountType 账户类型
     * @param delta       金额
     * @param type        类型
     */
    public static void withdrawAccountApply(long accountId, String accountName, int accountType, double delta, int type, ObjectCallback<HttpNone> objectCallback) {
        // delta is a double and is attached without any rounding or validation in this method; for
        // example accountId 7 with delta 12.5 sends accountId=7 and delta=12.5, followed by
        // accountName, accountType and type as given.
        HttpManager.getInstance().get("/api/finance/withdrawAccountApply", "/api/finance/withdrawAccountApply")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("accountId", accountId)
                .params("accountName", accountName)
                .params("accountType", accountType)
                .params("delta", delta)
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }

    /**
     * 提现账户删除
     *
     * @param id 账户记录主键
     */
    public static void withdrawAccountDel(long id, ObjectCallback<HttpNone> objectCallback) {
        // Sends the account record key under the name id; the reply is HttpNone_Ret.
        HttpManager.getInstance().get("/api/finance/withdrawAccountDel", "/api/finance/withdrawAccountDel")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("id", id)
                .execute(new ObjectJsonCallback(objectCallback, HttpNone_Ret.class));
    }
}
