// Stand-in for Media3's session context (nothing of it is read here).
package app.media;

public final class SessionContext {
}
