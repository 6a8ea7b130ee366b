/*
 * Carries a vehicle damage report for Gson to turn into JSON, with each property written under the
 * key named in its SerializedName annotation. The outer request holds a list of nested image
 * entries.
 */
package com.GarmeVex.rentcentric.Models.Requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null in Kotlin, so callers must supply all ten values, including
 * the image list.
 */
data class SaveInspectionDamageRequest (
    @SerializedName("AgreementId")
    var agreementId: Int,

    @SerializedName("CustomerId")
    var customerId: Int,

    @SerializedName("DamageDescription")
    var damageDescription: String,

    @SerializedName("IpAddress")
    var ipAddress: String,

    @SerializedName("IsCheckedIn")
    var isCheckedIn: Boolean,

    @SerializedName("Latitude")
    var latitude: String,

    @SerializedName("Longitude")
    var longitude: String,

    @SerializedName("ReportedDamageImages")
    var reportedDamageImages: List<ReportedDamageImage>,

    @SerializedName("ReservationId")
    var reservationId: Int,

    @SerializedName("VehicleId")
    var vehicleId: Int
) {
    /**
     * The nested image entry uses the same ReportedDamageImages key as the outer request, but here
     * the key holds a single String rather than a list.
     */
    data class ReportedDamageImage (
        @SerializedName("CustomerReportDamageId")
        var customerReportDamageId: Int,

        @SerializedName("ImageDescription")
        var imageDescription: String,

        @SerializedName("ImgNumber")
        var imgNumber: Int,

        @SerializedName("ReportedDamageImages")
        var reportedDamageImages: String

    )
}
