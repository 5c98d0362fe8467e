/*
 * Shows the vehicle information form: the soft keyboard is hidden, then the layout is set. Views
 * come from VehicleInfoViewFactory by index 0 to 11. Five indices are held both as public Lazy
 * fields and as private delegates reading the same Lazy. A further group of public fields binds
 * the brand selector and the text inputs.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import app.driver.profile.DriverScreenView
import util.Lazies
import android.os.Bundle
import ui.binding.TextBinding
import widgets.InputBinding
import android.view.WindowManager
import com.lanviren.taxi.driver.R
import app.driver.ui3.BaseLoadingFragment
import app.driver.ui3.DriverVehicleInfoViewFactory as VehicleInfoViewFactory

class DriverVehicleInfoActivity : BaseLoadingFragment(), DriverScreenView {
    /**
     * button and brandSelectorView both use index 0 but hold separate factory instances, so each
     * one calls its own.
     */
    @JvmField val button = Lazies.of(VehicleInfoViewFactory(this, 0))
    private val vehicleMakeView by button
    @JvmField val image = Lazies.of(VehicleInfoViewFactory(this, 5))
    private val vehicleModelView by image
    /**
     * Indices 6 to 11 exist only as private delegates, with no public field.
     */
    private val vehiclePlateView by Lazies.of(VehicleInfoViewFactory(this, 6))
    private val vehicleColorView by Lazies.of(VehicleInfoViewFactory(this, 7))
    private val vehicleYearView by Lazies.of(VehicleInfoViewFactory(this, 8))
    private val vehicleSeatsView by Lazies.of(VehicleInfoViewFactory(this, 9))
    private val vehicleTypeView by Lazies.of(VehicleInfoViewFactory(this, 10))
    private val vehicleDocumentsView by Lazies.of(VehicleInfoViewFactory(this, 11))
    @JvmField val firstChip = Lazies.of(VehicleInfoViewFactory(this, 1))
    private val vehiclePhotoView by firstChip
    @JvmField val secondChip = Lazies.of(VehicleInfoViewFactory(this, 2))
    private val vehicleInsuranceView by secondChip
    @JvmField val text = Lazies.of(VehicleInfoViewFactory(this, 3))
    private val vehicleRegistrationView by text
    @JvmField val vehicle = Lazies.of(VehicleInfoViewFactory(this, 4))
    private val vehicleSaveButton by vehicle

    /** The brand selector and the model, colour, year and plate inputs, as FieldExtractor reads them. */
    @JvmField val brandSelectorView = lazies.Lazies.create(VehicleInfoViewFactory(this, 0))
    /**
     * The model selector is a TextBinding, while model, colour, year and plate use InputBinding.
     * Each is bound by its resource id in this activity.
     */
    @JvmField val modelSelectorView = lazies.Lazies.create { TextBinding(this, R.id.vehicle_model_selector) }
    @JvmField val modelFieldView = lazies.Lazies.create { InputBinding(this, R.id.vehicle_model_field) }
    @JvmField val colorFieldView = lazies.Lazies.create { InputBinding(this, R.id.vehicle_color_field) }
    @JvmField val yearFieldView = lazies.Lazies.create { InputBinding(this, R.id.vehicle_year_field) }
    @JvmField val plateNumberFieldView = lazies.Lazies.create { InputBinding(this, R.id.vehicle_plate_number_field) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard down when the window is first entered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        Checks.setScreenContent(this, R.layout.driver_vehicle_info_screen)
    }

    /**
     * Fixed at 0 and exposed through JvmField as a static field.
     */
    companion object {
        /** Read by the view factory on each call, which loads this class first. */
        @JvmField
        val initialOffset = 0
    }
}
