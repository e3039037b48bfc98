/*
 * OkHttp interceptor that logs the request line before passing the call on, then the response
 * code, URL and elapsed milliseconds after it returns. Headers are added at HEADERS and BODY, and
 * bodies only at BODY. At NONE the request goes straight through without logging. Reading a
 * response body consumes it, so at BODY the interceptor returns a rebuilt response that carries
 * the bytes it read.
 */
package com.evvovia.base.http;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Writes each request and its response to a java.util.logging logger: the first lines only
 * (BASIC), with headers (HEADERS) or with bodies as well (BODY).
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum PrintLevel {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    /**
     * Every record is logged at this level. printLevel starts at NONE, so nothing is logged until
     * setPrintLevel is called.
     */
    private Level logLevel = Level.INFO;
    private PrintLevel printLevel = PrintLevel.NONE;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setLogLevel(Level level) {
        this.logLevel = level;
    }

    public void setPrintLevel(PrintLevel level) {
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == PrintLevel.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel != PrintLevel.BASIC) {
            out.append('\n').append(request.headers());
        }
        if (printLevel == PrintLevel.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate Buffer for the log and decoded as UTF-8 whatever
            // its content type. The request passed to proceed is the same object.
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        logger.log(logLevel, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds become milliseconds by integer division; for example, 2,500,000 ns logs as
        // 2ms.
        long ms = (System.nanoTime() - start) / 1000000;
        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms)");
        if (printLevel != PrintLevel.BASIC) {
            in.append('\n').append(response.headers());
        }
        if (printLevel == PrintLevel.BODY && response.body() != null) {
            MediaType type = response.body().contentType();
            // bytes() reads the whole body and consumes it, so the response must be rebuilt before
            // it is returned.
            byte[] bytes = response.body().bytes();
            String body = new String(bytes, "UTF-8");
            in.append('\n').append(body);
            logger.log(logLevel, in.toString());
            // The new body keeps the original content type and the same bytes, so the caller can
            // still read them.
            return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
        }
        logger.log(logLevel, in.toString());
        return response;
    }
}
