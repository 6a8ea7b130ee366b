/*
 * Gson request body that changes a reservation's pick-up and drop-off times, sent under the keys
 * ReservationId, PickUpDateTime, DropOffDateTime and IsWithoutPayment. The constructor sets all
 * four fields, and the accessors read or replace each one.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateReservationRequest {

    /**
     * The key is ReservationId with a lowercase d. JSON keys are case-sensitive, so it is not
     * interchangeable with the ReservationID key used by the cancel request.
     */
    @SerializedName("ReservationId")
    @Expose
    private Integer reservationId;
    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    /**
     * IsWithoutPayment is an Integer rather than a Boolean, so its JSON value is a number.
     */
    @SerializedName("IsWithoutPayment")
    @Expose
    private Integer isWithoutPayment;

    /**
     * 
     * @param pickUpDateTime
     * @param dropOffDateTime
     * @param reservationId
     * @param withoutPayment
     */
    public UpdateReservationRequest(String pickUpDateTime, String dropOffDateTime, Integer reservationId, int withoutPayment) {

        this.pickUpDateTime = pickUpDateTime;
        this.dropOffDateTime = dropOffDateTime;

        this.reservationId = reservationId;
        // The int argument is autoboxed here, so an object built by this constructor never holds
        // null in this field; passing 1 stores Integer 1. Only setIsWithoutPayment can make the
        // field null, and Gson's defaults then leave the key out.
        this.isWithoutPayment = withoutPayment;

    }

    /**
     * 
     * @return
     *     The reservationId
     */
    public Integer getReservationId() {
        return reservationId;
    }

    /**
     * 
     * @param reservationId
     *     The ReservationId
     */
    public void setReservationId(Integer reservationId) {
        this.reservationId = reservationId;
    }



    /**
     * 
     * @return
     *     The pickUpDateTime
     */
    public String getPickUpDateTime() {
        return pickUpDateTime;
    }

    /**
     * 
     * @param pickUpDateTime
     *     The PickUpDateTime
     */
    public void setPickUpDateTime(String pickUpDateTime) {
        this.pickUpDateTime = pickUpDateTime;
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

    public Integer getIsWithoutPayment() {
        return isWithoutPayment;
    }

    public void setIsWithoutPayment(Integer isWithoutPayment) {
        this.isWithoutPayment = isWithoutPayment;
    }
}
