// Stand-in for Media3's SessionToken under a short name: a its implementation, with a() the uid, h()
// the package, j() the platform token and c the session's interface version.
package app.media;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class O1_2 {
    public final Impl a;

    public O1_2(int uid, int libraryVersion, int interfaceVersion, String packageName, d1.s_2 binder,
            Bundle extras, MediaSession.Token token) {
        a = new Impl(uid, interfaceVersion, packageName, token);
    }

    public static final class Impl {
        public final int uid;
        public final int c;
        public final String packageName;
        public final MediaSession.Token token;

        Impl(int uid, int c, String packageName, MediaSession.Token token) {
            this.uid = uid;
            this.c = c;
            this.packageName = packageName;
            this.token = token;
        }

        public int a() {
            return uid;
        }

        public String h() {
            return packageName;
        }

        public MediaSession.Token j() {
            return token;
        }
    }
}
