// Stand-in for Media3's DecoderCounters under a short name (g and e two of its counts).
package X;

public final class d {
    public int g;
    public int e;
}
