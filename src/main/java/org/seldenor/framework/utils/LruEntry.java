/*
 * Doubly linked list node holding one cache key and its value.
 */
package org.seldenor.framework.utils;

final class LruEntry {

    public Object key;

    public Object value;

    public LruEntry prev;

    public LruEntry next;

}
