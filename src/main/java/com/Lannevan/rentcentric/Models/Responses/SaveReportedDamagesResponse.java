package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Old-API reply to reporting a damage; the outcome is in StatusInfo.
 */
public class SaveReportedDamagesResponse {

    /**
     * Gson leaves it null when the reply has no StatusInfo object.
     */
    @SerializedName("StatusInfo")
    @Expose
    private StatusInfo statusInfo;

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }
}
