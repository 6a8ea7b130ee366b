/*
 * Sends a lock command for one vehicle from NavigationDriveFragment and shows the fragment's
 * lockProgress indicator while the request runs. The indicator is hidden at the start of both
 * callbacks. The outcome is reported straight to the user: a toast on success, a dialog for a
 * refusal or HTTP error, and a toast for a connection failure. Nothing is passed back to the
 * fragment.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Responses.LockVehicleResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockVehicleCallBack implements Callback<LockVehicleResponse> {
    /**
     * Must be a NavigationDriveFragment; the constructor and both callbacks cast it to reach
     * lockProgress.
     */
    private Fragment context;

    public LockVehicleCallBack(Fragment context, Integer vehicleId) {
        this.context = context;
        ((NavigationDriveFragment) context).lockProgress.setVisibility(View.VISIBLE);

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<LockVehicleResponse> lockVehicleResponseCall = APIs.LockVehicle(vehicleId);
        // The vehicle id is the only argument sent.
        lockVehicleResponseCall.enqueue(this);

    }

    @Override
    public void onResponse(Call<LockVehicleResponse> call, Response<LockVehicleResponse> response) {
        // The indicator is hidden first, so it is gone before any message appears.
        try {
            ((NavigationDriveFragment) context).lockProgress.setVisibility(View.GONE);

            if (response.isSuccessful()) {
                // The success text is a literal rather than a string resource.
                if (response.body().getState())
                    Toast.makeText(context.getContext(), "Vehicle locked", Toast.LENGTH_LONG).show();
                else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());
            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (LockVehicle API)");


        } catch (Exception e) {
            // Exceptions in the handling are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<LockVehicleResponse> call, Throwable t) {
        ((NavigationDriveFragment) context).lockProgress.setVisibility(View.GONE);

        // getActivity, like getContext, is null once the fragment is detached, so the toast is
        // skipped then.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
