/*
 * onCreate builds the playback stack. The DRM provider feeds the engine player, ServicePlayer
 * wraps that engine and sends skips to a PlaybackActionForwarder, a PlayerEventHandler listens on
 * the engine, and the session over the player is what onBind hands out. Session custom commands
 * either set the player's queue capabilities or store equalizer settings, which applyEqualizer
 * then pushes to the equalizer when one exists.
 */
package space.velvovio.velvovio_mobile;

import android.app.Service;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.media.I1_2;
import app.media.PlayerSession;
import app.playback.bridge.PlaybackActionForwarder;
import app.playback.bridge.PlayerEventHandler;
import app.playback.bridge.ServicePlayer;

import X.E_2;

/**
 * The playback service: the engine player, the session's player over it, the session that
 * controllers bind, its queue and equalizer commands, the player events and the DRM provider.
 */
public final class NoverPlaybackService extends Service {
    public final Handler n = new Handler(Looper.getMainLooper());
    public ServicePlayer player;
    public Equalizer equalizer;
    public Q0.m_2 drmSessionManagerProvider;
    public PlayerSession session;
    public boolean equalizerEnabled;
    public double preampDb;
    public double[] bands = new double[0];

    @Override
    public final void onCreate() {
        super.onCreate();
        drmSessionManagerProvider = new Q0.m_2();
        E_2 engine = new E_2(this, drmSessionManagerProvider);
        player = new ServicePlayer(engine);
        // Set straight after construction because seekToNext and seekToPrevious invoke
        // actionCallback without a null check.
        player.actionCallback = new PlaybackActionForwarder();
        engine.addListener(new PlayerEventHandler(this, engine));
        // The method reference routes every custom command the session receives into this
        // service's fields.
        session = new PlayerSession(player, this::onCustomCommand);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return session;
    }

    public final void onCustomCommand(I1_2 command, Bundle extras) {
        switch (command.b) {
            case "space.velvovio.command.SET_QUEUE_CAPABILITIES":
                player.hasNext = extras.getBoolean("hasNext");
                player.hasPrevious = extras.getBoolean("hasPrevious");
                // A missing trackKey falls back to "", the field's initial value; missing booleans
                // and longs read as false and 0.
                player.trackKey = extras.getString("trackKey", "");
                player.queueRevision = extras.getLong("queueRevision");
                break;
            case "space.velvovio.command.SET_EQUALIZER":
                equalizerEnabled = extras.getBoolean("enabled");
                preampDb = extras.getDouble("preampDb");
                bands = extras.getDoubleArray("bands");
                // Applied at once; while no equalizer is set this returns early and the stored
                // values wait for a later call.
                applyEqualizer();
                break;
            default:
                break;
        }
    }

    /** Each band's gain plus the preamp, in millibels within the equalizer's range. */
    public final void applyEqualizer() {
        Equalizer eq = equalizer;
        if (eq == null) {
            return;
        }
        eq.setEnabled(equalizerEnabled);
        short[] range = eq.getBandLevelRange();
        // Bands beyond the equalizer's count are ignored, and equalizer bands without a value keep
        // their current level.
        int count = Math.min(bands.length, eq.getNumberOfBands());
        for (short band = 0; band < count; band++) {
            // Decibels to millibels: a band of 3.5 with preamp -2.0 gives round(1.5 * 100) = 150;
            // a band of 20 with preamp 0 gives 2000, which a range of -1500..1500 clamps to 1500.
            long level = Math.round((bands[band] + preampDb) * 100.0);
            eq.setBandLevel(band, (short) Math.max(range[0], Math.min(range[1], level)));
        }
    }

    @Override
    public final void onDestroy() {
        if (equalizer != null) {
            equalizer.release();
            // Cleared so a later applyEqualizer returns early instead of touching the released
            // effect.
            equalizer = null;
        }
        player.b();
        super.onDestroy();
    }
}
