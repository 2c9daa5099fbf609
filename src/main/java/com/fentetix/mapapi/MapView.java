/*
 * Shows a map inside a WebView that loads a bundled HTML page and is driven by JavaScript strings
 * sent through JsBridge. Java-side state sits in mapState; setters update it and only run a script
 * once finishLoaded is true. The constructor wires the web view, a local MapResourceServer whose
 * port is injected into the page, and named JS event handlers. markFinishLoaded and
 * dispatchFinishLoaded set the loaded flag and notify overlays and the onload callback; detaching
 * stops the server and destroys the web view.
 */
package com.fentetix.mapapi;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * 一个Android上的View类，可使用它来显示地图
 */

public class MapView extends ViewGroup implements MapHost{
  /**
   * Built by JsBridge.uniqueID() in the constructor; scripts use it to address this map's object
   * in the page's AMK table.
   */
  private String uniqueId = null;
  JsBridge jsBridge = null;
  WebView webView = null;
  MapOptions mapState = null;

  /**
   * Gates the setters: before it is set they change only mapState, afterwards they also run a
   * script. Set only by markFinishLoaded.
   */
  boolean finishLoaded = false;
  Context context;

  Runnable loadCallback = null;
  View.OnClickListener localizerClickListener;
  String apiKey;
  View.OnTouchListener touchListener;

  private static final String KEY_CENTER_X = MapView.class.getName()+".centerX";
  private static final String KEY_CENTER_Y = MapView.class.getName()+".centerY";
  private static final String KEY_ZOOM_LEVEL = MapView.class.getName()+".zoomLevel";

  /**
   * Stops the server and destroys the web view before the base class detaches, so the view cannot
   * load pages again; the location overlay's compass and updates are turned off.
   */
  @Override
  protected void onDetachedFromWindow() {
    localServer.stop();
    webView.destroy();
    if(myLocationOverlay!=null) {
      myLocationOverlay.disableCompass();
      myLocationOverlay.disableMyLocation();
    }
    super.onDetachedFromWindow();
  }

  /**
   * Field initializers run before the constructor body, so window.offlinemap is always true when
   * first injected.
   */
  private boolean offlineMapDisabled = false;
  private MapResourceServer localServer = null;

  void removeJsListener(String name) {
    jsBridge.un(name);
  }

  void addJsListener(String name, Handler handler) {   jsBridge.on(name, handler);  }

  public boolean addListener(MapListener listener) { return listenerManager.addListener(listener); }

  ListenerRegistry listenerManager;

  public void clearAllListeners() {
    listenerManager.clearAllListeners();
  }

  /**
   * After load the page toggles its localizer and, either way, any MyLocationOverlay is switched
   * off and removed; exceptions there are printed and swallowed.
   */
  public void displayLocalizer(boolean tf) {
    mapState.localizer = tf;
    if (finishLoaded) {
      exec("AMK['" + this.getUniqueID() + "'].displayLocalizer(" + tf + ")");
      try {
        if (myLocationOverlay != null) {
          myLocationOverlay.disableCompass();
          myLocationOverlay.disableMyLocation();
          overlays.remove(myLocationOverlay);
        }
      } catch(Exception e) {
        e.printStackTrace();
      }
    }

  }

  public void displayZoomControls(boolean takeFocus) {
    setBuiltInZoomControls(true);
  }

  /**
   * Every script passes through jsBridge unchanged; callers must escape any text they splice in,
   * as loadCssText does.
   */
  public void exec(String script) {
    jsBridge.exec(script);
  }

  /**
   * Corners are concatenated in minX, minY, maxX, maxY order; unlike the setters this runs without
   * checking finishLoaded.
   */
  public void fitBounds(GeoBounds bounds) {
    String boundsName = "new sogou.maps.Bounds(" + bounds.minX + "," + bounds.minY + "," + bounds.maxX + "," + bounds.maxY + ")";
    exec("_m.fitBounds(" + boundsName + ")");
  }

  public GeoBounds getBounds() {
    return mapState.bounds;
  }

  public MapPoint getCenter() {
    return mapState.center;
  }

  public MapController getController() {
    return controller;
  }

  /**
   * Both corners are translated to GeoPoints and the absolute E6 difference taken, so corner order
   * does not matter: latitudes 39900000 and 39800000 give 100000.
   */
  public int getLatitudeSpan() {
    GeoBounds bounds = getBounds();
    GeoPoint ne = CoordinateConverter.translate(bounds.getNorthEast());
    GeoPoint sw = CoordinateConverter.translate(bounds.getSouthWest());
    return (Math.abs(ne.getLatitudeE6() - sw.getLatitudeE6()));
  }

  public int getLongitudeSpan() {
    GeoBounds bounds = getBounds();
    GeoPoint ne = CoordinateConverter.translate(bounds.getNorthEast());
    GeoPoint sw = CoordinateConverter.translate(bounds.getSouthWest());
    return (Math.abs(ne.getLongitudeE6() - sw.getLongitudeE6()));
  }

