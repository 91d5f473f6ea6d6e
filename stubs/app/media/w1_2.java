// Stand-in for Media3's MediaSessionStub under a short name: I0 sends a controller the result of its
// command.
package app.media;

public final class w1_2 {
    public static void I0(I0_2 session, z0_2 controller, int sequence, M1_2 result) {
        controller.a.put(sequence, result);
    }
}
