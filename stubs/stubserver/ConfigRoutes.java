/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the app's configuration,
 * loaded by the launcher before anything else (so it needs no token). The answer is the seed's
 * config "app": each setting under the name the app keeps it by, the pay ways ("configPayList")
 * among them.
 */
package stubserver;

final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register() {
        StubServer.openRoute("/api/config/getAppConfig", req -> Reply.ok(req.store.config().getJSONObject("app")));
    }
}
