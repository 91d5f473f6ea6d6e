package registry;

import poller.PositionPoller;

/** The running MainActivity's queue-action callback, which the service's actions reach Dart through. */
public final class PlaybackRegistry {
    public static PositionPoller current;

    private PlaybackRegistry() {
    }
}
