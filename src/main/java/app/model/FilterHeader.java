package app.model;

/** What a filter list is headed by, such as the account whose entries it filters. */
public interface FilterHeader {
}
