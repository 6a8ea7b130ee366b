package com.Lannevan.rentcentric.Models.Responses;

import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pay methods (card types) a customer can add a card with, in the server's order.
 */
public class GetPayMethodsResponse {

    /**
     * Stays null when the reply has no Result key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("Result")
    @Expose
    private List<AddCustomerCreditCardRequest.PayMethod> result = null;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public List<AddCustomerCreditCardRequest.PayMethod> getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
