package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating a reservation; Result holds the new reservation's number and quote.
 */
public class CreateReservationResponse {

    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    /**
     * This is null whenever the reply carries no Result key, because Gson leaves the field unset
     * instead of failing.
     */
    public Result getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
