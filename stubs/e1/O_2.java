// Stand-in for the Flutter embedding's MethodCall (m the method, n the arguments) and, under the same
// shape, for a channel's incoming call handler (m the CodecChannel.MethodHandler, n its CodecChannel)
// and, kind 21, for a key's value function (m the I.P_2 transformer, n the key).
package e1;

import java.nio.ByteBuffer;

import flutter.platform.ChannelReply;
import flutter.platform.CodecChannel;

public final class O_2 implements x2.b_2.MessageHandler, base.Function {
    public final Object m;
    public final Object n;

    public O_2(Object m, Object n) {
        this.m = m;
        this.n = n;
    }

    public O_2(Object m, Object n, int kind, boolean flag) {
        this(m, n);
    }

    @Override
    public Object apply(Object value) {
        return ((I.P_2) m).apply(n, value);
    }

    /** Decodes the call and hands it to the handler; a runtime failure is answered as an error. */
    @Override
    public void onMessage(ByteBuffer message, x2.g_2 reply) {
        ChannelReply result = new ChannelReply(1, this, reply);
        try {
            O_2 call = ((CodecChannel) n).codec.decodeMethodCall(message);
            ((CodecChannel.MethodHandler) m).onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.reportFailure("error", e.getMessage(), null);
        }
    }
}
