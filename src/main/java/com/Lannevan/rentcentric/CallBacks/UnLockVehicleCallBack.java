/*
 * Calls the UnLockVehicle API for a location ID from the drive screen and reports whether the
 * vehicle was unlocked. The constructor shows the NavigationDriveFragment's unlock progress
 * indicator and enqueues the call. Both callbacks hide the indicator before they report. The
 * fragment must be a NavigationDriveFragment, because each step casts it to that type to reach
 * unlockProgress.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Responses.UnLockVehicleResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnLockVehicleCallBack implements Callback<UnLockVehicleResponse>
{
    private Fragment context;

    /**
     * The locationId is sent unchanged; the fragment is the only state kept between the request
     * and its callbacks.
     */
    public UnLockVehicleCallBack(Fragment context, Integer locationId)
    {
        this.context = context;

        ((NavigationDriveFragment)context).unlockProgress.setVisibility(View.VISIBLE);
        RetrofitFactory.build().create(APIs.class).UnLockVehicle(locationId).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<UnLockVehicleResponse> call, @NonNull Response<UnLockVehicleResponse> response)
    {
        // Hiding the indicator inside the try means a failed cast or a null body is caught and
        // printed rather than thrown.
        try
        {
            ((NavigationDriveFragment)context).unlockProgress.setVisibility(View.GONE);
            if (response.isSuccessful())
            {
                // A false state in a 2xx body means the server refused the unlock, and its
                // description is shown in a dialog.
                if (response.body().getState())
                    Toast.makeText(context.getContext(), "Vehicle Unlocked", Toast.LENGTH_LONG).show();
                else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());

            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (UnLockVehicle API)");

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<UnLockVehicleResponse> call, @NonNull Throwable t)
    {
        ((NavigationDriveFragment)context).unlockProgress.setVisibility(View.GONE);
        // When the fragment is no longer attached to an activity, the toast is skipped, because
        // there is no context to show it in.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
