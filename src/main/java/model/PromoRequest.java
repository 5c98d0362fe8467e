package model;

import java.util.List;

/**
 * Asks the server for the promos of the listed types.
 */
public final class PromoRequest {
    public List<PromoType> items;
}