  public GeoPoint getMapCenter() {
    return CoordinateConverter.translate(mapState.center);
  }

  public String getMapType() {
    return mapState.mapTypeId;
  }

  @Override
  public MapView getMapView() { return this; }

  public int getMaxZoomLevel() {
    return 18;
  }

  public final List<BaseOverlay> getOverlays() {
    return overlays;
  }

  public Projection getProjection() {
    return projection;
  }

  @Override
  public String getUniqueID() { return uniqueId; }

  public int getZoomLevel() {
    return mapState.zoom;
  }

  public boolean isDraggable() {
    return mapState.draggable;
  }

  public boolean isFinishLoaded() {
    return finishLoaded;
  }

  public boolean isLocalizerDisplayed() {
    return mapState.localizer;
  }

  public boolean isSatellite() {
    return "satellite".equals(mapState.mapTypeId)||"hybrid".equals(mapState.mapTypeId);
  }

  public boolean isStreetView() {
    return false;
  }

  public boolean isTraffic() {
    return mapState.scrollZoomEnabled;
  }

  public boolean isZoomControlsDisplayed() {
    return mapState.zoomControls;
  }

  public MapView(Context context, String apiKey) {
    this(context, null, android.R.attr.mapViewStyle);
    this.apiKey = apiKey;
  }

