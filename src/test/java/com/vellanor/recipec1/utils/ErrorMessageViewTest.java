/*
 * Plain JUnit test of ErrorMessageView's mapping from Volley error types to a title, returned by
 * setMessage, and a message, read back with getErrorMessage.
 */
package com.vellanor.recipec1.utils;

import static org.junit.Assert.assertEquals;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.junit.Test;

public class ErrorMessageViewTest {

    private static void assertMaps(VolleyError error, String title, String message) {
        // A fresh view per case means no message set by an earlier case is carried over; the null
        // context is enough for the mapping.
        ErrorMessageView view = new ErrorMessageView(null);
        assertEquals(title, view.setMessage(error));
        assertEquals(message, view.getErrorMessage());
    }

    @Test
    public void mapsEachVolleyErrorKindToItsTitleAndMessage() {
        // NetworkError and AuthFailureError expect this same offline message while their titles
        // differ.
        String offline = "You are not connected to the internet.Make sure Wi-Fi is on, Airplane Mode is off and try again.";
        assertMaps(new TimeoutError(), "Connection Timed Out.", "Oops!, Your request has been timed out.please try again");
        // In Volley, NoConnectionError is a subclass of NetworkError, so this expectation holds
        // only if the subclass is matched before its parent type.
        assertMaps(new NoConnectionError(), "Connection Error", "Cannot connect to Internet...Please check your connection!");
        assertMaps(new NetworkError(), "No Internet Connection", offline);
        assertMaps(new ServerError(), "Server Not Found", "The server could not be found. Please try again after some time!!");
        assertMaps(new AuthFailureError(), "There may be something wrong. Please try after sometime.", offline);
    }
}
