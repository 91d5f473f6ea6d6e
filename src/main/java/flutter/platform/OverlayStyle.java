/*
 * Lists the top and bottom system overlays, each with the label string that names it.
 */
package flutter.platform;

public enum OverlayStyle {
        TOP_OVERLAYS("SystemUiOverlay.top"),
        BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

        /** Encoded name of the overlay. */
        public final String label;

        OverlayStyle(String label) {
            this.label = label;
        }
}
