/*
 * Sends a start-rental request and, on success, closes the damages screen and moves to the drive
 * view. The constructor shows a loading dialog and enqueues the call with this object as the
 * callback. The response handler dismisses the dialog before checking anything. Each error path
 * shows a dialog or toast, and exceptions thrown while handling the response are caught and
 * printed.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.DamagesActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Requests.StartRentalRequest;
import com.Lannevan.rentcentric.Models.Responses.StartRentalResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartRentalCallBack implements Callback<StartRentalResponse>
{
    private ProgressDialog progressDialog;
    private AppCompatActivity context;

    public StartRentalCallBack(AppCompatActivity context, StartRentalRequest request)
    {
        this.context = context;
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));
        RetrofitFactory.build().create(APIs.class).StartRental(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<StartRentalResponse> call, @NonNull Response<StartRentalResponse> response)
    {
        try
        {
            // Dismissing before any branch means every outcome, including a caught exception,
            // leaves no loading dialog open.
            progressDialog.dismiss();
            if (response.isSuccessful())
            {
                if (response.body().getState())
                {
                    // The steps run in order on the same context: a toast,
                    // toggleStartEndRentalDialog(false) as a DamagesActivity, finish(), then
                    // navigateToDriveFragment() as a MainActivity. finish() only schedules the
                    // activity's end, so the lines after it still run.
                    Toast.makeText(context, "Rental Started Successfully", Toast.LENGTH_LONG).show();
                    ((DamagesActivity)context).toggleStartEndRentalDialog(false);
                    context.finish();

                    ((MainActivity)context).navigateToDriveFragment();
                } else
                    Extensions.Dialog(context, response.body().getDescription());

            } else
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (StartRental API)");

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<StartRentalResponse> call, @NonNull Throwable t)
    {
        progressDialog.dismiss();
        // No response exists on this path, so the generic connection error string is used.
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
