/*
 * Gson maps a reply listing damage locations into a state flag, description, exception message and
 * one Result per location.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class GetDamageLocationsListResponse(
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
     * One location entry carries its id and name, body, section and location ids, a memo, and
     * integer X and Y values read from the XLocationOnImage and YLocationOnImage keys.
     */
    data class Result(
        @SerializedName("BodyId")
        var bodyId: Int,
        @SerializedName("DamageLocation")
        var damageLocation: String,
        @SerializedName("DamageLocationId")
        var damageLocationId: Int,
        @SerializedName("DamageSectionId")
        var damageSectionId: Int,
        @SerializedName("LocationId")
        var locationId: Int,
        @SerializedName("Memo")
        var memo: String,
        @SerializedName("XLocationOnImage")
        var xLocationOnImage: Int,
        @SerializedName("YLocationOnImage")
        var yLocationOnImage: Int
    )
}
