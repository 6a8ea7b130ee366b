package com.Lannevan.rentcentric.Models.Responses.SearchCreiteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the filter lists: the makes and models and the vehicle types on offer.
 */
public class GetAvailableVehiclesSearchCriteriaResponse {

    /**
     * Resolves to Result in this package, since none is imported, not the search result Result of
     * GetLocationsByAvailableVehicles.
     */
    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public Result getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }
}
