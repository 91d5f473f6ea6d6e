/*
 * Declares what a platform channel handler receives: size, scale, theme, mode and enabled
 * settings, a listener request, and pointer data to update, dispatch with a callback or submit for
 * a long result.
 */
package flutter.platform;

public interface ChannelHandler {
    void setSize(int width, int height);

    void setScale(int scaleX, double a, double b);

    void setTheme(int darkMode);

    void setMode(int clockFormat);

    void setEnabled(boolean use24HourFormat);

    void setListener(EventRequest request);
    
    void update(PointerData data);

    void dispatch(DispatchRequest request, C.c_2 callback);

    long submit(PointerData data);
}
