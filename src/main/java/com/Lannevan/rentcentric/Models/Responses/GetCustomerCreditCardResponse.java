package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding a credit card: only the outcome flag and its description.
 */
public class GetCustomerCreditCardResponse {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public String getDescription() {
        return description;
    }

    /**
     * This is null when State is missing, so unboxing it directly throws a NullPointerException.
     */
    public Boolean getState() {
        return state;
    }
}
