/*
 * Wraps one customer id as the JSON body {"CustomerId": id}, which asks the server for that
 * customer's completed rentals.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the customer's completed rentals.
 */
public class GetRentalsRequest {

    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;

    public GetRentalsRequest(Integer customerId) {
        this.customerId = customerId;
    }
}
