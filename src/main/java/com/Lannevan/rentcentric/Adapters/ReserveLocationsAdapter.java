/*
 * Lists rental locations, each row showing the location's address, name and distance above a
 * nested list of its available vehicles. The pickup and return dates and times given to the
 * constructor are passed unchanged into a ReserveVehiclesAdapter built for each bound location.
 * Each bind of a location that has vehicles also stores that location's email, city, country and
 * phone in GetLocationDetailsPreference, overwriting what the previous bind stored.
 */
package com.Lannevan.rentcentric.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.Result;
import com.Lannevan.rentcentric.Preferences.GetLocationDetailsPreference;
import com.Lannevan.rentcentric.R;

public class ReserveLocationsAdapter extends RecyclerView.Adapter<ReserveLocationsAdapter.ReserveLocationsViewHolder>
{
    //region
    private GetLocationsByAvailableVehicles response;
    private Context context;
    /**
     * These are held only to pass on to each nested ReserveVehiclesAdapter.
     */
    private String startDate,endDate,startTime,endTime;
    //endregion

    public ReserveLocationsAdapter(GetLocationsByAvailableVehicles response, Context context, String startDate, String startTime, String endDate, String endTime)
    {
        this.response = response;
        this.context = context;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
    }

    @NonNull
    @Override
    public ReserveLocationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReserveLocationsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_reserve_locations, parent, false));
    }

    @Override
    public void onBindViewHolder(ReserveLocationsViewHolder holder, int position)
    {
        // Locations with no vehicle list are left blank.
        if(response.getResult().get(position).getAvailableVehiclesWithRateDto() != null)
        {
            holder.locationAddress.setText(response.getResult().get(position).getLocationDto().getLocationAddress());
            holder.locationName.setText(response.getResult().get(position).getLocationDto().getLocationName());
            // The distance is printed as given with a KM suffix; for example, 3.5 becomes "3.5
            // KM".
            holder.locationDistance.setText(response.getResult().get(position).getDistance() + " KM");

            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new nested adapter is built on every bind, since the holder may be reused for a
            // different location.
            holder.recyclerView.setAdapter(new ReserveVehiclesAdapter(response.getResult().get(position), context, startDate, startTime, endDate, endTime));

            // Because every bind writes here, the stored details belong to the location that was
            // bound most recently.
            new GetLocationDetailsPreference(context).setEmail(response.getResult().get(position).getLocationDto().getLocationEmail());
            new GetLocationDetailsPreference(context).setCity(response.getResult().get(position).getLocationDto().getLocationCity());
            new GetLocationDetailsPreference(context).setCountry(response.getResult().get(position).getLocationDto().getLocationCountry());
            new GetLocationDetailsPreference(context).setLocationPhoneNumber(response.getResult().get(position).getLocationDto().getLocationPhone());
        }
        else
        {
            holder.locationAddress.setText("");
            holder.locationName.setText("");
            holder.locationDistance.setText("");
            // Removing the adapter clears vehicles that a recycled row may still show from an
            // earlier location.
            holder.recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return response.getResult().size();
    }

    class ReserveLocationsViewHolder extends RecyclerView.ViewHolder
    {

        TextView locationAddress;
        TextView locationName;
        TextView locationDistance;
        RecyclerView recyclerView;

        ReserveLocationsViewHolder(@NonNull View itemView)
        {
            super(itemView);

            locationAddress = itemView.findViewById(R.id.VehiclesLocationAddress);
            // setTextSize with one argument uses scaled pixels, so these sizes follow the user's
            // font scale.
            locationAddress.setTextSize(14);

            locationName = itemView.findViewById(R.id.VehiclesLocationName);
            locationName.setTextSize(12);

            locationDistance = itemView.findViewById(R.id.VehiclesLocationDistance);
            locationDistance.setTextSize(10);

            recyclerView = itemView.findViewById(R.id.ReserveLocationsRecyclerView);
        }
    }
}
