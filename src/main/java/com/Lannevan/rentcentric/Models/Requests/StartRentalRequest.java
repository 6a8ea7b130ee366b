package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Request body for starting the rental of a reservation, with the uploaded damage photos keyed by
 * side (Front, DriverFront, ...).
 */
public class StartRentalRequest {

    @SerializedName("ReservationId")
    @Expose
    private Integer reservationId;
    /**
     * Sent as a JSON object keyed by side name. The map is stored as passed, so later edits to it
     * show in the body.
     */
    @SerializedName("DamageImages")
    @Expose
    private HashMap<String, String> damageImages;

    public StartRentalRequest(Integer reservationId, HashMap<String, String> damageImages) {
        this.reservationId = reservationId;
        this.damageImages = damageImages;
    }
}
