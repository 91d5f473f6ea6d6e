package A2;

import flutter.platform.ChannelReply;

/** Kind 21 answers not implemented on the reply; it runs on the main thread. */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ChannelReply) target).sendEmptyReply();
    }
}
