package ticker;

import space.velvovio.velvovio_mobile.MainActivity;

/** Kind 11 sends the playback state and posts itself again while playback is active. */
public final class ProgressTicker implements Runnable {
    public static final long INTERVAL_MS = 500L;
    public final int kind;
    public final MainActivity activity;

    public ProgressTicker(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.active) {
            return;
        }
        activity.sendPlaybackState(null);
        activity.mainHandler.postDelayed(this, INTERVAL_MS);
    }
}
