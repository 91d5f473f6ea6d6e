// Stand-in for the Flutter embedding's MethodChannel.Result under a short name: d answers success,
// b not implemented. ChannelReply is it.
package F2;

public interface l_2 {
    void d(Object result);

    void b();
}
