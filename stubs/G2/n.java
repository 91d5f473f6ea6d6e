// Stand-in for the Flutter embedding's MethodCodec: a value codec with its method calls and envelopes.
// A method call is the list [method, arguments]; a success envelope is [result], an error envelope
// is [code, message, details].
package G2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import e1.O_2;

public interface n {
    ByteBuffer encode(Object value);

    Object decode(ByteBuffer message);

    /** The success envelope of a result. */
    default ByteBuffer b(Object result) {
        return encode(Collections.singletonList(result));
    }

    /** The error envelope. */
    default ByteBuffer d(String code, String message, Object details) {
        return encode(Arrays.asList(code, message, details));
    }

    default ByteBuffer encodeMethodCall(String method, Object arguments) {
        return encode(Arrays.asList(method, arguments));
    }

    default O_2 decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) decode(message);
        return new O_2(call.get(0), call.get(1));
    }

    /** [result] for success, [code, message, details] for an error. */
    default List<?> decodeEnvelope(ByteBuffer envelope) {
        return (List<?>) decode(envelope);
    }
}
