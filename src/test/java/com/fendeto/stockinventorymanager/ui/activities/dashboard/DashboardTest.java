/*
 * Drives the home screen under Robolectric over sales seeded with the inherited item helper. It
 * checks the dashboard's balance and its default window of eight days ago to today, the date-range
 * dialog that narrows that window, the one-time currency picker and the stock-in and stock-out
 * buttons. Each test seeds items before building HomeActivity, so the dashboard's first load
 * already sees them. Tests that skip the picker store a currency and mark it set beforehand.
 * Assertions read the joined text of the decor view, so the tall h1600dp screen matters, because a
 * RecyclerView lays out only the rows that fit.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.AppTest;
import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.adapters.TransactionsAdapter;
import com.fendeto.stockinventorymanager.utils.PrefManager;
import com.scrounger.countrycurrencypicker.library.CountryCurrencyPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/** The home navigation and the dashboard, on sales made on several days. */
@Config(qualifiers = "h1600dp")
public class DashboardTest extends AppTest {

    /** Profits +50, -20 and +70 inside the last 8 days; +40 (9 days ago) and +30 (20) outside. */
    private static void fiveSales() {
        // Read against the javadoc, the arguments are id, name, buying price, selling price and
        // days ago. Soap 150 − 100 = +50 today, Rice 280 − 300 = −20 three days ago and Oil 270 −
        // 200 = +70 eight days ago, so the default window sums to 100.
        item(1, "Soap", 100, 150, 0);
        item(2, "Rice", 300, 280, 3);
        item(3, "Oil", 200, 270, 8);
        item(4, "Salt", 50, 90, 9);
        item(5, "Tea", 70, 100, 20);
    }

    /**
     * setup() runs create, start and resume and makes the activity visible, so the first fragment
     * is attached before the caller looks it up.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String text(HomeActivity home) {
        return screenText(home.getWindow().getDecorView());
    }

    private static String balance(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tvBalance)).getText().toString();
    }

    /**
     * The fragment in the container slot changes with each bottom-navigation click, so it is
     * looked up again each time rather than kept.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void firstVisitStoresTheChosenCurrencyOnceAndShowsTheLastEightDays() {
        fiveSales();
        HomeActivity home = home();
        Fragment dashboard = shown(home);
        // With no currency stored, the dashboard adds the picker as a child dialog fragment; its
        // dialog exists only once the fragment has been shown, hence the wait before the cast.
        await(() -> dashboard.getChildFragmentManager().findFragmentByTag(CountryCurrencyPicker.DIALOG_NAME) != null);
        CountryCurrencyPicker picker = (CountryCurrencyPicker) dashboard.getChildFragmentManager()
                .findFragmentByTag(CountryCurrencyPicker.DIALOG_NAME);
        ListView list = ((AlertDialog) picker.getDialog()).getListView();
        int euro = 0;
        while (!list.getItemAtPosition(euro).toString().startsWith("Euro (€)")) euro++;
        shadowOf(list).performItemClick(euro);
        await(() -> text(home).contains("Oil"));

        assertEquals("Euro", PrefManager.getCountry());
        assertEquals("€ ", PrefManager.getCurrency());
        // 100.00 = 50 − 20 + 70; Salt at nine days and Tea at twenty fall outside the default
        // window.
        assertEquals("€ 100.00", balance(home));
        String screen = text(home);
        // The default window label has two spaces before the dash, while a chosen range has one,
        // so the exact text also shows which path set the range.
        assertTrue(screen, screen.contains(day(8) + "  - " + day(0)) && screen.contains("Soap\n" + day(0) + "\n€ 50.00")
                && screen.contains("Rice\n" + day(3) + "\n€ -20.00"));
        assertFalse(screen, screen.contains("Salt") || screen.contains("Tea"));

        // After a round trip through Reports and Settings, the dashboard must show the same
        // balance without asking for a currency again, which the null picker lookup checks.
        home.findViewById(R.id.navigation_report).performClick();
        await(() -> text(home).contains("Transactions (profit) report"));
        home.findViewById(R.id.navigation_settings).performClick();
        await(() -> text(home).contains("Euro € \n"));
        home.findViewById(R.id.navigation_dashboard).performClick();
        await(() -> "€ 100.00".equals(balance(home)));
        assertNull(shown(home).getChildFragmentManager().findFragmentByTag(CountryCurrencyPicker.DIALOG_NAME));
    }

    @Test
    public void dateRangeDialogRefiltersAndTheButtonsOpenStockInAndOut() {
        // A stored and flagged currency keeps the picker from opening, unlike the first test.
        PrefManager.storeCurrency("€ ");
        PrefManager.setIsCurrentSet(true);
        fiveSales();
        HomeActivity home = home();
        await(() -> "€ 100.00".equals(balance(home)));

        home.findViewById(R.id.select_date).performClick();
        await(() -> shown(home).getChildFragmentManager().findFragmentByTag("dateQuery") != null);
        View dialog = shown(home).getChildFragmentManager().findFragmentByTag("dateQuery").getView();
        // 10 goes to the from field and 3 to the to field; Calendar.add with a negative day count
        // rolls back across month and year boundaries.
        for (int daysAgo : new int[]{10, 3}) {
            dialog.findViewById(daysAgo == 10 ? R.id.textView_from_date : R.id.textView_todate).performClick();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so no
            // adjustment is needed.
            picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> true);
        }
        dialog.findViewById(R.id.button_continue).performClick();
        // Ten to three days ago keeps Rice (−20), Oil (+70) and Salt (+40), and −20 + 70 + 40 =
        // 90; Soap at day 0 and Tea at day 20 drop out.
        await(() -> "€ 90.00".equals(balance(home)));
        String screen = text(home);
        assertTrue(screen, screen.contains(day(10) + " - " + day(3) + "\n") && screen.contains("Salt"));
        assertFalse(screen, screen.contains("Soap"));

        home.findViewById(R.id.stock_in).performClick();
        await(() -> true);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // stock-out click's intent.
        assertEquals(PurchaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.stock_out).performClick();
        await(() -> true);
        assertEquals(SalesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowRecycledFromALossToAProfitDropsTheRed() {
        ProfitLossVm loss = new ProfitLossVm();
        loss.setTotalSales(280);
        loss.setTotalBuyingPrice(300);
        ProfitLossVm profit = new ProfitLossVm();
        profit.setTotalSales(150);
        profit.setTotalBuyingPrice(100);
        TransactionsAdapter adapter = new TransactionsAdapter(vm -> {
        });
        adapter.setData(Arrays.asList(loss, profit));
        Context context = RuntimeEnvironment.getApplication();
        TransactionsAdapter.TransactionsAdapterVH row = adapter.onCreateViewHolder(new RecyclerView(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(ContextCompat.getColor(context, R.color.textPrimary),
                ((TextView) row.itemView.findViewById(R.id.tv_amount)).getCurrentTextColor());
    }

    @Test
    public void noSalesInTheWindowShowsNoDataAndAZeroBalance() {
        PrefManager.storeCurrency("€ ");
        PrefManager.setIsCurrentSet(true);
        item(1, "Tea", 70, 100, 20);
        HomeActivity home = home();
        await(() -> "€ 0.00".equals(balance(home)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNodata).getVisibility());
        assertFalse(text(home).contains("Tea"));
    }
}
