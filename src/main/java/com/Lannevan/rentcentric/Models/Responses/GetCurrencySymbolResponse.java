/*
 * Carries one location's currency symbol as a plain string in Result, beside the State flag and
 * Description message. Nothing here formats amounts.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Currency symbol of a location, such as "$", in Result.
 */
public class GetCurrencySymbolResponse {

    /**
     * Null if the reply had no Result.
     */
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public String getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
