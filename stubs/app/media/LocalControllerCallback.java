// Stand-in for the callback of a Media3 controller in the session's own process.
package app.media;

public interface LocalControllerCallback extends ControllerCallback {
}
