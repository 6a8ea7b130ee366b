/*
 * Gson fills this reply to adding a reported damage from the JSON keys named in each
 * SerializedName annotation.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class AddReportedDamageResponse(
    @SerializedName("Description")
    var description: String,
    @SerializedName("Result")
    var result: Result,
    @SerializedName("State")
    var state: Boolean
) {
    /**
     * Wraps the id of the newly added damage.
     */
    data class Result(
        @SerializedName("ReportedDamageId")
        var reportedDamageId: Int
    )
}
