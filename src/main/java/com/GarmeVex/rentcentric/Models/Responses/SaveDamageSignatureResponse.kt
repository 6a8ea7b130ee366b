/*
 * Holds the decoded reply to saving a damage signature, whose outcome is a nested StatusInfo with
 * a string status code.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class SaveDamageSignatureResponse(
    @SerializedName("StatusInfo")
    var statusInfo: StatusInfo
) {
    data class StatusInfo(
        @SerializedName("Description")
        var description: String,
        @SerializedName("StatusCode")
        var statusCode: String
    )
}
