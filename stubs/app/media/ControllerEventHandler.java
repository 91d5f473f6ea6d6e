// Stand-in for Media3's callback on the controller implementation.
package app.media;

public interface ControllerEventHandler {
    void handleEvent(ControllerImpl controller);
}
