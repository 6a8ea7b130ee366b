/*
 * Carries the widest filter of these lookups, adding DamageConditionId to the section and location
 * ids; Gson maps each var property to its annotated key.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

data  class GetSeveritysListRequest (
    @SerializedName("AgreementId")
    var agreementId : Int,
    @SerializedName("DamageConditionId")
    var damageConditionId : Int,
    @SerializedName("DamageLocationId")
    var damageLocationId : Int,
    @SerializedName("DamageSectionId")
    var damageSectionId : Int,
    @SerializedName("LocationId")
    var locationId : Int,
    @SerializedName("VehicleId")
    var vehicleId : Int
    )
