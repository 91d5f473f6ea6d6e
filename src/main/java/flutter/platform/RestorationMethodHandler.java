/*
 * Reads the call's method name from call.m and acts on the RestorationChannel held in target.
 * "put" overwrites the channel's stored bytes with call.n and replies null. Any other method name
 * gets the empty reply, so Dart sees it as not implemented.
 */
package flutter.platform;

import e1.O_2;

/** Kind 19 handles the restoration channel: "get" answers the data, "put" stores new data. */
public final class RestorationMethodHandler implements CodecChannel.MethodHandler {
    public final int kind;
    public final Object target;

    public RestorationMethodHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMethodCall(O_2 call, ChannelReply result) {
        RestorationChannel channel = (RestorationChannel) target;
        String method = (String) call.m;
        if ("get".equals(method)) {
            result.sendReply(RestorationChannel.a(channel.b));
        } else if ("put".equals(method)) {
            // The cast fails with a ClassCastException before any reply if the argument is not a
            // byte array; a null argument stores null.
            channel.b = (byte[]) call.n;
            result.sendReply(null);
        } else {
            result.sendEmptyReply();
        }
    }
}
