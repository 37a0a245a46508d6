/*
 * Maps a Volley error to a short title, which it returns, and a longer explanation, which it keeps
 * for getErrorMessage; a caller sets the message first and reads the explanation afterwards.
 */
package com.vellanor.recipec1.utils;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class ErrorMessageView {

    Context mContext;
    private String strMessage;

    public ErrorMessageView(Context context) {
        this.mContext = context;
    }

    /**Display message on Errors*/
    public String setMessage(VolleyError error) {

        // Order matters: Volley's NoConnectionError is a subclass of NetworkError, so it must be
        // tested first or it would get the generic network title.
        if (error instanceof TimeoutError) {
            strMessage="Oops!, Your request has been timed out.please try again";
            return "Connection Timed Out.";
        }
        else if (error instanceof NoConnectionError) {
            strMessage="Cannot connect to Internet...Please check your connection!";
            return "Connection Error";
        }
        else if (error instanceof NetworkError) {
            strMessage="You are not connected to the internet.Make sure Wi-Fi is on, Airplane Mode is off and try again.";
            return "No Internet Connection";
        }
        else if (error instanceof ServerError) {
            strMessage="The server could not be found. Please try again after some time!!";
            return "Server Not Found";
        }
        else {
            // Any other type, including ParseError and AuthFailureError, falls through to this
            // catch-all title.
            strMessage="You are not connected to the internet.Make sure Wi-Fi is on, Airplane Mode is off and try again.";
            return "There may be something wrong. Please try after sometime.";
        }
    }

    /**Get error message*/
    public String getErrorMessage(){
        // Null until setMessage has run once.
        return strMessage;
    }
}
