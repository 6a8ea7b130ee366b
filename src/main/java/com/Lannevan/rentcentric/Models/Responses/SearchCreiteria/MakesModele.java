package com.Lannevan.rentcentric.Models.Responses.SearchCreiteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A make and model offered in the filter; the model comes first in the constructor.
 */
public class MakesModele {

    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("MakeName")
    @Expose
    private String makeName;

    /**
     * Model first, make second; swapped arguments still compile, as both are strings, and silently
     * swap the labels.
     */
    public MakesModele(String modelName, String makeName) {
        this.modelName = modelName;
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getMakeName() {
        return makeName;
    }
}
