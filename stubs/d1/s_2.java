// Stand-in for Media3's IMediaSession binder interface under a short name.
package d1;

import android.os.IInterface;

public interface s_2 extends IInterface {
}
