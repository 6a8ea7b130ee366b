/*
 * Loads a customer's profile and routes it to one of two fragments, to an activity that checks the
 * profile is complete, or to both. The constructor shows a loading dialog and creates a
 * LoginPreference only when an activity is given. onResponse and onFailure handle the fragment and
 * the activity in separate blocks, so both are served when both are set. For the activity,
 * checkCustomerInfo sends the user to RegistrationActivity for the first missing item, or
 * continues the reservation or shows a popup whose OK button logs in again with the stored
 * credentials.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Activities.ReserveConfirmationActivity;
import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.Models.Requests.GetCustomerRequest;
import com.Lannevan.rentcentric.Models.Requests.LoginRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCustomerCallBack implements Callback<GetCustomerResponse> {

    private AppCompatActivity activity;
    private Fragment fragment;
    /**
     * Created only when activity is non-null, and dismissed only under the same check.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only on the activity path; the popup's OK button reads the stored password and mail from
     * it.
     */
    private LoginPreference loginPreference;
    /**
     * Starts true and is set false by each branch that redirects to RegistrationActivity.
     */
    private boolean isCustomerInfoValid = true;

    public GetCustomerCallBack(Fragment fragment, AppCompatActivity activity, GetCustomerRequest request) {
        this.fragment = fragment;
        this.activity = activity;
        if(activity != null) {
            this.progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.loading));
            this.loginPreference = new LoginPreference(activity);
        }
        // parseInt throws NumberFormatException in the constructor, after the dialog is shown,
        // when the customer ID is not a decimal integer.
        RetrofitFactory.build().create(APIs.class).GetCustomer(Integer.parseInt(request.getCustomerID())).enqueue(this);
    }

    @Override
    public void onResponse(Call<GetCustomerResponse> call, Response<GetCustomerResponse> response) {
        try {
            if (fragment != null) {
                // A fragment of neither type gets no callback from this block.
                if (fragment instanceof NavigationReserveFragment) {
                    if (response.isSuccessful()) {
                        if (response.body().getState()) {
                            ((NavigationReserveFragment) fragment).checkCustomerInfo(response.body());
                        } else {
                            // The reserve fragment gets errors as a dialog here, while the account
                            // fragment below receives them as a string through
                            // onGetCustomerCallBack.
                            Extensions.Dialog(fragment.getContext(), response.body().getDescription());
                        }
                    } else {
                        Extensions.Dialog(fragment.getContext(), fragment.getString(R.string.invalid_response) + " (GetCustomer API)");
                    }
                }
                if (fragment instanceof NavigationAccountFragment) {
                    if (response.isSuccessful()) {
                        if (response.body().getState()) {
                            ((NavigationAccountFragment) fragment).checkCustomerInfo(response.body());
                        } else {
                            ((NavigationAccountFragment) fragment).onGetCustomerCallBack(response.body().getDescription());
                        }
                    } else {
                        ((NavigationAccountFragment) fragment).onGetCustomerCallBack(fragment.getString(R.string.invalid_response) + " (GetCustomer API)");
                    }
                }
            }
            // This block runs after the fragment block, so when both are set the fragment is
            // served first.
            if (activity != null) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getState()) {
                        checkCustomerInfo(response.body());
                    } else {
                        Extensions.Dialog(activity, response.body().getDescription());
                    }
                } else {
                    Extensions.Dialog(activity, activity.getString(R.string.invalid_response) + " (GetCustomer API)");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetCustomerResponse> call, Throwable t) {
        // The fragment is called only while attached, since getString needs an attached fragment.
        if (fragment != null && fragment.getContext() != null) {
            if (fragment instanceof NavigationReserveFragment) {
                ((NavigationReserveFragment) fragment).onReserveError(fragment.getString(R.string.server_connection_error));
            } else if (fragment instanceof NavigationAccountFragment) {
                ((NavigationAccountFragment) fragment).onGetCustomerCallBack(fragment.getString(R.string.server_connection_error));
            }
        }
        if(activity != null) {
            progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The checks run in a fixed order and stop at the first gap. For example, a customer with an
     * address but an empty license number is sent to RegistrationActivity with Role "License",
     * whatever the credit card state.
     */
    private void checkCustomerInfo(GetCustomerResponse response) {
        try {
            if (!Extensions.isNotNullOrEmpty(response.getResult().getCustomerInfo().getAddress())) {
                Toast.makeText(activity, activity.getString(R.string.missedaddress), Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, RegistrationActivity.class).putExtra("Role", "Address"));
                // Each redirect finishes the current activity, so it is removed from the back
                // stack.
                activity.finish();
                isCustomerInfoValid = false;
            } else if (!Extensions.isNotNullOrEmpty(response.getResult().getCustomerInfo().getLicenseNumber())) {
                Toast.makeText(activity, activity.getString(R.string.missdriverlicense), Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, RegistrationActivity.class).putExtra("Role", "License"));
                activity.finish();
                isCustomerInfoValid = false;
            } else if ((response.getResult().getCustomerCreditCards() == null) && !new LoginPreference(activity).getIsDirectBill()) {
                // Only a null card list counts as missing, so an empty list passes, and a missing
                // list is also accepted when the stored preference reports direct billing.
                Toast.makeText(activity, activity.getString(R.string.misscreditcard), Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, RegistrationActivity.class).putExtra("Role", "CreditCard"));
                activity.finish();
                isCustomerInfoValid = false;
            } else if (activity instanceof ReserveConfirmationActivity) {
                // Reached only when address, license and card checks all pass.
                if(isCustomerInfoValid){
                    ((ReserveConfirmationActivity)activity).CallAddReservation();
                }else{
                    onFullRegistrationSuccess(activity);
                }
            }else if(activity instanceof RegistrationActivity){
                // On RegistrationActivity, a complete profile leads to the confirmation popup.
                onFullRegistrationSuccess(activity);
            }
        }catch (Exception ex){
            // Any exception here, such as a null result or null customer info, is shown as a toast
            // with its message.
            Toast.makeText(activity , ex.getMessage() , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a popup inflated from popup_full_register; its OK button starts a new LoginCallBack
     * with the stored credentials and then dismisses the popup.
     */
    private void onFullRegistrationSuccess(AppCompatActivity context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View popup = context.getLayoutInflater().inflate(R.layout.popup_full_register , null);
        Button btn_ok = (Button) popup.findViewById(R.id.FullRegisterOK);
        builder.setView(popup);
        AlertDialog dialog = builder.create();
        dialog.show();

        btn_ok.setOnClickListener(view -> {
            // loginPreference is non-null here because this method is reached only through
            // checkCustomerInfo on the activity path, where the constructor created it;
            // LoginRequest takes the password before the mail.
            new LoginCallBack(context , new LoginRequest(loginPreference.getPassword() , loginPreference.getMail()));
            dialog.dismiss();
        });
    }

}
