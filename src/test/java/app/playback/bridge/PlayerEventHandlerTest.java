/*
 * Drives the player engine of the playback service through a provisioning failure sequence under
 * Robolectric. The test checks which errors switch DRM to the L3 security level, and that the
 * switch happens once and resumes playback at the failed position.
 */
package app.playback.bridge;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import space.velvovio.velvovio_mobile.NoverPlaybackService;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventHandlerTest {
  final NoverPlaybackService service = Host.playbackService();
  final X.E_2 engine = service.player.delegate;

  /**
   * Builds an error with an error code, an HTTP status and the URL that failed. The status and URL
   * together decide whether the error counts as a provisioning rejection.
   */
  static Q.Y_2 error(int code, int status, String url) {
    return new Q.Y_2("drm", new IllegalStateException(new V.z_2(status, Uri.parse(url))), code);
  }

  @Test
  public void provisioningRejectionSwitchesToL3OnceAndReloadsWhereItFailed() {
    Q.G_2 drm = new Q.G_2(Q.j_2.e);
    drm.b = Uri.parse("https://lic");
    engine.K0(0L, new Q.O_2("k", null, new Q.K_2(Uri.parse("u"), null, new Q.H_2(drm), null, null, null, null, null, 0L), null, null, null));
    engine.d();
    engine.R();
    assertNull(((Bundle) engine.drmSession).getString("securityLevel"));
    engine.t0(4000L);
    String google = "https://www.googleapis.com/certificateprovisioning/v1/devicecertificates/create";
    // None of the next three errors may trigger the switch: the first has code 6001, the second
    // comes from the license host rather than the provisioning endpoint, and the third has status
    // 500.
    engine.fail(error(6001, 403, google));
    engine.fail(error(6002, 403, "https://lic/provision"));
    engine.fail(error(6002, 500, google));
    assertFalse(service.drmSessionManagerProvider.l);
    // Code 6002 with status 401 from the provisioning endpoint triggers the switch. The item is
    // reloaded at L3, resumes at the 4000 ms set earlier, and keeps playing.
    engine.fail(error(6002, 401, google));
    assertTrue(service.drmSessionManagerProvider.l);
    assertEquals("L3", ((Bundle) engine.drmSession).getString("securityLevel"));
    assertEquals(4000L, engine.position);
    assertTrue(engine.isPlaying());
    // A second rejection after the switch does not retry. The engine ends in playback state 1.
    engine.fail(error(6002, 403, google));
    assertEquals(1, engine.getPlaybackState());
  }
}
