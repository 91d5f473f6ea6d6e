// Stand-in for Media3's MediaSession.ControllerInfo.
package app.media;

public final class ControllerInfo {
}
