package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import space.velvovio.velvovio_mobile.NoverPlaybackService;

/** Android's part that Robolectric does not play. */
public final class Host {
  /** Creates the playback service for MainActivity's binding, as Android does when it binds. */
  public static NoverPlaybackService playbackService() {
    NoverPlaybackService service = Robolectric.buildService(NoverPlaybackService.class).create().get();
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).setComponentNameAndServiceForBindService(
        new ComponentName(application, NoverPlaybackService.class), service.onBind(null));
    return service;
  }
}
