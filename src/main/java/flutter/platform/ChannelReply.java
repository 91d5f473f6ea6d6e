/*
 * Delivers the framework's answer to a channel call in one of three modes, with the MethodResult
 * methods reply, d and b routed to reportFailure, sendReply and sendEmptyReply.
 */
package flutter.platform;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.media.MediaTask;
import app.media.HandlerTask;
import app.shared.MethodResult;

import e1.O_2;

import java.util.Objects;

public final class ChannelReply implements MethodResult {

    /**
     * Mode 0 expects a RestorationChannel target and byte[] payload, mode 1 an O_2 target and
     * x2.g_2 payload, and any other mode a Handler target and a ChannelReply payload.
     */
    public ChannelReply(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Wraps another reply so that every call on it is posted to the main looper, whatever thread
     * answers.
     */
    public ChannelReply(ChannelReply reply) {
        super();
        this.mode = 2;
        this.target = new Handler(Looper.getMainLooper());
        this.payload = reply;
    }

    /**
     * mode 0: stores the captured data on the restoration channel; failures are logged.
     * mode 1: encodes the result with the channel's codec and hands it to the payload.
     * mode 2: forwards each call to the wrapped reply on the main thread.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public final void sendReply(Object result) {
        switch (this.mode) {
            // Stores the bytes captured at construction, not result, into the channel's b.
            case 0: {
                ((RestorationChannel)this.target).b = (byte[])this.payload;
                return;
            }
            case 1: {
                ((x2.g_2)this.payload).a(
                        ((G2.n)((CodecChannel)((O_2)this.target).n).codec).b(result)
                );
                return;
            }
            default: {
                ((Handler)this.target).post(new HandlerTask(6, this, result));
            }
        }
    }

    public final void reportFailure(String errorCode, String errorMessage, Object errorDetails) {
        switch (this.mode) {
            case 0: {
                Log.e(
                        "RestorationChannel",
                        "Error " + errorCode + " while sending restoration data " + "to framework: " + errorMessage
                );
                return;
            }
            case 1: {
                ((x2.g_2)this.payload).a(
                        ((G2.n)((CodecChannel)((O_2)this.target).n).codec).d(errorCode, errorMessage, errorDetails)
                );
                return;
            }
            default: {
                ((Handler)this.target).post(new MediaTask(this, errorCode, errorMessage, errorDetails, 8));
                break;
            }
        }
    }

    public final void sendEmptyReply() {
        switch (this.mode) {
            // Mode 0 does nothing on an empty reply, so b keeps its previous data.
            case 0:
                break;
            case 1: {
                ((x2.g_2)this.payload).a(null);
                break;
            }
            default: {
                Handler handler = (Handler) this.target;
                ChannelReply reply = (ChannelReply) this.payload;
                // Fails here, on the calling thread rather than later on the main thread, when the
                // wrapped reply is null.
                Objects.requireNonNull(reply);
                EmptyReplyTask task = new EmptyReplyTask(21, reply);
                handler.post(task);
                break;
            }
        }

    }

    private final void doNothing() {
    }

    /**
     * Returns the payload: the bytes in mode 0, the x2.g_2 in mode 1 and the wrapped reply in mode
     * 2.
     */
    @Override
    public final Object getDelegate() {
        return this.payload;
    }

    @Override
    public final void reply(String code, String message, Object details) {
        reportFailure(code, message, details);
    }

    @Override
    public final void d(Object result) {
        sendReply(result);
    }

    @Override
    public final void b() {
        sendEmptyReply();
    }
}
