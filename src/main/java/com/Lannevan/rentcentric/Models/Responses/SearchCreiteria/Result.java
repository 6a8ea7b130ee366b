/*
 * Holds the two lists of a search-criteria response, read from the JSON keys in the annotations.
 * Each getter sorts its list in place by name, ignoring case, before returning it.
 */
package com.Lannevan.rentcentric.Models.Responses.SearchCreiteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Result {
    @SerializedName("MakesModeles")
    @Expose
    private List<MakesModele> makesModeles = null;
    @SerializedName("VehicleTypes")
    @Expose
    private List<VehicleType> vehicleTypes = null;

    /**
     * Sorts the stored list itself, so the list handed to the setter is reordered too. Needs a
     * non-null list in which every make name is non-null.
     */
    public List<MakesModele> getMakesModeles() {
        Collections.sort(makesModeles, (modele, modele1) -> modele.getMakeName().compareToIgnoreCase(modele1.getMakeName()));

        return makesModeles;
    }

    public void setMakesModeles(List<MakesModele> makesModeles) {
        this.makesModeles = makesModeles;
    }

    /**
     * Uses the same in-place, case-ignoring sort on the vehicle type name, so "suv" comes before
     * "Van".
     */
    public List<VehicleType> getVehicleTypes() {
        Collections.sort(vehicleTypes, (type, type1) -> type.getVehicleTypeName().compareToIgnoreCase(type1.getVehicleTypeName()));

        return vehicleTypes;
    }

    public void setVehicleTypes(List<VehicleType> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }
}
