/*
 * Keeps the Java-side record of map, marker and info-window listeners and mirrors it as JavaScript
 * event bindings in the MapView. Each typed addListener overload inspects the listener's runtime
 * class by reflection. For each callback it overrides, the overload creates a Handler subclass and
 * passes it to the generic addListener, which stores a HandlerEntry under the listener object. If
 * the view has finished loading, the entry is bound at once; otherwise it waits with a null name
 * until onMapViewFinishLoaded binds it. removeListener and clearAllListeners undo bindings with
 * remove scripts and drop the stored entries.
 */
package com.fentetix.mapapi;

import android.os.Handler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Tied to one MapHost, whose unique ID is read on each script build and selects the object in AMK
 * that every generated script attaches to or detaches from.
 */
final class ListenerRegistry {
    // Methods as declared by the listener types; a listener method resolving to one of these
    // was not overridden, so no event is bound for it.
    private static HashSet<Method> listenerMethods;
    /**
     * Maps each listener object to the HandlerEntries made for it. The typed addListener overloads
     * test for a key here to refuse a second registration, and the removal methods read it to find
     * what to unbind.
     */
    private HashMap<Object, HashSet<HandlerEntry>> listenersByTarget;
    /**
     * Asked for the MapView on every operation; a null view, or one not finished loading, means no
     * script runs and binding is deferred or skipped.
     */
    MapHost mapViewProvider;
    long idCounter;

    public ListenerRegistry(MapHost mapHost) {
        this.idCounter = 0;
        this.listenersByTarget = null;
        this.mapViewProvider = mapHost;
        this.listenersByTarget = new HashMap();
    }

