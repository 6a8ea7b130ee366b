/*
 * Gson maps a reply listing damage conditions into a state flag, two messages and one Result per
 * condition.
 */
package com.GarmeVex.rentcentric.Models.Responses

import com.google.gson.annotations.SerializedName

data class GetDamageConditionsListResponse(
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
     * One condition: its id, label, image string and memo, each read from the JSON key in its
     * annotation.
     */
    data class Result(
        @SerializedName("DamageCondition")
        var damageCondition: String,
        @SerializedName("DamageConditionId")
        var damageConditionId: Int,
        @SerializedName("DamageImage")
        var damageImage: String,
        @SerializedName("Memo")
        var memo: String
    )
}
