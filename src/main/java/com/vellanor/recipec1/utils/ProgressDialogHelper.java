package com.vellanor.recipec1.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {

    ProgressDialog mProgressDialog;

    public ProgressDialogHelper(Context context){
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("Please wait...");
        // The user can dismiss the dialog with back or an outside touch. The request keeps
        // running, and its callback still calls hide.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(true);
    }

    /***
     * Method to display dialog.
     * ONLY CALL THIS METHOD TO DISPLAY THE DIALOG
     */
    public void show(){
        mProgressDialog.show();
    }

    /***
     * Method to hide dialog.
     */
    public void hide(){
        // Dismisses the dialog, so no window stays attached once the activity goes away; the
        // activities call this at destroy too, which makes a later request's call do nothing.
        mProgressDialog.dismiss();
    }
}
