/*
 * Packs a customer id, a file type and a scanned ID image into one Gson request body, with
 * @SerializedName fixing each JSON key. The constructor sets all three fields, and the setters
 * replace them one at a time.
 */
package com.Lannevan.rentcentric.Models.Requests;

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
     * The image travels as a String inside the JSON rather than as raw bytes, so the caller must
     * turn it into text beforehand. The FileType value is sent alongside it unchanged, and nothing
     * here checks that the two agree.
     */
    @SerializedName("ScannedIDImage")
    @Expose
    private String scannedIDImage;

    /**
     * 
     * @param customerID
     * @param fileType
     * @param scannedIDImage
     */
    public CustomerScannedID(String customerID, String fileType, String scannedIDImage) {

        this.customerID = customerID;
        this.fileType = fileType;
        this.scannedIDImage = scannedIDImage;
    }

    /**
     * 
     * @return
     *     The customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * 
     * @param customerID
     *     The CustomerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * 
     * @return
     *     The fileType
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * 
     * @param fileType
     *     The FileType
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * 
     * @return
     *     The scannedIDImage
     */
    public String getScannedIDImage() {
        return scannedIDImage;
    }

    /**
     * 
     * @param scannedIDImage
     *     The ScannedIDImage
     */
    public void setScannedIDImage(String scannedIDImage) {
        this.scannedIDImage = scannedIDImage;
    }
    
}
