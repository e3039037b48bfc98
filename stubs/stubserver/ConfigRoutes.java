/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the app's configuration,
 * loaded by the launcher before anything else (so it needs no token). The answer is the seed's
 * config "app": each setting under the name the app keeps it by, and the pay ways (table "payWays")
 * as "configPayList".
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register() {
        StubServer.openRoute("/api/config/getAppConfig", req -> {
            JSONObject app = new JSONObject(req.store.config().getJSONObject("app"));
            app.put("configPayList", req.store.table("payWays"));
            return Reply.ok(app);
        });
    }
}
