/*
 * Builds the JSON body for creating a reservation with Gson. Each field's @SerializedName fixes
 * its key, and @Expose marks it for output when Gson writes only annotated fields. The constructor
 * sets eight fields: customer, vehicle, both dates, offsite location, notes, the self-service
 * insurance flag and the business flag. Location, the loss-damage-waiver flag, promo code and id,
 * reservation number and reservation id start as null and are filled only through their setters.
 * Every field is a reference type, so a field that was never set stays null, and with Gson's
 * defaults it is left out of the output.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddReservationRequest {


    /**
     * The two insurance flags are independent Booleans. Only the self-service one is a constructor
     * argument, so the loss-damage-waiver flag must be set through its setter before serializing
     * if the request needs it.
     */
    @SerializedName("AddDefaultSelfServiceInsurances")
    @Expose
    private Boolean addDefaultSelfServiceInsurances;
    @SerializedName("AddLossDamageWaiverInsurances")
    @Expose
    private Boolean addLossDamageWaiverInsurances;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("CustomerNotes")
    @Expose
    private String customerNotes;
    /**
     * DateIn and DateOut are plain strings passed through unchanged. Neither their format nor the
     * order of the two dates is checked here, so the caller must supply the form the receiving
     * side expects.
     */
    @SerializedName("DateIn")
    @Expose
    private String dateIn;
    @SerializedName("DateOut")
    @Expose
    private String dateOut;
    /**
     * LocationID and OffsiteLocationID are separate keys. The constructor fills only
     * OffsiteLocationID, so LocationID stays null until setLocationID is called.
     */
    @SerializedName("LocationID")
    @Expose
    private String locationID;
    @SerializedName("OffsiteLocationID")
    @Expose
    private String offsiteLocationID;
    /**
     * PromoCode and PromoCodeID are stored independently, and nothing keeps them consistent;
     * setting one neither clears nor fills the other.
     */
    @SerializedName("PromoCode")
    @Expose
    private String promoCode;
    @SerializedName("PromoCodeID")
    @Expose
    private String promoCodeID;
    /**
     * Neither ResNumber nor ReservationID is set by the constructor, so both stay null unless
     * their setters are called.
     */
    @SerializedName("ResNumber")
    @Expose
    private String resNumber;
    @SerializedName("ReservationID")
    @Expose
    private String reservationID;
    @SerializedName("VehicleID")
    @Expose
    private String vehicleID;
    /**
     * This key is spelled "isBusiness" with a lowercase first letter, unlike the capitalized keys
     * above. The JSON name comes only from this annotation, so the string must stay exactly as it
     * is if the field or its accessors are renamed.
     */
    @SerializedName("isBusiness")
    @Expose
    private Boolean isBusiness;

    /**
     * 
     * @param addDefaultSelfServiceInsurances
     * @param customerID
     * @param customerNotes
     * @param dateIn
     * @param dateOut
     * @param offsiteLocationID
     * @param vehicleID
     * @param isBusiness
     */
    public AddReservationRequest(Boolean addDefaultSelfServiceInsurances, String customerID, String customerNotes, String dateIn, String dateOut, String offsiteLocationID, String vehicleID, Boolean isBusiness) {

        // The six fields not assigned here keep their null default: the loss-damage-waiver flag,
        // location, promo code, promo code id, reservation number and reservation id.
        this.addDefaultSelfServiceInsurances = addDefaultSelfServiceInsurances;
        this.customerID = customerID;
        this.customerNotes = customerNotes;
        this.dateIn = dateIn;
        this.dateOut = dateOut;
        this.offsiteLocationID = offsiteLocationID;
        this.vehicleID = vehicleID;
        this.isBusiness = isBusiness;
    }

    /**
     * 
     * @return
     *     The addDefaultSelfServiceInsurances
     */
    public Boolean getAddDefaultSelfServiceInsurances() {
        return addDefaultSelfServiceInsurances;
    }

    /**
     * 
     * @param addDefaultSelfServiceInsurances
     *     The AddDefaultSelfServiceInsurances
     */
    public void setAddDefaultSelfServiceInsurances(Boolean addDefaultSelfServiceInsurances) {
        this.addDefaultSelfServiceInsurances = addDefaultSelfServiceInsurances;
    }

    /**
     * 
     * @return
     *     The addLossDamageWaiverInsurances
     */
    public Boolean getAddLossDamageWaiverInsurances() {
        return addLossDamageWaiverInsurances;
    }

    /**
     * 
     * @param addLossDamageWaiverInsurances
     *     The AddLossDamageWaiverInsurances
     */
    public void setAddLossDamageWaiverInsurances(Boolean addLossDamageWaiverInsurances) {
        this.addLossDamageWaiverInsurances = addLossDamageWaiverInsurances;
    }

    /**
     * 
     * @return
     *     The customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * 
     * @param customerID
     *     The CustomerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * 
     * @return
     *     The customerNotes
     */
    public String getCustomerNotes() {
        return customerNotes;
    }

    /**
     * 
     * @param customerNotes
     *     The CustomerNotes
     */
    public void setCustomerNotes(String customerNotes) {
        this.customerNotes = customerNotes;
    }

    /**
     * 
     * @return
     *     The dateIn
     */
    public String getDateIn() {
        return dateIn;
    }

    /**
     * 
     * @param dateIn
     *     The DateIn
     */
    public void setDateIn(String dateIn) {
        this.dateIn = dateIn;
    }

    /**
     * 
     * @return
     *     The dateOut
     */
    public String getDateOut() {
        return dateOut;
    }

    /**
     * 
     * @param dateOut
     *     The DateOut
     */
    public void setDateOut(String dateOut) {
        this.dateOut = dateOut;
    }

    /**
     *
     * @return
     *     The locationID
     */
    public String getLocationID() {
        return locationID;
    }

    /**
     *
     * @param locationID
     *     The LocationID
     */
    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    /**
     * 
     * @return
     *     The offsiteLocationID
     */
    public String getOffsiteLocationID() {
        return offsiteLocationID;
    }

    /**
     * 
     * @param offsiteLocationID
     *     The OffsiteLocationID
     */
    public void setOffsiteLocationID(String offsiteLocationID) {
        this.offsiteLocationID = offsiteLocationID;
    }

    /**
     *
     * @return
     *     The promoCode
     */
    public String getPromoCode() {
        return promoCode;
    }

    /**
     *
     * @param promoCode
     *     The PromoCode
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     *
     * @return
     *     The promoCodeID
     */
    public String getPromoCodeID() {
        return promoCodeID;
    }

    /**
     *
     * @param promoCodeID
     *     The PromoCodeID
     */
    public void setPromoCodeID(String promoCodeID) {
        this.promoCodeID = promoCodeID;
    }

    /**
     *
     * @return
     *     The resNumber
     */
    public String getResNumber() {
        return resNumber;
    }

    /**
     *
     * @param resNumber
     *     The ResNumber
     */
    public void setResNumber(String resNumber) {
        this.resNumber = resNumber;
    }

    /**
     *
     * @return
     *     The reservationID
     */
    public String getReservationID() {
        return reservationID;
    }

    /**
     *
     * @param reservationID
     *     The ReservationID
     */
    public void setReservationID(String reservationID) {
        this.reservationID = reservationID;
    }

    /**
     * 
     * @return
     *     The vehicleID
     */
    public String getVehicleID() {
        return vehicleID;
    }

    /**
     * 
     * @param vehicleID
     *     The VehicleID
     */
    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    /**
     * 
     * @return
     *     The isBusiness
     */
    public Boolean getIsBusiness() {
        return isBusiness;
    }

    /**
     * 
     * @param isBusiness
     *     The isBusiness
     */
    public void setIsBusiness(Boolean isBusiness) {
        this.isBusiness = isBusiness;
    }
    
}
