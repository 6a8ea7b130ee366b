package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculate {

    @SerializedName("QuoteCalculateCharge")
    @Expose
    private QuoteCalculateCharge quoteCalculateCharge;

    @SerializedName("ChargeSummaryDTO")
    @Expose
    private List<ChargeSummaryDTO> chargeSummaryDTO = null;

    @SerializedName("RateId")
    @Expose
    private Integer rateId;

    /**
     * Primitive double, so a reply with no DailyRate key reads as 0.0 rather than null. A real
     * zero rate cannot be told apart from a missing one.
     */
    @SerializedName("DailyRate")
    @Expose
    private double dailyRate;

    @SerializedName("HourlyRate")
    @Expose
    private double hourlyRate;

    @SerializedName("MonthlyRate")
    @Expose
    private double monthlyRate;

    @SerializedName("KmExceedRate")
    @Expose
    private double kmExceedRate;

    @SerializedName("IncludedMileage")
    @Expose
    private Integer includedMileage;

    @SerializedName("ChargeSummary")
    @Expose
    private String chargeSummary;

    /**
     * Each Integer rate argument is unboxed and then widened, so it must not be null. For example,
     * dailyRate 45 is stored as 45.0, while a null argument throws NullPointerException.
     */
    public QuoteCalculate(QuoteCalculateCharge quoteCalculateCharge, List<ChargeSummaryDTO> chargeSummaryDTO, Integer rateId, Integer dailyRate, Integer hourlyRate, Integer monthlyRate, Integer kmExceedRate, Integer includedMileage, String chargeSummary) {
        this.quoteCalculateCharge = quoteCalculateCharge;
        this.chargeSummaryDTO = chargeSummaryDTO;
        this.rateId = rateId;
        this.dailyRate = dailyRate;
        this.hourlyRate = hourlyRate;
        this.monthlyRate = monthlyRate;
        this.kmExceedRate = kmExceedRate;
        this.includedMileage = includedMileage;
        this.chargeSummary = chargeSummary;
    }

    public QuoteCalculateCharge getQuoteCalculateCharge() {
        return quoteCalculateCharge;
    }

    public void setQuoteCalculateCharge(QuoteCalculateCharge quoteCalculateCharge) {
        this.quoteCalculateCharge = quoteCalculateCharge;
    }

    public List<ChargeSummaryDTO> getChargeSummaryDTO() {
        return chargeSummaryDTO;
    }

    public void setChargeSummaryDTO(List<ChargeSummaryDTO> chargeSummaryDTO) {
        this.chargeSummaryDTO = chargeSummaryDTO;
    }

    public Integer getRateId() {
        return rateId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public double getDailyRate() {
        return dailyRate;
    }

    /**
     * Follows the same unboxing rule as the constructor: setDailyRate(30) stores 30.0,
     * getDailyRate then returns 30.0, and null throws NullPointerException.
     */
    public void setDailyRate(Integer dailyRate) {
        this.dailyRate = dailyRate;
    }

    public double getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(Integer hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public double getMonthlyRate() {
        return monthlyRate;
    }

    public void setMonthlyRate(Integer monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    public double getKmExceedRate() {
        return kmExceedRate;
    }

    public void setKmExceedRate(Integer kmExceedRate) {
        this.kmExceedRate = kmExceedRate;
    }

    public Integer getIncludedMileage() {
        return includedMileage;
    }

    public void setIncludedMileage(Integer includedMileage) {
        this.includedMileage = includedMileage;
    }

    public String getChargeSummary() {
        return chargeSummary;
    }

    public void setChargeSummary(String chargeSummary) {
        this.chargeSummary = chargeSummary;
    }
}
