/*
 * Checks that ClipboardFormat maps "text/plain" to PLAIN_TEXT and rejects any other MIME type with
 * a NoSuchFieldException that names the type.
 */
package flutter.platform;

import static org.junit.Assert.*;

import org.junit.Test;

public class ClipboardFormatTest {
  @Test
  public void plainTextIsFound() {
    assertEquals(ClipboardFormat.PLAIN_TEXT, ClipboardFormat.fromMimeType("text/plain"));
  }

  @Test
  public void unknownMimeTypeThrowsNoSuchField() {
    // Throwable is caught because the checked exception type must be asserted after the catch.
    try {
      ClipboardFormat.fromMimeType("text/html");
      fail();
    } catch (Throwable thrown) {
      assertTrue(thrown instanceof NoSuchFieldException);
      assertEquals("No such ClipboardContentFormat: text/html", thrown.getMessage());
    }
  }
}
