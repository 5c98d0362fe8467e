package state;

/**
 * The state of one view of a screen: its value and visibility, shown in the view once bound.
 */
public class ViewState extends StateView {
}
