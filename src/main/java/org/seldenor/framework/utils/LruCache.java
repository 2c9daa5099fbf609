/*
 * Key-value cache of bounded capacity that evicts the least recently used entry. Entries sit in a
 * Hashtable for lookup and in a doubly linked list ordered from oldest to newest. get moves a
 * found entry to the newest end, and add evicts the oldest entry when the cache is full. For
 * example, with capacity 2, adding A then B, getting A, and then adding C evicts B. Null keys are
 * rejected.
 */
package org.seldenor.framework.utils;

import java.util.Hashtable;

public final class LruCache {

    private final Hashtable map;

    private LruEntry newest;

    private LruEntry oldest;

    private int maxCapacity;

    public LruCache(final int cap) {
        super();
        // Twice the capacity keeps a full cache below the table's rehash threshold at the default
        // load factor.
        map = new Hashtable(cap * 2);
        newest = oldest = null;
        setMaxCapacity(cap);
    }

    public final void add(final Object key, final Object value) {
        if (key == null) {
            throw new IllegalArgumentException();
        }

        // With a capacity of zero, add stores nothing.
        if (maxCapacity > 0) {
            final LruEntry entry = new LruEntry();
            final int mapSize = map.size();

            if (mapSize > maxCapacity) {
                throw new IllegalStateException();
            }

            // Looking the key up first also moves an existing entry to the newest end.
            final Object old_value = get(key);

            if (map.containsKey(key)) {
                if (old_value != value) {
                    ((LruEntry) map.get(key)).value = value;
                }
            } else {
                // When full, the oldest entry is removed from the map and unlinked before the new
                // entry is appended.
                if (mapSize == maxCapacity) {
                    map.remove(oldest.key);
                    if (oldest.next != null) {
                        oldest.next.prev = null;
                    }
                    oldest = oldest.next;
                }

                entry.key = key;
                entry.value = value;
                entry.prev = newest;
                entry.next = null;

                // An empty map means the list is empty too, so the new entry is also the oldest.
                if (map.size() == 0) {
                    oldest = entry;
                } else {
                    newest.next = entry;
                }

                newest = entry;
                map.put(key, entry);
            }
        }
    }

    public final void clear() {
        map.clear();
        newest = null;
        oldest = null;
    }

    public final Object get(final Object key) {
        if (key == null) {
            throw new IllegalArgumentException();
        }

        Object value;
        final Object entry = map.get(key);

        if (entry != null) {
            final LruEntry lru_entry = (LruEntry) entry;
            // The newest entry is already at the end. Any other entry has a non-null next, which
            // is relinked before the entry moves.
            if (newest != lru_entry) {
                if (oldest == lru_entry) {
                    oldest = lru_entry.next;
                }
                if (lru_entry.prev != null) {
                    lru_entry.prev.next = lru_entry.next;
                }
                lru_entry.next.prev = lru_entry.prev;
                newest.next = lru_entry;
                lru_entry.next = null;
                lru_entry.prev = newest;
                newest = lru_entry;
            }
            value = lru_entry.value;
        } else {
            value = null;
        }

        return value;
    }

    public final int getMaxCapacity() {
        return maxCapacity;
    }

    public final void setMaxCapacity(final int cap) {
        if (cap < 0) {
            throw new IllegalArgumentException();
        }
        // A cap below the current size removes the oldest entries: a size of 5 and a cap of 3
        // removes two.
        for (int c = map.size() - cap; c > 0; c--) {
            // Trim by removing oldest entries
            map.remove(oldest.key);
            if (oldest.next != null) {
                oldest.next.prev = null;
            }
            oldest = oldest.next;
        }
        maxCapacity = cap;
    }

    public final int size() {
        return map.size();
    }

}
