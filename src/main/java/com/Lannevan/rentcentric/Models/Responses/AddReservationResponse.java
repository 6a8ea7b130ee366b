/*
 * Carries the server's reply to adding a reservation, mapped by Gson from the JSON keys in the
 * annotations into plain fields with getters and setters.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddReservationResponse {

    @SerializedName("ResNumber")
    @Expose
    private String resNumber;
    @SerializedName("ReservationID")
    @Expose
    private String reservationID;
    @SerializedName("StatusInfo")
    @Expose
    private StatusInfo statusInfo;
    /**
     * Kept as a String, so callers must parse it before any arithmetic; the Result in
     * EndRentalResponse holds its TotalAmount as a Double instead.
     */
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;

    public String getResNumber() {
        return resNumber;
    }

    public void setResNumber(String resNumber) {
        this.resNumber = resNumber;
    }

    public String getReservationID() {
        return reservationID;
    }

    public void setReservationID(String reservationID) {
        this.reservationID = reservationID;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
