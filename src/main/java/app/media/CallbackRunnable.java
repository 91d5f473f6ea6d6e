package app.media;

import app.shared.MethodResult;

/** Kind 7 answers a failed native HTTP call as an error with the failure's message. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final MethodResult result;
    public final Throwable error;

    public CallbackRunnable(int kind, MethodResult result, Throwable error) {
        this.kind = kind;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        result.reply("HTTP_ERROR", error.getMessage(), null);
    }
}
