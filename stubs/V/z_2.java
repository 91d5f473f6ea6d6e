// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException under a short name: o the HTTP
// status, m the request with its URI a.
package V;

import android.net.Uri;

import java.io.IOException;

public final class z_2 extends IOException {
    public final int o;
    public final Request m;

    public z_2(int status, Uri uri) {
        super("Response code: " + status);
        this.o = status;
        this.m = new Request(uri);
    }

    public static final class Request {
        public final Uri a;

        public Request(Uri a) {
            this.a = a;
        }
    }
}
