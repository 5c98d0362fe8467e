/*
 * Runs a recipient lookup for `PhoneSearchPresenter`. `apply` turns an optional search text into a
 * pending list of recipients, and `accept`, chosen by kind, pushes progress, close or result
 * updates to the presenter. `apply` attaches a second instance of this class with kind 0 to the
 * chain it builds, so the progress flag is posted from inside the search it starts.
 */
package app.presenter;

import app.recipients.RecipientSource;
import app.commands.ContactSearchEvent;
import app.model2.RecipientSearchRequest;
import commonutil.TextUtils2;
import converters.RecipientMapper;
import contacts.SearchMode;
import payments.ChatId;
import predicates.IdFilter;
import app.callbacks.PresenterCallback;
import reactive.Deferred;
import reactive.SingleResult;
import reactive.deferred.MappedDeferred;
import reactive.hooks.AssemblyHooks;
import reactive.lambdas.ValueCallback;
import reactive.lambdas.ValueTransform;
import reactive.single.SingleCallback;
import reactive.single.SingleHook;
import reactive.single.SingleTransform;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class RecipientSearch implements ValueCallback, ValueTransform {

    public final PhoneSearchPresenter presenter;

    public final int kind;

    public RecipientSearch(PhoneSearchPresenter phoneSearchPresenter, int kind) {
        this.kind = kind;
        this.presenter = phoneSearchPresenter;
    }


    @Override
    public void accept(Object obj) {

        // Kind 0 ignores its value and always shows progress, kind 1 closes only on true, and
        // every other kind expects the recipient list.
        switch (this.kind) {

            case 0:
                this.presenter.postCommandWithData(ContactSearchEvent.SHOW_PROGRESS, true);
                return;

            case 1:
                if (((Boolean) obj).booleanValue()) {
                    this.presenter.close();
                }
                return;

            default:
                List list = (List) obj;

                this.presenter.postCommandWithData(ContactSearchEvent.SHOW_RECIPIENTS, list);

                // The placeholder is requested only for an empty result while `TextUtils2.hasText`
                // accepts the current search text. An empty list with no search text therefore
                // posts false, and a non-empty list always posts false.
                boolean isEmpty = list.isEmpty() && TextUtils2.hasText(this.presenter.searchText);
                this.presenter.postCommandWithData(ContactSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER, isEmpty);
                return;
        }

    }


    @Override
    public Object apply(Object obj) {
        SingleResult singleFromValue;

        Optional optional = (Optional) obj;

        // An absent query skips the server and yields an empty list at once.
        if (!optional.isPresent()) {
            singleFromValue = SingleResult.of(Collections.emptyList());
        } else {
            TaggedDelegate finder = this.presenter.pipeline;
            SearchMode phoneType = this.presenter.searchType;
            String phone = (String) optional.get();

            ChatId chatId = this.presenter.resources;
            // The lower-cased text goes into the phone number or vehicle number field according to
            // the search mode. Any other mode leaves both request fields unset.
            String lowerCase = phone.toLowerCase();
            // The client sits two delegates deep inside the presenter's pipeline, which is why
            // `getTarget` is called twice.
            RecipientSource apiClient = (RecipientSource) ((TaggedDelegate) finder.getTarget()).getTarget();
            RecipientSearchRequest request = new RecipientSearchRequest();
            if (phoneType == SearchMode.BY_PHONE_NUMBER)
                request.phoneNumber = lowerCase;
            else if (phoneType == SearchMode.BY_VEHICLE_NUMBER)
                request.vehicleNumber = lowerCase;

            Deferred recipientswithJob =
                    apiClient.service.endpoint.searchRecipients(request);
            RecipientMapper chatsMapperUtil = new RecipientMapper(phoneType, 11);
            // The mapped server result falls back to an empty list when it completes with no
            // value, so the filter step below receives a list in that case.
            singleFromValue =
                    AssemblyHooks.onDeferredAssembly(
                            new MappedDeferred(
                                    recipientswithJob,
                                    chatsMapperUtil,
                                    1
                            )).orElse(Collections.emptyList());

            // The list then passes through an `IdFilter` built from the presenter's resources id.
            IdFilter nonCurrentRecipientFilter = new IdFilter(chatId, 5);
            SingleResult filteredRecipients = AssemblyHooks.onSingleAssembly(
                    new SingleTransform(
                            singleFromValue, nonCurrentRecipientFilter,
                            1
                    ));
            RecipientSearch progressCallback =
                    new RecipientSearch(this.presenter, 0);

            // The kind 0 callback attached here posts the progress flag. The `SingleCallback` with
            // `PresenterCallback` kind 27 wraps everything and is the result returned.
            SingleResult loadingStateObserver = AssemblyHooks.onSingleAssembly(
                    new SingleHook(
                            filteredRecipients,
                            progressCallback,
                            1
                    ));

            PresenterCallback updateSelectedChat = new PresenterCallback(this.presenter, 27);
            singleFromValue = AssemblyHooks.onSingleAssembly(
                    new SingleCallback(
                            loadingStateObserver,
                            updateSelectedChat,
                            0
                    ));
        }
        return singleFromValue;
    }
}
