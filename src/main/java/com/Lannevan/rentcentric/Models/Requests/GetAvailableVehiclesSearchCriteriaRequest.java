package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the filter lists (makes, models, vehicle types). Either date-time may be null
 * when no search has run yet.
 */
public class GetAvailableVehiclesSearchCriteriaRequest {

    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;

    /**
     * With Gson's default, null date-times are left out of the body instead of being sent as empty
     * strings.
     */
    public GetAvailableVehiclesSearchCriteriaRequest(String pickUpDateTime, String dropOffDateTime) {
        this.pickUpDateTime = pickUpDateTime;
        this.dropOffDateTime = dropOffDateTime;
    }
}
