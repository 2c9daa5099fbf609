/*
 * List of a map view's overlays that ties membership to attaching. add calls the overlay's doAdd
 * with the view and stores the overlay only on success. Removal from the list happens only after
 * doRemove succeeds. Reads delegate to a synchronized ArrayList, while set, retainAll and
 * index-based addAll throw UnsupportedOperationException.
 */
package com.fentetix.mapapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

final class OverlayList implements List<BaseOverlay> {
	private final List<BaseOverlay> overlays = Collections
			.synchronizedList(new ArrayList<BaseOverlay>());
	private MapView mapView = null;

	public OverlayList(MapView mapView) {
		this.mapView = mapView;
	}

	/**
	 * A null or rejected overlay is dropped without notice, because this void form cannot report
	 * failure.
	 */
	public final void add(int index, BaseOverlay overlay) {
		if (overlay != null && overlay.doAdd(mapView))
			this.overlays.add(index, overlay);
	}

	public final boolean add(BaseOverlay overlay) {
		if (overlay == null || !overlay.doAdd(mapView))
			return false;
		return this.overlays.add(overlay);
	}

	public final boolean addAll(int index,
			Collection<? extends BaseOverlay> collection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns true only when every element was added; an empty collection gives true.
	 */
	public final boolean addAll(Collection<? extends BaseOverlay> overlays) {
		boolean result = true;
		Iterator<? extends BaseOverlay> i = overlays.iterator();
		while (i.hasNext()) {
			BaseOverlay o = i.next();
			if ((result) && (add(o)))
				result = true;
			else {
				result = false;
			}
		}
		return result;
	}

	public final void clear() {
		// Removes a snapshot of the current elements, so each overlay goes through doRemove and
		// the backing list is not changed while it is being iterated.
		removeAll(Arrays.asList(overlays.toArray()));
	}

	public final boolean contains(Object object) {
		return overlays.contains(object);
	}

	public final boolean containsAll(Collection<?> collection) {
		return overlays.containsAll(collection);
	}

	public final BaseOverlay get(int index) {
		return (BaseOverlay) overlays.get(index);
	}

	public final int indexOf(Object object) {
		return overlays.indexOf(object);
	}

	public final boolean isEmpty() {
		return overlays.isEmpty();
	}

	/**
	 * Changes made through these iterators, or through subList, reach the backing list directly
	 * without calling doAdd or doRemove.
	 */
	public final Iterator<BaseOverlay> iterator() {
		return overlays.iterator();
	}

	public final int lastIndexOf(Object object) {
		return overlays.lastIndexOf(object);
	}

	public final ListIterator<BaseOverlay> listIterator() {
		return overlays.listIterator();
	}

	public final ListIterator<BaseOverlay> listIterator(int index) {
		return overlays.listIterator(index);
	}

	/**
	 * An out-of-range index throws from get. Otherwise the overlay is removed only after doRemove
	 * succeeds, and null is returned when it refuses.
	 */
	public final BaseOverlay remove(int index) {
		BaseOverlay overlay = (BaseOverlay) overlays.get(index);
		if ((overlay == null) || (!overlay.doRemove(mapView))) {
			overlay = null;
		} else {
			overlays.remove(overlay);
		}
		return overlay;
	}

	/**
	 * Non-overlays and overlays not in the list return false without calling doRemove.
	 */
	public final boolean remove(Object object) {
		if (object instanceof BaseOverlay) {
			BaseOverlay overlay = (BaseOverlay) object;
			if ((contains(object)) && (overlay.doRemove(mapView)))
				return overlays.remove(overlay);
		}
		return false;
	}

	/**
	 * Like addAll, returns true only when every element was removed, and true for an empty
	 * collection.
	 */
	public final boolean removeAll(Collection<?> collection) {
		boolean result = true;
		for (Iterator<?> i = collection.iterator(); i.hasNext();) {
			Object o = i.next();
			if ((result) && (remove(o)))
				result = true;
			else {
				result = false;
			}
		}
		return result;
	}

	public final boolean retainAll(Collection<?> collection) {
		throw new UnsupportedOperationException();
	}

	public final BaseOverlay set(int index, BaseOverlay overlay) {
		throw new UnsupportedOperationException();
	}

	public final int size() {
		return overlays.size();
	}

	public final List<BaseOverlay> subList(int fromIndex, int toIndex) {
		return overlays.subList(fromIndex, toIndex);
	}

	public final Object[] toArray() {
		return overlays.toArray();
	}

	public final <T> T[] toArray(T[] array) {
		return (T[]) overlays.toArray(array);
	}

}
