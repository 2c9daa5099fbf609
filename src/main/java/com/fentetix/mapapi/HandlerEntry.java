/*
 * Bundles a name, a data string and a Handler under an id drawn from the registry.
 */
package com.fentetix.mapapi;

import android.os.Handler;

final class HandlerEntry {
  String id;
  String name;
  String data;
  Handler handler;

  final ListenerRegistry manager;
  public HandlerEntry(ListenerRegistry registry, String name, String data, Handler handler) {
    super();
    this.manager = registry;
    // The id joins the provider's unique ID and the counter; provider ID X and counter 3 give id
    // X_3 and leave the counter at 4.
    this.id = new StringBuilder(String.valueOf(registry.mapViewProvider.getUniqueID())).append("_").append(registry.idCounter++).toString();
    this.name = name;
    this.data = data;
    this.handler = handler;
  }
}
