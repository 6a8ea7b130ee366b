/*
 * Calls the RemoteStartVehicle API for a location ID from the drive screen and reports the result,
 * showing a "Vehicle is Honking" toast on success. The constructor shows the
 * NavigationDriveFragment's honk progress indicator and enqueues the call. Both callbacks hide the
 * indicator again before they report anything. The fragment passed in must be a
 * NavigationDriveFragment because every callback casts it to that type.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Responses.RemoteStartVehicleResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteStartVehicleCallBack implements Callback<RemoteStartVehicleResponse>
{
    private Fragment context;

    /**
     * The locationId is passed unchanged to the API; the fragment is kept so the callbacks can
     * reach its views.
     */
    public RemoteStartVehicleCallBack(Fragment context, Integer locationId)
    {
        this.context = context;

        ((NavigationDriveFragment)context).honkProgress.setVisibility(View.VISIBLE);
        RetrofitFactory.build().create(APIs.class).RemoteStartVehicle(locationId).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<RemoteStartVehicleResponse> call, @NonNull Response<RemoteStartVehicleResponse> response)
    {
        // The indicator is hidden inside the try, so an exception here, such as a failed cast, is
        // caught and printed instead of crashing.
        try
        {
            ((NavigationDriveFragment)context).honkProgress.setVisibility(View.GONE);
            if (response.isSuccessful())
            {
                // A 2xx response can still carry a false state, and then the server's description
                // is shown in a dialog.
                if (response.body().getState())
                    Toast.makeText(context.getContext(), "Vehicle is Honking", Toast.LENGTH_LONG).show();
                else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());

            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (RemoteStartVehicle API)");

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<RemoteStartVehicleResponse> call, @NonNull Throwable t)
    {
        ((NavigationDriveFragment)context).honkProgress.setVisibility(View.GONE);
        // onFailure can run after the fragment is detached; getActivity() is then null and no
        // toast is shown.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
