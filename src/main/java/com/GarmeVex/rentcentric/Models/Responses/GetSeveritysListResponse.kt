/*
 * Holds a decoded JSON reply listing severity levels, using the same Description,
 * ExceptionMessage, Result and State envelope as the damage section list reply.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class GetSeveritysListResponse(
    @SerializedName("Description")
    var description: String,
    @SerializedName("ExceptionMessage")
    var exceptionMessage: String,
    @SerializedName("Result")
    var result: List<Result>,
    @SerializedName("State")
    var state: Boolean
) {
    data class Result(
        @SerializedName("SeverityId")
        var severityId: Int,
        @SerializedName("SeverityName")
        var severityName: String
    )
}
