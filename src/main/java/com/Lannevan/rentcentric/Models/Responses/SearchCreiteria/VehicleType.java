/*
 * Carries one vehicle type as it arrives in a search-criteria response: ids, capacity counts, age
 * limit, memo, name and image. Each field is bound to the JSON key named in its annotation. Every
 * field is a boxed type, so a key missing from the JSON leaves null rather than zero. Result sorts
 * its vehicle type list by the value from getVehicleTypeName, so that name decides the order
 * callers see.
 */
package com.Lannevan.rentcentric.Models.Responses.SearchCreiteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class VehicleType {
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CurrentLocationId")
    @Expose
    private Integer currentLocationId;
    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("Memo")
    @Expose
    private String memo;
    @SerializedName("MinimumAge")
    @Expose
    private Integer minimumAge;
    @SerializedName("NumberOfBagsLarge")
    @Expose
    private Integer numberOfBagsLarge;
    @SerializedName("NumberOfBagsSmall")
    @Expose
    private Integer numberOfBagsSmall;
    @SerializedName("NumberOfBeds")
    @Expose
    private Integer numberOfBeds;
    @SerializedName("NumberOfDoors")
    @Expose
    private Integer numberOfDoors;
    @SerializedName("NumberOfSeats")
    @Expose
    private Integer numberOfSeats;
    /**
     * Stored as sent. Nothing here computes it from the small and large bag counts or checks it
     * against them.
     */
    @SerializedName("TotalNumberOfBags")
    @Expose
    private Integer totalNumberOfBags;
    @SerializedName("VehicleTypeId")
    @Expose
    private Integer vehicleTypeId;
    @SerializedName("VehicleTypeName")
    @Expose
    private String vehicleTypeName;
    /**
     * Kept as the plain string from the response; this class neither loads nor decodes it.
     */
    @SerializedName("VehicleTypeImage")
    @Expose
    private String vehicleTypeImage;

    /**
     * Sets only the id, name and image. Every other field stays null until its setter runs, so
     * code that builds a type by hand must fill in the rest itself.
     */
    public VehicleType(Integer vehicleTypeId, String vehicleTypeName, String vehicleTypeImage) {
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTypeName = vehicleTypeName;
        this.vehicleTypeImage = vehicleTypeImage;

    }

    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    /**
     * Result's comparator calls compareToIgnoreCase on this value, so any type placed in that list
     * needs a non-null name.
     */
    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleTypeImage() {
        return vehicleTypeImage;
    }

    public void setVehicleTypeImage(String vehicleTypeImage) {
        this.vehicleTypeImage = vehicleTypeImage;
    }

    /**
     * Location and current location come from separate JSON keys, and neither is ever derived from
     * the other here.
     */
    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getNumberOfDoors() {
        return numberOfDoors;
    }

    public void setNumberOfDoors(Integer numberOfDoors) {
        this.numberOfDoors = numberOfDoors;
    }

    public Integer getNumberOfBagsSmall() {
        return numberOfBagsSmall;
    }

    public void setNumberOfBagsSmall(Integer numberOfBagsSmall) {
        this.numberOfBagsSmall = numberOfBagsSmall;
    }

    public Integer getNumberOfBagsLarge() {
        return numberOfBagsLarge;
    }

    public void setNumberOfBagsLarge(Integer numberOfBagsLarge) {
        this.numberOfBagsLarge = numberOfBagsLarge;
    }

    public Integer getNumberOfSeats() {
        return numberOfSeats;
    }

    public void setNumberOfSeats(Integer numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Integer getNumberOfBeds() {
        return numberOfBeds;
    }

    public void setNumberOfBeds(Integer numberOfBeds) {
        this.numberOfBeds = numberOfBeds;
    }

    public Integer getTotalNumberOfBags() {
        return totalNumberOfBags;
    }

    public void setTotalNumberOfBags(Integer totalNumberOfBags) {
        this.totalNumberOfBags = totalNumberOfBags;
    }

    /**
     * Returned exactly as received; nothing in this class compares an age against it.
     */
    public Integer getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    public Integer getCurrentLocationId() {
        return currentLocationId;
    }

    public void setCurrentLocationId(Integer currentLocationId) {
        this.currentLocationId = currentLocationId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

}
