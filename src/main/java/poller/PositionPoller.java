package poller;

import collect.Maps;
import space.velvovio.velvovio_mobile.MainActivity;
import tuple.KeyValue;

/** Kind 3 is the activity's queue-action callback: each action goes to Dart on its event sink. */
public final class PositionPoller implements a3.q_2 {
    public final int kind;
    public final MainActivity activity;

    public PositionPoller(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object action, Object trackKey, Object queueRevision) {
        if (activity.eventSink != null) {
            activity.eventSink.send(Maps.mapOf(new KeyValue("action", action), new KeyValue("trackKey", trackKey),
                    new KeyValue("queueRevision", queueRevision)));
        }
        return Q2.g_2.a;
    }
}
