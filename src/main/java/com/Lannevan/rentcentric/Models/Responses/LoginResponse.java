/*
 * Gson reads the sign-in reply into this wrapper and its nested Result, which a quick registration
 * also reuses. Result holds the token, ids and names that a caller needs to keep the session.
 * Every field is boxed, so any key the server leaves out reads as null instead of a default value.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to signing in: the session token and the customer's ids and names.
 */
public class LoginResponse {

    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public Result getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }

    /**
     * Also the result of a quick registration, which leaves the two flags out.
     */
    public static class Result {

        @SerializedName("Token")
        @Expose
        private String token;
        /**
         * The ids are Integer here, while LoginPreference keeps them as strings, so storing one
         * there needs a conversion such as String.valueOf.
         */
        @SerializedName("CustomerId")
        @Expose
        private Integer customerId;
        @SerializedName("LocationId")
        @Expose
        private Integer locationId;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        /**
         * These two flags are null after a quick registration, so unboxing them into a primitive
         * boolean without a null check throws a NullPointerException.
         */
        @SerializedName("IsDirectBill")
        @Expose
        private Boolean isDirectBill;
        @SerializedName("IsCompany")
        @Expose
        private Boolean isCompany;

        public String getToken() {
            return token;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Integer getLocationId() {
            return locationId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public Boolean getIsDirectBill() {
            return isDirectBill;
        }

        public Boolean getIsCompany() {
            return isCompany;
        }
    }
}
