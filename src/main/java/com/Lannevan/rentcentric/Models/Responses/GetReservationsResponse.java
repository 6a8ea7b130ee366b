package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's reservations, carried in Result; the upcoming-trips screen removes items from
 * the list in place.
 */
public class GetReservationsResponse {

    /**
     * getReservations returns this list itself, so removals made by a screen show in every holder
     * of this response.
     */
    @SerializedName("Result")
    @Expose
    private List<Reservation> reservations = null;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public List<Reservation> getReservations() {
        return reservations;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
