// Stand-in for Media3's SessionCommand under a short name: a the command code (0 for a custom
// command), b the custom action, c its extras.
package app.media;

import android.os.Bundle;

public final class I1_2 {
    public final int a;
    public final String b;
    public final Bundle c;

    public I1_2(String action, Bundle extras) {
        this.a = 0;
        this.b = action;
        this.c = extras;
    }
}
