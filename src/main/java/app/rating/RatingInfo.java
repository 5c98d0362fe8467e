package app.rating;

/**
 * The node of a payment step whose answer is read as its rating (MessageFilter 20, after the mobile
 * money step): the account form (app.topup.AccountFormPresenter), whose rating is the account it
 * set up (null when none was).
 */
public abstract class RatingInfo extends app.dispatch8.Presenter {
    public Object rating;

    protected RatingInfo(app.core.AppContext context) {
        super(context);
    }
}
