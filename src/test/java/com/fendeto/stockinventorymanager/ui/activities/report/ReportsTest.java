/*
 * Opens each of the three reports reached from the Reports tab (stock, sales and transactions) the
 * way a user would: from HomeActivity through the tab and a card. The started activity is then
 * built from that card's own intent. After seeding items, the tests check the default window of
 * eight days ago to today. They pick a from/to range through the shared date dialog and follow the
 * PDF export to its view intent and the text of the file's first page. Other tests cover a
 * reversed range, an unwritable file, denied storage permission, an empty window and adapter row
 * reuse.
 */
package com.fendeto.stockinventorymanager.ui.activities.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.AppTest;
import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;
import com.fendeto.stockinventorymanager.ui.adapters.TransactionsDetailsAdapter;
import com.fendeto.stockinventorymanager.utils.PrefManager;
import com.karumi.dexter.DexterActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

/** The three reports opened from the Reports tab, their filters and PDFs. */
@Config(qualifiers = "h1600dp")
public class ReportsTest extends AppTest {

    /** FileProvider keeps the paths it read in a static map; each test has a new storage folder. */
    @Before
    public void forgetFileProviderPaths() throws Exception {
        // getDeclaredField reaches androidx's private static field by name; if that field were
        // renamed, every test in the class would fail here with NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Sold 0, 3, 8, 9 and 20 days ago; unsold, bought 0, 3 and 9 days ago. */
    private static void purchasesAndSales() {
        // A selling price of 0 keeps the last three out of the sales and transactions reports and
        // puts them in the stock report, while sold Soap is kept out of it, as the tests below
        // assert.
        item(1, "Soap", 100, 150, 0);
        item(2, "Rice", 300, 280, 3);
        item(3, "Oil", 200, 270, 8);
        item(4, "Salt", 50, 90, 9);
        item(5, "Tea", 70, 100, 20);
        item(6, "Milk", 40, 0, 0);
        item(7, "Jam", 80, 0, 3);
        item(8, "Bread", 30, 0, 9);
    }

    /** Home → Reports tab → the card → the activity the card starts. */
    private static <T extends Activity> T open(int card, Class<T> type) {
        // A stored and flagged currency keeps the currency picker from opening over the home
        // screen; every amount below is formatted with the "$ " prefix.
        PrefManager.storeCurrency("$ ");
        PrefManager.setIsCurrentSet(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_report).performClick();
        // The card views belong to the reports fragment, which exists only after the tab switch
        // has gone through.
        await(() -> home.findViewById(card) != null);
        home.findViewById(card).performClick();
        await(() -> true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The report is built from the same intent the card started, so any extras the card set
        // reach the activity as they would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** Filter icon → from and to dates picked in the dialog → Continue. */
    private static void filter(AppCompatActivity report, int fromDaysAgo, int toDaysAgo) {
        report.findViewById(R.id.filter_date).performClick();
        await(() -> report.getSupportFragmentManager().findFragmentByTag("dateQuery") != null);
        View dialog = report.getSupportFragmentManager().findFragmentByTag("dateQuery").getView();
        pick(dialog, R.id.textView_from_date, fromDaysAgo);
        pick(dialog, R.id.textView_todate, toDaysAgo);
        dialog.findViewById(R.id.button_continue).performClick();
        // Waiting for the one-space range label confirms that Continue was accepted and the list
        // reloaded; a rejected range, as in the reversed-range test, never shows this label.
        await(() -> text(report).contains(day(fromDaysAgo) + " - " + day(toDaysAgo)));
    }

    /** A date field of the range dialog → the picker set to daysAgo → OK. */
    private static void pick(View dialog, int field, int daysAgo) {
        dialog.findViewById(field).performClick();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        // The picker is the dialog the field click just showed, so getLatestDialog must be read
        // after that click and before the next one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
    }

    /** PDF icon → the view intent through the FileProvider → the text of the file it names. */
    private static String exportPdf(Activity report, String name) throws Exception {
        report.findViewById(R.id.exportPdf).performClick();
        await(() -> true);
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data is the provider's content URI for the file under the reports path; the file
        // itself is then read straight from external storage.
        assertEquals("content://net.fendeto.stockinventorymanager.provider/reports/" + name, view.getDataString());
        File file = new File(Environment.getExternalStorageDirectory(), "STOCK_INVENTORY_MANAGER/" + name);
        // Cell texts on the first page come out joined without separators, so rows are matched
        // with name, amounts and date run together, for example "Bread $ 30.00" followed by the
        // date nine days ago.
        return new PdfTextExtractor(new PdfReader(file.getPath())).getTextFromPage(1);
    }

    @Test
    public void stockReportListsUnsoldPurchasesInTheRangeAndExportsTheFilteredOnes() throws Exception {
        purchasesAndSales();
        StockActivity report = open(R.id.card_stock_view, StockActivity.class);
        await(() -> text(report).contains("Jam"));
        String screen = text(report);
        // In the default window, Milk (bought today) and Jam (three days ago) are listed, Bread at
        // nine days is outside, and Soap is left out because it was sold.
        assertTrue(screen, screen.contains(day(8) + "  - " + day(0)) && screen.contains("Milk\nB.P: 40.00\n" + day(0)));
        assertFalse(screen, screen.contains("Bread") || screen.contains("Soap"));

        // Twelve to seven days ago holds only Bread among unsold items (nine days) and drops Milk;
        // the PDF must follow this filtered list, not the default one.
        filter(report, 12, 7);
        await(() -> text(report).contains("Bread"));
        assertFalse(text(report).contains("Milk"));
        String pdf = exportPdf(report, "stocks.pdf");
        assertTrue(pdf, pdf.contains("DETAILED STOCK REPORT") && pdf.contains("Bread $ 30.00" + day(9)));
        assertFalse(pdf, pdf.contains("Milk"));
    }

    @Test
    public void salesReportListsSalesInTheRangeAndExportsThem() throws Exception {
        purchasesAndSales();
        SalesReportActivity report = open(R.id.card_expense_report, SalesReportActivity.class);
        // Oil, at eight days, is the oldest sale still inside the default window.
        await(() -> text(report).contains("Oil"));
        String screen = text(report);
        assertTrue(screen, screen.contains("Rice\nSales\nS.P: 280.00\n" + day(3)));
        assertFalse(screen, screen.contains("Salt") || screen.contains("Milk"));

        String pdf = exportPdf(report, "sales.pdf");
        // Sales rows in the PDF give the buying price, then the selling price: Rice 300 and 280,
        // Soap 100 and 150.
        assertTrue(pdf, pdf.contains("DETAILED SALES REPORT") && pdf.contains("Rice $ 300.00$ 280.00" + day(3))
                && pdf.contains("Soap $ 100.00$ 150.00" + day(0)));
        // Salt was sold nine days ago, so its absence shows the export used the default window.
        assertFalse(pdf, pdf.contains("Salt"));

        // Filtering after the export, twelve to seven days ago brings in Salt (9) and Oil (8) and
        // drops Rice (3).
        filter(report, 12, 7);
        await(() -> text(report).contains("Salt"));
        assertFalse(text(report).contains("Rice"));
    }

    @Test
    public void transactionsReportTotalsOnlyTheRowsOfTheLastFilter() throws Exception {
        purchasesAndSales();
        // Granting storage up front lets the export go straight to writing; the denied-permission
        // test leaves this grant out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ItemDetailsActivity report = open(R.id.card_pdf, ItemDetailsActivity.class);
        // Rice's 280 shows by default; Salt's 90 does not, because it is nine days old.
        await(() -> text(report).contains("$ 280.00"));
        assertFalse(text(report).contains("$ 90.00"));

        // The same range is applied twice: the totals below hold only if the second load replaces
        // the first load's rows, since added together they would read 720, 500 and 220.
        filter(report, 12, 7);
        filter(report, 12, 7);
        await(() -> text(report).contains("$ 90.00"));
        assertFalse(text(report).contains("$ 280.00"));
        String pdf = exportPdf(report, "transactions.pdf");
        // Twelve to seven days ago keeps Oil (200 → 270) and Salt (50 → 90). Selling is 270 + 90 =
        // 360, buying is 200 + 50 = 250 and profit is 110; the Salt row reads buying, selling and
        // profit as 50, 90 and 40.
        assertTrue(pdf, pdf.contains("Selling Price$ 360.00") && pdf.contains("Buying Price$ 250.00")
                && pdf.contains("Profit / Loss$ 110.00") && pdf.contains("$ 50.00$ 90.00$ 40.00"));
    }

    @Test
    public void aFromDatePickedAfterTheToDateAsksForTheToDateAgain() {
        purchasesAndSales();
        StockActivity report = open(R.id.card_stock_view, StockActivity.class);
        report.findViewById(R.id.filter_date).performClick();
        await(() -> report.getSupportFragmentManager().findFragmentByTag("dateQuery") != null);
        View dialog = report.getSupportFragmentManager().findFragmentByTag("dateQuery").getView();
        // From 12 and to 7 form a valid range; moving from to 5 days ago puts it after the to
        // date, so Continue must refuse with a toast and leave the default range label in place.
        pick(dialog, R.id.textView_from_date, 12);
        pick(dialog, R.id.textView_todate, 7);
        pick(dialog, R.id.textView_from_date, 5);
        dialog.findViewById(R.id.button_continue).performClick();
        await(() -> true);
        assertEquals("Enter To date", ShadowToast.getTextOfLatestToast());
        assertTrue(text(report).contains(day(8) + "  - " + day(0)));
    }

    @Test
    public void aReportFileThatCannotBeWrittenIsReportedAndNotOpened() {
        purchasesAndSales();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] cards = {R.id.card_stock_view, R.id.card_expense_report, R.id.card_pdf};
        Class<?>[] types = {StockActivity.class, SalesReportActivity.class, ItemDetailsActivity.class};
        String[] names = {"stocks.pdf", "sales.pdf", "transactions.pdf"};
        // A row each report shows once loaded: Jam in stock, Oil in sales and Rice's 280.00 in
        // transactions; waiting for it keeps the export from running on a list not yet loaded.
        String[] shown = {"Jam", "Oil", "$ 280.00"};
        for (int i = 0; i < 3; i++) {
            // mkdirs puts a directory where the PDF file belongs, so writing the file there fails;
            // it returns true only if it created the directory, which confirms the path did not
            // exist yet.
            assertTrue(new File(Environment.getExternalStorageDirectory(), "STOCK_INVENTORY_MANAGER/" + names[i]).mkdirs());
            // asSubclass turns the Class<?> into a class of some Activity subtype so that it fits
            // open's type bound.
            Activity report = open(cards[i], types[i].asSubclass(Activity.class));
            String row = shown[i];
            await(() -> text(report).contains(row));
            report.findViewById(R.id.exportPdf).performClick();
            await(() -> true);
            assertEquals("Can't write pdf file", ShadowToast.getTextOfLatestToast());
            // No started activity means the failed write did not go on to a view intent.
            assertNull(shadowOf(report).getNextStartedActivity());
        }
    }

    @Test
    public void aRecycledTransactionRowDropsTheLossColours() {
        // Same row-reuse check as the dashboard adapter: a loss row (80 against 100, −20) and then
        // a profit row (150 against 100, +50) go through one holder. Both the selling-price text
        // and the profit text must return to textPrimary.
        TransactionsDetailsAdapter adapter = new TransactionsDetailsAdapter(vm -> {
        });
        ItemDetailsVm loss = new ItemDetailsVm();
        loss.setSellingprice("80");
        loss.setBuyingprice("100");
        loss.setProfitloss(-20);
        ItemDetailsVm profit = new ItemDetailsVm();
        profit.setSellingprice("150");
        profit.setBuyingprice("100");
        profit.setProfitloss(50);
        adapter.setData(Arrays.asList(loss, profit));
        Context context = RuntimeEnvironment.getApplication();
        TransactionsDetailsAdapter.TransactionsDetailsAdapterVH row = adapter.onCreateViewHolder(new RecyclerView(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        for (int id : new int[]{R.id.tv_sp, R.id.tv_profits}) {
            assertEquals(ContextCompat.getColor(context, R.color.textPrimary),
                    ((TextView) row.itemView.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void deniedStoragePermissionShowsTheSettingsDialogAndWritesNothing() {
        purchasesAndSales();
        // No permission is granted here, so the export goes through Dexter, which starts its own
        // activity to request storage.
        ItemDetailsActivity report = open(R.id.card_pdf, ItemDetailsActivity.class);
        await(() -> text(report).contains("$ 280.00"));
        report.findViewById(R.id.exportPdf).performClick();
        await(() -> true);

        // The Dexter activity is built from the intent the export started, and its recorded
        // request is answered as denied through onRequestPermissionsResult.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        await(() -> true);

        // Denial must end in a dialog whose positive button reads GOTO SETTINGS, with no
        // transactions PDF on disk.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("GOTO SETTINGS", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "STOCK_INVENTORY_MANAGER/transactions.pdf").exists());
    }

    @Test
    public void emptyRangeShowsNoDataAndExportsNothing() {
        // Tea, at twenty days, is the only sale, so the sales report's default window is empty.
        item(1, "Tea", 70, 100, 20);
        SalesReportActivity report = open(R.id.card_expense_report, SalesReportActivity.class);
        await(() -> report.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, report.findViewById(R.id.noData).getVisibility());
        // Exporting an empty list must stop with a toast and start no viewer.
        report.findViewById(R.id.exportPdf).performClick();
        await(() -> true);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());
    }
}
