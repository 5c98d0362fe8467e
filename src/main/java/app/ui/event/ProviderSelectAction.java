package app.ui.event;

/** Actions for the provider select.
   */
public enum ProviderSelectAction {

    /** Exit the provider select.
       */
    EXIT,

    /** Select the provider.
       */
    SELECT_PROVIDER,
}
