package app.data;

import app.stream.UpdateStream;

import payments.AsyncResult;

import java.util.Optional;

/**
 * Gives the current value, a stream of updates and a route lookup for one device.
 */
public interface DataSource {
  Optional getCurrent();
  UpdateStream getUpdates();
  AsyncResult getRoute(String device);
}
