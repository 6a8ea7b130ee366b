/*
 * Collects the first step of a full customer registration (name, birth date, phone, SSN, address,
 * city, country and postal code) and sends it as an UpdateCustomerRequest. onCreateView binds the
 * views and creates a GetCountriesCallBack with this fragment. onGetCountriesCallBack later stores
 * the response and fills the country spinner. onClick handles back, the birth-date picker and
 * submit. Submit depends on that earlier country reply, because the chosen spinner position is
 * used as an index into the stored response to get the country code.
 */
package com.Lannevan.rentcentric.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.GetCountriesCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateCustomerCallBack;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCountriesResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullRegistrationStep1Fragment extends Fragment implements View.OnClickListener {


    ImageView back;
    TextInputEditText firstName, lastName, dateOfBirth, phone, ssn, address, city, postalCode;
    ImageView dateOfBirthPicker;
    Spinner country;
    /**
     * Stays null until the countries request answers; until then the spinner has no selection and
     * submit waits for the list.
     */
    GetCountriesResponse countriesResponse;
    ProgressBar countryProgress;
    Button submit;

    public FullRegistrationStep1Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_full_registration_step1, container, false);

        back = (ImageView) view.findViewById(R.id.Back);
        back.setOnClickListener(this);

        firstName = (TextInputEditText) view.findViewById(R.id.FullRegistrationFirstName);
        lastName = (TextInputEditText) view.findViewById(R.id.FullRegistrationLastName);
        dateOfBirth = (TextInputEditText) view.findViewById(R.id.FullRegistrationDateOfBirth);
        dateOfBirthPicker = (ImageView) view.findViewById(R.id.FullRegistrationDateOfBirthPicker);
        dateOfBirthPicker.setOnClickListener(this);
        phone = (TextInputEditText) view.findViewById(R.id.FullRegistrationPhone);
        ssn = (TextInputEditText) view.findViewById(R.id.FullRegistrationSSN);
        address = (TextInputEditText) view.findViewById(R.id.FullRegistrationAddress);
        city = (TextInputEditText) view.findViewById(R.id.FullRegistrationCity);
        country = (Spinner) view.findViewById(R.id.FullRegistrationCountry);
        countryProgress = (ProgressBar) view.findViewById(R.id.FullRegistrationCountryProgressBar);
        postalCode = (TextInputEditText) view.findViewById(R.id.FullRegistrationPostalCode);

        submit = (Button) view.findViewById(R.id.FullRegistrationSubmit);
        submit.setOnClickListener(this);

        // No reference to the callback object is kept; it is only given this fragment. The spinner
        // stays empty and the progress bar stays visible until onGetCountriesCallBack is called.
        GetCountriesCallBack getCountriesCallBack = new GetCountriesCallBack(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                // Back finishes the whole host activity, so leaving this step also closes any
                // other step hosted there.
                getActivity().finish();
                break;
            case R.id.FullRegistrationDateOfBirthPicker:
                // The dialog opens on today's month and day, but with the year set 19 years back
                // from the current year.
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so one is added. For example,
                                // picking 5 March 2000 gives monthOfYear 2 and the string
                                // "3/5/2000", which is then reformatted for display.
                                String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                                date = Extensions.FormatDateToEU(date);
                                dateOfBirth.setText(date);
                            }
                        }, (Calendar.getInstance().get(Calendar.YEAR) - 19), Calendar.getInstance().get(Calendar.MONTH),
                                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

                // The latest selectable date is a fixed number of milliseconds before the current
                // time, so recent dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() - 599581594000L));
                datePickerDialog.show();
                break;
            case R.id.FullRegistrationSubmit:
                // Only the first empty required field gets an error and focus, so later fields are
                // reported one per tap. SSN and postal code are not checked and are sent as typed,
                // even when empty.
                if (TextUtils.isEmpty(firstName.getText())){
                    firstName.setError("Set First Name");
                    firstName.requestFocus();
                } else if (TextUtils.isEmpty(lastName.getText())){
                    lastName.setError("Set Last Name");
                    lastName.requestFocus();
                } else if (TextUtils.isEmpty(dateOfBirth.getText())){
                    dateOfBirth.setError("Set Date of Birth");
                    dateOfBirth.requestFocus();
                } else if (TextUtils.isEmpty(phone.getText())){
                    phone.setError("Set Phone Number");
                    phone.requestFocus();
                } else if (TextUtils.isEmpty(address.getText())){
                    address.setError("Set Address");
                    address.requestFocus();
                } else if (TextUtils.isEmpty(city.getText())){
                    city.setError("Set City");
                    city.requestFocus();
                } else if (country.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
                } else {

                    // The displayed birth date is converted back with FormatDateToUS. The country
                    // code is read at the spinner's position, which matches the response list
                    // because the spinner items were built in the same order. The stored customer
                    // ID must parse as an int.
                    UpdateCustomerRequest request = new UpdateCustomerRequest(address.getText().toString(),
                            Extensions.FormatDateToUS(dateOfBirth.getText().toString()), city.getText().toString(),
                            countriesResponse.getResult().get(country.getSelectedItemPosition()).getCountryCode(),
                            Integer.parseInt(new LoginPreference(getContext()).getCustomerID()),
                            firstName.getText().toString(), lastName.getText().toString(),
                            phone.getText().toString(), ssn.getText().toString(),
                            postalCode.getText().toString());

                    // The third argument is null here, unlike the "CreditCard" tag used by step 3.
                    // This fragment does nothing else after the update is started.
                    UpdateCustomerCallBack updateCustomerCallBack = new UpdateCustomerCallBack(this, request, null);

                }

                break;
        }
    }

    public void onGetCountriesCallBack(GetCountriesResponse getCountriesResponse){
        countriesResponse = getCountriesResponse;
        // The progress bar is only hidden, not removed, so it keeps its place in the layout.
        countryProgress.setVisibility(View.INVISIBLE);
        List<String> items = new ArrayList<>();
        // Country names are added in response order, so spinner position i always refers to
        // getResult().get(i).
        for (int i = 0; i < getCountriesResponse.getResult().size(); i++) {
            items.add(getCountriesResponse.getResult().get(i).getCountryName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        country.setAdapter(adapter);

    }

}
