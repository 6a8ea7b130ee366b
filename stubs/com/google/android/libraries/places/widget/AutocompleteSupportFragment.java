// Stands in for the Places SDK's AutocompleteSupportFragment: the typed text is looked up with the platform Geocoder.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private PlaceSelectionListener listener;
    private Geocoder geocoder;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        geocoder = new Geocoder(inflater.getContext());
        LinearLayout layout = new LinearLayout(inflater.getContext());
        ImageButton search = new ImageButton(inflater.getContext());
        search.setId(R.id.places_autocomplete_search_button);
        search.setImageResource(android.R.drawable.ic_menu_search);
        input = new EditText(inflater.getContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Enter gives a down and an up event; the lookup runs once.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                find(v.getText().toString());
            }
            return true;
        });
        ImageButton clear = new ImageButton(inflater.getContext());
        clear.setId(R.id.places_autocomplete_clear_button);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(v -> input.setText(""));
        layout.addView(search);
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(clear);
        return layout;
    }

    /** The stand-in's places always carry their name and coordinates. */
    public void setPlaceFields(List<Place.Field> placeFields) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the Places SDK widget, which lists predictions to choose from, the typed text goes
     * straight to the platform Geocoder and its first address becomes the place. API 33 and later
     * use the Geocoder's listener form; older versions use a background thread, since that
     * blocking call must stay off the main thread.
     */
    private void find(final String text) {
        if (!Geocoder.isPresent()) {
            listener.onError(new Status("The geocoder is not present"));
        } else if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(text, addresses, null);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(text, null, errorMessage);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    deliver(text, geocoder.getFromLocationName(text, 1), null);
                } catch (IOException e) {
                    deliver(text, null, e.getMessage());
                }
            }).start();
        }
    }

    private void deliver(String text, List<Address> addresses, String errorMessage) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (addresses == null) {
                listener.onError(new Status(errorMessage != null ? errorMessage : "The place lookup failed"));
            } else if (addresses.isEmpty()) {
                listener.onError(new Status("No place found for \"" + text + "\""));
            } else {
                Address address = addresses.get(0);
                // The name is the address's feature name, else the typed text.
                String name = address.getFeatureName() != null ? address.getFeatureName() : text;
                input.setText(name);
                listener.onPlaceSelected(new Place(name, new LatLng(address.getLatitude(), address.getLongitude())));
            }
        });
    }
}
