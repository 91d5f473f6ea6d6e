// Stand-in for androidx.media's RemoteUserInfo under a short name: who sent a request.
package q;

public final class h_2 {
}
