/*
 * Gson body for a new reservation, filled once by the nine-argument constructor and never read
 * back, since there are no getters. Argument order matters: four Integer ids and two String
 * date-times are interleaved, so swapping two ids of the same type, such as the pick-up and return
 * locations, still compiles but sends the wrong values. Any null passed in is left out of the JSON
 * under Gson's default settings.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for creating a reservation. The date-times are in the server's
 * "MM/dd/yyyy hh:mm a" form; rateId may be null.
 */
public class CreateReservationRequest {

    @SerializedName("PickUpLocationId")
    @Expose
    private Integer pickUpLocationId;
    @SerializedName("VehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("VehicleTypeId")
    @Expose
    private Integer vehicleTypeId;
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    @SerializedName("ReturnLocationId")
    @Expose
    private Integer returnLocationId;
    @SerializedName("OwningLocationId")
    @Expose
    private Integer owningLocationId;
    @SerializedName("IsBusiness")
    @Expose
    private Boolean isBusiness;

    /**
     * The order is pick-up location, vehicle, vehicle type, rate, the two date-times, return
     * location, owning location, then the business flag.
     */
    public CreateReservationRequest(Integer pickUpLocationId, Integer vehicleId, Integer vehicleTypeId, Integer rateId,
                                    String pickUpDateTime, String dropOffDateTime, Integer returnLocationId,
                                    Integer owningLocationId, Boolean isBusiness) {
        this.pickUpLocationId = pickUpLocationId;
        this.vehicleId = vehicleId;
        this.vehicleTypeId = vehicleTypeId;
        this.rateId = rateId;
        this.pickUpDateTime = pickUpDateTime;
        this.dropOffDateTime = dropOffDateTime;
        this.returnLocationId = returnLocationId;
        this.owningLocationId = owningLocationId;
        this.isBusiness = isBusiness;
    }
}
