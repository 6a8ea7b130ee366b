package com.Lannevan.rentcentric.Models.Responses.CreateReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option line (insurance, extra) of a quote, amount as the server's string. No code reads
 * its fields.
 */
public class QuoteCalculateOption {

    @SerializedName("OptionType")
    @Expose
    private String optionType;
    @SerializedName("OptionId")
    @Expose
    private Integer optionId;
    @SerializedName("OptionDescription")
    @Expose
    private String optionDescription;
    /**
     * The amount is kept as text and nothing here parses it, so a non-numeric amount still
     * deserializes.
     */
    @SerializedName("OptionTotalAmount")
    @Expose
    private String optionTotalAmount;
}
