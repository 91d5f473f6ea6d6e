package app.keyset;

import java.io.IOException;

/**
 * Indicates that a {@code CodedOutputStream} wrapping a flat byte array ran out of space to write.
 */
public final class OutOfSpaceException extends IOException {
  public OutOfSpaceException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  // The kind argument does not change the message.
  public OutOfSpaceException(String message, IndexOutOfBoundsException cause, int kind) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
        .concat(message), cause);
  }

  /**
   * Message and cause both stay null.
   */
  public OutOfSpaceException() {
  }

  public OutOfSpaceException(String message) {
    super(message);
  }

  public OutOfSpaceException(Throwable cause) {
    super(cause);
  }
}
