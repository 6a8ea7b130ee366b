/*
 * Sends an agreement update from the drive screen and passes the server's message back to
 * NavigationDriveFragment. Unlike its siblings, the constructor does not show any progress
 * indicator and only enqueues the call. Both callbacks hide extendTripProgress, so the caller is
 * expected to have made it visible. On success the description is handed to onUpdateEndTime(), and
 * other outcomes show a dialog or toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Requests.UpdateAgreementRequest;
import com.Lannevan.rentcentric.Models.Responses.UpdateAgreementResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAgreementCallBack implements Callback<UpdateAgreementResponse>
{
    private Fragment context;

    /**
     * The fragment must be a NavigationDriveFragment, because the callbacks cast it to reach
     * extendTripProgress and onUpdateEndTime().
     */
    public UpdateAgreementCallBack(Fragment context, UpdateAgreementRequest request)
    {
        this.context = context;
        RetrofitFactory.build().create(APIs.class).UpdateAgreement(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<UpdateAgreementResponse> call, @NonNull Response<UpdateAgreementResponse> response)
    {
        try
        {
            ((NavigationDriveFragment)context).extendTripProgress.setVisibility(View.GONE);
            if (response.isSuccessful())
            {
                // On success the description text goes to onUpdateEndTime(); on failure the same
                // field is shown as an error.
                if (response.body().getState())
                    ((NavigationDriveFragment)context).onUpdateEndTime(response.body().getDescription());
                else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());

            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (UpdateAgreement API)");

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<UpdateAgreementResponse> call, @NonNull Throwable t)
    {
        ((NavigationDriveFragment)context).extendTripProgress.setVisibility(View.GONE);
        // getContext() is null once the fragment is detached, and then the toast is skipped.
        if (context.getContext() != null)
            Toast.makeText(context.getContext(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
