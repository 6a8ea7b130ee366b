/*
 * Shows and edits the signed-in customer's account screen: profile fields, password, and the
 * default payment card. onCreateView binds the views and starts a customer load for the ID stored
 * in LoginPreference. The callback classes report back through the public on...CallBack methods
 * and checkCustomerInfo. The loaded GetCustomerResponse is kept as the baseline that every inline
 * edit compares against, and it is patched after each successful update. The add-card dialog
 * depends on getPayMethodsResponse and sPayMethods being filled by onGetPayMethodsCallBack before
 * it submits, so spinner positions line up with the pay-method list.
 */
package com.Lannevan.rentcentric.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.CallBacks.AddCreditCardCallBack;
import com.Lannevan.rentcentric.CallBacks.ChangeCustomerPasswordCallBack;
import com.Lannevan.rentcentric.CallBacks.GetCustomerCallBack;
import com.Lannevan.rentcentric.CallBacks.GetPayMethodsCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateCustomerCallBack;
import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.Lannevan.rentcentric.Models.Requests.ChangeCustomerPasswordRequest;
import com.Lannevan.rentcentric.Models.Requests.GetCustomerRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerResponse;
import com.Lannevan.rentcentric.Models.Responses.GetPayMethodsResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One fragment acts as the click listener for every header, edit icon, link and retry button, and
 * onClick dispatches on the view ID.
 */
public class NavigationAccountFragment extends Fragment implements View.OnClickListener {

    public NavigationAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Main loading indicator; ReplaceContainers switches between it, mainContainer and
     * timeoutContainer.
     */
    public ProgressBar progressBar;

    RelativeLayout mainContainer, timeoutContainer;

    /**
     * tvError shows the failure message from a failed customer load, and tvRetry starts the load
     * again.
     */
    TextView tvError, tvRetry;

    RelativeLayout myInformationHeader;
    ImageView myInformationExpandImage;
    LinearLayout myInformationContainer;

    /**
     * The profile fields are filled from the loaded customer; each edit icon below enables its
     * field for one round of editing.
     */
    EditText fullName, mail, mobile, license, licenseExpiry;

    ImageView editMail, editMobile, editLicense, editLicenseExpiry;

    /**
     * Each progress bar replaces its edit icon while that field's update request is running, and
     * onUpdateCustomerCallBack swaps them back.
     */
    public ProgressBar editMailProgress, editMobileProgress, editLicenseProgress, editLicenseExpiryProgress;

    RelativeLayout myMembershipHeader;
    ImageView myMembershipExpandImage;
    LinearLayout myMembershipContainer;
    CardView accountMemberShipCV;
    TextView version;

    RelativeLayout myPaymentInformationHeader;
    ImageView myPaymentInformationExpandImage;
    LinearLayout myPaymentInformationContainer;
    ImageView creditCardImage;
    TextView creditCardNumber;
    ImageView addCreditCard;
    public ProgressBar addCreditCardProgress;

    /**
     * Section expansion flags start as true, so all sections begin expanded; each header click
     * flips its flag and the container's visibility.
     */
    boolean isMyInformationExpanded = true, isMyMembershipExpanded = true, isMyPaymentInformationExpanded = true;
    /**
     * Per-field edit flags: false means the next click on the icon enables editing, and true means
     * the next click confirms, either reverting or sending an update.
     */
    boolean isMailEdited = false, isMobileEdited = false, isLicenseEdited = false, isLicenseExpiryEdited = false;

    TextView changePassword;
    public ProgressBar changePasswordProgress;
    EditText password;
    boolean isPasswordHide = false;

    LoginPreference loginPreference;

