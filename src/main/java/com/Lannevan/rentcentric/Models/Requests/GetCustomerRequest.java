package com.Lannevan.rentcentric.Models.Requests;

/**
 * Holds the customer id for the customer call; the callback parses it and APIs sends it as the
 * "customerId" query parameter.
 */
public class GetCustomerRequest {

    /**
     * Held as a String, as LoginPreference returns it. It must be numeric for the callback's
     * parse.
     */
    private String customerID;

    public GetCustomerRequest(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerID() {
        return customerID;
    }
}
