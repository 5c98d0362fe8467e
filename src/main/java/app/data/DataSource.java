/*
 * Supplies an optional current value, a stream of updates and a route lookup per device.
 */
package app.data;

import app.stream.EventStream;

import reactive.SingleResult;

import java.util.Optional;

public interface DataSource {
  Optional getCurrent();
  EventStream getUpdates();
  SingleResult getRoute(String device);
}
