/*
 * Builds a partial customer update. One class holds every field the server lets the app change,
 * and each constructor sets customerId plus one screen's group of fields, leaving the rest null.
 * The chosen constructor decides what the JSON carries, because null fields are left out. A ""
 * from the account screen is still sent, and a null is not. Overloads are chosen by argument
 * types. Two constructors take five parameters and two take six, and within each pair only the
 * types and the position of the Integer customerId tell them apart.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for updating the customer. Each constructor fills the fields of one screen; Gson
 * leaves the null ones out, and the account screen sends "" for the fields it did not edit.
 */
public class UpdateCustomerRequest {

    /**
     * Every constructor sets this, so each update names the customer it is for.
     */
    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    /**
     * The scanned ID or passport photo. Only the nationality and passport constructor fills it.
     */
    @SerializedName("CustomerScannedIDs")
    @Expose
    private List<CustomerScannedID> customerScannedIDs;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    /**
     * The passport dates and number travel as plain strings, and nothing here checks their format.
     */
    @SerializedName("PassportExpiry")
    @Expose
    private String passportExpiry;
    @SerializedName("PassportNumber")
    @Expose
    private String passportNumber;
    @SerializedName("PassportIssueDate")
    @Expose
    private String passportIssueDate;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("SSN")
    @Expose
    private String ssn;
    @SerializedName("PostalCode")
    @Expose
    private String postalCode;
    /**
     * Only the licence constructor sets the licence country and driver abstract. The
     * account-screen constructor also sets licenseExpiry and licenseNumber.
     */
    @SerializedName("LicenseCountryCode")
    @Expose
    private String licenseCountryCode;
    @SerializedName("LicenseExpiry")
    @Expose
    private String licenseExpiry;
    @SerializedName("LicenseNumber")
    @Expose
    private String licenseNumber;
    @SerializedName("DriverAbstract")
    @Expose
    private String driverAbstract;
    /**
     * Only the last-step constructor sets this field and the three after it. They are boxed types,
     * so unset values stay null and are left out.
     */
    @SerializedName("SecurityCode")
    @Expose
    private String securityCode;
    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("MembershipTypeId")
    @Expose
    private Integer membershipTypeId;
    @SerializedName("IsPoliciesAccepted")
    @Expose
    private Boolean isPoliciesAccepted;
    @SerializedName("IsRegistrationCompleted")
    @Expose
    private Boolean isRegistrationCompleted;
    /**
     * Only the account-screen constructor sets the e-mail.
     */
    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * Nationality, ID or passport, and its photo.
     */
    public UpdateCustomerRequest(Integer customerId, List<CustomerScannedID> customerScannedIDs, String nationality,
                                 String passportExpiry, String passportNumber, String passportIssueDate) {
        // Sets only the passport group. The address, licence and membership fields stay null and
        // are not sent.
        this.customerId = customerId;
        this.customerScannedIDs = customerScannedIDs;
        this.nationality = nationality;
        this.passportExpiry = passportExpiry;
        this.passportNumber = passportNumber;
        this.passportIssueDate = passportIssueDate;
    }

    /**
     * Address and personal data.
     */
    public UpdateCustomerRequest(String address, String dateOfBirth, String city, String countryCode, Integer customerId,
                                 String firstName, String lastName, String phone, String ssn, String postalCode) {
        // Sets ten fields. Keep the argument order in step with the callers, because nine are
        // Strings and a swap would still compile.
        this.address = address;
        this.dateOfBirth = dateOfBirth;
        this.city = city;
        this.countryCode = countryCode;
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.ssn = ssn;
        this.postalCode = postalCode;
    }

    /**
     * Driving licence.
     */
    public UpdateCustomerRequest(String licenseCountryCode, String licenseExpiry, String licenseNumber, String driverAbstract,
                                 Integer customerId) {
        // Takes five parameters with customerId last. The account-screen overload also takes five
        // but puts the Integer first.
        this.licenseCountryCode = licenseCountryCode;
        this.licenseExpiry = licenseExpiry;
        this.licenseNumber = licenseNumber;
        this.driverAbstract = driverAbstract;
        this.customerId = customerId;
    }

    /**
     * Last registration step: card security code and car-share membership.
     */
    public UpdateCustomerRequest(String securityCode, Integer customerId, Integer locationId, Integer membershipTypeId,
                                 Boolean isPoliciesAccepted, Boolean isRegistrationCompleted) {
        // Takes six parameters led by a String. The passport overload also takes six but is led by
        // the Integer customerId.
        this.securityCode = securityCode;
        this.customerId = customerId;
        this.locationId = locationId;
        this.membershipTypeId = membershipTypeId;
        this.isPoliciesAccepted = isPoliciesAccepted;
        this.isRegistrationCompleted = isRegistrationCompleted;
    }

    /**
     * One field edited on the account screen.
     */
    public UpdateCustomerRequest(Integer customerId, String email, String licenseExpiry, String licenseNumber, String phone) {
        // Pass "" for the fields that were not edited, not null. Null fields are left out, while
        // an empty string is sent.
        this.customerId = customerId;
        this.email = email;
        this.licenseExpiry = licenseExpiry;
        this.licenseNumber = licenseNumber;
        this.phone = phone;
    }
}
