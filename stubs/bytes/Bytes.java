// Stand-in for Tink's util.Bytes under this name; hands on to it.
package bytes;

public final class Bytes {
    public static com.google.crypto.tink.util.Bytes copyFrom(byte[] data) {
        return com.google.crypto.tink.util.Bytes.copyFrom(data);
    }
}
