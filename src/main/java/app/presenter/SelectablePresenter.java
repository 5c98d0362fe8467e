package app.presenter;

import java.util.List;

/**
 * A screen's list whose rows can be picked; items is null until the list is loaded.
 */
public class SelectablePresenter {
    public List items;
}
