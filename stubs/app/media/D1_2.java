// Stand-in for Media3's MediaSession under a short name, as the session's callbacks get it.
package app.media;

public final class D1_2 {
}
