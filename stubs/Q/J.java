// Stand-in for Media3's MediaItem.LiveConfiguration under a short name.
package Q;

public final class J {
    public J(I_2 builder) {
    }
}
