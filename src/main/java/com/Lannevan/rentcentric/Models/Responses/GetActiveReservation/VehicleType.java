/*
 * Describes a vehicle category from an active-reservation response: its name, image, location and
 * capacity counts, plus a minimum age. Gson fills the fields from the JSON keys, and the accessors
 * pass the values through unchanged. Parcelling writes and reads the twelve fields one after
 * another with writeValue and readValue, so the constructor's reads and writeToParcel's writes
 * must stay in the same order.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType implements Parcelable
{

    /**
     * Every numeric field is a boxed Integer, so a missing JSON value stays null instead of
     * becoming 0. A null also survives parcelling, because writeValue records it with its own tag.
     */
    @SerializedName("VehicleTypeId")
    @Expose
    private Integer vehicleTypeId;
    @SerializedName("VehicleTypeName")
    @Expose
    private String vehicleTypeName;
    @SerializedName("VehicleTypeImage")
    @Expose
    private String vehicleTypeImage;
    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("NumberOfDoors")
    @Expose
    private Integer numberOfDoors;
    @SerializedName("NumberOfBagsSmall")
    @Expose
    private Integer numberOfBagsSmall;
    @SerializedName("NumberOfBagsLarge")
    @Expose
    private Integer numberOfBagsLarge;
    /**
     * An Integer here, while Vehicle keeps the same JSON key as a String, so values from the two
     * classes need a conversion before they are compared.
     */
    @SerializedName("NumberOfSeats")
    @Expose
    private Integer numberOfSeats;
    @SerializedName("Memo")
    @Expose
    private String memo;
    @SerializedName("NumberOfBeds")
    @Expose
    private Integer numberOfBeds;
    /**
     * Read directly from the JSON and not computed from the small and large counts; nothing in
     * this class keeps it equal to their sum.
     */
    @SerializedName("TotalNumberOfBags")
    @Expose
    private Integer totalNumberOfBags;
    @SerializedName("MinimumAge")
    @Expose
    private Integer minimumAge;
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a VehicleType from a
     * parcel; newArray supplies arrays for typed-array reads.
     */
    public final static Creator<VehicleType> CREATOR = new Creator<VehicleType>() {


        @SuppressWarnings({
                "unchecked"
        })
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        public VehicleType[] newArray(int size) {
            return (new VehicleType[size]);
        }

    }
            ;

    /**
     * The order here must mirror writeToParcel. The ninth value is memo, a String, surrounded by
     * Integers; if the writer moved memo one slot later, the ninth read would return numberOfBeds'
     * Integer, and the String cast would throw a ClassCastException.
     */
    protected VehicleType(Parcel in) {
        this.vehicleTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleTypeName = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleTypeImage = ((String) in.readValue((String.class.getClassLoader())));
        this.locationId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfDoors = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfBagsSmall = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfBagsLarge = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.numberOfSeats = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.memo = ((String) in.readValue((String.class.getClassLoader())));
        this.numberOfBeds = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.totalNumberOfBags = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.minimumAge = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * The no-arg constructor is what Gson uses to create the object before it sets the fields from
     * the JSON.
     */
    public VehicleType() {
    }

    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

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

    public Integer getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    /**
     * Each writeValue records a type tag along with the value, so null fields cost only the tag.
     * The constructor relies on this order alone to match values back to fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleTypeId);
        dest.writeValue(vehicleTypeName);
        dest.writeValue(vehicleTypeImage);
        dest.writeValue(locationId);
        dest.writeValue(numberOfDoors);
        dest.writeValue(numberOfBagsSmall);
        dest.writeValue(numberOfBagsLarge);
        dest.writeValue(numberOfSeats);
        dest.writeValue(memo);
        dest.writeValue(numberOfBeds);
        dest.writeValue(totalNumberOfBags);
        dest.writeValue(minimumAge);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
