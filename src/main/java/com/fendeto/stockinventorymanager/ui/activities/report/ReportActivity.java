/*
 * A Fragment serving as a menu of three report screens. Each click stores a code in
 * selectedAction, and performAction starts the matching activity. Code 1 opens the stock view, 2
 * the sales report and 3 the item details. Views are bound with ButterKnife in onCreateView, and
 * the context taken there is the one used to build every Intent.
 */
package com.fendeto.stockinventorymanager.ui.activities.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;

public class ReportActivity extends Fragment {
    /**
     * Click code: 0 none, 1 stock, 2 sales report, 3 item details.
     */
    private int selectedAction = 0;

    @BindView(R.id.card_stock_view)
    EditText cardStockView;
    @BindView(R.id.card_expense_report)
    EditText cardExpenseReport;
    @BindView(R.id.card_pdf)
    EditText cardPdf;
    Unbinder unbinder;
    Context application;

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static ReportActivity newInstance() {
        Bundle args = new Bundle();
        ReportActivity fragment = new ReportActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_report, container, false);
        // The Unbinder is kept so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        // Captured when the view is created, so performAction needs onCreateView to have run
        // first.
        application = getContext();
        return view;
    }


    @OnClick({R.id.card_stock_view, R.id.card_expense_report, R.id.card_pdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_stock_view:
                selectedAction = 1;
                performAction();
                break;
            case R.id.card_expense_report:
                selectedAction = 2;
                performAction();
                break;
            case R.id.card_pdf:
                selectedAction = 3;
                performAction();
                break;
        }
    }

    /**
     * Each case starts its activity with no extras; an unmatched code starts nothing.
     */
    public void performAction() {
        switch (selectedAction) {
            case 1:
                Intent intent = new Intent(application, StockActivity.class);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(application, SalesReportActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(application, ItemDetailsActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
