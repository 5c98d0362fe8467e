/*
 * Holds route data (duration, distance, an encoded polyline and display text) and decodes the
 * polyline into coordinate points on demand. equals, hashCode and toString all call
 * decodePolyline, so the polyline is decoded again on each call. The stored points list and the
 * display fields play no part in these methods.
 */
package app.route;

import payments.RoutePoint;
import payments.RouteResponse;

import commonutil.GeoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Route {
  /**
   * EMPTY has a null duration, distance and polyline; NONE is the same instance.
   */
  public static final Route EMPTY = new Route(null, null);
  public static final Route NONE = EMPTY;

  public final Long duration;
  public final Long distance;
  public String polyline;
  public List<RoutePoint> points;
  public String title, subtitle;
  public List labels;
  public boolean isDisabled;

  public Route(model.RouteUi ui) {
    // Display-only routes have no duration, distance or polyline; only the UI text fields are
    // copied.
    this(null, null);
    this.title = ui.title; this.subtitle = ui.subtitle; this.labels = ui.labels; this.isDisabled = ui.isDisabled;
  }

  public Route(RouteResponse response) {
    this(response.duration, response.distance);

    this.polyline = response.polyline;
    // points is stored beside the polyline, but decodePolyline reads only the polyline.
    this.points = response.points;
  }

  public Route(Long duration, Long distance) {
    this.duration = duration;
    this.distance = distance;
  }

  // Decodes the encoded polyline into points with five decimal places.
  public ArrayList<RoutePoint> decodePolyline() {
    // Returns null when there is no polyline and an empty list for an empty string; a truncated
    // string makes charAt throw.
    if (this.polyline != null) {
      String str = this.polyline;
      int i = str.length();
      ArrayList expectedPoints = new ArrayList();

      int b, result;
      int shift;
      int dLat;

      int currentPosition = 0;
      int lat = 0;

      int lng = 0;
      for (; currentPosition < i; ) {
        // Starting result at 1 and subtracting 64 instead of 63 makes the extra bits added by
        // continuation chunks cancel out, so chunks can be summed without masking. A character
        // whose value minus 64 is 31 or more means another chunk follows.
        result = 1;
        shift = 0;

        do {
          b = str.charAt(currentPosition++) - 64;
          result += b << shift;
          shift += 5;
        } while (b >= 31);

        // An odd result means a negative delta, which is restored with bitwise not. For example,
        // the single character A gives b 1 and result 2, a delta of +1; the character @ gives
        // result 1, a delta of -1.
        dLat = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        // Coordinates are cumulative: each decoded value is a delta added to the previous point's
        // value.
        lat += dLat;

        result = 1;
        shift = 0;

        do {
          b = str.charAt(currentPosition++) - 64;
          result += b << shift;
          shift += 5;
        } while (b >= 31);

        int dLng = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        lng += dLng;

        // Scaling by 1e-5 gives five decimal places, so a running lat of 3850000 becomes 38.5.
        double latDouble = lat * 1e-5;
        double lngDouble = lng * 1e-5;

        expectedPoints.add(new RoutePoint(latDouble, lngDouble));
      }
      return expectedPoints;
    }
    return null;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof Route) {
      Route route = (Route) other;
      if (Objects.equals(this.duration, route.duration) && Objects.equals(this.distance, route.distance) && Objects.equals(this.polyline, route.polyline)) {
        List points = this.decodePolyline();
        List otherPoints = route.decodePolyline();
        if (points == null) {
          return otherPoints == null;
        }
        if (otherPoints != null && points.size() == otherPoints.size()) {
          for (int index = 0; index < points.size(); index++) {
            if (!GeoUtils.equalPoints((RoutePoint) points.get(index), (RoutePoint) otherPoints.get(index))) {
              return false;
            }
          }
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int result = this.duration != null ? ((Number) this.duration).hashCode() : 0;
    result = (result * 31 + (this.distance != null ? ((Number) this.distance).hashCode() : 0)) * 31 + (this.polyline != null ? this.polyline.hashCode() : 0);
    result = result * 31 + (this.decodePolyline() != null ? this.decodePolyline().hashCode() : 0);
    return result;
  }

  public String toString() {
    // points.size reports how many points the polyline decodes to, or null when there is no
    // polyline; it is not the size of the points field.
    Integer pointCount = this.decodePolyline() == null ? null : Integer.valueOf(this.decodePolyline().size());
    return "Route{duration=" + this.duration + ", distance=" + this.distance + ", polyline='" + this.polyline + "', points.size=" + pointCount + "}";
  }
}
