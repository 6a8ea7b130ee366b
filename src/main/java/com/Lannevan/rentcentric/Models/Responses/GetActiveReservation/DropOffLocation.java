/*
 * Describes a drop-off location as Gson maps it from JSON: identity, address and contact fields,
 * an offsite flag with owning-location and region ids, the location's current date-time as a raw
 * string, and a point plus four boundary objects. Every field has a getter and a setter, and each
 * is a boxed or reference type that stays null when its key is absent. The class is Parcelable:
 * writeToParcel emits all twenty-one fields through writeValue, and the Parcel constructor reads
 * them back in the same order, so the two lists must change together.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropOffLocation implements Parcelable {

    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    @SerializedName("LocationAddress")
    @Expose
    private String locationAddress;
    @SerializedName("LocationCity")
    @Expose
    private String locationCity;
    @SerializedName("LocationState")
    @Expose
    private String locationState;
    @SerializedName("LocationCountry")
    @Expose
    private String locationCountry;
    @SerializedName("LocationPhone")
    @Expose
    private String locationPhone;
    @SerializedName("LocationZip")
    @Expose
    private String locationZip;
    @SerializedName("LocationImage")
    @Expose
    private String locationImage;
    @SerializedName("LocationDescription")
    @Expose
    private String locationDescription;
    /**
     * A null here means the key was absent, not false, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsOffsiteLocation")
    @Expose
    private Boolean isOffsiteLocation;
    @SerializedName("OwningLocationId")
    @Expose
    private Integer owningLocationId;
    @SerializedName("RegionId")
    @Expose
    private Integer regionId;
    @SerializedName("LocationEmail")
    @Expose
    private String locationEmail;
    @SerializedName("CitySupportedName")
    @Expose
    private String citySupportedName;
    /**
     * Kept as the raw JSON string; this class does no parsing or time-zone handling, so consumers
     * must parse it themselves.
     */
    @SerializedName("LocationCurrentDateTime")
    @Expose
    private String locationCurrentDateTime;
    /**
     * Holds a nested object by reference, and the getter returns that same object, so edits made
     * through it change this location.
     */
    @SerializedName("LocationPoint")
    @Expose
    private LocationPoint__ locationPoint;
    /**
     * The four boundaries are separate fields of separate types rather than a list, so each one is
     * read, written and parcelled on its own, and any of them may be null independently.
     */
    @SerializedName("LocationBoundary1")
    @Expose
    private LocationBoundary1__ locationBoundary1;
    @SerializedName("LocationBoundary2")
    @Expose
    private LocationBoundary2__ locationBoundary2;
    @SerializedName("LocationBoundary3")
    @Expose
    private LocationBoundary3__ locationBoundary3;
    @SerializedName("LocationBoundary4")
    @Expose
    private LocationBoundary4__ locationBoundary4;

    /**
     * Reads the twenty-one fields in the exact order writeToParcel writes them. Because writeValue
     * tags each value with its type, a field written as null comes back as null here. If one read
     * is added, dropped or moved, though, every later field receives its neighbour's value: either
     * the cast fails with ClassCastException, or two fields of the same type, such as locationName
     * and locationAddress, are silently swapped.
     */
    protected DropOffLocation(Parcel in) {
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        locationName = (String) in.readValue(String.class.getClassLoader());
        locationAddress = (String) in.readValue(String.class.getClassLoader());
        locationCity = (String) in.readValue(String.class.getClassLoader());
        locationState = (String) in.readValue(String.class.getClassLoader());
        locationCountry = (String) in.readValue(String.class.getClassLoader());
        locationPhone = (String) in.readValue(String.class.getClassLoader());
        locationZip = (String) in.readValue(String.class.getClassLoader());
        locationImage = (String) in.readValue(String.class.getClassLoader());
        locationDescription = (String) in.readValue(String.class.getClassLoader());
        isOffsiteLocation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        owningLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        locationEmail = (String) in.readValue(String.class.getClassLoader());
        citySupportedName = (String) in.readValue(String.class.getClassLoader());
        locationCurrentDateTime = (String) in.readValue(String.class.getClassLoader());
        // Each nested type's own class loader is passed so that readValue can find the class it
        // needs when rebuilding the object.
        locationPoint = (LocationPoint__) in.readValue(LocationPoint__.class.getClassLoader());
        locationBoundary1 = (LocationBoundary1__) in.readValue(LocationBoundary1__.class.getClassLoader());
        locationBoundary2 = (LocationBoundary2__) in.readValue(LocationBoundary2__.class.getClassLoader());
        locationBoundary3 = (LocationBoundary3__) in.readValue(LocationBoundary3__.class.getClassLoader());
        locationBoundary4 = (LocationBoundary4__) in.readValue(LocationBoundary4__.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DropOffLocation> CREATOR = new Creator<DropOffLocation>() {
        @Override
        public DropOffLocation createFromParcel(Parcel in) {
            return new DropOffLocation(in);
        }

        @Override
        public DropOffLocation[] newArray(int size) {
            return new DropOffLocation[size];
        }
    };

    /**
     * Lets Gson or callers start from an empty instance, which the Parcel constructor cannot
     * provide.
     */
    public DropOffLocation() {
    }

    public Integer getLocationId() {
        return locationId;
    }

    /**
     * Setters store values as given with no validation, so an id can be set to null or to any
     * number.
     */
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationState() {
        return locationState;
    }

    public void setLocationState(String locationState) {
        this.locationState = locationState;
    }

    public String getLocationCountry() {
        return locationCountry;
    }

    public void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public String getLocationPhone() {
        return locationPhone;
    }

    public void setLocationPhone(String locationPhone) {
        this.locationPhone = locationPhone;
    }

    public String getLocationZip() {
        return locationZip;
    }

    public void setLocationZip(String locationZip) {
        this.locationZip = locationZip;
    }

    public String getLocationImage() {
        return locationImage;
    }

    public void setLocationImage(String locationImage) {
        this.locationImage = locationImage;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public Boolean getIsOffsiteLocation() {
        return isOffsiteLocation;
    }

    public void setIsOffsiteLocation(Boolean isOffsiteLocation) {
        this.isOffsiteLocation = isOffsiteLocation;
    }

    public Integer getOwningLocationId() {
        return owningLocationId;
    }

    public void setOwningLocationId(Integer owningLocationId) {
        this.owningLocationId = owningLocationId;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getLocationEmail() {
        return locationEmail;
    }

    public void setLocationEmail(String locationEmail) {
        this.locationEmail = locationEmail;
    }

    public String getCitySupportedName() {
        return citySupportedName;
    }

    public void setCitySupportedName(String citySupportedName) {
        this.citySupportedName = citySupportedName;
    }

    public String getLocationCurrentDateTime() {
        return locationCurrentDateTime;
    }

    public void setLocationCurrentDateTime(String locationCurrentDateTime) {
        this.locationCurrentDateTime = locationCurrentDateTime;
    }

    public LocationPoint__ getLocationPoint() {
        return locationPoint;
    }

    public void setLocationPoint(LocationPoint__ locationPoint) {
        this.locationPoint = locationPoint;
    }

    public LocationBoundary1__ getLocationBoundary1() {
        return locationBoundary1;
    }

    public void setLocationBoundary1(LocationBoundary1__ locationBoundary1) {
        this.locationBoundary1 = locationBoundary1;
    }

    public LocationBoundary2__ getLocationBoundary2() {
        return locationBoundary2;
    }

    public void setLocationBoundary2(LocationBoundary2__ locationBoundary2) {
        this.locationBoundary2 = locationBoundary2;
    }

    public LocationBoundary3__ getLocationBoundary3() {
        return locationBoundary3;
    }

    public void setLocationBoundary3(LocationBoundary3__ locationBoundary3) {
        this.locationBoundary3 = locationBoundary3;
    }

    public LocationBoundary4__ getLocationBoundary4() {
        return locationBoundary4;
    }

    public void setLocationBoundary4(LocationBoundary4__ locationBoundary4) {
        this.locationBoundary4 = locationBoundary4;
    }

    /**
     * Reports no content flags, which declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order and does not use the flags argument; each nested
     * point or boundary is written in full through writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeString or writeInt, writeValue records a type tag and accepts null, which is
        // why the boxed fields can be written without null checks. It accepts only types a Parcel
        // supports, such as Parcelable or Serializable, and throws RuntimeException for any other
        // type.
        dest.writeValue(locationId);
        dest.writeValue(locationName);
        dest.writeValue(locationAddress);
        dest.writeValue(locationCity);
        dest.writeValue(locationState);
        dest.writeValue(locationCountry);
        dest.writeValue(locationPhone);
        dest.writeValue(locationZip);
        dest.writeValue(locationImage);
        dest.writeValue(locationDescription);
        dest.writeValue(isOffsiteLocation);
        dest.writeValue(owningLocationId);
        dest.writeValue(regionId);
        dest.writeValue(locationEmail);
        dest.writeValue(citySupportedName);
        dest.writeValue(locationCurrentDateTime);
        dest.writeValue(locationPoint);
        // The boundaries must follow the point and stay in order from 1 to 4 to match the reads in
        // the Parcel constructor.
        dest.writeValue(locationBoundary1);
        dest.writeValue(locationBoundary2);
        dest.writeValue(locationBoundary3);
        dest.writeValue(locationBoundary4);
    }

}