    /**
     * Last customer data from the server, used as the comparison baseline for edits and updated in
     * place after each successful field update.
     */
    GetCustomerResponse getCustomerResponse;
    /**
     * Filled by onGetPayMethodsCallBack; the add-card submit indexes its result list by the
     * spinner's selected position.
     */
    GetPayMethodsResponse getPayMethodsResponse;
    /**
     * payMethodsProgress and sPayMethods point into the most recently opened add-card dialog and
     * are reassigned each time it opens.
     */
    public ProgressBar payMethodsProgress;
    Spinner sPayMethods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_navigation_account, container, false);

        // Needed so onCreateOptionsMenu is called and can clear the host's menu while this screen
        // is showing.
        setHasOptionsMenu(true);

        //region Main
        progressBar = view.findViewById(R.id.AccountMainProgress);
        // The timeout views are bound before any request starts, because a failed load writes into
        // tvError.
        timeoutContainer = view.findViewById(R.id.TimeoutContainer);
        tvError = view.findViewById(R.id.TimeoutError);
        tvRetry = view.findViewById(R.id.TimeoutRetry);
        tvRetry.setOnClickListener(this);
        mainContainer = view.findViewById(R.id.MainContainer);
        //endregion

        //region MyInformation
        myInformationHeader = view.findViewById(R.id.AccountMyInformationHeader);
        myInformationHeader.setOnClickListener(this);
        myInformationExpandImage = view.findViewById(R.id.AccountMyInformationExpandImage);
        myInformationContainer = view.findViewById(R.id.AccountMyInformationContainer);

        fullName = view.findViewById(R.id.AccountFullName);
        mail = view.findViewById(R.id.AccountEmail);
        mobile = view.findViewById(R.id.AccountMobile);
        license = view.findViewById(R.id.AccountLicense);
        licenseExpiry = view.findViewById(R.id.AccountLicenseExpiry);
        password = view.findViewById(R.id.AccountPassword);
        changePassword = view.findViewById(R.id.AccountChangePassword);
        changePassword.setOnClickListener(this);
        changePasswordProgress = view.findViewById(R.id.AccountChangePasswordProgress);

        editMail = view.findViewById(R.id.AccountEditEmail);
        editMail.setOnClickListener(this);
        editMailProgress = view.findViewById(R.id.AccountEditEmailProgress);
        editMobile = view.findViewById(R.id.AccountEditMobile);
        editMobile.setOnClickListener(this);
        editMobileProgress = view.findViewById(R.id.AccountEditMobileProgress);
        editLicense = view.findViewById(R.id.AccountEditLicense);
        editLicense.setOnClickListener(this);
        editLicenseProgress = view.findViewById(R.id.AccountEditLicenseProgress);
        editLicenseExpiry = view.findViewById(R.id.AccountEditLicenseExpiry);
        editLicenseExpiry.setOnClickListener(this);
        editLicenseExpiryProgress = view.findViewById(R.id.AccountEditLicenseExpiryProgress);
        //endregion

        //region MyPaymentInformation
        myPaymentInformationHeader = view.findViewById(R.id.AccountMyPaymentInformationHeader);
        myPaymentInformationHeader.setOnClickListener(this);
        myPaymentInformationExpandImage = view.findViewById(R.id.AccountMyPaymentInformationExpandImage);
        myPaymentInformationContainer = view.findViewById(R.id.AccountMyPaymentInformationContainer);
        creditCardImage = view.findViewById(R.id.AccountCreditCardImage);
        creditCardNumber = view.findViewById(R.id.AccountCreditCardNumber);
        addCreditCard = view.findViewById(R.id.AccountAddCreditCard);
        addCreditCard.setOnClickListener(this);
        addCreditCardProgress = view.findViewById(R.id.AccountAddCreditCardProgressBar);
        //endregion

        //region MyMemberShip
        version = view.findViewById(R.id.Version);
        version.setText("Version 1.0.8");
        //endregion

        loginPreference = new LoginPreference(getContext());

        // The customer load starts only after loginPreference is set, since the request needs the
        // stored customer ID.
        new GetCustomerCallBack(this, null,
                new GetCustomerRequest(loginPreference.getCustomerID()));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removing every item leaves this screen with no options menu entries, whatever the host
        // activity added.
        menu.clear();
    }

    @Override
    public void onClick(View view) {
        // Some IDs handled here, such as AccountMyMembershipHeader, get no click listener in
        // onCreateView, so their cases only run if a listener is attached elsewhere.
        switch (view.getId()) {
            case R.id.AccountMyInformationHeader:
                if (!isMyInformationExpanded) {
                    myInformationExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    myInformationContainer.setVisibility(View.VISIBLE);
                    isMyInformationExpanded = true;
                } else if (isMyInformationExpanded) {
                    myInformationExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right_black_24dp));
                    myInformationContainer.setVisibility(View.GONE);
                    isMyInformationExpanded = false;
                }
                break;
            case R.id.AccountAddCreditCard:
                // Builds a fresh add-card dialog on each click; its fields are local finals
                // captured by the submit lambda.
                final AlertDialog.Builder popupAddCreditCardDialogBuilder = new AlertDialog.Builder(getContext());
                final View popupAddCreditCardView = getLayoutInflater().inflate(R.layout.popup_add_credit_card, null);

                final EditText nameOnCreditCard = popupAddCreditCardView.findViewById(R.id.AddCreditCardNameOnCreditCard);
                final EditText creditCardNumber = popupAddCreditCardView.findViewById(R.id.AddCreditCardNumber);
                //region Setting Spinner
                payMethodsProgress = popupAddCreditCardView.findViewById(R.id.AddCreditCardPayMethodsProgress);
                // Stored in fields rather than locals so onGetPayMethodsCallBack, which arrives
                // later, can fill this dialog's spinner and hide its progress bar.
                sPayMethods = popupAddCreditCardView.findViewById(R.id.AddCreditCardPayMethods);
                //endregion
                final EditText securityCode = popupAddCreditCardView.findViewById(R.id.AddCreditCardSecurityCode);
                final EditText expiryMonth = popupAddCreditCardView.findViewById(R.id.AddCreditCardExpiryMonth);
                final EditText expiryYear = popupAddCreditCardView.findViewById(R.id.AddCreditCardExpiryYear);

                Button addCreditCardCancel = popupAddCreditCardView.findViewById(R.id.AddCreditCardCancel);
                Button addCreditCardSubmit = popupAddCreditCardView.findViewById(R.id.AddCreditCardSubmit);

                popupAddCreditCardDialogBuilder.setView(popupAddCreditCardView);
                final AlertDialog popupAddCreditCardDialog = popupAddCreditCardDialogBuilder.create();
                popupAddCreditCardDialog.show();

                // The pay-method request starts after the dialog is shown, so the spinner is empty
                // until the callback arrives; submit shows a loading toast in the meantime.
                new GetPayMethodsCallBack(this);

                addCreditCardCancel.setOnClickListener(view1 -> {
                    popupAddCreditCardDialog.dismiss();
                });

                addCreditCardSubmit.setOnClickListener(view12 -> {
                    // Checks run in order and stop at the first failure, which gets the error text
                    // and focus; nothing is sent until every check passes.
                    if (TextUtils.isEmpty(nameOnCreditCard.getText())) {
                        nameOnCreditCard.setError("Set Name on Credit Card");
                        nameOnCreditCard.requestFocus();
                    } else if (TextUtils.isEmpty(creditCardNumber.getText())) {
                        creditCardNumber.setError("Set Credit Card Number");
                        creditCardNumber.requestFocus();
                    } else if (TextUtils.isEmpty(securityCode.getText())) {
                        securityCode.setError("Set Security Code");
                        securityCode.requestFocus();
                    } else if (TextUtils.isEmpty(expiryMonth.getText())) {
                        expiryMonth.setError("Set Month");
                        expiryMonth.requestFocus();
                    } else if (Integer.parseInt(expiryMonth.getText().toString()) > 12 || Integer.parseInt(expiryMonth.getText().toString()) == 0) {
                        expiryMonth.setError("Invalid Month");
                        expiryMonth.requestFocus();
                    } else if (Integer.parseInt(expiryMonth.getText().toString()) < Calendar.getInstance().get(Calendar.MONTH) + 1 && Extensions.isNotNullOrEmpty(expiryYear.getText().toString()) && Integer.parseInt(expiryYear.getText().toString()) <= Calendar.getInstance().get(Calendar.YEAR) - 2000) {
                        expiryMonth.setError("Invalid Month");
                        expiryMonth.requestFocus();
                    } else if (TextUtils.isEmpty(expiryYear.getText())) {
                        expiryYear.setError("Set Year");
                        expiryYear.requestFocus();
                    } else if (Integer.parseInt(expiryYear.getText().toString()) < Calendar.getInstance().get(Calendar.YEAR) - 2000) {
                        expiryYear.setError("Invalid Year");
                        expiryYear.requestFocus();
                    } else if (sPayMethods.getSelectedItem() == null) {
                        Toast.makeText(getContext(), R.string.loading, Toast.LENGTH_SHORT).show();
                    } else {
                        // The page-level card progress bar is shown before the request, and the
                        // dialog is dismissed right away without waiting for the result.
                        addCreditCardProgress.setVisibility(View.VISIBLE);
                        new AddCreditCardCallBack(this,
                                new AddCustomerCreditCardRequest(
                                        expiryMonth.getText().toString(),
                                        expiryYear.getText().toString(),
                                        nameOnCreditCard.getText().toString(),
                                        creditCardNumber.getText().toString(),
                                        Integer.parseInt(loginPreference.getCustomerID()),
                                        true,
                                        true,
                                        new AddCustomerCreditCardRequest.PayMethod(
                                                getPayMethodsResponse.getResult().get(sPayMethods.getSelectedItemPosition()).getPayMethodId(),
                                                getPayMethodsResponse.getResult().get(sPayMethods.getSelectedItemPosition()).getPayMethod())));
                        popupAddCreditCardDialog.dismiss();
                    }
                });
                break;
            case R.id.AccountChangePassword:
                // The password dialog is built the same way as the add-card one: a fresh view per
                // click, with fields captured by the submit lambda.
                final AlertDialog.Builder popupChangePasswordDialogBuilder = new AlertDialog.Builder(getContext());
                final View popupChangePasswordView = getLayoutInflater().inflate(R.layout.popup_change_password, null);

                final EditText oldPassword = popupChangePasswordView.findViewById(R.id.ChangePasswordOld);
                final EditText newPassword = popupChangePasswordView.findViewById(R.id.ChangePasswordNew);
                Button changePasswordCancel = popupChangePasswordView.findViewById(R.id.ChangePasswordCancel);
                Button changePasswordSubmit = popupChangePasswordView.findViewById(R.id.ChangePasswordSubmit);

                popupChangePasswordDialogBuilder.setView(popupChangePasswordView);
                final AlertDialog popupChangePasswordDialog = popupChangePasswordDialogBuilder.create();
                popupChangePasswordDialog.show();

                changePasswordCancel.setOnClickListener(view1 -> {
                    popupChangePasswordDialog.dismiss();
                });
                changePasswordSubmit.setOnClickListener(view12 -> {
                    if (TextUtils.isEmpty(oldPassword.getText())) {
                        oldPassword.setError("Set Old Password");
                        oldPassword.requestFocus();
                    } else if (TextUtils.isEmpty(newPassword.getText())) {
                        newPassword.setError("Set New Password");
                        newPassword.requestFocus();
                    } else {
                        // The change-password link is hidden behind its progress bar until
                        // onChangeCustomerPasswordCallBack restores it.
                        changePassword.setVisibility(View.INVISIBLE);
                        changePasswordProgress.setVisibility(View.VISIBLE);
                        new ChangeCustomerPasswordCallBack(this, new ChangeCustomerPasswordRequest(
                                Integer.parseInt(loginPreference.getCustomerID()),
                                oldPassword.getText().toString(),
                                newPassword.getText().toString()
                        ));
                        popupChangePasswordDialog.dismiss();
                    }
                });
                break;
            case R.id.AccountEditEmail:
                // Validation runs on both clicks, so an empty or malformed address blocks the edit
                // from starting as well as from being confirmed.
                if (TextUtils.isEmpty(mail.getText())) {
                    mail.setError("Set E-Mail Address");
                    mail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mail.getText().toString()).matches()) {
                    mail.setError("Invalid E-Mail Address");
                    mail.requestFocus();
                } else {
                    // On the first click the icon turns into a check mark and the field is
                    // unlocked for typing.
                    if (!isMailEdited) {
                        editMail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
                        mail.setEnabled(true);
                        mail.requestFocus();
                        isMailEdited = true;
                    } else if (isMailEdited) {
                        // On the confirming click an unchanged value just locks the field again
                        // with no request, so retyping the stored address costs no network call.
                        if (mail.getText().toString().equals(getCustomerResponse.getResult().getCustomerInfo().getEmail())) {
                            editMail.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                            mail.setEnabled(false);
                            isMailEdited = false;
                        } else {
                            editMail.setVisibility(View.INVISIBLE);
                            editMailProgress.setVisibility(View.VISIBLE);
                            // Only the email slot is filled and the others are sent as empty
                            // strings; the "Mail" tag comes back in onUpdateCustomerCallBack to
                            // choose which field to finalize.
                            new UpdateCustomerCallBack(this, new UpdateCustomerRequest(
                                    Integer.parseInt(loginPreference.getCustomerID()),
                                    mail.getText().toString(),
                                    "",
                                    "",
                                    ""
                            ), "Mail");
                        }
                    }
                }
                break;
            case R.id.AccountEditMobile:
                if (TextUtils.isEmpty(mobile.getText())) {
                    mobile.setError("Set Mobile Number");
                    mobile.requestFocus();
                } else {
                    if (!isMobileEdited) {
                        editMobile.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
                        mobile.setEnabled(true);
                        mobile.requestFocus();
                        isMobileEdited = true;
                    } else if (isMobileEdited) {
                        // Same toggle as the email field, compared against the cached phone; only
                        // emptiness is checked, not the number's format.
                        if (mobile.getText().toString().equals(getCustomerResponse.getResult().getCustomerInfo().getPhone())) {
                            editMobile.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                            mobile.setEnabled(false);
                            isMobileEdited = false;
                        } else {
                            editMobile.setVisibility(View.INVISIBLE);
                            editMobileProgress.setVisibility(View.VISIBLE);
                            // The mobile value goes in the last request slot, with the other slots
                            // left empty and the "Mobile" tag.
                            new UpdateCustomerCallBack(this, new UpdateCustomerRequest(
                                    Integer.parseInt(loginPreference.getCustomerID()),
                                    "",
                                    "",
                                    "",
                                    mobile.getText().toString()
                            ), "Mobile");
                        }
                    }
                }
                break;
            case R.id.AccountEditLicense:
                if (TextUtils.isEmpty(license.getText())) {
                    license.setError("Set License Number");
                    license.requestFocus();
                } else {
                    if (!isLicenseEdited) {
                        editLicense.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
                        license.setEnabled(true);
                        license.requestFocus();
                        isLicenseEdited = true;
                    } else if (isLicenseEdited) {
                        // Same toggle for the license number, compared against the cached license
                        // number before sending.
                        if (license.getText().toString().equals(getCustomerResponse.getResult().getCustomerInfo().getLicenseNumber())) {
                            editLicense.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                            license.setEnabled(false);
                            isLicenseEdited = false;
                        } else {
                            editLicense.setVisibility(View.INVISIBLE);
                            editLicenseProgress.setVisibility(View.VISIBLE);
                            // The license number goes in the third request slot, with the
                            // "LicenseNumber" tag.
                            new UpdateCustomerCallBack(this, new UpdateCustomerRequest(
                                    Integer.parseInt(loginPreference.getCustomerID()),
                                    "",
                                    "",
                                    license.getText().toString(),
                                    ""
                            ), "LicenseNumber");
                        }
                    }
                }
                break;
            case R.id.AccountEditLicenseExpiry:
                // The expiry field is not unlocked for typing; a date picker sets its text, and
                // picking a date switches the state to confirm mode.
                if (!isLicenseExpiryEdited) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            editLicenseExpiry.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
                            isLicenseExpiryEdited = true;
                            // DatePicker months start at 0, so 1 is added; picking the 15th of
                            // month index 2 in year Y builds "3/15/Y", which is passed through
                            // Extensions.FormatDateToEU before display.
                            licenseExpiry.setText(Extensions.FormatDateToEU((monthOfYear + 1) + "/" + dayOfMonth + "/" + year));
                        }
                    }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

                    // The minimum date is the current moment, so past dates cannot be chosen as a
                    // new expiry.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

                    datePickerDialog.show();
                } else if (isLicenseExpiryEdited) {
                    // On the confirming click the displayed text is compared with the cached
                    // expiry; a match ends edit mode without a request.
                    if (licenseExpiry.getText().toString().equals(getCustomerResponse.getResult().getCustomerInfo().getLicenseExpiry())) {
                        editLicenseExpiry.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                        licenseExpiry.setEnabled(false);
                        isLicenseExpiryEdited = false;
                    } else {
                        editLicenseExpiry.setVisibility(View.INVISIBLE);
                        editLicenseExpiryProgress.setVisibility(View.VISIBLE);
                        // The displayed date is converted back with Extensions.FormatDateToUS
                        // before going into the second request slot, while the cache keeps the
                        // displayed form after success.
                        new UpdateCustomerCallBack(this, new UpdateCustomerRequest(
                                Integer.parseInt(loginPreference.getCustomerID()),
                                "",
                                Extensions.FormatDateToUS(licenseExpiry.getText().toString()),
                                "",
                                ""
                        ), "LicenseExpiry");
                    }
                }
                break;
            case R.id.AccountMyMembershipHeader:
                if (!isMyMembershipExpanded) {
                    myMembershipExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    myMembershipContainer.setVisibility(View.VISIBLE);
                    isMyMembershipExpanded = true;
                } else if (isMyMembershipExpanded) {
                    myMembershipExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right_black_24dp));
                    myMembershipContainer.setVisibility(View.GONE);
                    isMyMembershipExpanded = false;
                }
                break;
            case R.id.AccountMyPaymentInformationHeader:
                if (!isMyPaymentInformationExpanded) {
                    myPaymentInformationExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    myPaymentInformationContainer.setVisibility(View.VISIBLE);
                    isMyPaymentInformationExpanded = true;
                } else if (isMyPaymentInformationExpanded) {
                    myPaymentInformationExpandImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right_black_24dp));
                    myPaymentInformationContainer.setVisibility(View.GONE);
                    isMyPaymentInformationExpanded = false;
                }
                break;
            case R.id.TimeoutRetry:
                // Mode 4 of ReplaceContainers is applied before reloading, the same load that
                // onCreateView starts.
                Extensions.ReplaceContainers(4, this.timeoutContainer, null, this.mainContainer, this.progressBar);
                new GetCustomerCallBack(this, null,
                        new GetCustomerRequest(loginPreference.getCustomerID()));
                break;
        }
    }

    /**
     * Sends the user to registration when required profile data is missing, and fills the screen
     * otherwise. Checks run in order, address, then license number, then credit cards; the first
     * gap opens RegistrationActivity with a matching "Role" extra and finishes the host activity.
     */
    public void checkCustomerInfo(final GetCustomerResponse getCustomerResponse) {
        try {
            if (!Extensions.isNotNullOrEmpty(getCustomerResponse.getResult().getCustomerInfo().getAddress())) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.missedaddress), Toast.LENGTH_LONG).show();

                getActivity().startActivity(new Intent(getActivity(), RegistrationActivity.class)
                        .putExtra("Role", "Address"));
                getActivity().finish();
            } else if (!Extensions.isNotNullOrEmpty(getCustomerResponse.getResult().getCustomerInfo().getLicenseNumber())) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.missdriverlicense), Toast.LENGTH_LONG).show();

                getActivity().startActivity(new Intent(getActivity(), RegistrationActivity.class)
                        .putExtra("Role", "License"));
                getActivity().finish();
            } else if (getCustomerResponse.getResult().getCustomerCreditCards() == null && !new LoginPreference(getActivity()).getIsDirectBill()) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.misscreditcard), Toast.LENGTH_LONG).show();

                getActivity().startActivity(new Intent(getActivity(), RegistrationActivity.class)
                        .putExtra("Role", "CreditCard"));
                getActivity().finish();
            } else {
                onGetCustomerCallBack(getCustomerResponse);
            }
        } catch (final Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Caches the response as the edit baseline, switches to the main content with mode 3, and
     * copies the customer fields into the views.
     */
    public void onGetCustomerCallBack(GetCustomerResponse getCustomerResponse) {
        this.getCustomerResponse = getCustomerResponse;
        Extensions.ReplaceContainers(3, this.timeoutContainer, null, this.mainContainer, this.progressBar);

        // The full name is built as first name, one space, then last name, and is never sent back
        // by any edit here.
        fullName.setText(getCustomerResponse.getResult().getCustomerInfo().getFirstName() + " "
                + getCustomerResponse.getResult().getCustomerInfo().getLastName());
        mail.setText(getCustomerResponse.getResult().getCustomerInfo().getEmail());
        mobile.setText(getCustomerResponse.getResult().getCustomerInfo().getPhone());
        license.setText(getCustomerResponse.getResult().getCustomerInfo().getLicenseNumber());
        licenseExpiry.setText(getCustomerResponse.getResult().getCustomerInfo().getLicenseExpiry());

        // Direct-bill customers may have no credit cards
        if (getCustomerResponse.getResult().getCustomerCreditCards() == null)
            return;

        // Each active default card overwrites the logo and number, so if several cards match, the
        // last one in the list is shown.
        for (int i = 0; i < getCustomerResponse.getResult().getCustomerCreditCards().size(); i++) {
            if (getCustomerResponse.getResult().getCustomerCreditCards().get(i).getIsActive() && getCustomerResponse.getResult().getCustomerCreditCards().get(i).getIsDefault()) {
                // The logo is picked by substring: a pay method containing "V" gets the Visa logo,
                // otherwise one containing "M" gets the MasterCard logo, and anything else keeps
                // the current image.
                if (getCustomerResponse.getResult().getCustomerCreditCards().get(i).getPayMethod().getPayMethod().contains("V")) {
                    creditCardImage.setImageResource(R.drawable.visa_logo);
                } else if (getCustomerResponse.getResult().getCustomerCreditCards().get(i).getPayMethod().getPayMethod().contains("M")) {
                    creditCardImage.setImageResource(R.drawable.master_card_logo);
                }
                creditCardNumber.setText(getCustomerResponse.getResult().getCustomerCreditCards().get(i).getCustomerCreditCardNumber());
            }
        }
    }

    /**
     * Failure path for the customer load: mode 1 of ReplaceContainers is applied and the message
     * is shown above the retry button.
     */
    public void onGetCustomerCallBack(String errorMessage) {
        Extensions.ReplaceContainers(1, this.timeoutContainer, null, this.mainContainer, this.progressBar);
        tvError.setText(errorMessage);
    }

    /**
     * Success handler for a single-field update; the tag passed to UpdateCustomerCallBack picks
     * the case. Each case writes the field's current text into the cached response, so a later
     * confirm with the same text needs no request, then restores the edit icon, locks the field
     * and clears its edit flag. An unknown tag does nothing.
     */
    public void onUpdateCustomerCallBack(String field) {
        switch (field) {
            case "Mail":
                getCustomerResponse.getResult().getCustomerInfo().setEmail(mail.getText().toString());
                editMail.setVisibility(View.VISIBLE);
                editMailProgress.setVisibility(View.INVISIBLE);
                editMail.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                mail.setEnabled(false);
                isMailEdited = false;
                Toast.makeText(getContext(), "E-Mail Updated Successfully", Toast.LENGTH_LONG).show();
                break;
            case "Mobile":
                getCustomerResponse.getResult().getCustomerInfo().setPhone(mobile.getText().toString());
                editMobile.setVisibility(View.VISIBLE);
                editMobileProgress.setVisibility(View.INVISIBLE);
                editMobile.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                mobile.setEnabled(false);
                isMobileEdited = false;
                Toast.makeText(getContext(), "Mobile Updated Successfully", Toast.LENGTH_LONG).show();
                break;
            case "LicenseNumber":
                getCustomerResponse.getResult().getCustomerInfo().setLicenseNumber(license.getText().toString());
                editLicense.setVisibility(View.VISIBLE);
                editLicenseProgress.setVisibility(View.INVISIBLE);
                editLicense.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                license.setEnabled(false);
                isLicenseEdited = false;
                Toast.makeText(getContext(), "License Updated Successfully", Toast.LENGTH_LONG).show();
                break;
            case "LicenseExpiry":
                getCustomerResponse.getResult().getCustomerInfo().setLicenseExpiry(licenseExpiry.getText().toString());
                editLicenseExpiry.setVisibility(View.VISIBLE);
                editLicenseExpiryProgress.setVisibility(View.INVISIBLE);
                editLicenseExpiry.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_black_24dp));
                licenseExpiry.setEnabled(false);
                isLicenseExpiryEdited = false;
                Toast.makeText(getContext(), "License Expiry Updated Successfully", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Only restores the link and hides its progress; any result message would have to come from
     * the callback class.
     */
    public void onChangeCustomerPasswordCallBack() {
        changePassword.setVisibility(View.VISIBLE);
        changePasswordProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds spinner labels from each pay method's name in list order, keeping spinner positions
     * equal to result indices for the submit lambda. The adapter goes onto whichever dialog's
     * spinner was bound last.
     */
    public void onGetPayMethodsCallBack(GetPayMethodsResponse getPayMethodsResponse) {
        this.getPayMethodsResponse = getPayMethodsResponse;
        List<String> spinnerList = new ArrayList<>();
        for (int i = 0; i < getPayMethodsResponse.getResult().size(); i++) {
            spinnerList.add(getPayMethodsResponse.getResult().get(i).getPayMethod());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sPayMethods.setAdapter(spinnerAdapter);
        payMethodsProgress.setVisibility(View.GONE);
    }

    /**
     * Reloads the customer after a card is added so the default-card logo and number are drawn
     * again from fresh data.
     */
    public void onAddCCNumberCallBack() {
        Toast.makeText(getContext(), "Card added successfully", Toast.LENGTH_LONG).show();
        new GetCustomerCallBack(this, null,
                new GetCustomerRequest(loginPreference.getCustomerID()));
    }
}
