/*
 * Carries the filter for listing damage locations: agreement, section, location and vehicle, with
 * no DamageLocationId field.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

data class GetDamageLocationsListRequest (
    @SerializedName("AgreementId")
    var agreementId : Int,
    @SerializedName("DamageSectionId")
    var damageSectionId : Int,
    @SerializedName("LocationId")
    var locationId : Int,
    @SerializedName("VehicleId")
    var vehicleId : Int
)
