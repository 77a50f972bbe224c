/*
 * Connects the dialog layout's views to the fragment's fields and click handler. The constructor
 * finds the from view, the to view and the continue button, stores the two text views in the
 * target, and sends clicks on all three through debouncing listeners to onViewClicked. unbind
 * clears those references and listeners, and it can succeed only once.
 */
package com.fendeto.stockinventorymanager.ui.activities.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class StatementDurationDialogFragement_ViewBinding implements Unbinder {
    private StatementDurationDialogFragement target;

    private View view7f0a01e2;
    private View view7f0a01e3;
    private View view7f0a007d;

    public StatementDurationDialogFragement_ViewBinding(final StatementDurationDialogFragement target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout; the string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.textView_from_date, "field 'textViewFromDate' and method 'onViewClicked'");
        target.textViewFromDate = Utils.castView(view, R.id.textView_from_date, "field 'textViewFromDate'", TextView.class);
        view7f0a01e2 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so one quick
        // double tap won't open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_todate, "field 'textViewTodate' and method 'onViewClicked'");
        target.textViewTodate = Utils.castView(view, R.id.textView_todate, "field 'textViewTodate'", TextView.class);
        view7f0a01e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button is only wired for clicks and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.button_continue, "method 'onViewClicked'");
        view7f0a007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StatementDurationDialogFragement target = this.target;
        // A second unbind call fails here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewFromDate = null;
        target.textViewTodate = null;

        // Removing the listeners stops the views from keeping the fragment reachable after unbind.
        view7f0a01e2.setOnClickListener(null);
        view7f0a01e2 = null;
        view7f0a01e3.setOnClickListener(null);
        view7f0a01e3 = null;
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
    }
}
