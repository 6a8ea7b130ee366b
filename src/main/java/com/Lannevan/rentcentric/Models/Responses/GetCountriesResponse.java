/*
 * Maps the country-list reply. State and Description report the outcome, and Result holds Country
 * entries that each pair a code with a display name.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The countries offered in the registration spinners, in the server's order.
 */
public class GetCountriesResponse {

    /**
     * Stays null when the reply has no Result, so callers must check before iterating.
     */
    @SerializedName("Result")
    @Expose
    private List<Country> result = null;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public List<Country> getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }

    /**
     * It is static so that Gson can create entries without an enclosing GetCountriesResponse.
     */
    public static class Country {

        @SerializedName("CountryCode")
        @Expose
        private String countryCode;
        @SerializedName("CountryName")
        @Expose
        private String countryName;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
