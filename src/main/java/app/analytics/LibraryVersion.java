/*
 * Immutable value that pairs a library name with a version string. Its equals, hashCode and
 * toString are built from both fields, so instances can act as map keys or set members.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.J0_2;

public final class LibraryVersion {

  public final String libraryName;

  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;

    // Only version is checked for null here; libraryName is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances always get the same
    // hash.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return J0_2.p(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }

}
