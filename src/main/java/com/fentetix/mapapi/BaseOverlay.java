/*
 * Base for map overlays: each instance gets a unique id, a listener registry and its own options,
 * cloned from the caller's or made by the subclass. doAdd binds the overlay to one MapView and
 * draws it at once only if the map has finished loading; otherwise onMapViewFinishLoaded draws it
 * later. doRemove clears listeners, lets the subclass remove its drawing, then unbinds.
 */
package com.fentetix.mapapi;

public abstract class BaseOverlay implements MapHost {
    protected ListenerRegistry overlayListeners;
    protected OverlayOptions options;
    protected MapView mapView;
    private String uniqueId;

    /**
     * BaseOverlay:初始化
     */
    public BaseOverlay() {
        this.mapView = null;
        this.uniqueId = null;
        this.initOptions(null);
    }

    /**
     * BaseOverlay:初始化
     * 
     * @param opts OverlayOption对象：用来创建该BaseOverlay的参数对象
     */
    public BaseOverlay(OverlayOptions opts) {
        this.mapView = null;
        this.uniqueId = null;
        this.initOptions(opts);
    }

    /**
     * Cloning keeps later edits to the caller's opts out of this overlay; with null, the subclass
     * default is used, and that default may itself be null.
     */
    private void initOptions(OverlayOptions opts) {
        this.uniqueId = JsBridge.uniqueID();
        this.overlayListeners = new ListenerRegistry(this);
        if (opts == null) {
            this.options = this.createDefaultOptions();
        } else {
            this.options = opts.cloneOptions();
        }
    }

    abstract void addToMap();

    abstract void removeFromMap();

    abstract OverlayOptions createDefaultOptions();

    /**
     * 清除所有添加的BaseOverlay的监听事件。
     * 
     */
    public void clearAllListeners(){
        overlayListeners.clearAllListeners();
    }

    /**
     * 添加该BaseOverlay效果到MapView实例上。
     *
     * 
     * @param mapView MapView:MapView实例
     * @return boolean：成功添加返回true，否则返回false
     */
    public boolean doAdd(MapView mapView) {
        // Only an unbound overlay can be added; any later call returns false, even with the same
        // MapView. True is returned even when drawing waits for the map to load.
        if (this.mapView == null) {
            this.mapView = mapView;
            if (mapView.isFinishLoaded()) {
                this.addToMap();
                this.overlayListeners.onMapViewFinishLoaded(mapView);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将该BaseOverlay效果从MapView实例上移除。
     * 
     * @param mapView MapView:MapView实例
     * @return boolean：成功移除返回true，否则返回false
     */
    public boolean doRemove(MapView mapView) {
        // The MapView is matched by reference; mapView is nulled last because removeFromMap still
        // uses it.
        if (this.mapView != null && this.mapView == mapView) {
            this.overlayListeners.clearAllListeners();
            this.removeFromMap();
            this.mapView = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 得到该BaseOverlay所属的MapView实例。
     * 
     * @return MapView：MapView实例
     */
    @Override
    public MapView getMapView() {
        return mapView;
    }

    /**
     * 得到该BaseOverlay的Id。
     */
    @Override
    public String getUniqueID() {
        return uniqueId;
    }

    /**
     * 地图加载完成后，将该BaseOverlay添加到地图上并通知监听器。
     * 
     */
    public void onMapViewFinishLoaded() {
        // Does nothing for an unbound overlay; for a bound one it runs the drawing step that doAdd
        // skipped while the map was loading.
        if (mapView != null) {
            addToMap();
            overlayListeners.onMapViewFinishLoaded(mapView);
        }
    }
    
}
