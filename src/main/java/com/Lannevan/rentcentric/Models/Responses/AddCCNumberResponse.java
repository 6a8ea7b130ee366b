package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Old-API reply to adding a card number; the outcome is in StatusInfo.
 */
public class AddCCNumberResponse {

    @SerializedName("StatusInfo")
    @Expose
    private StatusInfo statusInfo;

    /**
     * This is null when the reply has no StatusInfo key, since Gson leaves absent fields unset.
     */
    public StatusInfo getStatusInfo() {
        return statusInfo;
    }
}
