package flutter.platform;

/** Kind 21 answers not implemented on the reply; it runs on the main thread. */
public final class EmptyReplyTask implements Runnable {
    public final int kind;
    public final Object target;

    public EmptyReplyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ChannelReply) target).sendEmptyReply();
    }
}
