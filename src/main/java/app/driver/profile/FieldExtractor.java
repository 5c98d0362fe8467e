/*
 * Maps a screen, item or code to one of its parts, and the variant fixed at construction picks
 * which mapping apply runs. Variants 0 to 5 and 12 to 22 cast the argument to a driver screen and
 * read one of its views through a LazyHolder. Variants 23 to 27 read a section's holders directly.
 * Variants 7 to 11 convert between status codes and their decimal strings through static lookup
 * maps. Each branch casts its argument with no check, so an argument of another type throws
 * ClassCastException.
 */
package app.driver.profile;

import app.driver.state.PendingEventFactory;

import app.messaging4.CallbackSendItem;

import app.radius.WorkingRadiusContract;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import widgets.InputBinding;
import app.ui.binding.SliderBinding;
import ui.binding.TextBinding;

import category.CategoryCode;

import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;

import commonutil.TextUtils2;

import java.util.Map;
import java.util.function.Function;

import typecode.TypeCode;

import lazy.LazyHolder;

import numbers.IntParser;

import errorcode.ErrorCode;

import section.SectionAction;
import section.SectionBody;
import section.SectionFooter;
import section.SectionHeader;
import section.SectionList;
import section.SectionViews;

import statecode.StateCode;

import app.stream.EventStream;

import workprofile.WorkProfileContract;

import wrapper.Wrapper;

/* Maps its argument to a view or value, chosen by the variant it was created with. */
public final class FieldExtractor implements Function {
    public final int variant;

    public FieldExtractor(int i) {
        variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any variant above 28, or below zero, reaches the default branch and behaves exactly like
        // variant 7.
        switch (this.variant) {
            case 0:
                // Variants 0 to 5 back the brand selector, model selector and the model, colour,
                // year and plate fields that VehicleInfoPresenter puts in VehicleFormState.
                return (ButtonView) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).brandSelectorView).getValue();
            case 1:
                return (TextBinding) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).modelSelectorView).getValue();
            case 2:
                return (InputBinding) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).modelFieldView).getValue();
            case 3:
                return (InputBinding) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).colorFieldView).getValue();
            case 4:
                return (InputBinding) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).yearFieldView).getValue();
            case 5:
                return (InputBinding) ((LazyHolder) ((DriverVehicleInfoActivity) ((DriverScreenView) obj)).plateNumberFieldView).getValue();
            case 6:
                return ((CallbackSendItem) obj).value;
            case 7:
                // Turns a state code into its number as decimal text, so code 3 becomes "3";
                // variant 8 performs the reverse lookup.
                return String.valueOf(((StateCode) obj).code);
            case 8:
                // Parses the text, then looks the number up in a map keyed by code. getOrCreate is
                // given a factory, and its result is written back into the static byCode field, so
                // later lookups pass the stored map in again. A number with no entry yields null
                // from get.
                Integer id = IntParser.parse((String) obj);
                return (StateCode) (StateCode.byCode = (Map) TextUtils2.getOrCreate(StateCode.byCode, new PendingEventFactory(28))).get(id);
            case 9:
                Integer id2 = IntParser.parse((String) obj);
                return (ErrorCode) (ErrorCode.byCode = (Map) TextUtils2.getOrCreate(ErrorCode.byCode, new PendingEventFactory(25))).get(id2);
            case 10:
                Integer id3 = IntParser.parse((String) obj);
                // Category codes use the map that ValueSupplier variant 12 builds from
                // CategoryCode.values(), keyed by each constant's code.
                return (CategoryCode) (CategoryCode.byCode = (Map) TextUtils2.getOrCreate(CategoryCode.byCode, new ValueSupplier(12))).get(id3);
            case 11:
                Integer id4 = IntParser.parse((String) obj);
                return (TypeCode) (TypeCode.byCode = (Map) TextUtils2.getOrCreate(TypeCode.byCode, new PendingEventFactory(29))).get(id4);
            case 12:
                // Variants 12 to 16 reach the views of the working-radius screen in the same lazy
                // way as the vehicle views above.
                return (ButtonView) ((LazyHolder) ((DriverWorkingRadiusActivity) ((WorkingRadiusContract) obj)).radiusSliderView).getValue();
            case 13:
                return (ButtonView) ((LazyHolder) ((DriverWorkingRadiusActivity) ((WorkingRadiusContract) obj)).radiusLabelView).getValue();
            case 14:
                return (TextBinding) ((LazyHolder) ((DriverWorkingRadiusActivity) ((WorkingRadiusContract) obj)).radiusCenterView).getValue();
            case 15:
                return (SliderBinding) ((LazyHolder) ((DriverWorkingRadiusActivity) ((WorkingRadiusContract) obj)).radiusValueView).getValue();
            case 16:
                return (SliderBinding) ((LazyHolder) ((DriverWorkingRadiusActivity) ((WorkingRadiusContract) obj)).radiusSaveView).getValue();
            case 17:
                return ((Wrapper) obj).unwrap();
            case 18:
                // Variants 18 to 22 reach the views of the work-profile screen: header, chips,
                // action button and two inputs.
                return (TextBinding) ((LazyHolder) ((DriverWorkProfileActivity) ((WorkProfileContract) obj)).headerView).getValue();
            case 19:
                return (ChipBinding) ((LazyHolder) ((DriverWorkProfileActivity) ((WorkProfileContract) obj)).chipsView).getValue();
            case 20:
                return (ButtonView) ((LazyHolder) ((DriverWorkProfileActivity) ((WorkProfileContract) obj)).actionButtonView).getValue();
            case 21:
                return (InputBinding) ((LazyHolder) ((DriverWorkProfileActivity) ((WorkProfileContract) obj)).firstInputView).getValue();
            case 22:
                return (InputBinding) ((LazyHolder) ((DriverWorkProfileActivity) ((WorkProfileContract) obj)).secondInputView).getValue();
            case 23:
                // Variants 23 to 27 take a SectionViews directly rather than a screen, and read
                // each part's holder through getValue.
                return (SectionAction) ((SectionViews) obj).action.getValue();
            case 24:
                return (SectionList) ((SectionViews) obj).list.getValue();
            case 25:
                return (SectionFooter) ((SectionViews) obj).footer.getValue();
            case 26:
                return (SectionHeader) ((SectionViews) obj).header.getValue();
            case 27:
                return (SectionBody) ((SectionViews) obj).body.getValue();
            case 28:
                return EventStream.of(obj);
            default:
                return String.valueOf(((StateCode) obj).code);
        }
    }
}
