// Stand-in for Media3's ForwardingPlayer under a short name: each call goes to delegate.
package O;

import Q.O_2;
import Q.d0_2;
import X.E_2;

public class b_2 {
    public final E_2 delegate;

    public b_2(E_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Unlike Media3, which wraps the listener so its callbacks name the forwarding player, this
     * stub hands the listener straight to the delegate.
     */
    public void addListener(d0_2 listener) {
        delegate.addListener(listener);
    }

    public void removeListener(d0_2 listener) {
        delegate.removeListener(listener);
    }

    public O_2 M0() {
        return delegate.M0();
    }

    public long G0() {
        return delegate.G0();
    }

    public boolean A() {
        return delegate.A();
    }

    public long getDuration() {
        return delegate.getDuration();
    }

    public int getPlaybackState() {
        return delegate.getPlaybackState();
    }

    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    public void K0(long startPositionMs, O_2 mediaItem) {
        delegate.K0(startPositionMs, mediaItem);
    }

    public void C() {
        delegate.C();
    }

    public void b() {
        delegate.b();
    }

    public void d() {
        delegate.d();
    }

    public void n(boolean play) {
        delegate.n(play);
    }

    public void R() {
        delegate.R();
    }

    public void f() {
        delegate.f();
    }

    public void t0(long positionMs) {
        delegate.t0(positionMs);
    }

    public void j(float speed) {
        delegate.j(speed);
    }

    public void D0(float volume) {
        delegate.D0(volume);
    }
}
