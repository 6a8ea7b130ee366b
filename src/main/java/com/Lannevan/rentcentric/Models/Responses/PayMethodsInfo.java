package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayMethodsInfo {

    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * The id is a String, so it compares as text: "07" and "7" are different ids.
     */
    @SerializedName("PayMethodID")
    @Expose
    private String payMethodID;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPayMethodID() {
        return payMethodID;
    }

    public void setPayMethodID(String payMethodID) {
        this.payMethodID = payMethodID;
    }

}
