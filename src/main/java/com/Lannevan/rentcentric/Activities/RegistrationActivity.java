package com.Lannevan.rentcentric.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.Lannevan.rentcentric.CallBacks.GetCustomerCallBack;
import com.Lannevan.rentcentric.Fragments.FullRegistrationAdditionFragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationPolicesFragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep1Fragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep2Fragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep3Fragment;
import com.Lannevan.rentcentric.Fragments.QuickRegistrationFragment;
import com.Lannevan.rentcentric.Models.Requests.GetCustomerRequest;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Registration Screen.
 * Without a Role extra a new customer accepts the policies and registers quickly;
 * with Role (Address, License or CreditCard) the full registration runs from that step:
 * Address, Addition, License, CreditCard, then the customer is checked again.*/
public class RegistrationActivity extends AppCompatActivity {

    String step; //Current Registration Step .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Any other Role value is used as the first step's name.
        if (getIntent().getStringExtra("Role") == null) {
            registrationSteps("Polices");
        } else {
            registrationSteps(getIntent().getStringExtra("Role"));
        }
    }

    public void registrationSteps(String step) {
        // The step is stored before the fragment is shown, because onUpdateCustomerCallBack reads
        // it to choose the next step.
        this.step = step;
        Fragment fragment;
        // A String switch throws NullPointerException on null. Any name not listed, such as
        // CreditCard, opens FullRegistrationStep3Fragment.
        switch (step) {
            case "Polices":
                fragment = new FullRegistrationPolicesFragment();
                break;
            case "QuickRegistration":
                fragment = new QuickRegistrationFragment();
                break;
            case "Address":
                fragment = new FullRegistrationStep1Fragment();
                break;
            case "Addition":
                fragment = new FullRegistrationAdditionFragment();
                break;
            case "License":
                fragment = new FullRegistrationStep2Fragment();
                break;
            default:
                fragment = new FullRegistrationStep3Fragment();
                break;
        }
        // The other steps replace the content without a back stack entry, so Back from them leaves
        // the screen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.RegistrationContent, fragment);
        // QuickRegistrationFragment's Back returns to the policies.
        if (step.equals("QuickRegistration")) transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Called by QuickCustomerRegistrationCallBack once the new customer is signed in.
     */
    public void onQuickCustomerRegistrationCallBack() {
        // NEW_TASK with CLEAR_TASK removes Login and Registration from the task, so Back from
        // MainActivity does not return to the registration screens.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Called by UpdateCustomerCallBack when a full registration step is saved.
     */
    public void onUpdateCustomerCallBack() {
        // The steps advance in the order Address, Addition, License, CreditCard. Any other step
        // re-checks the customer.
        switch (step) {
            case "Address":
                registrationSteps("Addition");
                break;
            case "Addition":
                registrationSteps("License");
                break;
            case "License":
                registrationSteps("CreditCard");
                break;
            default:
                // Shows the full registration popup, or reopens this screen for what is still missing.
                new GetCustomerCallBack(null, this, new GetCustomerRequest(new LoginPreference(this).getCustomerID()));
                break;
        }
    }
}
