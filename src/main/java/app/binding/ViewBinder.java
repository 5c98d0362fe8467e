/*
 * Applies one value to one view or binding, chosen by kind, as a raw two-argument callback. In
 * every kind but 0 the first argument is the view and the second the value; kind 0 takes the data
 * item first. Most kinds forward the value to one setter, and some add null handling, a compiled
 * input filter, an input type mask, conversion from epoch milliseconds to dates, or a call through
 * a remote map delegate whose failure is rethrown unchecked. The instance captures no target, so
 * one instance per kind can serve any view, and kinds 29 and above all set a toggle.
 */
package app.binding;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.CodeEditBinding;
import bindings.DateRangeBinding;
import ui.binding.DetailsButtonBinding;
import bindings.PatternInputFilter;
import ui.binding.ServiceSettings;
import ui.binding.TimeInfo;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;

import com.lanviren.taxi.design.customviews.DetailsButton;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;

import app.util.failure.ChainedFailureException;

import inputtype.InputTypes;

import app.presenter.TaggedAdapter;

import commonutil.KeyValueEntry;

import app.driver.ui3.ActionViewHolder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

import uicontract.StatusView;
import uicontract.ToggleView;
import uicontract.ValueField;
import uicontract.VisibilityControl;

public final class ViewBinder implements BiConsumer {
    /**
     * Selects the branch: 0 to 28 have cases, and every other value uses the toggle default.
     */
    public final int kind;

