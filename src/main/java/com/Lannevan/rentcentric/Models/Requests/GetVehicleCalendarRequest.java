package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a vehicle calendar query. Pick-up and drop-off are strings; the IDs are
 * Integers.
 */
public class GetVehicleCalendarRequest {


    /**
     * DropOffDateTime comes first in the constructor, before PickUpDateTime, so two strings passed
     * in the wrong order would compile without error.
     */
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("VehicleId")
    @Expose
    private Integer vehicleId;

    /**
     * The constructor is the only place that assigns rateId, because setRateId has an empty body.
     */
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("LocationId")
    @Expose
    private Integer locationId;

    /**
     *
     * @param dropOffDateTime
     * @param vehicleId
     * @param pickUpDateTime
     * @param locationId
     * @param rateId
     */
    public GetVehicleCalendarRequest(String dropOffDateTime, String pickUpDateTime, Integer vehicleId, Integer rateId, Integer locationId) {

        // Each field takes its value straight from the matching argument.
        this.dropOffDateTime = dropOffDateTime;
        this.pickUpDateTime = pickUpDateTime;
        this.vehicleId = vehicleId;
        this.rateId = rateId;
        this.locationId = locationId;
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
     *     The vehicleId
     */
    public Integer getVehicleId() {
        return vehicleId;
    }

    /**
     *
     * @param vehicleId
     *     The VehicleId
     */
    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     *
     * @return
     *     The rateId
     */
    public Integer getRateId() {
        return rateId;
    }

    /**
     * Ignores its argument; the rate id is only set through the constructor.
     *
     * @param rateId
     *     The RateId
     */
    public void setRateId(Integer rateId) {
    }

    /**
     *
     * @return
     *     The locationId
     */
    public Integer getLocationId() {
        return locationId;
    }

    /**
     *
     * @param locationId
     *     The LocationId
     */
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }
    
}
