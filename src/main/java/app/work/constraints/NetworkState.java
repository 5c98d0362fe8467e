/*
 * Immutable snapshot of a network's condition as four flags: connected, validated, metered and not
 * roaming. Two snapshots are equal only when all four flags match.
 */
package app.work.constraints;

import support.MathUtil;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;

        NetworkState that = (NetworkState) other;
        if (isConnected != that.isConnected) return false;
        if (isValidated != that.isValidated) return false;
        if (isMetered != that.isMetered) return false;
        if (isNotRoaming != that.isNotRoaming) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the flags in the same order equals compares them, with multiplier 31, so equal
        // snapshots always hash alike.
        int result = MathUtil.mixHash(MathUtil.mixHash(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered);
        return Boolean.hashCode(isNotRoaming) + result;
    }

    @Override
    public String toString() {
        // e.g. a connected, validated, unmetered network without roaming prints as
        // NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true).
        StringBuilder __sb = new StringBuilder("NetworkState(").append("isConnected=").append(isConnected);
        __sb.append(", isValidated=").append(isValidated);
        __sb.append(", isMetered=").append(isMetered);
        __sb.append(", isNotRoaming=").append(isNotRoaming);
        __sb.append(')');
        return __sb.toString();
    }
}
