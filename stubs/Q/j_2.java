// Stand-in for Media3's C constants under a short name; e is the Widevine scheme.
package Q;

import java.util.UUID;

public final class j_2 {
    public static final UUID e = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
}
