/*
 * Wraps one channel using the G2.j_2.a codec, named "flutter/system" for an x2.b_2 messenger or
 * "flutter/keyevent" for a G2.f_2 one.
 */
package flutter.platform;

public final class SystemChannels {
    public final CodecChannel channel;

    public SystemChannels(x2.b_2 messenger) {
        super();
        this.channel = new CodecChannel(messenger, "flutter/system", G2.j_2.a, null);
    }

    public SystemChannels(G2.f_2 messenger) {
        super();
        this.channel = new CodecChannel(messenger, "flutter/keyevent", G2.j_2.a, null);
    }
}
