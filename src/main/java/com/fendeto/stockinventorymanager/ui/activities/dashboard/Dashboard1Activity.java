/*
 * Shows, inside a fragment, a profit figure and a list of daily profit/loss reports for a date
 * window. On view creation it sets the window's end to today. If no currency is stored yet it
 * opens a currency picker first; otherwise it sets the start eight days back and asks the injected
 * presenter for reports. Each LiveData emission goes to doFilter, which keeps the reports whose
 * converted date lies in startDate..endDate, fills the RecyclerView and sums their profit into
 * tvBalance. The date dialog and the DateInterface callbacks can reset the window later, and the
 * two stock buttons launch the purchase and sales screens.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.ui.activities.dialog.StatementDurationDialogFragement;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.adapters.TransactionsAdapter;
import com.fendeto.stockinventorymanager.utils.ConsoleUtils;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DateTimeUtils;
import com.fendeto.stockinventorymanager.utils.DialogUtills;
import com.fendeto.stockinventorymanager.utils.NumberFormating;
import com.fendeto.stockinventorymanager.utils.PrefManager;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.scrounger.countrycurrencypicker.library.Country;
import com.scrounger.countrycurrencypicker.library.CountryCurrencyPicker;
import com.scrounger.countrycurrencypicker.library.Currency;
import com.scrounger.countrycurrencypicker.library.Listener.CountryCurrencyPickerListener;
import com.scrounger.countrycurrencypicker.library.PickerType;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Dashboard1Activity#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Dashboard1Activity extends Fragment implements DashboardContract.View,
        TransactionsAdapter.ClickedItem, DateInterface.DatInterface {

    /**
     * ButterKnife binds these fields in onCreateView and unbinder sets them back to null in
     * onDestroyView, so none of them may be used before binding or after the view is destroyed.
     */
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.available_limit)
    LinearLayout availableLimit;
    @BindView(R.id.stock_in)
    Button stockIn;
    @BindView(R.id.stock_out)
    Button stockOut;
    @BindView(R.id.relTop)
    LinearLayout relTop;
    @BindView(R.id.available_balance)
    LinearLayout availableBalance;
    @BindView(R.id.inst)
    TextView inst;
    @BindView(R.id.select_date)
    ImageView selectDate;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.insttttt)
    RelativeLayout insttttt;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.dateRange)
    RelativeLayout dateRange;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.rvTransactions)
    RelativeLayout rvTransactions;
    private Class nextClass = Dashboard1Activity.class;
    private SweetAlertDialog progress;
    Context application;
    TransactionsAdapter transactionsAdapter;
    /**
     * Holds the current end date as text in the "EEE, d MMM yyyy" pattern. It is static, so every
     * instance of this fragment shares it and it outlives any one of them.
     */
    private static String mydate;
    /**
     * These are the inclusive bounds of the window, in whatever units
     * DateTimeUtils.convertTimeToLong returns; doFilter compares each report's converted date
     * against both.
     */
    long startDate, endDate;

    /**
     * AndroidSupportInjection fills this in onAttach, and setPresenter can later replace it.
     */
    @Inject
    DashboardContract.Presenter presenter;

    Unbinder unbinder;

    public Dashboard1Activity() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment Dashboard1Activity.
     */
    public static Dashboard1Activity newInstance() {
        // The bundle is empty because this fragment never reads its arguments.
        Bundle args = new Bundle();
        Dashboard1Activity fragment = new Dashboard1Activity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is already set by the time
        // onCreateView reaches it through getLast7days.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_dashboard1, container, false);
        // Binding has to come before any use of the bound views below; the returned Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        application = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(application));
        recyclerView.addItemDecoration(new DividerItemDecoration(application, DividerItemDecoration.VERTICAL));


        // Today is formatted to text and then converted, so endDate goes through the same pattern
        // and conversion that getLast7days applies to startDate.
        SimpleDateFormat sdfEndDate = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        mydate = sdfEndDate.format(new Date());
        endDate = DateTimeUtils.convertTimeToLong(mydate);
        // On first run no currency is stored, so loading waits until the picker's callback has
        // stored one and called getLast7days itself.
        if (!PrefManager.getIsCurrencySet())
            showCurrency();
        else
            getLast7days(mydate);
        return rootView;
    }

    public void getLast7days(String enddate) {
        SimpleDateFormat sdfstartDate = new SimpleDateFormat("EEE, d MMM yyyy");
        Calendar cal = Calendar.getInstance();
        // The start goes back eight calendar days from now. doFilter keeps both ends, so the
        // window runs from that day through the end date passed in.
        cal.add(Calendar.DAY_OF_YEAR, -8);
        String startdate = (sdfstartDate.format(cal.getTime()));

        // The label reads as the start text, two spaces, a dash, then the end text.
        String datefilter = startdate + "  - " + enddate;
        tvDate.setText(datefilter);

        startDate = DateTimeUtils.convertTimeToLong(startdate);
        // startDate and endDate are already set at this point. The "d" string is passed unchanged
        // to presenter.getReportByDate, and the result is narrowed to the window in doFilter.
        reportDailyTransaction("d");
        ConsoleUtils.print(" ==== end ==== " + endDate + "  ======  start  ====== " + startDate);
    }

    public void showCurrency() {
        // Selections arrive only through this listener, and a country selection is ignored.
        CountryCurrencyPicker currencyPicker = CountryCurrencyPicker.newInstance(PickerType.CURRENCY, new CountryCurrencyPickerListener() {
            @Override
            public void onSelectCountry(Country country) {
            }

            @Override
            public void onSelectCurrency(Currency currency) {
                // here logic executed when currency was selected
                String symbol;
                // Both branches store the same values: the currency name under the country key,
                // the symbol plus a trailing space as the amount prefix, and the flag that stops
                // onCreateView from showing the picker again. Each branch then loads the default
                // window.
                if (currency.getCountries() == null) {
                    symbol = currency.getSymbol();
                    PrefManager.storeCountry(currency.getName());
                    PrefManager.storeCurrency(symbol + " ");
                    PrefManager.setIsCurrentSet(true);
                    getLast7days(mydate);
                } else {
                    symbol = currency.getSymbol();
                    PrefManager.storeCountry(currency.getName());
                    PrefManager.storeCurrency(symbol + " ");
                    PrefManager.setIsCurrentSet(true);
                    getLast7days(mydate);
                }
            }
        });
        currencyPicker.setDialogTitle(getString(R.string.country_currency_dialog_title));

        // The dialog is shown through the child fragment manager, which ties it to this fragment.
        currencyPicker.show(getChildFragmentManager(), CountryCurrencyPicker.DIALOG_NAME);
    }


    /**
     * doFilter(String, String, String) calls this after storing both numeric bounds. Only the
     * start text reaches the presenter; the range itself is applied later by doFilter using those
     * fields.
     */
    private void reportDailyTransaction(String startDate, String endDate) {
        // The fragment is the lifecycle owner, so the callback runs on every LiveData emission
        // while it is started, and each run rebuilds the list from scratch.
        presenter.getReportByDate(startDate).observe(this, getSalesByDateVms -> {
            ConsoleUtils.print("response " + getSalesByDateVms.toString());
            doFilter(getSalesByDateVms);
        });
    }


    /**
     * Keeps items whose converted date satisfies startDate <= date <= endDate. For example, with
     * bounds 100 and 200, items at 100 and 200 are kept and an item at 201 is dropped. A new
     * adapter is built on every call. An empty input, or one with nothing in range, shows the
     * no-data text and a zero balance.
     */
    public void doFilter(List<ProfitLossVm> itemDetailsVms) {
        List<ProfitLossVm> filteredDates = new ArrayList<>();

        for (ProfitLossVm item : itemDetailsVms) {
            long date = DateTimeUtils.convertTimeToLong(item.getDate());
            ConsoleUtils.print("db date " + date);
            if (date >= startDate && date <= endDate) {
                filteredDates.add(item);
                ConsoleUtils.print("yes ");
            } else
                ConsoleUtils.print("no ");
        }
        ConsoleUtils.print("data " + filteredDates.size());
        if (filteredDates.size() > 0) {
            transactionsAdapter = new TransactionsAdapter(this::selectedItem);
            transactionsAdapter.setData(filteredDates);
            recyclerView.setAdapter(transactionsAdapter);

            getTotalProfit(filteredDates);
            hideUnhide(true);
        } else {
            hideUnhide(false);
            tvBalance.setText(NumberFormating.getFormatedAmount(new BigDecimal("0")));
        }
    }

    private void reportDailyTransaction(String date) {
        presenter.getReportByDate(date).observe(this, getSalesByDateVms -> {
            doFilter(getSalesByDateVms);
        });
    }

    /**
     * Sums totalSales minus totalBuyingPrice for each item into a long. For example, items (500,
     * 300) and (100, 400) give 200 + (-300) = -100, so the balance turns red. A total of zero or
     * more is shown in white.
     */
    private void getTotalProfit(List<ProfitLossVm> saleList) {
        long profit = 0;
        for (ProfitLossVm sale : saleList) {
            profit = profit + (sale.getTotalSales() - sale.getTotalBuyingPrice());
        }

        BigDecimal totalProfit = new BigDecimal(profit);
        tvBalance.setText(NumberFormating.getFormatedAmount(totalProfit));
        if (profit < 0) {
            tvBalance.setTextColor(Color.parseColor("#FF0000"));
            // A negative total is displayed as zero: this setText overwrites the amount written
            // just above, and only the red colour marks the loss.
            tvBalance.setText(NumberFormating.getFormatedAmount(new BigDecimal("0")));
        } else {
            tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }

    }

    /**
     * Exactly one of the list and the no-data message is visible after each call.
     */
    public void hideUnhide(boolean show) {
        if (show) {
            tvNodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(DashboardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loggedOut(String message) {
    }

    @Override
    public void showBusinessName(String name) {
    }

    @Override
    public void onError(String message) {
        // application is set only in onCreateView, so these alerts and the progress dialog rely on
        // the view having been created.
        TopAlertUtils.error(application, message);
    }

    @Override
    public void displayProgress(boolean pDialog, String message) {

        // A false call dismisses the dialog stored by an earlier true call, so the two calls must
        // come in pairs in that order.
        if (pDialog) {
            progress = DialogUtills.showProgress(application, message);
            progress.show();
        } else
            progress.dismissWithAnimation();
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(application, message);
    }

    public void openNext(Class nextClass) {
        // Passing this fragment's own class starts nothing; any other class is started as an
        // activity from the stored context.
        if (!nextClass.equals(Dashboard1Activity.class)) {
            Intent intent = new Intent(application, nextClass);
            startActivity(intent);
        }
    }

    @OnClick({R.id.stock_in, R.id.stock_out, R.id.select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stock_in:
                openNext(PurchaseActivity.class);
                break;
            case R.id.stock_out:
                openNext(SalesActivity.class);
                break;
            case R.id.select_date:
                // The dialog is added with no container, as a headless dialog fragment.
                // commitAllowingStateLoss lets the commit go through without throwing even after
                // state has been saved.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                StatementDurationDialogFragement newFragment = StatementDurationDialogFragement.newInstance();
                ft.add(newFragment, "dateQuery");
                ft.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void setDate(String date) {

        // This replaces the shared end-date text and reloads through the single-argument query.
        // The numeric startDate and endDate are left unchanged, so doFilter still applies the
        // previous window.
        mydate = date;
        ConsoleUtils.print("Date ==> " + DateTimeUtils.convertTimeToLong(mydate));
        ConsoleUtils.print("date " + date);
        reportDailyTransaction(mydate);
    }

    @Override
    public void doFilter(String startDate, String endDate, String date_range) {

        // Both bounds must be stored before the query starts, because the observer's doFilter
        // reads these fields when results arrive.
        this.startDate = DateTimeUtils.convertTimeToLong(startDate);
        this.endDate = DateTimeUtils.convertTimeToLong(endDate);
        tvDate.setText(date_range);
        reportDailyTransaction(startDate, endDate);
    }

    @Override
    public void selectedItem(ProfitLossVm profitLossVm) {
        profitLossVm.getSalename();
        profitLossVm.getDate();
        profitLossVm.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views and click listeners bound in onCreateView; the presenter is
        // then told the view is gone.
        unbinder.unbind();
        presenter.onDestroy();

    }

    public void showUpdateV1() {
        // Both buttons set the same new-version preference flag; only Continue also opens the
        // store listing.
        SweetAlertDialog pDialog = DialogUtills.showInformation(getActivity(), "Updated Version", "Check our Updated Version");
        pDialog.setConfirmText("Continue");
        pDialog.setCancelText("No, Thanks");
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                newVersionUrl();
                PrefManager.setNewVersion(true);
            }
        });
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                PrefManager.setNewVersion(true);
            }
        });
        pDialog.show();
    }

    public void newVersionUrl() {
        // The store app's market scheme is tried first. The flags keep the store page out of this
        // app's history and open it as its own document task.
        Uri uri = Uri.parse("market://details?id=net.fendeto.stockmanager");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Fall back to the web store page when no market app is installed
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=net.fendeto.stockmanager")));
        }
    }


    private void loadRewardedVideoAd() {
    }
}
