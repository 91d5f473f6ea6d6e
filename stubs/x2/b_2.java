// Stand-in for the Flutter embedding's BinaryMessenger: the platform's side of the channels to Dart.
package x2;

import java.nio.ByteBuffer;

public interface b_2 {
    /** Sends a message to Dart on the channel; reply, when given, gets Dart's answer. */
    void send(String channel, ByteBuffer message, g_2 reply);

    /** Sets the handler for the messages that Dart sends on the channel; null removes it. */
    void setMessageHandler(String channel, MessageHandler handler);

    interface MessageHandler {
        void onMessage(ByteBuffer message, g_2 reply);
    }
}
