/*
 * Lists vehicle types for filtering, each row showing the type's name with an icon. Tapping a row
 * opens MainActivity with that type's id and an empty make and model. The holder's position field
 * is set at each bind and read by the click listener at tap time.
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
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.VehicleType;
import com.Lannevan.rentcentric.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FilterVehicleTypesAdapter extends RecyclerView.Adapter<FilterVehicleTypesAdapter.FilterVehicleTypeViewHolder> {

    //region Fields
    private List<VehicleType> response;
    private Fragment fragment;
    //endregion

    public FilterVehicleTypesAdapter(Fragment fragment, List<VehicleType> response) {
        this.response = response;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public FilterVehicleTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterVehicleTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterVehicleTypeViewHolder holder, final int position)
    {
        // The "All" type uses a local icon taken from the fragment's resources. Other types load
        // their image URL with Picasso, or the drive drawable when the URL is null or empty.
        if (response.get(position).getVehicleTypeName().equals("All"))
            holder.vehicleImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_all_car));
        else
        {
            // The null test comes first, so equals is never called on a null URL.
            if (response.get(position).getVehicleTypeImage() != null && !response.get(position).getVehicleTypeImage().equals(""))
                Picasso.get().load(response.get(position).getVehicleTypeImage()).into(holder.vehicleImage);
            else
                Picasso.get().load(R.drawable.drive).into(holder.vehicleImage);


        }
        holder.carName.setText(response.get(position).getVehicleTypeName());

        // This is kept for the click listener, and because holders are reused it is overwritten on
        // every bind.
        holder.position= position;

    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class FilterVehicleTypeViewHolder extends RecyclerView.ViewHolder {

        //region Fields
        ImageView vehicleImage;
        TextView carName;
        int position;
        //endregion

        FilterVehicleTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            vehicleImage = itemView.findViewById(R.id.ivCar);
            carName = itemView.findViewById(R.id.tvCarName);

            // The position field is read at tap time and looked up in the same list, so the id
            // sent belongs to the row that was last bound.
            itemView.setOnClickListener(v -> {

                Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                intent.putExtra("vehicleTypeId", response.get(position).getVehicleTypeId());
                intent.putExtra("make", "");
                intent.putExtra("model", "");
                fragment.startActivity(intent);
            });



        }
    }
}
