/*
 * Gson request body pairing a rental id with a new drop-off time string; the constructor sets
 * both, and the setters can replace either before serialization.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAgreementRequest {


    @SerializedName("RentalId")
    @Expose
    private Integer rentalId;
    /**
     * The drop-off time is passed through as text with no parsing, so its format must match what
     * the receiver of this JSON expects.
     */
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;

    /**
     * 
     * @param rentalId
     * @param dropOffDateTime
     */
    public UpdateAgreementRequest(Integer rentalId, String dropOffDateTime) {

        // Both arguments are stored as given, including null, which Gson's defaults then leave out
        // of the JSON.
        this.rentalId = rentalId;
        this.dropOffDateTime = dropOffDateTime;
    }

    /**
     * 
     * @return
     *     The rentalId
     */
    public Integer getRentalId() {
        return rentalId;
    }

    /**
     * 
     * @param rentalId
     *     The RentalId
     */
    public void setRentalId(Integer rentalId) {
        this.rentalId = rentalId;
    }

    /**
     * 
     * @return
     *     The dropOffDateTime
     */
    public String getDropOffDateTime() {
        return dropOffDateTime;
    }

    /**
     * 
     * @param dropOffDateTime
     *     The DropOffDateTime
     */
    public void setDropOffDateTime(String dropOffDateTime) {
        this.dropOffDateTime = dropOffDateTime;
    }
    
}
