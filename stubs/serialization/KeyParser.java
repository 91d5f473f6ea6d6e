// Stand-in for Tink's internal KeyParser (serialized key to key).
package serialization;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Key parseKey(ProtoKeySerialization serializedKey) throws GeneralSecurityException;
}
