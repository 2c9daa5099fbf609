/*
 * Runnable that pushes the overlay's current orientation, position and accuracy to the page marker
 * stored under the overlay's id in AMK. Orientation is always sent; position and visibility are
 * sent only when a fix exists.
 */
package com.fentetix.mapapi;

final class MyLocationUpdateTask implements Runnable {

    final MyLocationOverlay overlay;

    MyLocationUpdateTask(MyLocationOverlay p) {
        overlay = p;
    }

    @Override
    public final void run() {
        try {
            final String overlayId = overlay.getUniqueID();
            // getMapView is read when the task runs, so if the overlay was unbound in between, the
            // call throws and the exception is printed.
            final String mapId = overlay.getMapView().getUniqueID();
            overlay.getMapView().exec(
                    "AMK['" + overlayId + "'].setOrientation("
                            + overlay.orientation + ");");
            if (overlay.myLocation != null && overlay.accuracy!=-1) {
                String script = "AMK['" + overlayId + "'].setPosition("
                        + (overlay.myLocation == null ? "AMK['" + mapId
                                + "'].getCenter()" : overlay.myLocation.toScript())
                        + "," + overlay.accuracy + ");";
                overlay.getMapView().exec(script);
                overlay.getMapView().exec(
                        "AMK['" + overlayId + "'].setVisible(true);");
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }
}
