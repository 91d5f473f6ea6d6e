// Stand-in for the Flutter embedding's EventChannel.EventSink: each event goes to Dart on the event
// channel as a success envelope of the standard codec.
package events;

public final class EventSink {
    public final x2.b_2 messenger;
    public final String channel;

    public EventSink(x2.b_2 messenger, String channel) {
        this.messenger = messenger;
        this.channel = channel;
    }

    public void send(Object event) {
        messenger.send(channel, G2.r_2.a.b(event), null);
    }
}
