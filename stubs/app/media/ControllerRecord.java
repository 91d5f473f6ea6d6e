// Stand-in for Media3's ControllerInfo: a controller, its binder holder and its interface version.
package app.media;

public final class ControllerRecord {
    public final Object binderHolder;
    public final int version;
    public final String name;

    public ControllerRecord(Object binderHolder, int version, String name) {
        this.binderHolder = binderHolder;
        this.version = version;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
