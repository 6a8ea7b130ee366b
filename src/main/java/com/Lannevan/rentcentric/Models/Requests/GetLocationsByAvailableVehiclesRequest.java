package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the locations that have vehicles free in a period, near the customer. The
 * callers pass 0 for both ids, and 0 or "" for a vehicle type, make or model not filtered on.
 */
public class GetLocationsByAvailableVehiclesRequest {

    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("RegionId")
    @Expose
    private Integer regionId;
    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    /**
     * Serialized as a nested object, {"Longitude": ..., "Latitude": ...}, under "CurrentLocation".
     */
    @SerializedName("CurrentLocation")
    @Expose
    private CurrentLocation currentLocation;
    /**
     * 0 and "" are not null, so they are sent as values and not omitted. For example,
     * MainActivity's defaults of 0, "" and "" go out as they are.
     */
    @SerializedName("VehicleTypeId")
    @Expose
    private Integer vehicleTypeId;
    @SerializedName("MakeName")
    @Expose
    private String makeName;
    @SerializedName("ModelName")
    @Expose
    private String modelName;

    public GetLocationsByAvailableVehiclesRequest(Integer locationId, Integer regionId, String pickUpDateTime, String dropOffDateTime,
                                                  CurrentLocation currentLocation, Integer vehicleTypeId, String makeName, String modelName) {
        this.locationId = locationId;
        this.regionId = regionId;
        this.pickUpDateTime = pickUpDateTime;
        this.dropOffDateTime = dropOffDateTime;
        this.currentLocation = currentLocation;
        this.vehicleTypeId = vehicleTypeId;
        this.makeName = makeName;
        this.modelName = modelName;
    }

    /**
     * The customer's position; longitude comes first in the constructor.
     */
    public static class CurrentLocation {

        @SerializedName("Longitude")
        @Expose
        private Double longitude;
        @SerializedName("Latitude")
        @Expose
        private Double latitude;

        /**
         * Passing latitude first by mistake, for example (40.7, -74.0), would send Longitude 40.7
         * and Latitude -74.0.
         */
        public CurrentLocation(Double longitude, Double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }
}
