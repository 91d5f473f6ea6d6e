/*
 * Opens the "flutter/settings" channel on the messenger with the G2.j_2.a codec and keeps a D1.b_2
 * built with 3.
 */
package flutter.platform;

public final class SettingsChannel {

    public final D1.b_2 a = new D1.b_2(3);
    public final CodecChannel b;

    public SettingsChannel(x2.b_2 messenger) {
        super();
        this.b = new CodecChannel(messenger, "flutter/settings", G2.j_2.a, null);
    }

}
