// Stand-in for Media3's MediaSessionImpl.
package app.media;

public class SessionImpl {}
