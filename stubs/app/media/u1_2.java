// Stand-in for Media3's session task under a short name: h runs it for a controller's command.
package app.media;

public interface u1_2 {
    Object h(I0_2 session, z0_2 controller, int sequence);
}
