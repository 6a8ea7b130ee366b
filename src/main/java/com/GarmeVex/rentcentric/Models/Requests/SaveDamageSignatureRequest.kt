/*
 * Holds a damage signature to save; every field is a String, including the ids and IsChecked, so
 * Gson writes each as a JSON string.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

/**
 * Keys end in ID, not Id.
 */
data class SaveDamageSignatureRequest (
    @SerializedName("AgreementID")
    var agreementID : String,
    @SerializedName("DamageSignatureImage")
    var damageSignatureImage : String,
    @SerializedName("IsChecked")
    var isChecked : String,
    @SerializedName("ReservationID")
    var reservationID : String
        )
