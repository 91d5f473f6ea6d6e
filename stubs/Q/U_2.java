// Stand-in for Media3's Tracks under a short name.
package Q;

public final class U_2 {
}
