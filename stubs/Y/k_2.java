// Stand-in for Media3's PlaybackStats tracker under a short name: w the last data type, y and z
// decoder counts summed.
package Y;

public final class k_2 {
    public int w;
    public int y;
    public int z;
}
