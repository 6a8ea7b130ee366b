/*
 * Models one vehicle as read from JSON by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair: they write and read the fields
 * in the same fixed order. Each Integer is preceded by a presence byte so that null survives the
 * round trip. getFuelLevelInNumbers turns the fuel text into an int by taking the part before a
 * slash.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    /**
     * Android looks up this public static CREATOR to rebuild Vehicle objects and arrays from a
     * Parcel. It only forwards to the Parcel constructor.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {

        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
    @SerializedName("VehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("AssignedId")
    @Expose
    private String assignedId;
    @SerializedName("MakeName")
    @Expose
    private String makeName;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("VehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("VehicleOdometer")
    @Expose
    private Integer vehicleOdometer;
    /**
     * Fuel level is kept as text. getFuelLevelInNumbers reads a number from it only when it
     * contains a slash.
     */
    @SerializedName("FuelLevel")
    @Expose
    private String fuelLevel;
    @SerializedName("VehicleImage")
    @Expose
    private String vehicleImage;
    @SerializedName("LicenserNumber")
    @Expose
    private String licenserNumber;
    @SerializedName("YearMade")
    @Expose
    private String yearMade;
    @SerializedName("VehicleDescription")
    @Expose
    private String vehicleDescription;

    /**
     * Full constructor. The shorter constructors below set only some of the fields and leave the
     * rest null.
     */
    public Vehicle(Integer vehicleId, String assignedId, String makeName, String modelName, String vehicleName, Integer vehicleOdometer, String fuelLevel, String vehicleImage, String licenserNumber, String yearMade, String vehicleDescription) {
        this.vehicleId = vehicleId;
        this.assignedId = assignedId;
        this.makeName = makeName;
        this.modelName = modelName;
        this.vehicleName = vehicleName;
        this.vehicleOdometer = vehicleOdometer;
        this.fuelLevel = fuelLevel;
        this.vehicleImage = vehicleImage;
        this.licenserNumber = licenserNumber;
        this.yearMade = yearMade;
        this.vehicleDescription = vehicleDescription;
    }

    public Vehicle(Integer vehicleId, String assignedId, Integer vehicleOdometer, String fuelLevel) {
        this.vehicleId = vehicleId;
        this.assignedId = assignedId;
        this.vehicleOdometer = vehicleOdometer;
        this.fuelLevel = fuelLevel;
    }


    public Vehicle(Integer vehicleId, String assignedId) {
        this.vehicleId = vehicleId;
        this.assignedId = assignedId;
    }

    /**
     * Leaves every field null, which gives Gson a plain way to create an instance before filling
     * the fields.
     */
    public Vehicle() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: vehicleId, four strings, vehicleOdometer,
     * then five strings. Adding or reordering a field on one side without the other shifts every
     * later read.
     */
    protected Vehicle(Parcel in) {
        // A 0 byte marks a null Integer with no int following; any other byte means an int comes
        // next.
        if (in.readByte() == 0) {
            this.vehicleId = null;
        } else {
            this.vehicleId = in.readInt();
        }
        this.assignedId = in.readString();
        this.makeName = in.readString();
        this.modelName = in.readString();
        this.vehicleName = in.readString();
        if (in.readByte() == 0) {
            this.vehicleOdometer = null;
        } else {
            this.vehicleOdometer = in.readInt();
        }
        this.fuelLevel = in.readString();
        this.vehicleImage = in.readString();
        this.licenserNumber = in.readString();
        this.yearMade = in.readString();
        this.vehicleDescription = in.readString();
    }

    /**
     * @return The vehicleId
     */
    public Integer getVehicleId() {
        return vehicleId;
    }

    /**
     * @param vehicleId The VehicleId
     */
    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * @return The assignedId
     */
    public String getAssignedId() {
        return assignedId;
    }

    /**
     * @param assignedId The AssignedId
     */
    public void setAssignedId(String assignedId) {
        this.assignedId = assignedId;
    }

    /**
     * @return The makeName
     */
    public String getMakeName() {
        return makeName;
    }

    /**
     * @param makeName The MakeName
     */
    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    /**
     * @return The modelName
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * @param modelName The ModelName
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * @return The vehicleName
     */
    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * @param vehicleName The VehicleName
     */
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * @return The vehicleOdometer
     */
    public Integer getVehicleOdometer() {
        return vehicleOdometer;
    }

    /**
     * @param vehicleOdometer The VehicleOdometer
     */
    public void setVehicleOdometer(Integer vehicleOdometer) {
        this.vehicleOdometer = vehicleOdometer;
    }

    /**
     * @return The fuelLevel
     */
    public String getFuelLevel() {
        return fuelLevel;
    }

    /**
     * @param fuelLevel The FuelLevel
     */
    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    /**
     * @return The vehicleImage
     */
    public String getVehicleImage() {
        return vehicleImage;
    }

    /**
     * @param vehicleImage The VehicleImage
     */
    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * @return The licenserNumber
     */
    public String getLicenserNumber() {
        return licenserNumber;
    }

    /**
     * @param licenserNumber The LicenserNumber
     */
    public void setLicenserNumber(String licenserNumber) {
        this.licenserNumber = licenserNumber;
    }

    /**
     * @return The yearMade
     */
    public String getYearMade() {
        return yearMade;
    }

    /**
     * @param yearMade The YearMade
     */
    public void setYearMade(String yearMade) {
        this.yearMade = yearMade;
    }

    /**
     * @return The vehicleDescription
     */
    public String getVehicleDescription() {
        return vehicleDescription;
    }

    /**
     * @param vehicleDescription The VehicleDescription
     */
    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
    }

    /**
     * Returns the number before the first slash: "3/8" gives 3 and "12/16" gives 12. It returns 0
     * when fuelLevel is null, has no slash ("Full" gives 0), or starts with the slash ("/8" gives
     * 0). Text before the slash that is not a plain integer, such as "a/8" or " 3/8", makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getFuelLevelInNumbers() {
        int fuelLevelInNumbers = 0;

        if (fuelLevel != null) {
            int indexOfSlashDelimiter = fuelLevel.indexOf('/');
            if (indexOfSlashDelimiter != -1) {
                String fuelLevelNumbersAsString = fuelLevel.substring(0, fuelLevel.indexOf('/'));
                // An empty prefix is skipped because Integer.parseInt("") would throw.
                if (fuelLevelNumbersAsString.length() != 0)
                    fuelLevelInNumbers = Integer.parseInt(fuelLevelNumbersAsString);
            }
        }
        return fuelLevelInNumbers;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte goes first so the reader can tell null from a value, since writeInt
        // alone cannot carry null.
        if (this.vehicleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vehicleId);
        }
        // Parcel's writeString accepts null and readString returns it, so the String fields need
        // no presence byte.
        dest.writeString(this.assignedId);
        dest.writeString(this.makeName);
        dest.writeString(this.modelName);
        dest.writeString(this.vehicleName);
        if (this.vehicleOdometer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vehicleOdometer);
        }
        dest.writeString(this.fuelLevel);
        dest.writeString(this.vehicleImage);
        dest.writeString(this.licenserNumber);
        dest.writeString(this.yearMade);
        dest.writeString(this.vehicleDescription);
    }
}
