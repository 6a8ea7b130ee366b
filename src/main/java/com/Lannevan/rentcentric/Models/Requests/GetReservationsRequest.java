/*
 * Wraps one customer id as the JSON body {"CustomerId": id}, which asks the server for that
 * customer's reservations.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the customer's reservations.
 */
public class GetReservationsRequest {

    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;

    public GetReservationsRequest(Integer customerId) {
        this.customerId = customerId;
    }
}
