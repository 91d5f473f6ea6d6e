// Stand-in for Media3's track selector parameters under a short name.
package o0;

public final class j_2 {
}
