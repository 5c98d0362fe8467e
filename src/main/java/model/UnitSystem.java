package model;

/** The units distances are shown in. */
public enum UnitSystem {
    METRIC,
    IMPERIAL
}
