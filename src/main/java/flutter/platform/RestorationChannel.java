/*
 * Keeps the state of the "flutter/restoration" channel, with the latest data, a waiting reply and
 * flags, and registers a RestorationMethodHandler of kind 19 on it when built.
 */
package flutter.platform;

import java.util.HashMap;

public final class RestorationChannel {

    // Latest restoration data.
    public byte[] b;

    // Reply waiting for restoration data.
    public ChannelReply d;

    public boolean e;

    public boolean f;

    public final CodecChannel c;

    public final boolean a;

    /**
     * Both flags start false; a keeps waitForRestorationData.
     */
    public RestorationChannel(
            x2.b_2 messenger, boolean waitForRestorationData) {
        CodecChannel messageChannel = new CodecChannel(messenger, "flutter/restoration", G2.r_2.a, null);
        this.e = false;
        this.f = false;
        RestorationMethodHandler methodHandler = new RestorationMethodHandler(19, this);
        this.c = messageChannel;
        this.a = waitForRestorationData;
        this.c.setHandler(methodHandler);
    }

    /**
     * Wraps the data in a message map with restoration enabled.
     */
    public static HashMap<String, Object> a(byte[] data) {
        // Each call builds a new map, with enabled always true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("enabled", true);
        map.put("data", data);

        return map;
    }

}
