// Stand-in for Tink's AesCtrHmacAeadParameters.Builder under this name; hands on to the real one.
package common;

import aead.AesCtrHmacAeadParameters;
import aead.Variant;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadParametersBuilder {
    public Integer aesKeySizeBytes;
    public Integer hmacKeySizeBytes;
    public Integer tagSizeBytes;
    public com.google.crypto.tink.aead.AesCtrHmacAeadParameters.HashType hashType;
    public Variant variant;

    /** The builder carries no IV size; AES-CTR's full 16-byte block is used. */
    public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
        return new AesCtrHmacAeadParameters(
                com.google.crypto.tink.aead.AesCtrHmacAeadParameters.builder()
                        .setAesKeySizeBytes(aesKeySizeBytes)
                        .setHmacKeySizeBytes(hmacKeySizeBytes)
                        .setIvSizeBytes(16)
                        .setTagSizeBytes(tagSizeBytes)
                        .setHashType(hashType)
                        .setVariant(
                                (com.google.crypto.tink.aead.AesCtrHmacAeadParameters.Variant)
                                        variant.tink)
                        .build());
    }
}
