/*
 * Lists make and model filters, each row showing an icon and the make and model names. Tapping a
 * row opens MainActivity with that make and model and a vehicle type id of zero. The holder
 * records its bound position during each bind, and the click listener reads it at tap time to
 * index the list the adapter holds.
 */
package com.Lannevan.rentcentric.Adapters;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.MakesModele;
import com.Lannevan.rentcentric.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FilterModelsAdapter extends RecyclerView.Adapter<FilterModelsAdapter.FilterVehicleTypeViewHolder>
{
    //region Fields
    private List<MakesModele> response;
    private Fragment fragment;
    //endregion

    public FilterModelsAdapter(Fragment fragment, List<MakesModele> response) {
        this.response = response;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public FilterVehicleTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterVehicleTypeViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_car_filter , parent , false));
    }

    @Override
    public void onBindViewHolder(FilterVehicleTypeViewHolder holder, int position) {
        // The entry with make "All" and an empty model gets the all-cars icon, and every other
        // entry gets the drive image; both are local drawables loaded through Picasso.
        if(response.get(position).getModelName().equals("") && response.get(position).getMakeName().equals("All")) {
            Picasso.get().load(R.drawable.ic_all_car).into(holder.vehicleImage);
        }
        else {
            Picasso.get().load(R.drawable.drive).into(holder.vehicleImage);
        }
        // For the "All" entry the text becomes "All " with a trailing space, since the model name
        // is empty.
        holder.carName.setText(response.get(position).getMakeName() + " " + response.get(position).getModelName());
        // This is read by the click listener, and it must be set on every bind because holders are
        // reused for other positions.
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class FilterVehicleTypeViewHolder extends RecyclerView.ViewHolder
    {
        //region Fields
        ImageView vehicleImage;
        TextView carName;
        int position;
        //endregion

        FilterVehicleTypeViewHolder(@NonNull View itemView)
        {
            super(itemView);

            vehicleImage = itemView.findViewById(R.id.ivCar);
            carName = itemView.findViewById(R.id.tvCarName);

            // The lambda reads the holder's position field when the tap happens rather than
            // capturing a value here, since the field is set only later in onBindViewHolder.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(fragment.getActivity() , MainActivity.class);
                // Zero is sent as the vehicle type id alongside the chosen make and model.
                intent.putExtra("vehicleTypeId" , 0);
                intent.putExtra("make" , response.get(position).getMakeName());
                intent.putExtra("model" , response.get(position).getModelName());
                fragment.startActivity(intent);
            });
        }
    }
}
