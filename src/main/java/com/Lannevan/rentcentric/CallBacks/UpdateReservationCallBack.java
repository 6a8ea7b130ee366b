/*
 * Sends a reservation update for a fragment, an activity, or both, and handles each one
 * separately. A non-null activity gets a loading dialog at construction. A non-null fragment is
 * treated as a NavigationDriveFragment, whose extendTripProgress indicator is hidden when the call
 * ends. On success the fragment gets onUpdateEndTime() with the server's description, while the
 * activity is finished. If both are given, each block runs and each shows its own message.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Requests.UpdateReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.UpdateReservationResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateReservationCallBack implements Callback<UpdateReservationResponse>
{
    /**
     * Either field may be null; the callbacks check each one on its own rather than choosing
     * between them.
     */
    private Fragment fragment;
    private AppCompatActivity activity;
    private ProgressDialog progressDialog;

    public UpdateReservationCallBack(Fragment fragment, AppCompatActivity activity, UpdateReservationRequest request)
    {
        this.fragment = fragment;
        this.activity = activity;

        // The dialog is created only for an activity, so progressDialog stays null when activity
        // is null.
        if (activity != null)
            progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.loading));

        RetrofitFactory.build().create(APIs.class).UpdateReservation(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<UpdateReservationResponse> call, @NonNull Response<UpdateReservationResponse> response)
    {
        try
        {
            // The fragment block does not return, so when both references are set the activity
            // block below also runs for the same response.
            if (fragment != null)
            {
                ((NavigationDriveFragment)fragment).extendTripProgress.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    if (response.body().getState())
                        ((NavigationDriveFragment)fragment).onUpdateEndTime(response.body().getDescription());
                    else
                        Extensions.Dialog(fragment.getContext(), response.body().getDescription());

                } else
                    Extensions.Dialog(fragment.getContext(), fragment.getString(R.string.invalid_response) + " (UpdateReservation API)");
            }

            // The activity block repeats the response checks on its own, and on success it
            // finishes the activity instead of updating a view.
            if (activity != null)
            {
                // This is non-null here, because the constructor created the dialog under the same
                // activity != null condition.
                progressDialog.dismiss();
                if (response.isSuccessful())
                {
                    if (response.body().getState())
                        activity.finish();
                    else
                        Extensions.Dialog(activity, response.body().getDescription());

                } else
                    Extensions.Dialog(activity, activity.getString(R.string.invalid_response) + " (UpdateReservation API)");
            }

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<UpdateReservationResponse> call, @NonNull Throwable t)
    {
        // The fragment's indicator is hidden even when it is detached; only the toast needs an
        // attached context.
        if (fragment != null)
        {
            ((NavigationDriveFragment)fragment).extendTripProgress.setVisibility(View.GONE);
            if (fragment.getContext() != null)
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
        }

        // A failure with both references set shows two identical toasts, one from each block.
        if (activity != null)
        {
            progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
        }
    }
}
