/*
 * Fetches a vehicle's calendar while a modal loading dialog is shown. It then passes the response
 * to ReserveConfirmationActivity or EditReservationActivity, depending on which started it. The
 * dialog is created in the constructor and dismissed first in both callbacks. A successful HTTP
 * response is forwarded without checking a state flag, so the receiving activity must inspect the
 * body itself.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.EditReservationActivity;
import com.Lannevan.rentcentric.Activities.ReserveConfirmationActivity;
import com.Lannevan.rentcentric.Models.Requests.GetVehicleCalendarRequest;
import com.Lannevan.rentcentric.Models.Responses.GetVehicleCalendarResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetVehicleCalendarCallBack implements Callback<GetVehicleCalendarResponse> {
    private AppCompatActivity context;
    /**
     * Created in the constructor and dismissed in whichever callback runs.
     */
    private ProgressDialog progressDialog;

    public GetVehicleCalendarCallBack(AppCompatActivity context, GetVehicleCalendarRequest request) {
        this.context = context;
        // Shown before the call is queued, so the dialog exists by the time either callback
        // dismisses it.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<GetVehicleCalendarResponse> getVehicleCalendarResponseCall = APIs.GetVehicleCalendar(request);
        getVehicleCalendarResponseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetVehicleCalendarResponse> call, Response<GetVehicleCalendarResponse> response) {

        try {
            // Dismissed before any branching, so it closes even if the code below throws.
            progressDialog.dismiss();
            if (response.isSuccessful()) {
                // An activity of any other type gets nothing on success, and no error is shown.
                if (context instanceof ReserveConfirmationActivity)
                    ((ReserveConfirmationActivity) context).onGetVehicleCalendarCallBack(response.body());
                else if (context instanceof EditReservationActivity)
                    ((EditReservationActivity) context).onGetVehicleCalendarCallBack(response.body());


            } else
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (GetVehicleCalendar API)");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetVehicleCalendarResponse> call, Throwable t) {
        progressDialog.dismiss();
        // No attached check is needed here, because the activity itself is the context.
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
