// Stand-in for Media3's track info factory under a short name: d one entry per track of a group.
package o0;

public interface l_2 {
    S1.x0 d(int rendererIndex, Q.M0_2 group, int[] support);
}
