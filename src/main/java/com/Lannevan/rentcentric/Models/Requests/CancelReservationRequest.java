/*
 * Carries a reservation id and a free-text reason as the Gson body for cancelling a reservation;
 * the constructor sets both, and the accessors read or replace them.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelReservationRequest {


    /**
     * An Integer here, so the JSON value is a number; null is accepted and, with Gson's defaults,
     * dropped from the output.
     */
    @SerializedName("ReservationID")
    @Expose
    private Integer reservationID;
    @SerializedName("CancellationReason")
    @Expose
    private String cancellationReason;


    public CancelReservationRequest(Integer reservationID, String cancellationReason) {

        this.reservationID = reservationID;
        this.cancellationReason = cancellationReason;
    }

    public Integer getReservationID() {
        return reservationID;
    }

    public void setReservationID(Integer reservationID) {
        this.reservationID = reservationID;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }
}
