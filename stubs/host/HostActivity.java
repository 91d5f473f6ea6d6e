// Stand-in for Flutter's FlutterActivity and its engine: an Activity that creates the engine's
// messenger with the engine's own channels, and hands it to configureFlutterEngine, where the app
// registers its channels.
package host;

import android.app.Activity;
import android.os.Bundle;

import flutter.platform.RestorationChannel;
import flutter.platform.SettingsChannel;
import flutter.platform.SystemChannels;

public class HostActivity extends Activity {
    public final G2.f_2 engine = new G2.f_2();
    public RestorationChannel restorationChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restorationChannel = new RestorationChannel(engine, false);
        new SettingsChannel(engine);
        new SystemChannels((x2.b_2) engine);
        new SystemChannels(engine);
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(x2.b_2 messenger) {
    }
}
