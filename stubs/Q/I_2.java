// Stand-in for Media3's MediaItem.LiveConfiguration.Builder under a short name.
package Q;

public final class I_2 {
}
