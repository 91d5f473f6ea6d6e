// Stand-in for Media3's PlaybackStatsListener under a short name.
package Y;

public final class a_2 {
}
