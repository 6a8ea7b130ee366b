/*
 * Holds the decoded reply to uploading a reported damage file, carrying only Description and
 * State.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class UploadVehicleReportedDamageFileResponse(
    @SerializedName("Description")
    var description: String,
    @SerializedName("State")
    var state: Boolean
)
