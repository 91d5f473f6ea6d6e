/*
 * Turns each queue action into a map of action, trackKey and queueRevision, in that insertion
 * order. It sends the map on the activity's event sink and returns Unit, so it fits Kotlin's
 * three-argument function type that ServicePlayer.actionCallback is declared as.
 */
package poller;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import space.velvovio.velvovio_mobile.MainActivity;

/** Kind 3 is the activity's queue-action callback: each action goes to Dart on its event sink. */
public final class PositionPoller implements Function3 {
    public final int kind;
    public final MainActivity activity;

    public PositionPoller(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object action, Object trackKey, Object queueRevision) {
        // Without an event sink the action is dropped, not queued, and the call still returns
        // Unit.
        if (activity.eventSink != null) {
            activity.eventSink.send(MapsKt.mapOf(new Pair("action", action), new Pair("trackKey", trackKey),
                    new Pair("queueRevision", queueRevision)));
        }
        return Unit.INSTANCE;
    }
}
