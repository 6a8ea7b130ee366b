// Stands in for the Places SDK's Places: the stand-in needs no key.
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {
    public static void initialize(Context context, String apiKey) {
    }
}
