package com.vincent.baseapp.util.view;

import android.app.Dialog;
import android.content.Context;

import com.vincent.baseapp.R;

/**
 * The modal loading dialog: a spinner on a dimmed, untitled window.
 */
public class LoadingView extends Dialog {

    public LoadingView(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.view_loading);
    }
}
