/*
 * Wraps three guard endpoints as static GET calls through HttpManager. Each call sends the five
 * session parameters, then its own query values, and binds the reply to GuardRankVO_RetArr for the
 * two history lists or to GuardRankVO_Ret for the top entry. No state is kept and the calls are
 * independent.
 */
package com.evvovia.busfinance.httpApi;

import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.ObjectJsonCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.buscommon.model.GuardRankVO_Ret;
import com.evvovia.buscommon.model.GuardRankVO_RetArr;

/**
 * Static-only; its guardContributionTop shares a name with the finance one but delivers
 * GuardRankVO instead of RanksDto.
 */
public class HttpApiAPPGuard {

    /**
     * 守护我记录
     *
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param type      类型
     */
    public static void getGuardMeHistoryList(int pageIndex, int pageSize, int type, ListCallback<GuardRankVO> listCallback) {
        // The two path strings passed to get differ here, a guard path first and a finance path
        // second, unlike most calls in these files where both match; paging comes from pageIndex
        // and pageSize sent after type.
        HttpManager.getInstance().get("/api/guard/guardMeHistoryList", "/api/finance/guardMeHistoryList")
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
     * 守护记录
     *
     * @param pageIndex 当前查询页
     * @param pageSize  每页数据量
     * @param type      类型
     */
    public static void getMyGuardHistoryList(int pageIndex, int pageSize, int type, ListCallback<GuardRankVO> listCallback) {
        // Mirrors getGuardMeHistoryList using the myGuard paths, with the same arguments, the same
        // differing path pair and the same list reply type.
        HttpManager.getInstance().get("/api/guard/myGuardHistoryList", "/api/finance/myGuardHistoryList")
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
     * 守护贡献TOP
     *
     * @param anchorId 主播ID
     * @param type     类型
     */
    public static void guardContributionTop(long anchorId, int type, ObjectCallback<GuardRankVO> objectCallback) {
        // Both path strings match here; the single reply is bound to GuardRankVO_Ret, and
        // guardContributionTop(12, 1, cb) sends anchorId=12 and type=1.
        HttpManager.getInstance().get("/api/guard/guardContributionTop", "/api/guard/guardContributionTop")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("anchorId", anchorId)
                .params("type", type)
                .execute(new ObjectJsonCallback(objectCallback, GuardRankVO_Ret.class));
    }



}
