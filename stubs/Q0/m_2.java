// Stand-in for Media3's DefaultDrmSessionManagerProvider: the DRM session settings that it built for
// the last license (n, for the license URL o); with l set, the sessions it builds ask for Widevine
// security level L3.
package Q0;

import android.os.Bundle;

import Q.H_2;

public final class m_2 {
    public boolean l;
    public Object n;
    public String o = "";

    public synchronized Bundle a(H_2 drm) {
        String license = String.valueOf(drm.b);
        if (n == null || !license.equals(o)) {
            Bundle session = new Bundle();
            session.putString("licenseUrl", license);
            if (l) {
                session.putString("securityLevel", "L3");
            }
            n = session;
            o = license;
        }
        return (Bundle) n;
    }
}
