// Stand-in for the Flutter engine's messenger: one process holds both sides, the platform's handlers
// and the Dart side that the start example and the tests play.
package G2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import x2.b_2;
import x2.g_2;

public final class f_2 implements b_2 {
    private final Map<String, MessageHandler> handlers = new HashMap<>();

    /** The Dart side: gets each message that the platform sends, with its channel. */
    public BiConsumer<String, ByteBuffer> dart = (channel, message) -> { };

    @Override
    public void send(String channel, ByteBuffer message, g_2 reply) {
        dart.accept(channel, message);
        if (reply != null) {
            reply.a(null);
        }
    }

    @Override
    public synchronized void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A message from Dart, handled on the calling thread; a channel without a handler answers null. */
    public void fromDart(String channel, ByteBuffer message, g_2 reply) {
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.a(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
