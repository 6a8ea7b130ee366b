/*
 * Holds one damage report for the old API as a JSON body: the agreement, customer, reservation and
 * vehicle ids as strings, free-text details, and a nested list of documents.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Old-API request body for reporting a damage: ids as Strings, and the documents as lists of
 * Base64 images.
 */
public class SaveReportedDamagesRequest {

    @SerializedName("AgreementID")
    @Expose
    private String agreementID;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("Details")
    @Expose
    private String details;
    /**
     * Each inner list holds one document's Base64 images, so Gson writes this as an array of
     * string arrays.
     */
    @SerializedName("Documents")
    @Expose
    private List<List<String>> documents;
    @SerializedName("ReservationID")
    @Expose
    private String reservationID;
    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;

    /**
     * The arguments follow the field order, and every id is a String, so numeric ids must be
     * converted before they are passed.
     */
    public SaveReportedDamagesRequest(String agreementID, String customerID, String details, List<List<String>> documents,
                                      String reservationID, String vehicleID) {
        this.agreementID = agreementID;
        this.customerID = customerID;
        this.details = details;
        this.documents = documents;
        this.reservationID = reservationID;
        this.vehicleID = vehicleID;
    }
}
