/*
 * Quick sign-up form with email, password and an opt-in switch, plus a back arrow and a tappable
 * opt-in area. Submitting validates the fields in a fixed order and, if they pass, builds a
 * QuickCustomerRegistrationCallBack from the host activity and a request holding both strings and
 * the switch state. Tapping the opt-in area opens a popup whose notice text launches
 * WebViewActivity with a header and a URL extra.
 */
package com.Lannevan.rentcentric.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Activities.WebViewActivity;
import com.Lannevan.rentcentric.CallBacks.QuickCustomerRegistrationCallBack;
import com.Lannevan.rentcentric.Models.Requests.QuickCustomerRegistrationRequest;

public class QuickRegistrationFragment extends Fragment implements View.OnClickListener {

    ImageView back;
    TextInputEditText mail, password;
    Button submit;
    /**
     * Its checked state is read only at submit time and sent as the third request argument.
     */
    Switch fomoCheckBox;
    LinearLayout fomoContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.Lannevan.rentcentric.R.layout.fragment_register, container, false);
        back = view.findViewById(com.Lannevan.rentcentric.R.id.Back);
        back.setOnClickListener(this);

        mail = view.findViewById(com.Lannevan.rentcentric.R.id.RegisterMail);
        password = view.findViewById(com.Lannevan.rentcentric.R.id.RegisterPassword);
        fomoCheckBox = view.findViewById(com.Lannevan.rentcentric.R.id.RegisterCheckBox);
        // Its case in onClick opens the opt-in popup.
        fomoContainer = view.findViewById(com.Lannevan.rentcentric.R.id.RegisterFOMOContainer);
        fomoContainer.setOnClickListener(this);

        submit = view.findViewById(com.Lannevan.rentcentric.R.id.RegisterSubmit);
        submit.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.Lannevan.rentcentric.R.id.Back:
                // Delegates to the host activity's back handling rather than popping a fragment
                // here.
                getActivity().onBackPressed();
                break;

            case com.Lannevan.rentcentric.R.id.RegisterSubmit:
                // Checks run in order (empty email, email format, empty password), so only the
                // first failing field receives an error and focus per tap.
                if (TextUtils.isEmpty(mail.getText())) {
                    mail.setError(getString(com.Lannevan.rentcentric.R.string.set_email));
                    mail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mail.getText().toString()).matches()) {
                    mail.setError(getString(com.Lannevan.rentcentric.R.string.invalid_email));
                    mail.requestFocus();

                } else if (TextUtils.isEmpty(password.getText())) {
                    password.setError(getString(com.Lannevan.rentcentric.R.string.set_password));
                    password.requestFocus();
                } else {
                    // The host must be a RegistrationActivity or the cast throws
                    // ClassCastException; the trimmed-free text of both fields is sent exactly as
                    // typed.
                    new QuickCustomerRegistrationCallBack((RegistrationActivity) getActivity(),
                            new QuickCustomerRegistrationRequest(mail.getText().toString(), password.getText().toString(), fomoCheckBox.isChecked()));
                }

                break;

            case com.Lannevan.rentcentric.R.id.RegisterFOMOContainer:
                // A new dialog is built and shown on every tap; nothing keeps a reference to
                // dismiss it.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                // Inflated with a null parent because the dialog, not a view group, hosts this
                // layout.
                View alertView = getLayoutInflater().inflate(com.Lannevan.rentcentric.R.layout.popup_register_fomo, null);
                TextView notice = alertView.findViewById(com.Lannevan.rentcentric.R.id.RegisterPrivacyNotice);
                // The click on the notice opens the web page while the dialog stays as it is.
                notice.setOnClickListener(view1 ->
                {
                    intentToWebView();
                });
                alertDialog.setView(alertView);
                alertDialog.create().show();
                break;

        }

    }

    /**
     * WebViewActivity receives its title under the key Header and the page address under the key
     * URL.
     */
    private void intentToWebView() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Header", "T&C");
        intent.putExtra("URL", "https://www.facebook.com/notes/example-rentals/terms/100000000000000/");
        startActivity(intent);
    }
}
