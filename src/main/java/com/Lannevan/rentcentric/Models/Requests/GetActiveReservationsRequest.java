package com.Lannevan.rentcentric.Models.Requests;

/**
 * Holds the customer id for the active-reservation call; the callback parses it and APIs sends it
 * as the "customerId" query parameter.
 */
public class GetActiveReservationsRequest {

    /**
     * Held as a String, but it must be numeric because the callback parses it.
     */
    private String customerID;

    public GetActiveReservationsRequest(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerID() {
        return customerID;
    }
}
