/*
 * Holds one vehicle category record: its identity, image, location and capacity figures such as
 * doors, bags, seats, beds and minimum age. It can be passed between Android components as a
 * Parcelable. Gson fills every field from the JSON key named in its @SerializedName. writeToParcel
 * and the Parcel constructor, reached through CREATOR, serialize the fields in one shared fixed
 * order. Each Integer is preceded by a presence byte so that a missing value stays null rather
 * than becoming 0.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field has a public getter and setter, no setter checks its range, and nothing is derived
 * here. All values are stored exactly as parsed or set.
 */
public class VehicleType implements Parcelable {

    /**
     * Each key string must match the JSON key exactly, including case. A key absent from the JSON
     * leaves its field null, because no field has an initializer.
     */
    @Expose
    @SerializedName("VehicleTypeId")
    private Integer vehicleTypeId;
    @Expose
    @SerializedName("VehicleTypeName")
    private String vehicleTypeName;
    @Expose
    @SerializedName("VehicleTypeImage")
    private String vehicleTypeImage;
    @Expose
    @SerializedName("LocationId")
    private Integer locationId;
    /**
     * Counts are boxed Integers so that a missing count stays distinguishable from a real 0, both
     * after parsing and after a parcel round trip.
     */
    @Expose
    @SerializedName("NumberOfDoors")
    private Integer numberOfDoors;
    @Expose
    @SerializedName("NumberOfBagsSmall")
    private Integer numberOfBagsSmall;
    @Expose
    @SerializedName("NumberOfBagsLarge")
    private Integer numberOfBagsLarge;
    @Expose
    @SerializedName("NumberOfSeats")
    private Integer numberOfSeats;
    @Expose
    @SerializedName("Memo")
    private String memo;
    @Expose
    @SerializedName("NumberOfBeds")
    private Integer numberOfBeds;
    /**
     * The total is stored as received and is not computed here from the small and large bag
     * counts, so it may differ from their sum.
     */
    @Expose
    @SerializedName("TotalNumberOfBags")
    private Integer totalNumberOfBags;
    @Expose
    @SerializedName("MinimumAge")
    private Integer minimumAge;


    /*
    Getter And Setters
     */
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


    /*
    Constructors
     */
    public VehicleType() {
    }


    /**
     * Reads must follow the exact order of writeToParcel: id, name, image, location, doors, small
     * bags, large bags, seats, memo, beds, total bags, minimum age. For each Integer, the flag
     * byte is read first and the int only when the flag is non-zero.
     */
    protected VehicleType(Parcel in) {
        if (in.readByte() == 0) {
            vehicleTypeId = null;
        } else {
            vehicleTypeId = in.readInt();
        }
        vehicleTypeName = in.readString();
        vehicleTypeImage = in.readString();
        if (in.readByte() == 0) {
            locationId = null;
        } else {
            locationId = in.readInt();
        }
        if (in.readByte() == 0) {
            numberOfDoors = null;
        } else {
            numberOfDoors = in.readInt();
        }
        if (in.readByte() == 0) {
            numberOfBagsSmall = null;
        } else {
            numberOfBagsSmall = in.readInt();
        }
        if (in.readByte() == 0) {
            numberOfBagsLarge = null;
        } else {
            numberOfBagsLarge = in.readInt();
        }
        if (in.readByte() == 0) {
            numberOfSeats = null;
        } else {
            numberOfSeats = in.readInt();
        }
        // The memo string sits between the seats and beds Integers in the stream. readString
        // returns null for a null written by writeString, so no flag byte is used here.
        memo = in.readString();
        if (in.readByte() == 0) {
            numberOfBeds = null;
        } else {
            numberOfBeds = in.readInt();
        }
        if (in.readByte() == 0) {
            totalNumberOfBags = null;
        } else {
            totalNumberOfBags = in.readInt();
        }
        if (in.readByte() == 0) {
            minimumAge = null;
        } else {
            minimumAge = in.readInt();
        }
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a VehicleType or an array of
     * them.
     */
    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel in) {
            return new VehicleType(in);
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a vehicleTypeId of 7 writes the byte 1 and then the int 7, while null
        // writes only the byte 0. The reader therefore sees 0 and assigns null without reading an
        // int.
        if (vehicleTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleTypeId);
        }
        // Strings are written without a flag byte because writeString encodes null on its own.
        dest.writeString(vehicleTypeName);
        dest.writeString(vehicleTypeImage);
        if (locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(locationId);
        }
        if (numberOfDoors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfDoors);
        }
        if (numberOfBagsSmall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfBagsSmall);
        }
        if (numberOfBagsLarge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfBagsLarge);
        }
        if (numberOfSeats == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfSeats);
        }
        dest.writeString(memo);
        if (numberOfBeds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfBeds);
        }
        if (totalNumberOfBags == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalNumberOfBags);
        }
        // minimumAge is the last value in the stream. A new field must be appended at the same
        // position here and in the Parcel constructor, or every read after it would be misaligned.
        if (minimumAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minimumAge);
        }
    }
}
