/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): one path's handler. It
 * reads the request through Req and answers with an envelope made by Reply.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

public interface Handler {
    JSONObject handle(Req req);
}
