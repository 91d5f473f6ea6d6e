package registry;

import poller.PositionPoller;

/** The position poller of the running MainActivity, for whoever needs the playback position. */
public final class PlaybackRegistry {
    public static PositionPoller current;

    private PlaybackRegistry() {
    }
}
