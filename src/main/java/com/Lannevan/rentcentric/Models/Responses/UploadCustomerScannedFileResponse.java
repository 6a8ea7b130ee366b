package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to uploading a licence or ID photo. Its Kotlin caller reads the description as
 * "descriptoin", so the field keeps that spelling and maps the server's "Description" key.
 */
public class UploadCustomerScannedFileResponse {

    @SerializedName("Description")
    @Expose
    private String descriptoin;
    @SerializedName("State")
    @Expose
    private Boolean state;

    /**
     * The getter keeps the field's spelling; renaming either changes the Kotlin property name its
     * caller reads.
     */
    public String getDescriptoin() {
        return descriptoin;
    }

    public Boolean getState() {
        return state;
    }
}
