/*
 * Uploads reported damages through the older API built by RetrofitFactory.oldAPI() and decides
 * where to go next. The constructor shows a loading dialog and enqueues the request with this
 * object as the callback. The dialog is dismissed first in each callback. On success the result
 * depends on rentalId: a non-zero ID finishes the activity, while zero asks DamageDetailsActivity
 * to show its damage popup.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.DamageDetailsActivity;
import com.Lannevan.rentcentric.Models.Requests.SaveReportedDamagesRequest;
import com.Lannevan.rentcentric.Models.Responses.SaveReportedDamagesResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveReportedDamagesCallBack implements Callback<SaveReportedDamagesResponse>
{
    private AppCompatActivity context;
    private ProgressDialog progressDialog;
    /**
     * This must not be null, because comparing it with 0 unboxes it.
     */
    private Integer rentalId;

    public SaveReportedDamagesCallBack(AppCompatActivity context, SaveReportedDamagesRequest request, Integer rentalId)
    {
        this.context = context;
        this.rentalId = rentalId;
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));
        // This endpoint goes through oldAPI(), not build(), so its response uses a StatusInfo
        // block instead of a state flag.
        RetrofitFactory.oldAPI().create(APIs.class).SaveReportedDamages(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<SaveReportedDamagesResponse> call, @NonNull Response<SaveReportedDamagesResponse> response)
    {
        progressDialog.dismiss();
        if (response.isSuccessful())
        {
            // Success here means the status code string is exactly "0"; any other code shows the
            // server's description.
            if (response.body().getStatusInfo().getStatusCode().equals("0"))
            {
                Toast.makeText(context, "Damage Uploaded Successfully", Toast.LENGTH_SHORT).show();

                // For example, rentalId 57 closes the screen, while rentalId 0 stays and calls
                // showDamagePopup(), which needs the context to be a DamageDetailsActivity.
                if (rentalId != 0) {context.finish();}
                else
                ((DamageDetailsActivity)context).showDamagePopup();

            } else
                Extensions.Dialog(context, response.body().getStatusInfo().getDescription());

        } else
            Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (SaveReportedDamages API)");
    }

    @Override
    public void onFailure(@NonNull Call<SaveReportedDamagesResponse> call, @NonNull Throwable t)
    {
        progressDialog.dismiss();
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
