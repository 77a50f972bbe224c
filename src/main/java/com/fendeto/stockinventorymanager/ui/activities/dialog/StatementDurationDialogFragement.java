/*
 * Lets the user pick a from date and a to date for a statement, then hands the range to the
 * hosting activity. Tapping the from view opens a picker capped just before now. The pick is
 * written into that view, clears the to date and is kept in mycalendar. Tapping the to view works
 * only after a from date is set; its picker runs from that day up to one month later or just
 * before now, whichever is earlier. Continue checks that both views have left their placeholder
 * text, passes the two strings and a joined label to doFilter, then dismisses.
 */
package com.fendeto.stockinventorymanager.ui.activities.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DateTimeUtils;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class StatementDurationDialogFragement extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.textView_from_date)
    TextView textViewFromDate;
    @BindView(R.id.textView_todate)
    TextView textViewTodate;
    /**
     * Set in onAttach from the host context, so the host must implement DatInterface or the cast
     * throws ClassCastException.
     */
    private DateInterface.DatInterface dateInterface;
    /**
     * Epoch millis parsed from the chosen date text. These are static, so they are shared by every
     * instance of this dialog.
     */
    private static long startDate;
    private static long endDate;
    /**
     * The calendar of the last from date picked. The to-date picker reads it for its bounds, and
     * the from-date text guard keeps it set before that happens.
     */
    private Calendar mycalendar;

    /**
     * Attaches an empty argument bundle, so no values are passed in.
     */
    public static StatementDurationDialogFragement newInstance() {
        Bundle bundle = new Bundle();

        StatementDurationDialogFragement fragment = new StatementDurationDialogFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        dateInterface = (DateInterface.DatInterface) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Removes the dialog's title bar before the content is inflated; requireNonNull turns a
        // missing window into an immediate NullPointerException.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_statement, container, false);
        // Binding after inflation fills both TextViews and wires all three clicks to
        // onViewClicked. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // One month after the given date, but never later than the current time.
    private Long getNextMonthDate(Calendar calendar) {
        SimpleDateFormat daymonthYeardateFormat = new SimpleDateFormat("EEE, d MMM yyyy");

        // Works on a clone so that adding a month does not move the caller's mycalendar.
        calendar = (Calendar) calendar.clone();
        calendar.add(Calendar.MONTH, 1);

        // The pattern has no time fields, so only the day survives the round trip through text
        // before convertTimeToLong parses it.
        Long start = DateTimeUtils.convertTimeToLong(daymonthYeardateFormat.format(calendar.getTime()));
        // One second before now, the same cap the from-date picker uses.
        Long cur = new Date().getTime() - 1000;

        // If the from date is within the last month, a month later lies in the future and the cap
        // is returned. A from date two months back instead yields the day one month after it.
        if (start > cur)
            return cur;
        else
            return start;

    }

    /**
     * Reduces the calendar to its day text and parses it back. As the to picker's minimum, this
     * keeps the from day itself selectable.
     */
    private Long getStartOfDay(Calendar calendar) {

        SimpleDateFormat daymonthYeardateFormat = new SimpleDateFormat("EEE, d MMM yyyy");

        return DateTimeUtils.convertTimeToLong(daymonthYeardateFormat.format(calendar.getTime()));
    }

    @OnClick({R.id.textView_from_date, R.id.textView_todate,
            R.id.button_continue})
    public void onViewClicked(View view) {
        Calendar[] myCalendar = {Calendar.getInstance()};


        switch (view.getId()) {
            case R.id.button_continue:
                // Matching the placeholder text is how an unpicked date is detected, and both
                // dates must be set before the filter runs.
                if (textViewFromDate.getText().equals("From date")) {
                    TopAlertUtils.info(getActivity(), "Enter From date");
                    return;
                }
                if (textViewTodate.getText().equals("To date")) {
                    TopAlertUtils.info(getActivity(), "Enter To date");
                    return;
                }
                // Both arguments are the displayed day strings. The third is the label "from - to"
                // built from them.
                dateInterface.doFilter(textViewFromDate.getText().toString(), textViewTodate.getText().toString(),
                        textViewFromDate.getText().toString() + " - " + textViewTodate.getText().toString());
                dismiss();
                break;
            case R.id.textView_from_date:
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.datepicker, (datePicker, year1, month1, dayOfMonth1) -> {

                    SimpleDateFormat daymonthYeardateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());

                    Calendar newDate = Calendar.getInstance();
                    // month1 is already zero-based as Calendar expects; hours and minutes stay
                    // those of the moment the calendar was created.
                    newDate.set(year1, month1, dayOfMonth1);
                    String formtedDate = daymonthYeardateFormat.format(newDate.getTime());

                    textViewFromDate.setText(formtedDate);
                    // A to date picked against the old from date may now lie outside its limits.
                    textViewTodate.setText("To date");
                    // Parsed from the formatted text, so it carries only day precision.
                    startDate = DateTimeUtils.convertTimeToLong(formtedDate);
                    myCalendar[0] = newDate;
                    mycalendar = newDate;
                }, year, month, dayOfMonth);

                // Capping at one second before now keeps future days out of the picker.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 1000);

                datePickerDialog.show();

                break;
            case R.id.textView_todate:
                // This guard ensures mycalendar has been set by a from pick before the bounds
                // below read it.
                if (textViewFromDate.getText().toString().equals("From date")) {
                    TopAlertUtils.warning(getActivity(), "Select from date first");
                    return;
                }
                Calendar calendar1 = Calendar.getInstance();
                int year11 = calendar1.get(Calendar.YEAR);
                int month11 = calendar1.get(Calendar.MONTH);
                int dayOfMonth11 = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getActivity(), R.style.datepicker, (datePicker, year1, month1, dayOfMonth1) -> {

                    SimpleDateFormat daymonthYeardateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());

                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year1, month1, dayOfMonth1);
                    String formtedDate = daymonthYeardateFormat.format(newDate.getTime());

                    textViewTodate.setText(formtedDate);
                    endDate = DateTimeUtils.convertTimeToLong(formtedDate);
                }, year11, month11, dayOfMonth11);

                // The lower bound is the from day and the upper bound is getNextMonthDate's
                // result, so the range spans at most one month.
                datePickerDialog1.getDatePicker().setMinDate(getStartOfDay(mycalendar));
                datePickerDialog1.getDatePicker().setMaxDate(getNextMonthDate(mycalendar));


                datePickerDialog1.show();

                break;
        }
    }
}
