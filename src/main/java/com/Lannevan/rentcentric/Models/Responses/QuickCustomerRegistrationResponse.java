package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a quick registration; its Result is the signed-in customer, as after a login.
 */
public class QuickCustomerRegistrationResponse {

    /**
     * Shares LoginResponse.Result, so a field added there for sign-in is mapped here too, and
     * IsDirectBill and IsCompany may be null.
     */
    @SerializedName("Result")
    @Expose
    private LoginResponse.Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public LoginResponse.Result getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
