/*
 * Feeds TinkDispatcher.parseKey protobuf-serialized AEAD keys, one dispatcher kind per key type,
 * and checks each parsed key's output prefix. Each parsed key is also compared with what Tink's
 * own registry parser makes of the same serialization. The second test checks the exception type
 * and message for a wrong key type, a wrong version, bad key, tag and IV sizes, an unknown prefix
 * and bytes that fail to parse.
 */
package app.keyset;

import static com.google.crypto.tink.proto.OutputPrefixType.*;
import static org.junit.Assert.*;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Hex;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import org.junit.Test;
import serialization.ProtoKeySerialization;

public class TinkDispatcherKeyTest {
  private static final String URL = "type.googleapis.com/google.crypto.tink.";

  /**
   * Filler of the requested length with byte i equal to i*7+n: for n = 16 it starts 16, 23, 30.
   */
  private static ByteString bytes(int n) {
    byte[] b = new byte[n];
    for (int i = 0; i < n; i++) b[i] = (byte) (i * 7 + n);
    return ByteString.copyFrom(b);
  }

  private static ProtoKeySerialization in(String type, ByteString value, OutputPrefixType p) {
    // RAW carries no id requirement; every other prefix gets id 9, which shows up in the expected
    // prefixes.
    return new ProtoKeySerialization(URL + type, value, p, p == RAW ? null : 9);
  }

  private static ProtoKeySerialization in(MessageLite key, OutputPrefixType p) {
    // The proto class's simple name completes the type URL, for example URL + "AesGcmKey".
    return in(key.getClass().getSimpleName(), key.toByteString(), p);
  }

  private static MessageLite ctrHmac(int aes, int hmac, int tag) {
    return AesCtrHmacAeadKey.newBuilder()
        .setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(bytes(aes))
            .setParams(AesCtrParams.newBuilder().setIvSize(16)))
        .setHmacKey(HmacKey.newBuilder().setKeyValue(bytes(hmac))
            .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(tag)))
        .build();
  }

  private static MessageLite eax(int size, int iv) {
    return AesEaxKey.newBuilder().setKeyValue(bytes(size))
        .setParams(AesEaxParams.newBuilder().setIvSize(iv)).build();
  }

  @Test
  public void parsesEachKindWithEachPrefix() throws Exception {
    AeadConfig.register();
    // Expected prefixes in hex: TINK is byte 01 followed by the id 9 as four big-endian bytes,
    // LEGACY and CRUNCHY use byte 00 before the id, and RAW is empty.
    Object[][] cases = {
      {6, in(ctrHmac(32, 32, 16), TINK), "0100000009"},
      {7, in(eax(16, 12), LEGACY), "0000000009"},
      {8, in(AesGcmKey.newBuilder().setKeyValue(bytes(24)).build(), RAW), ""},
      {9, in(AesGcmSivKey.newBuilder().setKeyValue(bytes(16)).build(), CRUNCHY), "0000000009"},
      {10, in(ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), LEGACY),
          "0000000009"},
      {11, in(XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), CRUNCHY),
          "0000000009"},
      {11, in(XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), RAW), ""},
    };
    for (Object[] c : cases) {
      ProtoKeySerialization s = (ProtoKeySerialization) c[1];
      // The kind chooses the key type: 6 AES-CTR-HMAC, 7 EAX, 8 GCM, 9 GCM-SIV, 10 ChaCha20, 11
      // XChaCha20.
      Key key = new TinkDispatcher((int) c[0]).parseKey(s);
      assertEquals(c[2], Hex.encode(((AeadKey) key).getOutputPrefix().toByteArray()));
      // Tink's own parser of the same input gives the same sizes, variant, key bytes and id.
      Key expected = MutableSerializationRegistry.globalInstance().parseKey(
          com.google.crypto.tink.internal.ProtoKeySerialization.create((String) s.typeUrl,
              (ByteString) s.value, KeyData.KeyMaterialType.SYMMETRIC,
              (OutputPrefixType) s.outputPrefixType, (Integer) s.idRequirement),
          InsecureSecretKeyAccess.get());
      // equalsKey also compares key bytes and the id, so a parse that keeps the right prefix but
      // drops material still fails.
      assertTrue(expected.equalsKey(key));
    }
  }

  private static String fails(Class<? extends Throwable> type, int kind,
      ProtoKeySerialization s) {
    return assertThrows(type, () -> new TinkDispatcher(kind).parseKey(s)).getMessage();
  }

  @Test
  public void rejectsBadKeys() {
    Class<GeneralSecurityException> gse = GeneralSecurityException.class;
    Class<InvalidAlgorithmParameterException> size = InvalidAlgorithmParameterException.class;
    // An EAX key given to kind 8 is refused as the wrong key type, before any size check runs.
    fails(IllegalArgumentException.class, 8, in(eax(16, 12), RAW));
    assertEquals("Only version 0 keys are accepted", fails(gse, 8,
        in(AesGcmKey.newBuilder().setVersion(1).setKeyValue(bytes(16)).build(), RAW)));
    // A 20-byte AES-CTR key is rejected; 32 passes in the first test, and 16 gets past this check
    // in the cases below.
    assertTrue(fails(size, 6, in(ctrHmac(20, 32, 16), RAW)).startsWith("Invalid key size 20"));
    // The 15-byte HMAC key fails on its own minimum, while the 16-byte AES part is accepted.
    assertTrue(fails(size, 6, in(ctrHmac(16, 15, 16), RAW)).contains("HMAC key must be at least"));
    // The AES and HMAC keys are valid here; only the 9-byte tag is below the 10-byte minimum.
    assertEquals("Invalid tag size in bytes 9; must be at least 10 bytes",
        fails(gse, 6, in(ctrHmac(16, 16, 9), RAW)));
    assertTrue(fails(gse, 7, in(eax(16, 8), RAW)).startsWith("Invalid IV size in bytes 8"));
    // GCM-SIV refuses 24 bytes even though kind 8 accepted a 24-byte AES-GCM key above.
    assertTrue(fails(size, 9, in(AesGcmSivKey.newBuilder().setKeyValue(bytes(24)).build(), RAW))
        .contains("only 16-byte and 32-byte"));
    // UNKNOWN_PREFIX has enum number 0, which is the number the message reports.
    assertEquals("Unable to parse OutputPrefixType: 0", fails(gse, 10,
        in(ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), UNKNOWN_PREFIX)));
    // Two raw bytes that fail protobuf parsing give this message rather than a size error.
    assertEquals("Parsing XChaCha20Poly1305Key failed", fails(gse, 11,
        in("XChaCha20Poly1305Key", ByteString.copyFrom(new byte[] {10, 5}), RAW)));
  }
}
