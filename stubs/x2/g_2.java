// Stand-in for the Flutter embedding's BinaryReply: the answer to one message; null means not implemented.
package x2;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}
