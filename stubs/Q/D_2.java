// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder under a short name.
package Q;

public final class D_2 {
}
