/*
 * Models a vehicle category, with its name, image reference, location and capacity counts, as read
 * from JSON by Gson, and makes it Parcelable for passing between Android components. The Parcel
 * constructor and writeToParcel mirror each other. The order is vehicleTypeId, the two strings,
 * then five more Integers, and each Integer gets a presence byte so that null values round-trip.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType implements Parcelable {

    /**
     * This is the public static CREATOR that Android requires to rebuild instances and arrays. It
     * only forwards to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VehicleType> CREATOR = new Parcelable.Creator<VehicleType>() {

        @Override
        public VehicleType createFromParcel(Parcel source) {
            return new VehicleType(source);
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };

    /**
     * All numeric fields are boxed Integers, so a missing JSON key leaves null and the getters may
     * return null. Unboxing such a result into an int throws a NullPointerException.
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
    @SerializedName("NumberOfSeats")
    @Expose
    private Integer numberOfSeats;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Any change to the order or
     * the set of fields in one method must be made in the other too, or later reads pick up the
     * wrong values.
     */
    protected VehicleType(Parcel in) {
        // A 0 byte stands for null, and no int follows it; otherwise the next int is the value.
        // With five such Integers in a row at the end, one misread flag shifts every read after
        // it.
        if (in.readByte() == 0) {
            this.vehicleTypeId = null;
        } else {
            this.vehicleTypeId = in.readInt();
        }
        this.vehicleTypeName = in.readString();
        this.vehicleTypeImage = in.readString();
        if (in.readByte() == 0) {
            this.locationId = null;
        } else {
            this.locationId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.numberOfDoors = null;
        } else {
            this.numberOfDoors = in.readInt();
        }
        if (in.readByte() == 0) {
            this.numberOfBagsSmall = null;
        } else {
            this.numberOfBagsSmall = in.readInt();
        }
        if (in.readByte() == 0) {
            this.numberOfBagsLarge = null;
        } else {
            this.numberOfBagsLarge = in.readInt();
        }
        if (in.readByte() == 0) {
            this.numberOfSeats = null;
        } else {
            this.numberOfSeats = in.readInt();
        }
    }

    /**
     * The only constructor apart from the Parcel one. Any argument may be null, and nulls survive
     * parceling through the presence bytes.
     */
    public VehicleType(Integer vehicleTypeId, String vehicleTypeName, String vehicleTypeImage, Integer locationId, Integer numberOfDoors, Integer numberOfBagsSmall, Integer numberOfBagsLarge, Integer numberOfSeats) {
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTypeName = vehicleTypeName;
        this.vehicleTypeImage = vehicleTypeImage;
        this.locationId = locationId;
        this.numberOfDoors = numberOfDoors;
        this.numberOfBagsSmall = numberOfBagsSmall;
        this.numberOfBagsLarge = numberOfBagsLarge;
        this.numberOfSeats = numberOfSeats;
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


    /**
     * @return The locationId
     */
    public Integer getLocationId() {
        return locationId;
    }

    /**
     * @param locationId The LocationId
     */
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    /**
     * @return The numberOfDoors
     */
    public Integer getNumberOfDoors() {
        return numberOfDoors;
    }

    /**
     * @param numberOfDoors The NumberOfDoors
     */
    public void setNumberOfDoors(Integer numberOfDoors) {
        this.numberOfDoors = numberOfDoors;
    }

    /**
     * @return The numberOfBagsSmall
     */
    public Integer getNumberOfBagsSmall() {
        return numberOfBagsSmall;
    }

    /**
     * @param numberOfBagsSmall The NumberOfBagsSmall
     */
    public void setNumberOfBagsSmall(Integer numberOfBagsSmall) {
        this.numberOfBagsSmall = numberOfBagsSmall;
    }

    /**
     * @return The numberOfBagsLarge
     */
    public Integer getNumberOfBagsLarge() {
        return numberOfBagsLarge;
    }

    /**
     * @param numberOfBagsLarge The NumberOfBagsLarge
     */
    public void setNumberOfBagsLarge(Integer numberOfBagsLarge) {
        this.numberOfBagsLarge = numberOfBagsLarge;
    }

    /**
     * @return The numberOfSeats
     */
    public Integer getNumberOfSeats() {
        return numberOfSeats;
    }

    /**
     * @param numberOfSeats The NumberOfSeats
     */
    public void setNumberOfSeats(Integer numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }


    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Integer becomes a presence flag plus, only when non-null, an int. For example, with
     * vehicleTypeId null and all other fields set, the stream holds flag 0, name, image, then flag
     * 1 and an int for each of the five remaining Integers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.vehicleTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vehicleTypeId);
        }
        // Strings go through writeString, which handles null itself, so they carry no flag.
        dest.writeString(this.vehicleTypeName);
        dest.writeString(this.vehicleTypeImage);
        if (this.locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.locationId);
        }
        if (this.numberOfDoors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfDoors);
        }
        if (this.numberOfBagsSmall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfBagsSmall);
        }
        if (this.numberOfBagsLarge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfBagsLarge);
        }
        if (this.numberOfSeats == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfSeats);
        }
    }
}
