package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a quote's charge summary, amounts as the server's strings. No code reads its fields.
 */
public class ChargeSummaryDTO {

    /**
     * This has the same keys as the other ChargeSummaryDTO but is a separate class, so changing
     * one leaves the other as it was.
     */
    @SerializedName("Charge")
    @Expose
    private String charge;
    @SerializedName("Rate")
    @Expose
    private String rate;
    @SerializedName("Tax")
    @Expose
    private String tax;
    @SerializedName("Total")
    @Expose
    private String total;
}
