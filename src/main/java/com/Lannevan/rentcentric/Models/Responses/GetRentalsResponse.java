/*
 * Gson maps the reply's Result array to rentals, each one a Rental, with Description and State
 * beside it. rentals stays null when the reply has no Result key, so callers check it before
 * iterating.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's completed rentals, carried in Result.
 */
public class GetRentalsResponse {

    @SerializedName("Result")
    @Expose
    private List<Rental> rentals = null;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public List<Rental> getRentals() {
        return rentals;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
