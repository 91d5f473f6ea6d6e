// Stand-in for Media3's MediaItem.RequestMetadata under a short name; d is the empty one.
package Q;

public final class L_2 {
    public static final L_2 d = new L_2();
}
