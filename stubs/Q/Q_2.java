// Stand-in for Media3's MediaMetadata.Builder under a short name: a title, b artist, c album,
// n artwork URI.
package Q;

import android.net.Uri;

public final class Q_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public Uri n;
}
