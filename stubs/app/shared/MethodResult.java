// Stand-in for the method result as the session tasks see it: delegate is the reply that this one
// wraps, reply answers an error. ChannelReply is it.
package app.shared;

public interface MethodResult extends F2.l_2 {
    Object getDelegate();

    void reply(String code, String message, Object details);
}
