package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to unlocking the vehicle: only the outcome flag and its description.
 */
public class UnLockVehicleResponse {

    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Null when the reply lacks State; unboxing it to boolean then throws NullPointerException.
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