    static {
        // If a lookup throws, the stack trace is printed and the set keeps only the methods added
        // before it, so callbacks after that point would count as overridden and be bound.
        listenerMethods = new HashSet();
        try {
            listenerMethods.add(MapListener.class.getMethod("onBoundsChange", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onCenterChange", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onClick", new Class[]{MapPoint.class}));
            listenerMethods.add(MapListener.class.getMethod("onDoubleClick", new Class[]{MapPoint.class}));
            listenerMethods.add(MapListener.class.getMethod("onDragEnd", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onDrag", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onDragStart", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onMapTypeChange", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onResize", (Class[]) null));
            listenerMethods.add(MapListener.class.getMethod("onTouchDown", new Class[]{MapPoint.class}));
            listenerMethods.add(MapListener.class.getMethod("onTouchMove", new Class[]{MapPoint.class}));
            listenerMethods.add(MapListener.class.getMethod("onTouchUp", new Class[]{MapPoint.class}));
            listenerMethods.add(MapListener.class.getMethod("onZoomChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onClick", new Class[]{MapPoint.class}));
            listenerMethods.add(MarkerListener.class.getMethod("onDragEnd", new Class[]{MapPoint.class}));
            listenerMethods.add(MarkerListener.class.getMethod("onDrag", new Class[]{MapPoint.class}));
            listenerMethods.add(MarkerListener.class.getMethod("onDragStart", new Class[]{MapPoint.class}));
            listenerMethods.add(MarkerListener.class.getMethod("onTouchDown", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onTouchUp", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onPositionChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onZIndexChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onIconChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onDraggableChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onTitleChange", (Class[]) null));
            listenerMethods.add(MarkerListener.class.getMethod("onVisibleChange", (Class[]) null));
            listenerMethods.add(ContentListener.class.getMethod("onPositionChange", (Class[]) null));
            listenerMethods.add(ContentListener.class.getMethod("onZIndexChange", (Class[]) null));
            listenerMethods.add(ContentListener.class.getMethod("onContentChange", (Class[]) null));
            listenerMethods.add(ContentListener.class.getMethod("onClose", (Class[]) null));
            listenerMethods.add(ContentListener.class.getMethod("onCloseClick", (Class[]) null));
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns null when the view is missing or not loaded; callers in this class build it only
     * after checking the view is loaded. The script stores the handle from the map's
     * event.addListener in AMK under entry.id, so the remove script can find it. The callback
     * waits 5 ms via window.setTimeout, then calls Caller.getString with the entry's name and the
     * event point as a string, or an empty string when the event has no point.
     */
    private String buildAddScript(HandlerEntry entry, String name) {
        MapView mapView = this.mapViewProvider.getMapView();
        if (mapView == null || !mapView.isFinishLoaded()) {
            return null;
        }
        // For host ID m0, entry id 3, entry name h and event click, this yields var
        // target=AMK['m0'];AMK['3']=...addListener(target,'click',...) with a callback calling
        // Caller.getString('h',...).
        return new StringBuffer().append(getTarget("target", this.mapViewProvider.getUniqueID())).append("AMK['" + entry.id + "']=sogou.maps.event.addListener(target,'" + name + "',function(e){window.setTimeout(function(){Caller.getString('" + entry.name + "',(e&&e.point)?e.point.toString():'')},5)});").toString();
    }

    /**
     * Reads AMK at the host's unique ID into target, as the add script does. It detaches the
     * handle saved under the entry id and deletes that AMK slot.
     */
    private String buildRemoveScript(HandlerEntry entry, String name) {
        // The event name must match the one bound by the add script; every caller passes
        // entry.data for it.
        return new StringBuffer().append(getTarget("target", this.mapViewProvider.getUniqueID())).append("sogou.maps.event.removeListener(target,'" + name + "',AMK['" + entry.id + "']);").append("delete AMK['" + entry.id + "'];").toString();
    }

    /**
     * Returns false without change if the listener already has entries. For each of the five
     * content callbacks, it looks up the runtime class's public method. A method found in
     * listenerMethods was not overridden and is skipped; otherwise a handler for the matching
     * script event is registered. A listener that overrides none of them gets no key stored, so a
     * later call returns true again.
     */
    public final boolean addListener(ContentListener listener) {
        boolean result = false;
        if (!this.listenersByTarget.containsKey(listener)) {
            result = true;
            Class cls = listener.getClass();
            try {
                // The first registration assigns the result and later ones AND into it; since the
                // generic addListener always returns true, result stays true.
                if (!listenerMethods.contains(cls.getMethod("onPositionChange", (Class[]) null))) {
                    result = true & addListener("position_changed", listener, new InfoWindowPositionChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onZIndexChange", (Class[]) null))) {
                    result &= addListener("zindex_changed", listener, new InfoWindowZIndexChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onContentChange", (Class[]) null))) {
                    result &= addListener("content_changed", listener, new ContentChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onClose", (Class[]) null))) {
                    result &= addListener("close", listener, new CloseHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onCloseClick", (Class[]) null))) {
                    result &= addListener("closeclick", listener, new CloseClickHandler(this, listener));
                }
            } catch (Exception e) {
                // A reflection failure stops the remaining registrations, but handlers already
                // added stay stored and result keeps its value of true.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the same scheme as the content overload, over thirteen map callbacks. The touch
     * callbacks bind to the script's mousedown, mousemove and mouseup events, and onMapTypeChange
     * binds to maptypeid_changed.
     */
    public final boolean addListener(MapListener listener) {
        boolean result = false;
        if (!this.listenersByTarget.containsKey(listener)) {
            result = true;
            Class cls = listener.getClass();
            try {
                if (!listenerMethods.contains(cls.getMethod("onBoundsChange", (Class[]) null))) {
                    result = true & addListener("bounds_changed", listener, new BoundsChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onCenterChange", (Class[]) null))) {
                    result &= addListener("center_changed", listener, new CenterChangeHandler(this, listener));
                }
                // Callbacks that take a MapPoint must be looked up with that parameter type, or
                // getMethod throws and the remaining registrations are skipped.
                if (!listenerMethods.contains(cls.getMethod("onClick", new Class[]{MapPoint.class}))) {
                    result &= addListener("click", listener, new ClickHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDoubleClick", new Class[]{MapPoint.class}))) {
                    result &= addListener("dblclick", listener, new DoubleClickHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDragEnd", (Class[]) null))) {
                    result &= addListener("dragend", listener, new DragEndHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDrag", (Class[]) null))) {
                    result &= addListener("drag", listener, new DragHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDragStart", (Class[]) null))) {
                    result &= addListener("dragstart", listener, new DragStartHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onMapTypeChange", (Class[]) null))) {
                    result &= addListener("maptypeid_changed", listener, new MapTypeChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onResize", (Class[]) null))) {
                    result &= addListener("resize", listener, new ResizeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTouchDown", new Class[]{MapPoint.class}))) {
                    result &= addListener("mousedown", listener, new TouchDownHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTouchMove", new Class[]{MapPoint.class}))) {
                    result &= addListener("mousemove", listener, new TouchMoveHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTouchUp", new Class[]{MapPoint.class}))) {
                    result &= addListener("mouseup", listener, new TouchUpHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onZoomChange", (Class[]) null))) {
                    result &= addListener("zoom_changed", listener, new ZoomChangeHandler(this, listener));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the same scheme over twelve marker callbacks. Here the drag callbacks take a MapPoint
     * while onTouchDown and onTouchUp take none, so each lookup uses the marker signature rather
     * than the map one.
     */
    public final boolean addListener(MarkerListener listener) {
        boolean result = false;
        if (!this.listenersByTarget.containsKey(listener)) {
            result = true;
            Class cls = listener.getClass();
            try {
                if (!listenerMethods.contains(cls.getMethod("onClick", new Class[]{MapPoint.class}))) {
                    result = true & addListener("click", listener, new MarkerClickHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDragEnd", new Class[]{MapPoint.class}))) {
                    result &= addListener("dragend", listener, new MarkerDragEndHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDrag", new Class[]{MapPoint.class}))) {
                    result &= addListener("drag", listener, new MarkerDragHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDragStart", new Class[]{MapPoint.class}))) {
                    result &= addListener("dragstart", listener, new MarkerDragStartHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTouchDown", (Class[]) null))) {
                    result &= addListener("mousedown", listener, new MarkerTouchDownHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTouchUp", (Class[]) null))) {
                    result &= addListener("mouseup", listener, new MarkerTouchUpHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onPositionChange", (Class[]) null))) {
                    result &= addListener("position_changed", listener, new MarkerPositionChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onZIndexChange", (Class[]) null))) {
                    result &= addListener("zindex_changed", listener, new MarkerZIndexChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onIconChange", (Class[]) null))) {
                    result &= addListener("icon_changed", listener, new MarkerIconChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onDraggableChange", (Class[]) null))) {
                    result &= addListener("draggable_changed", listener, new MarkerDraggableChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onTitleChange", (Class[]) null))) {
                    result &= addListener("title_changed", listener, new MarkerTitleChangeHandler(this, listener));
                }
                if (!listenerMethods.contains(cls.getMethod("onVisibleChange", (Class[]) null))) {
                    result &= addListener("visible_changed", listener, new MarkerVisibleChangeHandler(this, listener));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stores a new HandlerEntry for event under target and, when the view is loaded, binds it at
     * once; it always returns true. The key is created on first use, so any object can own
     * entries, not only the typed listeners.
     */
    public final boolean addListener(String event, Object target, Handler listener) {
        MapView view = this.mapViewProvider.getMapView();
        // A null name marks the entry as unbound; onMapViewFinishLoaded later gives it a name and
        // binds it.
        String handlerName = null;
        if (view != null && view.isFinishLoaded()) {
            handlerName = JsBridge.uniqueID();
        }
        HandlerEntry htmlHandler = new HandlerEntry(this, handlerName, event, listener);
        if (!this.listenersByTarget.containsKey(target)) {
            this.listenersByTarget.put(target, new HashSet());
        }
        // The entry is stored even with no view, so registrations made before loading are kept for
        // later binding.
        this.listenersByTarget.get(target).add(htmlHandler);
        if (view != null && view.isFinishLoaded()) {
            // The handler is registered under its name before the add script runs, so the script's
            // Caller.getString call can reach it.
            view.addJsListener(handlerName, htmlHandler.handler);
            view.exec(buildAddScript(htmlHandler, event));
        }
        return true;
    }

    /**
     * When the view is loaded, it unregisters every entry's name and runs all remove scripts in
     * one exec call. The map is cleared in every case, so without a loaded view the entries are
     * dropped and no script runs.
     */
    public final void clearAllListeners() {
        MapView view = this.mapViewProvider.getMapView();
        boolean scripts = view != null && view.isFinishLoaded();
        if (scripts) {
            StringBuffer buffer = new StringBuffer();
            Iterator keyIterator = this.listenersByTarget.keySet().iterator();
            while (keyIterator.hasNext()) {
                Object key = keyIterator.next();
                Iterator entryIterator = this.listenersByTarget.get(key).iterator();
                while (entryIterator.hasNext()) {
                    HandlerEntry entry = (HandlerEntry) entryIterator.next();
                    view.removeJsListener(entry.name);
                    buffer.append(buildRemoveScript(entry, entry.data));
                }
            }
            // No exec is issued when there were no entries.
            if (buffer.length() > 0) {
                view.exec(buffer.toString());
            }
        }
        this.listenersByTarget.clear();
    }

    /**
     * Builds a JavaScript declaration that reads AMK at targetID; for example, getTarget("target",
     * "m0") returns var target=AMK['m0'];.
     */
    public final String getTarget(String variableName, String targetID) {
        return "var " + variableName + "=AMK['" + targetID + "'];";
    }

    /**
     * Binds the entries stored while the view was not loaded, and does nothing for a null or
     * unloaded view. Entries that already have a name are skipped, so repeat calls never bind
     * twice. All add scripts are joined and run in one exec call, and none runs when nothing was
     * pending.
     */
    public final void onMapViewFinishLoaded(MapView mapView) {
        if (mapView != null && mapView.isFinishLoaded()) {
            StringBuffer buffer = new StringBuffer();
            Iterator keyIterator = this.listenersByTarget.keySet().iterator();
            while (keyIterator.hasNext()) {
                Iterator entryIterator = this.listenersByTarget.get(keyIterator.next()).iterator();
                while (entryIterator.hasNext()) {
                    HandlerEntry entry = (HandlerEntry) entryIterator.next();
                    // An entry stored before loading gets a fresh name from JsBridge.uniqueID, and
                    // entry.data is passed as its event name.
                    if (entry.name == null) {
                        entry.name = JsBridge.uniqueID();
                        mapView.addJsListener(entry.name, entry.handler);
                        buffer.append(buildAddScript(entry, entry.data));
                    }
                }
            }
            if (buffer.length() != 0) {
                mapView.exec(buffer.toString());
            }
        }
    }

    /**
     * Returns false when the object has no entries. Otherwise its entries are removed from the map
     * after unbinding, and they are dropped even when the view is not loaded and no script runs.
     */
    public final boolean removeListener(Object listener) {
        HashSet set = this.listenersByTarget.get(listener);
        if (set == null || set.size() == 0) {
            return false;
        }
        MapView view = this.mapViewProvider.getMapView();
        if (view != null && view.isFinishLoaded()) {
			HandlerEntry entry = null;
			// The exec sits in the loop's update clause, so each entry is first unregistered by
			// name and then its own remove script runs, giving one exec per entry rather than one
			// batch.
			for (Iterator entryIterator = set.iterator(); entryIterator.hasNext(); view.exec(buildRemoveScript(entry, entry.data))) {
                entry = (HandlerEntry) entryIterator.next();
                view.removeJsListener(entry.name);
            }
        }
        this.listenersByTarget.remove(listener);
        return true;
    }
}
