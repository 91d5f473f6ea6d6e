// Stand-in for Media3's MediaSession.Callback under a short name: b a controller is connected.
package app.media;

public interface s1_2 {
    void b(D1_2 session, z0_2 controller);
}
