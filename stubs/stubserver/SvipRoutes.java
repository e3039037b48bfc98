/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the SVIP centre's calls.
 * The packages on sale are table "svipPackages" ({id, name, time, timeUnits, androidPrice}), the
 * privileges an SVIP holds table "svipPrivileges" ({id, privilegeName, privilegeTitle,
 * privilegeDescription, privilegeImage, privilegeMark, orderNo, isEnable}): the enabled ones, by
 * orderNo. A package is paid through /api/pay/startPay (MeRoutes), which the pay stand-ins never
 * complete. The ways to pay are the config's (seed table "payWays").
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SvipRoutes {
    private SvipRoutes() {
    }

    static void register() {
        StubServer.route("/api/svip/getSvipPackageList", req -> Reply.list(req.store.table("svipPackages")));
        StubServer.route("/api/svip/getSvipPrivilegeList", SvipRoutes::privileges);
    }

    private static JSONObject privileges(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject privilege : req.store.table("svipPrivileges")) {
            if (privilege.getIntValue("isEnable") == 1) {
                out.add(privilege);
            }
        }
        out.sort(Comparator.comparingInt(p -> p.getIntValue("orderNo")));
        return Reply.list(out);
    }
}
