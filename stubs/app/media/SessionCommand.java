// Stand-in for Media3's session-side command callback.
package app.media;

public interface SessionCommand {
    Object onSessionEvent(SessionImpl session, ControllerInfo controller, int flags);
}
