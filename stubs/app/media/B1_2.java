// Stand-in for Media3's PlayerInfo under a short name: B the media metadata, P the playlist metadata.
package app.media;

import Q.S_2;

public final class B1_2 {
    public S_2 B;
    public S_2 P;
}
