/*
 * Builds booking labels and date text from a screen's action context. The constructor takes the
 * context's date-time format and creates a ResourceHub from its strings and number formatter. The
 * two build methods then pass an AddressPoint's coordinates, address, title and type to that hub,
 * which fills a fresh SortableLabel. They differ only in the final argument given to fill.
 */
package app.booking;

import app.core2.ResourceHub;

import commonutil.SortableLabel;

import app.context.ActionContext;

import domain.AddressPoint;

import logging.Logger2;

public final class BookingRequestBuilder {
    
    public final ResourceHub service;
    /** How a job's booked time is shown. */
    public final java.text.DateFormat dateFormat;
    
    /**
     * Both fields are final and set once here, so every later call uses the format and hub chosen
     * from this context.
     */
    public BookingRequestBuilder(ActionContext context) {
        dateFormat = context.getDateFormats().dateTimeFormat;

        Logger2.forClass(BookingRequestBuilder.class);
        
        service = new ResourceHub(
        		context.strings(),
        		context.numberFormatter());
        
    }
    
    /** The date and time a job is booked for (ms). */
    public final DateText format(long time) {
        // The millisecond value is wrapped in a java.util.Date, so 0 formats as the epoch instant
        // in the format's time zone.
        return new DateText(dateFormat.format(new java.util.Date(time)));
    }

    public final SortableLabel buildRequest(AddressPoint addressModel) {

        // A null address yields null rather than an empty label, so callers must check the result.
        if (addressModel == null) {
            return null;
        }
        
        SortableLabel request = new SortableLabel();
        
        // fill writes into the label passed in. The trailing 3 is the only difference from
        // buildSummaryRequest, which passes 2.
        service.fill(request, 
                addressModel.coordinates, 
                addressModel.address, 
                addressModel.title, 
                addressModel.type,
                3);
        
        return request;
        
    }

    public final SortableLabel buildSummaryRequest(AddressPoint addressModel) {

        if (addressModel == null) {
            return null;
        }
        
        SortableLabel request = new SortableLabel();
        
        service.fill(request, 
                addressModel.coordinates, 
                addressModel.address, 
                addressModel.title, 
                addressModel.type,
                2);
        
        return request;
        
    }

}
