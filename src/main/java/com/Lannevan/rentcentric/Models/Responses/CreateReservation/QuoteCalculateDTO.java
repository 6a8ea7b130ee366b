/*
 * Carries the rate details and charge breakdown of a reservation quote as Gson fills them from the
 * JSON keys named in @SerializedName. It nests a QuoteCalculateCharge for the totals, which is the
 * only field with a setter, so the other fields are set only by parsing. Boxed Integer and Double
 * fields stay null when the server omits them.
 */
package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateDTO {

    /**
     * Starts as null rather than empty, and a missing key leaves it null, so iterating it needs a
     * null check first.
     */
    @SerializedName("ChargeSummaryDTO")
    @Expose
    private List<ChargeSummaryDTO> chargeSummaryDTO = null;
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("DailyRate")
    @Expose
    private Double dailyRate;
    @SerializedName("HourlyRate")
    @Expose
    private Double hourlyRate;
    @SerializedName("MonthlyRate")
    @Expose
    private Double monthlyRate;
    @SerializedName("KmExceedRate")
    @Expose
    private Double kmExceedRate;
    @SerializedName("IncludedMileage")
    @Expose
    private Double includedMileage;
    @SerializedName("ChargeSummary")
    @Expose
    private String chargeSummary;

    @SerializedName("QuoteCalculateCharge")
    @Expose
    private QuoteCalculateCharge quoteCalculateCharge;

    public QuoteCalculateCharge getQuoteCalculateCharge() {
        return quoteCalculateCharge;
    }

    /**
     * Stores the reference as given, so later changes to that object show through this DTO.
     */
    public void setQuoteCalculateCharge(QuoteCalculateCharge quoteCalculateCharge) {
        this.quoteCalculateCharge = quoteCalculateCharge;
    }

    public List<ChargeSummaryDTO> getChargeSummaryDTO() {
        return chargeSummaryDTO;
    }

    public Integer getRateId() {
        return rateId;
    }

    public Double getDailyRate() {
        return dailyRate;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public Double getMonthlyRate() {
        return monthlyRate;
    }

    public Double getKmExceedRate() {
        return kmExceedRate;
    }

    public Double getIncludedMileage() {
        return includedMileage;
    }

    public String getChargeSummary() {
        return chargeSummary;
    }
}
