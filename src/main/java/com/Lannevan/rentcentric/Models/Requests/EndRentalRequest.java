/*
 * Describes the closing of a rental as a Gson request body. The rental id and the IsCarClean flag
 * come through the constructor. The remaining values (DropOffDateTime, FuelIn, ManualOdometer,
 * Damages, ExtraMiscChargesIDs, CVV and IsCheckOnlyChargeSummary) are added through setters as
 * needed. Every field is a boxed or reference type that starts as null, so with Gson's defaults
 * any value left unset is omitted from the JSON rather than sent as zero or false.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EndRentalRequest {

    /**
     * Starts as null rather than an empty list, so unless setExtraMiscChargesIDs is called the key
     * is omitted instead of being sent as []. The setter stores the caller's list reference as is,
     * so later changes to that list show up in the serialized body.
     */
    @SerializedName("ExtraMiscChargesIDs")
    @Expose
    private List<Integer> extraMiscChargesIDs = null;
    @SerializedName("RentalId")
    @Expose
    private Integer rentalId;
    @SerializedName("Damages")
    @Expose
    private Boolean damages;

    /**
     * ManualOdometer and FuelIn are Integers, so they hold whole numbers only; a caller holding a
     * double must round or truncate before setting them.
     */
    @SerializedName("ManualOdometer")
    @Expose
    private Integer manualOdometer;

    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    @SerializedName("FuelIn")
    @Expose
    private Integer fuelIn;
    /**
     * CVV is kept as a String, so leading zeros such as "012" survive serialization.
     */
    @SerializedName("CVV")
    @Expose
    private String cVV;
    @SerializedName("IsCarClean")
    @Expose
    private Boolean isCarClean;
    @SerializedName("IsCheckOnlyChargeSummary")
    @Expose
    private Boolean isCheckOnlyChargeSummary;

    /**
     *
     * @param isCarClean
     * @param rentalId
     */
    public EndRentalRequest(Boolean isCarClean, Integer rentalId) {

        // The constructor takes isCarClean before rentalId, the reverse of the field order.
        // Swapping the two arguments does not compile, since one is a Boolean and the other an
        // Integer.
        this.rentalId = rentalId;
        this.isCarClean = isCarClean;
    }

    /**
     *
     * @return
     *     The extraMiscChargesIDs
     */
    public List<Integer> getExtraMiscChargesIDs() {
        return extraMiscChargesIDs;
    }

    /**
     *
     * @param extraMiscChargesIDs
     *     The ExtraMiscChargesIDs
     */
    public void setExtraMiscChargesIDs(List<Integer> extraMiscChargesIDs) {
        this.extraMiscChargesIDs = extraMiscChargesIDs;
    }

    /**
     *
     * @return
     *     The rentalId
     */
    public Integer getRentalId() {
        return rentalId;
    }

    /**
     *
     * @param rentalId
     *     The RentalId
     */
    public void setRentalId(Integer rentalId) {
        this.rentalId = rentalId;
    }

    /**
     *
     * @return
     *     The damages
     */
    public Boolean getDamages() {
        return damages;
    }

    /**
     *
     * @param damages
     *     The Damages
     */
    public void setDamages(Boolean damages) {
        this.damages = damages;
    }

    /**
     *
     * @return
     *     The manualOdometer
     */
    public Integer getManualOdometer() {
        return manualOdometer;
    }

    /**
     *
     * @param manualOdometer
     *     The ManualOdometer
     */
    public void setManualOdometer(Integer manualOdometer) {
        this.manualOdometer = manualOdometer;
    }

    /**
     *
     * @return
     *     The dropOffDateTime
     */
    public String getDropOffDateTime() {
        return dropOffDateTime;
    }

    /**
     *
     * @param dropOffDateTime
     *     The DropOffDateTime
     */
    public void setDropOffDateTime(String dropOffDateTime) {
        this.dropOffDateTime = dropOffDateTime;
    }

    /**
     *
     * @return
     *     The fuelIn
     */
    public Integer getFuelIn() {
        return fuelIn;
    }

    /**
     *
     * @param fuelIn
     *     The FuelIn
     */
    public void setFuelIn(Integer fuelIn) {
        this.fuelIn = fuelIn;
    }

    /**
     *
     * @return
     *     The cVV
     */
    public String getCVV() {
        return cVV;
    }

    /**
     *
     * @param cVV
     *     The CVV
     */
    public void setCVV(String cVV) {
        this.cVV = cVV;
    }

    /**
     *
     * @return
     *     The isCarClean
     */
    public Boolean getIsCarClean() {
        return isCarClean;
    }

    /**
     *
     * @param isCarClean
     *     The IsCarClean
     */
    public void setIsCarClean(Boolean isCarClean) {
        this.isCarClean = isCarClean;
    }

    /**
     *
     * @return
     *     The isCheckOnlyChargeSummary
     */
    public Boolean getIsCheckOnlyChargeSummary() {
        return isCheckOnlyChargeSummary;
    }

    /**
     *
     * @param isCheckOnlyChargeSummary
     *     The IsCheckOnlyChargeSummary
     */
    public void setIsCheckOnlyChargeSummary(Boolean isCheckOnlyChargeSummary) {
        this.isCheckOnlyChargeSummary = isCheckOnlyChargeSummary;
    }


}
