/*
 * Maps a customer's scanned identification image and its file type from JSON through Gson's
 * SerializedName keys, with plain getters and setters.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerScannedID {

    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("FileType")
    @Expose
    private String fileType;
    /**
     * The image is held as text rather than bytes; turning it into an image is left to whoever
     * reads it, with fileType carried beside it as a separate String.
     */
    @SerializedName("ScannedIDImage")
    @Expose
    private String scannedIDImage;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getScannedIDImage() {
        return scannedIDImage;
    }

    public void setScannedIDImage(String scannedIDImage) {
        this.scannedIDImage = scannedIDImage;
    }

}
