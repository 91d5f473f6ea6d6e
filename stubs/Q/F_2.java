// Stand-in for Media3's MediaItem.ClippingProperties under a short name.
package Q;

public final class F_2 {
    public F_2(D_2 builder) {
    }
}
