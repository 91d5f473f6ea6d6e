// Stand-in for Media3's CueGroup under a short name.
package S;

public final class c_2 {
}
