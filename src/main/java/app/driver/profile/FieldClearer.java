/*
 * Clears the error text of one vehicle form field when run, so an error that VehicleInfoPresenter
 * set goes away once the driver edits that field. The presenter gives each text-change binding its
 * own instance. Each run reads the presenter's current state field, not a stored copy, so it acts
 * on whatever form state is live at that moment.
 */
package app.driver.profile;

/* Clears the error of one vehicle form field, chosen by the variant. */
public final class FieldClearer implements Runnable {
    public final int variant;
    public final VehicleInfoPresenter presenter;

    public FieldClearer(VehicleInfoPresenter vehicleInfoPresenter, int i) {
        this.variant = i;
        this.presenter = vehicleInfoPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 3 pick model, colour, year and plate number; 4 and any other value fall
        // through to passenger number.
        switch (this.variant) {
            case 0:
                VehicleInfoPresenter vehicleInfoPresenter = this.presenter;
                ((VehicleFormState) vehicleInfoPresenter.state).modelField.setError(null);
                return;
            case 1:
                VehicleInfoPresenter vehicleInfoPresenter2 = this.presenter;
                ((VehicleFormState) vehicleInfoPresenter2.state).colorField.setError(null);
                return;
            case 2:
                VehicleInfoPresenter vehicleInfoPresenter3 = this.presenter;
                ((VehicleFormState) vehicleInfoPresenter3.state).yearField.setError(null);
                return;
            case 3:
                VehicleInfoPresenter vehicleInfoPresenter4 = this.presenter;
                ((VehicleFormState) vehicleInfoPresenter4.state).plateNumberField.setError(null);
                return;
            default:
                VehicleInfoPresenter vehicleInfoPresenter5 = this.presenter;
                ((VehicleFormState) vehicleInfoPresenter5.state).passengerNumberField.setError(null);
                return;
        }
    }
}
