package app.callbacks;

import java.util.HashMap;
import java.util.Map;

import app.shared.MethodResult;

/** Answers a native HTTP call with its status code, body and headers; it runs on the main thread. */
public final class ResponseRunnable implements Runnable {
    public final MethodResult result;
    public final int statusCode;
    public final String body;
    public final Map<String, String> headers;

    public ResponseRunnable(MethodResult result, int statusCode, Object connectionRef, String body,
            Map<String, String> headers) {
        this.result = result;
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        Map<String, Object> response = new HashMap<>();
        response.put("statusCode", statusCode);
        response.put("body", body);
        response.put("headers", headers);
        result.d(response);
    }
}
