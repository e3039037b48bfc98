/*
 * Stand-in for OkGo's string callback (not served by any registry), under the shortened name the
 * app calls: the body is read as text; c() gets a successful response, b() a failed one (no
 * response, or an HTTP status outside 2xx). Both are called on the main thread.
 */
package com.lzy.okgo.d;

import com.lzy.okgo.model.Response;

public abstract class d_2 {

    public abstract void c(Response<String> response);

    public void b(Response<String> response) {
    }
}
