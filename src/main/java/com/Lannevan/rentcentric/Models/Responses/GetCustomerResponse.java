/*
 * Maps the reply that returns the signed-in customer. State and Description report the outcome,
 * and Result nests the CustomerInfo profile and the saved cards. Cards are parsed into
 * AddCustomerCreditCardRequest objects, the same type the add-card call posts, so one class serves
 * both directions. CustomerInfo can be changed through four setters, which lets the cached copy
 * follow a successful update without fetching it again.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in customer's profile and credit cards.
 */
public class GetCustomerResponse {

    /**
     * Null if the reply had no Result object, so check it before calling getCustomerInfo.
     */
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
     * It is static so that Gson can build it without an outer GetCustomerResponse.
     */
    public static class Result {

        @SerializedName("CustomerInfo")
        @Expose
        private CustomerInfo customerInfo;
        /**
         * Null when the customer has no card; the screens take an empty list as having one. The
         * cards have the shape the add-card request posts.
         */
        @SerializedName("CustomerCreditCards")
        @Expose
        private List<AddCustomerCreditCardRequest> customerCreditCards = null;

        public CustomerInfo getCustomerInfo() {
            return customerInfo;
        }

        /**
         * Returns the field exactly as parsed, so callers must handle both a null and an empty
         * list.
         */
        public List<AddCustomerCreditCardRequest> getCustomerCreditCards() {
            return customerCreditCards;
        }
    }

    /**
     * The profile fields the screens check and show; the account screen writes back the ones it
     * has just updated.
     */
    public static class CustomerInfo {

        /**
         * Profile values stay as the server's strings. LicenseExpiry is not parsed into a date.
         */
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Phone")
        @Expose
        private String phone;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("LicenseNumber")
        @Expose
        private String licenseNumber;
        @SerializedName("LicenseExpiry")
        @Expose
        private String licenseExpiry;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Setters exist only for e-mail, phone, licence number and licence expiry. These are the
         * four fields the account-screen UpdateCustomerRequest constructor can send.
         */
        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getLicenseExpiry() {
            return licenseExpiry;
        }

        public void setLicenseExpiry(String licenseExpiry) {
            this.licenseExpiry = licenseExpiry;
        }
    }
}
