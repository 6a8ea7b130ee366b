/*
 * Holds the totals block of a quote calculation as Gson maps it from JSON, taking each field from
 * the key named in its @SerializedName; the class has no logic of its own. Every numeric field is
 * a boxed Double that stays null when its key is absent, so callers must check before unboxing.
 * Only the option list can be replaced after parsing; the totals can only be read through getters.
 */
package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateCharge {

    /**
     * Starts as null, not as an empty list, so a response without this key leaves it null and
     * callers must guard before iterating.
     */
    @SerializedName("QuoteCalculateOptions")
    @Expose
    private List<QuoteCalculateOption> quoteCalculateOptions = null;
    @SerializedName("NetTotal")
    @Expose
    private Double netTotal;
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("TotalTaxes")
    @Expose
    private Double totalTaxes;
    @SerializedName("TotalInsurances")
    @Expose
    private Double totalInsurances;
    @SerializedName("TotalMischarges")
    @Expose
    private Double totalMischarges;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("TotalTimeAndMileage")
    @Expose
    private Double totalTimeAndMileage;
    @SerializedName("TotalBalance")
    @Expose
    private Double totalBalance;

    public List<QuoteCalculateOption> getQuoteCalculateOptions() {
        return quoteCalculateOptions;
    }

    public void setQuoteCalculateOptions(List<QuoteCalculateOption> quoteCalculateOptions) {
        this.quoteCalculateOptions = quoteCalculateOptions;
    }

    public Double getNetTotal() {
        return netTotal;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public Double getTotalTaxes() {
        return totalTaxes;
    }

    public Double getTotalInsurances() {
        return totalInsurances;
    }

    public Double getTotalMischarges() {
        return totalMischarges;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalTimeAndMileage() {
        return totalTimeAndMileage;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }
}
