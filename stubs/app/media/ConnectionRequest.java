// Stand-in for a Media3 controller's connection request to a session service.
package app.media;

public final class ConnectionRequest {
}
