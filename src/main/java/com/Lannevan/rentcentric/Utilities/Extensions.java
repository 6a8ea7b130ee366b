package com.Lannevan.rentcentric.Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers. Screens show dates as "MMM d, yyyy" and times as "HH:mm"; the server uses
 * "MM/dd/yyyy hh:mm a". A conversion returns its input unchanged when that is not in the form it
 * converts from (for instance when it is already converted, or null).
 */
public class Extensions {

    /**
     * Every pattern is parsed and formatted with Locale.US, so month names and AM/PM stay English
     * on any device.
     */
    private static final String DISPLAY_DATE = "MMM d, yyyy";
    private static final String DISPLAY_DATE_TIME = "MMM d, yyyy HH:mm";
    private static final String US_DATE = "MM/dd/yyyy";
    /**
     * hh with a is a 12-hour clock: "12:00 AM" is midnight and "12:00 PM" is noon.
     */
    private static final String SERVER_DATE_TIME = "MM/dd/yyyy hh:mm a";

    public static void Dialog(Context context, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setPositiveButton(android.R.string.ok, null);
        alertDialog.setMessage(message);
        // Not cancelable: only the OK button closes it, and that button does nothing else.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    // "3/7/2024" -> "Mar 7, 2024"
    public static String FormatDateToEU(String date) {
        return convert(date, US_DATE, DISPLAY_DATE);
    }

    // "Mar 7, 2024" -> "03/07/2024"
    public static String FormatDateToUS(String date) {
        return convert(date, DISPLAY_DATE, US_DATE);
    }

    // "02:30 PM" -> "14:30"
    public static String FormatTimeToEU(String time) {
        return convert(time, "hh:mm a", "HH:mm");
    }

    // "03/07/2024 02:30 PM" -> "Mar 7, 2024 14:30"
    public static String FormatDateTimeToEU(String dateTime) {
        return convert(dateTime, SERVER_DATE_TIME, DISPLAY_DATE_TIME);
    }

    // "Mar 7, 2024 14:30" -> "03/07/2024 02:30 PM"
    public static String FormatDateTimeToTimeZone(String dateTime) {
        return convert(dateTime, DISPLAY_DATE_TIME, SERVER_DATE_TIME);
    }

    // "Mar 31, 2024" -> "Apr 1, 2024"
    public static String Add1Day(String date) {
        try {
            // Calendar.add carries into month and year, e.g. "Dec 31, 2024" -> "Jan 1, 2025".
            // Unparseable or null input comes back unchanged.
            SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return date;
        }
    }

    // 7 -> "07"
    public static String ConcatZero(int number) {
        // Pads a single digit only; 10 and up are unchanged, e.g. 12 -> "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    // "Mar" -> 3
    public static int GetMonthNumber(String month) {
        // An unknown abbreviation gives 0, since indexOf returns -1. Matching is exact and
        // case-sensitive: "mar" gives 0.
        return Arrays.asList(new DateFormatSymbols(Locale.US).getShortMonths()).indexOf(month) + 1;
    }

    // "03/07/2024" -> that day's start in local time, in epoch milliseconds
    public static long ConvertDateToMilliSeconds(String date) {
        try {
            // Unparseable or null input gives 0, the same value as the epoch itself.
            return new SimpleDateFormat(US_DATE, Locale.US).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Shows one view by state and hides the others: 1 timeout or error, 2 empty, 3 content,
     * 4 loading (the progress over the content). The empty view may be null.
     */
    public static void ReplaceContainers(int state, View timeout, View empty, View main, View progress) {
        // timeout, main and progress must be non-null; a state outside 1 to 4 hides all four.
        timeout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        if (empty != null) {
            empty.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        }
        main.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
        progress.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
    }

    // A new unique .jpg in the app's external Pictures folder, for the camera to write into.
    public static File CreateImageFile(Context context) {
        try {
            String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
            // createTempFile adds random digits after the name, so two calls in the same second
            // still get distinct files. Returns null on IOException.
            return File.createTempFile(name, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String convert(String value, String from, String to) {
        try {
            // Formatters are built per call because SimpleDateFormat is not thread-safe. Parsing
            // is lenient and reads only the leading part, so "02/30/2024" becomes "Mar 1, 2024"
            // and trailing text is ignored. Both sides use the default time zone, so the clock
            // time is not shifted.
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(value));
        } catch (Exception e) {
            return value;
        }
    }
}
