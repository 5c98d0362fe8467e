/*
 * Checks VehicleFormState.setEnabled. Disabling hides the confirm button but leaves it enabled. It
 * also disables the brand field, brand selector, text fields and options. The help button stays
 * enabled. Enabling shows confirm again and re-enables the fields. The test assigns each field
 * setEnabled touches, except confirmButton, which the form provides itself.
 */
package app.driver.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import widget.ButtonState;
import widget.IconFieldView;
import widget.OptionsState;

public class VehicleFormStateTest {
    @Test
    public void disablingHidesConfirmAndLocksTheFieldsButNotHelp() {
        // An empty anonymous StateHolder is enough; no behaviour of it is needed here.
        VehicleFormState form = new VehicleFormState(new widget.StateHolder() {
        });
        form.helpButton = new ButtonState();
        form.brandField = new IconFieldView();
        form.brandSelector = new ButtonState();
        // Text fields come from the form's own createTextField, called with null.
        form.modelField = form.createTextField(null);
        form.colorField = form.createTextField(null);
        form.yearField = form.createTextField(null);
        form.plateNumberField = form.createTextField(null);
        form.labelField = form.createTextField(null);
        form.passengerNumberField = form.createTextField(null);
        form.optionsField = new OptionsState();

        form.setEnabled(false);
        assertFalse(form.confirmButton.visible);
        assertTrue(form.confirmButton.enabled);
        assertFalse(form.brandField.enabled);
        assertFalse(form.brandSelector.enabled);
        assertFalse(form.plateNumberField.enabled);
        // Options are locked as well as the text fields.
        assertFalse(form.optionsField.enabled);
        assertTrue(form.helpButton.enabled);

        form.setEnabled(true);
        assertTrue(form.confirmButton.visible);
        // Re-enabling reaches even the last text field assigned.
        assertTrue(form.passengerNumberField.enabled);
    }
}
