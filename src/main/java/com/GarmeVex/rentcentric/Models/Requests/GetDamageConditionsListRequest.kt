/*
 * Carries the filter for a damage condition lookup; Gson serializes each property under its
 * annotated key.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so one instance can be edited and sent again.
 */
data class GetDamageConditionsListRequest (
    @SerializedName("AgreementId")
    var agreementId : Int,
    @SerializedName("DamageLocationId")
    var damageLocationId : Int,
    @SerializedName("DamageSectionId")
    var damageSectionId : Int,
    @SerializedName("LocationId")
    var locationId : Int,
    @SerializedName("VehicleId")
    var vehicleId : Int
)
