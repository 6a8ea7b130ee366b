/*
 * Models the result of creating a reservation, which Gson deserializes by taking each field from
 * the key in its @SerializedName. Unlike the quote classes it has a setter for every field, so
 * code can build or patch a result by hand. The quote detail hangs off quoteCalculateDTO, which
 * links to the totals in QuoteCalculateCharge, and any link in that chain may be null when its key
 * is absent.
 */
package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("ResNumber")
    @Expose
    private String resNumber;
    @SerializedName("ReservationId")
    @Expose
    private Integer reservationId;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("PassUrl")
    @Expose
    private String passUrl;
    @SerializedName("ChargesSummary")
    @Expose
    private String chargesSummary;
    @SerializedName("QuoteCalculateDTO")
    @Expose
    private QuoteCalculateDTO quoteCalculateDTO;

    public String getResNumber() {
        return resNumber;
    }

    public void setResNumber(String resNumber) {
        this.resNumber = resNumber;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    public void setReservationId(Integer reservationId) {
        this.reservationId = reservationId;
    }

    /**
     * Returns a boxed Double that is null when the key was missing, so unboxing it directly would
     * throw NullPointerException.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPassUrl() {
        return passUrl;
    }

    public void setPassUrl(String passUrl) {
        this.passUrl = passUrl;
    }

    public String getChargesSummary() {
        return chargesSummary;
    }

    public void setChargesSummary(String chargesSummary) {
        this.chargesSummary = chargesSummary;
    }

    public QuoteCalculateDTO getQuoteCalculateDTO() {
        return quoteCalculateDTO;
    }

    public void setQuoteCalculateDTO(QuoteCalculateDTO quoteCalculateDTO) {
        this.quoteCalculateDTO = quoteCalculateDTO;
    }

}
