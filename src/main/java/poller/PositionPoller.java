package poller;

import space.velvovio.velvovio_mobile.MainActivity;

/** Kind 3 gives the activity's playback position in milliseconds, 0 without a player. */
public final class PositionPoller implements a3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public PositionPoller(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        return activity.player != null ? activity.player.getCurrentPosition() : 0L;
    }
}
