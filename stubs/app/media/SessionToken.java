// Stand-in for Media3's SessionToken; impl holds its extras.
package app.media;

import android.os.Bundle;

public final class SessionToken {
    public final Impl impl = new Impl();

    public static final class Impl {
        public final Bundle extras = new Bundle();
    }
}