    public ViewBinder(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Here the data item comes first and the row holder second: the key goes to the
                // primary button, the value to the secondary one.
                TextSegment button = (TextSegment) obj;
                ActionViewHolder header = (ActionViewHolder) (TextPart) obj2;
                ButtonView buttonView = header.primaryView;

                buttonView.setText(button.key);

                ButtonView secondaryView = header.secondaryView;
                secondaryView.setText(button.value);

                return;

            case 1:
                ((VisibilityControl) obj).setVisible(((Boolean) obj2).booleanValue());
                return;

            case 2:
                ((VisibilityControl) obj).setEnabled(((Boolean) obj2).booleanValue());
                return;

            case 3:
                ((VisibilityControl) obj).setLabel((String) obj2);
                return;

            case 4:
                ((ValueField) obj).setLabelText((String) obj2);
                return;
            case 5:
                ((ValueField) obj).setValue(obj2);
                return;

            case 6:
                ((ValueField) obj).setErrorText((String) obj2);
                return;

            case 7:
                ValueField picker = (ValueField) obj;
                Boolean isChecked = (Boolean) obj2;
                picker.getClass();
                isChecked.getClass();

                return;
            case 8:
                ((CodeEditBinding) obj).setValue((String) obj2);
                return;
            case 9:
                ServiceSettings request = (CodeEditBinding) obj;
                ((CodeEdit) request.view).setCodeLength(((Integer) obj2).intValue());
                return;
            case 10:
                ServiceSettings request2 = (CodeEditBinding) obj;
                ((CodeEdit) request2.view).setErrorState(((Boolean) obj2).booleanValue());
                return;

            case 11:
                ServiceSettings request3 = (CodeEditBinding) obj;
                String pattern = (String) obj2;
                request3.getClass();

                // Null leaves the existing filters in place. Otherwise the pattern is compiled on
                // every call, and an invalid pattern throws PatternSyntaxException.
                if (pattern != null) {
                    PatternInputFilter filter = new PatternInputFilter(Pattern.compile(pattern), 0);
                    ((CodeEdit) request3.view).setFilters(filter);
                }
                return;
            case 12:
                ServiceSettings field = (CodeEditBinding) obj;
                Integer value = (Integer) obj2;
                CodeEdit editText = (CodeEdit) field.view;

                // Null leaves the input type as it was. The type comes from
                // InputTypes.toInputType, and when bit 512 of the raw value is set the text is
                // also masked with the password transformation.
                if (value != null) {
                    editText.setInputType(InputTypes.toInputType(value));
                    if ((value.intValue() & 512) != 0) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                }
                return;
            case 13:
                ServiceSettings request4 = (CodeEditBinding) obj;
                String text = (String) obj2;

                // Null leaves the allowed digits as they were.
                if (text != null) {
                    ((CodeEdit) request4.view).setDigits(text);
                } else {
                    request4.getClass();
                }
                return;
            case 14:
                TimeInfo request5 = (TimeInfo) obj;
                String hintText = (String) obj2;

                ((ContextTextField) request5.view).setEditTextHintText(hintText);
                return;
            case 15:
                ServiceSettings request6 = (DetailsButtonBinding) obj;
                String detailsText = (String) obj2;

                ((DetailsButton) request6.view).setDetailsText(detailsText);
                return;
            case 16:
                ((uicontract.TextReaderView) obj).setReader((app.api.TextReader) obj2);
                return;
            case 17:
                ((uicontract.TextReaderField) obj).setReader((app.api.TextReader) obj2);
                return;
            case 18:
                mapapi.MapController option = (mapapi.MapController) obj;
                mapapi.MapOptions item = (mapapi.MapOptions) obj2;

                // The controller must be a MapScreenActivity; any other implementation throws
                // ClassCastException.
                mapscreen.MapScreenActivity activity = (mapscreen.MapScreenActivity) option;
                activity.applyOptions(item);
                return;
            case 19:
                mapapi.MapController option2 = (mapapi.MapController) obj;
                Boolean flag = (Boolean) obj2;

                mapscreen.MapScreenActivity activity2 = (mapscreen.MapScreenActivity) option2;
                activity2.getClass();
                // The flag is only stored in mapConfig; no call reaches the map in this branch.
                activity2.mapConfig.featureEnabled = flag;
                return;

            case 20:
                mapapi.MapController option3 = (mapapi.MapController) obj;
                Boolean flag2 = (Boolean) obj2;
                // The flag crosses the binder as an int, 1 for true and 0 for false.
                int enabledFlag = flag2.booleanValue() ? 1 : 0;

                mapscreen.MapScreenActivity activity3 = (mapscreen.MapScreenActivity) option3;
                mapcore.MapHandle upstreamService = activity3.mapHandle;

                try {
                    ipc.RemoteProxy mapDelegate = (mapdelegates.MapDelegate) upstreamService.delegate;
                    Parcel parcel = mapDelegate.obtainData();
                    parcel.writeInt(enabledFlag);
                    mapDelegate.transact(parcel, 18);
                    return;
                } catch (RemoteException e) {
                    throw new ChainedFailureException(11, e);
                }

            case 21:
                mapapi.MapController option4 = (mapapi.MapController) obj;
                Boolean flag3 = (Boolean) obj2;

                mapscreen.MapScreenActivity activity4 = (mapscreen.MapScreenActivity) option4;
                TaggedAdapter settings = activity4.mapHandle.getSettings();

                settings.getClass();
                boolean isEnabled = flag3.booleanValue();
                try {
                    ipc.RemoteProxy settingsDelegate = (mapdelegates.MapSettingsDelegate) settings.getTarget();
                    Parcel data = settingsDelegate.obtainData();

                    data.writeInt(isEnabled ? 1 : 0);
                    settingsDelegate.transact(data, 5);

                    // Local state changes only after the remote call returns, so a RemoteException
                    // leaves mapConfig.controlsEnabled and the settings unchanged.
                    activity4.mapConfig.controlsEnabled = isEnabled;
                    settings.applyEnabled(isEnabled);
                    return;
                } catch (RemoteException e) {
                    throw new ChainedFailureException(11, e);
                }

            case 22:
                ChipBinding request7 = (ChipBinding) obj;
                request7.setIntValue((Integer) obj2);
                return;
            case 23:
                ChipBinding request8 = (ChipBinding) obj;
                String series = (String) obj2;

                // Null leaves the allowed digits as they were.
                if (series != null) {
                    ((TextField) request8.view).setDigits(series);
                } else {
                    request8.getClass();
                }
                return;
            case 24:
                ((StatusView) obj).setStatus((uicontract.StatusLevel) obj2);
                return;
            case 25:
                ((ValueField) obj).setStartText((String) obj2);
                return;
            case 26:
                ((ValueField) obj).setEndText((String) obj2);
                return;
            case 27:
                DateRangeBinding binder = (DateRangeBinding) obj;
                KeyValueEntry pair = (KeyValueEntry) obj2;

                // A null pair does nothing. Each end may be null on its own, which leaves that
                // date unchanged, and refresh runs once after both ends are handled.
                if (pair != null) {
                    Long startMillis = (Long) pair.key;
                    Long endMillis = (Long) pair.value;

                    ZoneId zone = binder.zone;
                    if (startMillis != null) {
                        // Epoch milliseconds become a calendar date in the binder's zone: 0 gives
                        // 1970-01-01 in UTC but 1969-12-31 in America/New_York, which is behind
                        // UTC.
                        LocalDate date = Instant.ofEpochMilli(startMillis.longValue()).atZone(zone).toLocalDate();
                        binder.startDate = date;
                    }
                    if (endMillis != null) {
                        LocalDate date2 = Instant.ofEpochMilli(endMillis.longValue()).atZone(zone).toLocalDate();
                        binder.endDate = date2;
                    }
                    binder.refresh();
                    return;
                }
                return;

            case 28:
                DateRangeBinding binder2 = (DateRangeBinding) obj;
                Integer num = (Integer) obj2;

                binder2.getClass();
                num.intValue();
                return;
            default:
                ((ToggleView) obj).setToggled((Boolean) obj2);
                return;
        }
    }
}
