/*
 * Holds the decoded reply to saving an inspection damage; Result is a single object, not a list,
 * carrying the reported damage id.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class SaveInspectionDamageResponse(
    @SerializedName("Description")
    var description: String,
    @SerializedName("Result")
    var result: Result,
    @SerializedName("State")
    var state: Boolean
) {
    data class Result(
        @SerializedName("ReportedDamageId")
        var reportedDamageId: Int
    )
}
