// Stand-in for Media3's Player.Events: the flags of the events that happened.
package common;

public final class Events {
    public final FlagSet flags;

    public Events(FlagSet flags) {
        this.flags = flags;
    }
}