  public MapView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, android.R.attr.mapViewStyle);
  }

  /**
   * context must be an Activity, since it is cast to read display metrics. mapState and
   * listenerManager exist before MapWebView receives this, and jsBridge is bound before the page
   * loads.
   */
  public MapView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    if(attributeSet!=null) {
      apiKey = attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android","apiKey");
    }
    this.context = context;
    projection = new MapProjection(this);
    controller = new MapController(this);
    overlays = new OverlayList(this);

    uniqueId = JsBridge.uniqueID();
    RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

    lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
    lps.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
    mapState = new MapOptions(this);
    listenerManager = new ListenerRegistry(this);
    webView = new MapWebView(this, context);
    webView.setLayoutParams(lps);
    webView.setScrollBarStyle(0);
    webView.setFocusable(false);
    webView.setClickable(true);
    webView.setLongClickable(true);
    webView.setMapTrackballToArrowKeys(true);
    webView.setSaveEnabled(false);
    this.addView(webView);

    WebSettings settings = webView.getSettings();
    // JavaScript runs the map page and bridge, file access lets it load from android_asset, and
    // page zoom is off so zooming belongs to the map script.
    settings.setJavaScriptEnabled(true);
    settings.setAllowFileAccess(true);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setJavaScriptCanOpenWindowsAutomatically(false);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(false);
    // Set on webView directly, so it bypasses MapView's own setOnTouchListener override, which
    // only stores the listener.
    webView.setOnTouchListener(new MultiTouchListener(this));
    localServer = new MapResourceServer();
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int dpi  = metrics.densityDpi;
    jsBridge = new JsBridge(this);
    jsBridge.bind();
    webView.loadUrl("file:///android_asset/sogoumap/index.html");
    // Injects globals for the page: the offline flag, the local server's port, screen density and
    // SDK level.
    this.exec("window.offlinemap=" + (!offlineMapDisabled) + ";window.port=" + localServer.port + ";window.densityDpi=" + dpi + ";window.SDKVersion=" + Build.VERSION.SDK_INT);
    // Page events are mapped to handlers by name: load finished, localizer click and status
    // updates.
    jsBridge.on("finishload", new MapLoadHandler(this));
    jsBridge.on("LocalizerClick", new ClickHandler2(this));
    localizerClickListener = new LocationToggleListener(this);
    jsBridge.on("updateMapStatusFromJSONObject", new OptionsHandler(this));
  }

  /**
   * Once set, every setter also pushes its change to the page immediately.
   */
  static void markFinishLoaded(MapView view) {
    view.finishLoaded = true;
  }

  /** 通知所有覆盖物地图已加载完成，并执行onload回调 */
  static void dispatchFinishLoaded(MapView view) {
    // Walks overlays by index, skipping null entries, then runs loadCallback if one was set.
    for (int i = 0; i < view.overlays.size(); i++) {
      BaseOverlay overlay = view.overlays.get(i);
      if (overlay != null) {
        overlay.onMapViewFinishLoaded();
      }
    }
    if (view.loadCallback != null) {
      view.loadCallback.run();
    }
  }

  public void loadCssText(String style) {
    // Backslashes are doubled first so escapes added for quotes and line breaks are not doubled
    // again; a'b becomes a\'b inside the single-quoted JS string.
    exec("sogou.maps.Util._loadCssText('" + style.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "')");
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Each child fills the view in local coordinates: left 10, right 330 gives a child 320 wide
    // starting at 0.
    int total = getChildCount();
    for (int i = 0; i < total; i++) {
      View child = getChildAt(i);
      child.layout(0, 0, (right - left), (bottom - top));
    }
  }

  /**
   * Integer.MAX_VALUE marks a missing key; the center is restored only when both coordinates
   * exist, zoom independently. A null bundle or controller does nothing.
   */
  public void onRestoreInstanceState(Bundle bundle) {
    if (bundle != null && controller != null) {
      double x = bundle.getDouble(KEY_CENTER_X, Integer.MAX_VALUE);
      double y = bundle.getDouble(KEY_CENTER_Y, Integer.MAX_VALUE);
      if (x != Integer.MAX_VALUE && y != Integer.MAX_VALUE) {
        controller.setCenter(new MapPoint(x, y));
      }
      int zoomLevel = bundle.getInt(KEY_ZOOM_LEVEL, Integer.MAX_VALUE);
      if (zoomLevel != Integer.MAX_VALUE) {
        controller.setZoom(zoomLevel);
      }
    }
  }

  public void onSaveInstanceState(Bundle bundle) {
    bundle.putDouble(KEY_CENTER_X, getCenter().getX());
    bundle.putDouble(KEY_CENTER_Y, getCenter().getY());
    bundle.putInt(KEY_ZOOM_LEVEL, getZoomLevel());
  }

  public void onload(Runnable callback) {
    loadCallback = callback;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.measureChildren(widthMeasureSpec, heightMeasureSpec);
  }

  public boolean removeListener(MapListener listener) {
    return listenerManager.removeListener(listener);
  }

  public void setBuiltInZoomControls(boolean toggle) {
    mapState.zoomControls = toggle;
    if (finishLoaded) {
      exec("AMK['" + getUniqueID() + "'].displayZoomControls(" + toggle + ")");
    }
  }

  public void setDraggable(boolean toggle) {
    mapState.draggable = toggle;
    if (finishLoaded) {
      exec("AMK['" + getUniqueID() + "'].setOptions({draggable:" + toggle + "})");
    }
  }

  /**
   * The script uses the value read back from mapState after setMapTypeId, so the page gets what
   * Java stored.
   */
  public void setMapType(String mapTypeId) {
    mapState.setMapTypeId(mapTypeId);
    mapTypeId = mapState.mapTypeId;
    if (finishLoaded) {
      exec("AMK['" + getUniqueID() + "'].setMapTypeId('" + mapTypeId + "')");
    }
  }

  /**
   * Acts only when loaded and the local server reports ok: the base tile path switches between the
   * local server's port and the remote host, then baseTilePath_changed is called.
   */
  public void setOfflineMapDisabled(boolean disable) {
    offlineMapDisabled = disable;
    if (isFinishLoaded() && localServer.ok()) {
      boolean offline = !offlineMapDisabled;
      if (offline)  {
        exec("sogou.maps.Util.MapConfig[2][0][0]='http://127.0.0.1:" + localServer.port + "/seamless1/';");
      } else {
        exec("sogou.maps.Util.MapConfig[2][0][0]='http://p{MOD3}.maptiles.example/seamless1/';");
      }
      exec("_m.baseTilePath_changed()");
    }
  }

  public void setOnLocalizerClickListener(View.OnClickListener listener) {
    localizerClickListener = listener;
  }

  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    this.touchListener = listener;
  }

  public void setSatellite(boolean tf) {
    setMapType(tf ? "satellite" : "roadmap");
  }

  public void setStreetView(boolean tf) {
    mapState.keyboardEnabled = tf;
  }

  /**
   * After load, true installs overlay layer 1 whose tile path drops the first two arguments and
   * joins the rest with '/', so [a,b,3,4,5] ends in 3/4/5.png; false clears it.
   */
  public void setTraffic(boolean tf) {
    mapState.scrollZoomEnabled = tf;
    if (isFinishLoaded()) {
      if (tf) {
        exec("_m.setOverlay(1,function(a){a.shift();a.shift();return 'http://traffic.maptiles.example/ssjt3/lkt/'+a.join('/')+'.png'})");
      } else {
        exec("_m.setOverlay(1,null)");
      }
    }
  }

  final void setZoomInternal(int zoomLevel){
    // Sends mapState.zoom as it stands after setZoom, so the page receives the stored value.
    mapState.setZoom(zoomLevel);
    zoomLevel = mapState.zoom;
    if (finishLoaded) {
      exec("AMK['" + getUniqueID() + "'].setZoom(" + zoomLevel + ")");
    }
  }

  private MapProjection projection;
  /**地图控制器，用来控制ZoomLevel，Center等地图属性*/
  MapController controller;
  /**地图覆盖物容器，可向地图中添加或删除地图覆盖物*/
  List<BaseOverlay> overlays;
  /**我的位置获取类*/
  MyLocationOverlay myLocationOverlay;

}
