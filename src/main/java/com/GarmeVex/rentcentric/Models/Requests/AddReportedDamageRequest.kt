/*
 * Holds one reported damage entry, tying agreement, reservation and vehicle to chosen section,
 * location, condition and severity ids; Gson writes each property as JSON under the capitalized
 * key in its SerializedName annotation.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so a built request cannot change; use copy() for a variant.
 */
data class AddReportedDamageRequest (
    @SerializedName("AgreementId")
    val agreementId : Int,
    @SerializedName("ReservationId")
    val reservationId : Int,
    @SerializedName("Cvv")
    val cvv : String,
    @SerializedName("DamageConditionId")
    val damageConditionId : Int,
    @SerializedName("DamageLocationId")
    val damageLocationId : Int,
    @SerializedName("DamageSectionId")
    val damageSectionId : Int,
    @SerializedName("Notes")
    val notes : String,
    @SerializedName("SeverityId")
    val severityId : Int,
    @SerializedName("VehicleId")
    val vehicleId : Int
)
