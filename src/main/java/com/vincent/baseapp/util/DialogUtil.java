/*
 * Two small dialogs: a confirm/cancel question, and a captcha dialog that shows the image at a URL
 * with a field for the code. The caller hears the choice through DoubleDialogInterface; confirm of
 * the captcha dialog gets the typed code (never null).
 */
package com.vincent.baseapp.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.R;

/**
 * Each method builds, shows and returns its dialog so the caller can dismiss it. Neither sets a
 * cancel listener, so closing the dialog with back calls neither callback method.
 */
public class DialogUtil {

    /**
     * Both methods take an Object: the plain question passes null to each, and the captcha dialog
     * passes the typed text to confirm and null to cancel.
     */
    public interface DoubleDialogInterface {
        void confirm(Object args);

        void cancel(Object args);
    }

    /**
     * show() opens a window at once, so the context has to be one that can host a dialog, such as
     * an Activity.
     */
    public static AlertDialog DoubleAlertDialog(Context context, String message, final DoubleDialogInterface callback) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.confirm(null);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.cancel(null);
                    }
                })
                .show();
    }

    public static AlertDialog showInputVerificationCodeDialog(Context context, String imageUrl, final DoubleDialogInterface callback) {
        // The layout is inflated with no parent because the dialog, not a view group, will hold
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_verification_code, null);
        final EditText codeEdt = (EditText) view.findViewById(R.id.code_edt);
        // Glide loads the image in the background, so the dialog can appear before the picture
        // does.
        Glide.with(context).load(imageUrl).into((ImageView) view.findViewById(R.id.code_img));
        return new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is read only when the button is clicked, so confirm gets what
                        // is typed at that moment, for example "" if nothing was typed.
                        callback.confirm(codeEdt.getText().toString());
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.cancel(null);
                    }
                })
                .show();
    }
}
