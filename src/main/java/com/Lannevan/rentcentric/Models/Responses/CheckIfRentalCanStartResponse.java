package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Says whether the reservation's rental can start now; the description gives the reason when not.
 */
public class CheckIfRentalCanStartResponse {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public String getDescription() {
        return description;
    }

    /**
     * This is null, not false, when State is absent. Check for null before reading Description as
     * the reason.
     */
    public Boolean getState() {
        return state;
    }
}
