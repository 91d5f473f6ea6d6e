// Stand-in for Tink's per-key-type Variant values under one name; each names the real Tink variant.
package aead;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

/**
 * Tink gives each key type its own Variant class, but here one enum holds them all, so a constant
 * of another key type fails with ClassCastException at the stubs' casts.
 */
public enum Variant {
    AES_CTR_HMAC_AEAD_TINK(AesCtrHmacAeadParameters.Variant.TINK),
    AES_CTR_HMAC_AEAD_CRUNCHY(AesCtrHmacAeadParameters.Variant.CRUNCHY),
    AES_CTR_HMAC_AEAD_NO_PREFIX(AesCtrHmacAeadParameters.Variant.NO_PREFIX),
    AES_EAX_TINK(AesEaxParameters.Variant.TINK),
    AES_EAX_CRUNCHY(AesEaxParameters.Variant.CRUNCHY),
    AES_EAX_NO_PREFIX(AesEaxParameters.Variant.NO_PREFIX),
    AES_GCM_TINK(AesGcmParameters.Variant.TINK),
    AES_GCM_CRUNCHY(AesGcmParameters.Variant.CRUNCHY),
    AES_GCM_NO_PREFIX(AesGcmParameters.Variant.NO_PREFIX),
    AES_GCM_SIV_TINK(AesGcmSivParameters.Variant.TINK),
    AES_GCM_SIV_CRUNCHY(AesGcmSivParameters.Variant.CRUNCHY),
    AES_GCM_SIV_NO_PREFIX(AesGcmSivParameters.Variant.NO_PREFIX),
    CHACHA20_POLY1305_TINK(ChaCha20Poly1305Parameters.Variant.TINK),
    CHACHA20_POLY1305_CRUNCHY(ChaCha20Poly1305Parameters.Variant.CRUNCHY),
    CHACHA20_POLY1305_NO_PREFIX(ChaCha20Poly1305Parameters.Variant.NO_PREFIX),
    XCHACHA20_POLY1305_TINK(XChaCha20Poly1305Parameters.Variant.TINK),
    XCHACHA20_POLY1305_CRUNCHY(XChaCha20Poly1305Parameters.Variant.CRUNCHY),
    XCHACHA20_POLY1305_NO_PREFIX(XChaCha20Poly1305Parameters.Variant.NO_PREFIX);

    /** The real Tink variant; its class is the one of the key type in the name. */
    public final Object tink;

    Variant(Object tink) {
        this.tink = tink;
    }
}
