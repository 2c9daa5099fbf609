/*
 * Contract for overlay option objects: copy, merge of another's values, and JSON serialization.
 */
package com.fentetix.mapapi;

/**
 * 参数对象，用于创建和配置Overlay。
 * <p>
 * 
 */
abstract class OverlayOptions {
    protected abstract OverlayOptions cloneOptions();

    protected abstract void merge(OverlayOptions opts);

    /*
     * 转换成JSON数据包
     */
    protected abstract String toJson();
}
