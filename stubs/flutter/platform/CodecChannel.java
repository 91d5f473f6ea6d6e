// Stand-in for the Flutter embedding's MethodChannel: method calls from Dart on one named channel,
// decoded with the channel's codec and answered through a ChannelReply.
package flutter.platform;

import e1.O_2;

public final class CodecChannel {
    public final x2.b_2 messenger;
    public final String name;
    public final G2.n codec;

    public CodecChannel(x2.b_2 messenger, String name, G2.n codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new O_2(handler, this));
    }

    public interface MethodHandler {
        void onMethodCall(O_2 call, ChannelReply result);
    }
}
