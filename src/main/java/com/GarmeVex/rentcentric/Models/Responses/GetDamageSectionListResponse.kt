/*
 * Holds a decoded JSON reply listing damage sections; Gson matches each field to the key in its
 * SerializedName annotation, so property names may change but the keys must not.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class GetDamageSectionListResponse(
    @SerializedName("Description")
    var description: String,
    @SerializedName("ExceptionMessage")
    var exceptionMessage: String,
    @SerializedName("Result")
    var result: List<Result>,
    @SerializedName("State")
    var state: Boolean
) {
    /**
     * One damage section entry, identified by its id and tied to a location id.
     */
    data class Result(
        @SerializedName("DamageSectionId")
        var damageSectionId: Int,
        @SerializedName("DamageSectionName")
        var damageSectionName: String,
        @SerializedName("LocationId")
        var locationId: Int
    )
}
