/*
 * Sends a customer update and sends the result to whichever screen started it. The type of the
 * passed fragment decides who owns the progress dialog. NavigationAccountFragment gets no dialog
 * from this class, FullRegistrationStep2Fragment uses its own progressDialog field, and any other
 * fragment gets one created here. On success, NavigationAccountFragment is notified directly with
 * the role, and other fragments notify their host RegistrationActivity. Each failure path closes
 * whichever dialog belongs to the caller and then shows a message.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep2Fragment;
import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.UpdateCustomerResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCustomerCallBack implements Callback<UpdateCustomerResponse>
{
    private Fragment context;
    /**
     * This is set only when the fragment is neither NavigationAccountFragment nor
     * FullRegistrationStep2Fragment, and it is null otherwise.
     */
    private ProgressDialog progressDialog;
    /**
     * The role is only read when the caller is a NavigationAccountFragment, which receives it in
     * onUpdateCustomerCallBack(role).
     */
    private String role;

    public UpdateCustomerCallBack(Fragment context, UpdateCustomerRequest request, String role)
    {
        this.context = context;
        this.role = role;

        // For example, a FullRegistrationStep2Fragment skips this line and relies on its own
        // dialog, so no second dialog is stacked on top.
        if (!(context instanceof NavigationAccountFragment) && !(context instanceof FullRegistrationStep2Fragment))
            progressDialog = ProgressDialog.show(context.getContext(), "", context.getString(R.string.loading));

        RetrofitFactory.build().create(APIs.class).UpdateCustomer(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<UpdateCustomerResponse> call, @NonNull Response<UpdateCustomerResponse> response)
    {
        try
        {
            if (response.isSuccessful())
            {
                if (response.body().getState())
                {
                    // The order of these checks mirrors the constructor, so each caller type gets
                    // the same dialog ownership on success as it did when the call started.
                    if (context instanceof NavigationAccountFragment)
                        ((NavigationAccountFragment)context).onUpdateCustomerCallBack(role);
                    else if (context instanceof FullRegistrationStep2Fragment)
                    {
                        ((FullRegistrationStep2Fragment)context).progressDialog.dismiss();
                        ((RegistrationActivity) context.getActivity()).onUpdateCustomerCallBack();
                    } else
                    {
                        // This branch is reached only by fragments for which the constructor
                        // created progressDialog, so it is non-null here.
                        progressDialog.dismiss();
                        ((RegistrationActivity) context.getActivity()).onUpdateCustomerCallBack();
                    }
                } else
                {
                    // The null check covers NavigationAccountFragment, which never had a dialog
                    // created here.
                    if (context instanceof FullRegistrationStep2Fragment)
                        ((FullRegistrationStep2Fragment)context).progressDialog.dismiss();
                    else if (progressDialog != null)
                        progressDialog.dismiss();

                    // The message is shown after the dialog is closed, so it is not hidden behind
                    // the loading dialog.
                    Extensions.Dialog(context.getContext(), response.body().getDescription());
                }
            } else
            {
                if (context instanceof FullRegistrationStep2Fragment)
                    ((FullRegistrationStep2Fragment)context).progressDialog.dismiss();
                else if (progressDialog != null)
                    progressDialog.dismiss();

                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (UpdateCustomer API)");
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<UpdateCustomerResponse> call, @NonNull Throwable t)
    {
        // A NavigationAccountFragment falls into the first branch but dismisses nothing, because
        // no dialog was opened for it.
        if (context instanceof NavigationAccountFragment || context instanceof FullRegistrationStep2Fragment)
        {
            if (context instanceof FullRegistrationStep2Fragment) ((FullRegistrationStep2Fragment) context).progressDialog.dismiss();
        } else
            progressDialog.dismiss();

        // This guards against a fragment that detached while the request was in flight.
        if (context.getContext() != null)
            Toast.makeText(context.getContext(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
