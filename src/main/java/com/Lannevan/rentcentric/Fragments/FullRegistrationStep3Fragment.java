/*
 * Adds a payment card for the logged-in customer. The available payment methods are loaded through
 * GetPayMethodsCallBack into a spinner, and onGetPayMethodsCallBack keeps that response. Submit
 * checks the card fields and expiry in a fixed order. It then starts two requests in the same tap:
 * one adds the card with the chosen pay method, and an UpdateCustomerRequest carries the security
 * code with the "CreditCard" tag. No order between these two requests is enforced here.
 */
package com.Lannevan.rentcentric.Fragments;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.AddCreditCardCallBack;
import com.Lannevan.rentcentric.CallBacks.GetPayMethodsCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateCustomerCallBack;
import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.GetMembershipTypesResponse;
import com.Lannevan.rentcentric.Models.Responses.GetPayMethodsResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullRegistrationStep3Fragment extends Fragment implements View.OnClickListener {

    ImageView back;
    Spinner paymentMethods;
    ProgressBar paymentMethodsProgress;
    TextInputEditText nameOnCreditCard, creditCardNumber, securityCode, expiryMonth, expiryYear;
    Button submit;
    Spinner carShareMembership;
    GetPayMethodsResponse getPayMethodsResponse;
    LoginPreference loginPreference;
    ProgressBar carShareMembershipProgress;

    public FullRegistrationStep3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_registration_step3, container, false);

        back = (ImageView) view.findViewById(R.id.Back);
        back.setOnClickListener(this);

        paymentMethods = (Spinner) view.findViewById(R.id.FullRegistrationCreditCardMethods);
        paymentMethodsProgress = (ProgressBar) view.findViewById(R.id.FullRegistrationCreditCardMethodsProgressBar);
        nameOnCreditCard = (TextInputEditText) view.findViewById(R.id.FullRegistrationNameOnCreditCard);
        creditCardNumber = (TextInputEditText) view.findViewById(R.id.FullRegistrationCreditCardNumber);
        securityCode = (TextInputEditText) view.findViewById(R.id.FullRegistrationCreditCardSecurityCode);
        expiryMonth = (TextInputEditText) view.findViewById(R.id.FullRegistrationCreditCardExpiryMonth);
        expiryYear = (TextInputEditText) view.findViewById(R.id.FullRegistrationCreditCardExpiryYear);

        submit = (Button) view.findViewById(R.id.FullRegistrationSubmit);
        submit.setOnClickListener(this);

        loginPreference = new LoginPreference(getContext());

        // The payment-method spinner stays empty until onGetPayMethodsCallBack is called with this
        // fragment's response.
        GetPayMethodsCallBack getPayMethodsCallBack = new GetPayMethodsCallBack(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Back:
                getActivity().finish();
                break;
            case R.id.FullRegistrationSubmit:
                // Checks stop at the first failing field, which gets the error and focus.
                if (TextUtils.isEmpty(nameOnCreditCard.getText())){
                    nameOnCreditCard.setError("Set Name on Credit Card");
                    nameOnCreditCard.requestFocus();
                } else if (TextUtils.isEmpty(creditCardNumber.getText())){
                    creditCardNumber.setError("Set Credit Card Number");
                    creditCardNumber.requestFocus();
                } else if (TextUtils.isEmpty(securityCode.getText())){
                    securityCode.setError("Set Security Code");
                    securityCode.requestFocus();
                } else if (TextUtils.isEmpty(expiryMonth.getText())){
                    expiryMonth.setError("Set Month");
                    expiryMonth.requestFocus();
                } else if (Integer.parseInt(expiryMonth.getText().toString()) > 12 || Integer.parseInt(expiryMonth.getText().toString()) == 0){
                    expiryMonth.setError("Invalid Month");
                    expiryMonth.requestFocus();
                } else if (Integer.parseInt(expiryMonth.getText().toString()) < (Calendar.getInstance().get(Calendar.MONTH) + 1) && Extensions.isNotNullOrEmpty(expiryYear.getText().toString()) && Integer.parseInt(expiryYear.getText().toString()) <= (Calendar.getInstance().get(Calendar.YEAR)-2000)){
                    expiryMonth.setError("Invalid Month");
                    expiryMonth.requestFocus();
                } else if (TextUtils.isEmpty(expiryYear.getText())){
                    expiryYear.setError("Set Year");
                    expiryYear.requestFocus();
                } else if (Integer.parseInt(expiryYear.getText().toString()) < (Calendar.getInstance().get(Calendar.YEAR)-2000)){
                    expiryYear.setError("Invalid Year");
                    expiryYear.requestFocus();
                } else if (paymentMethods.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
                } else {
                    AddCustomerCreditCardRequest request = new AddCustomerCreditCardRequest(expiryMonth.getText().toString(),
                            expiryYear.getText().toString(), nameOnCreditCard.getText().toString(),
                            creditCardNumber.getText().toString(),
                            Integer.parseInt(loginPreference.getCustomerID()),
                            true, true, new AddCustomerCreditCardRequest.PayMethod(getPayMethodsResponse.getResult().get(paymentMethods.getSelectedItemPosition()).getPayMethodId(),
                            getPayMethodsResponse.getResult().get(paymentMethods.getSelectedItemPosition()).getPayMethod()));

                    AddCreditCardCallBack addCreditCardCallBack = new AddCreditCardCallBack(this, request);

                    // The security code is sent in this customer update, not in the card request.
                    // It goes with the stored customer and location IDs, and both must parse as
                    // ints.
                    UpdateCustomerRequest updateCustomerRequest = new UpdateCustomerRequest(securityCode.getText().toString(), Integer.parseInt(loginPreference.getCustomerID()),
                            Integer.parseInt(loginPreference.getLocationID()), 0, true, true);

                    UpdateCustomerCallBack updateCustomerCallBack = new UpdateCustomerCallBack(this, updateCustomerRequest, "CreditCard");
                }
                break;
        }
    }

    public void onGetPayMethodsCallBack(GetPayMethodsResponse getPayMethodsResponse) {

        this.getPayMethodsResponse = getPayMethodsResponse;
        paymentMethodsProgress.setVisibility(View.INVISIBLE);
        List<String> items = new ArrayList<>();
        // Pay-method names keep the response order, which the submit branch relies on when it
        // indexes getResult() by spinner position.
        for (int i = 0; i < getPayMethodsResponse.getResult().size(); i++) {
            items.add(getPayMethodsResponse.getResult().get(i).getPayMethod());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        paymentMethods.setAdapter(adapter);
    }

    public void onGetMembershipTypesCallBack(GetMembershipTypesResponse getMembershipTypesResponse) {
    }

}
