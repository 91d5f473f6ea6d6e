// Stand-in for Tink's AesCtrHmacAeadParameters under this name; holds the real, checked parameters.
package aead;

public final class AesCtrHmacAeadParameters {
    public final com.google.crypto.tink.aead.AesCtrHmacAeadParameters tink;

    public AesCtrHmacAeadParameters(com.google.crypto.tink.aead.AesCtrHmacAeadParameters tink) {
        this.tink = tink;
    }
}
