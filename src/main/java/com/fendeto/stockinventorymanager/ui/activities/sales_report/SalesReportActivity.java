/*
 * Shows sales records within a date range in a list and can export that list to a PDF and open it
 * in a viewer app. Sales come from the presenter as LiveData. Each emission is filtered against
 * the startDate/endDate fields, and the filtered list goes to both the adapter and the static
 * currentStockVmList. The PDF export reads that static list, so it only has rows after a filter
 * pass has found matches. The date dialog reports a new range through doFilter(String, String,
 * String), which changes the bounds and observes the data again.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales_report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.ui.activities.dialog.StatementDurationDialogFragement;
import com.fendeto.stockinventorymanager.ui.adapters.SalesReportAdapter;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.ConsoleUtils;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DateTimeUtils;
import com.fendeto.stockinventorymanager.utils.NumberFormating;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SalesReportActivity extends AppCompatActivity implements SalesReportContract.View,
        SalesReportAdapter.ProductAdapterListener, DateInterface.DatInterface {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them. It
     * holds the last non-empty filter result, or an empty list, and the PDF export reads it.
     */
    private static List<CurrentStockVm> currentStockVmList = new ArrayList<>();
    SalesReportAdapter currentStockAdapter;

    @Inject
    SalesReportContract.Presenter presenter;
    @BindView(R.id.filter_date)
    ImageView filterDate;
    @BindView(R.id.exportPdf)
    ImageView exportPdf;
    @BindView(R.id.view_date)
    TextView viewDate;
    @BindView(R.id.noData)
    TextView noData;
    /**
     * Today's date as a "EEE, d MMM yyyy" string, set in onCreate. addTitlePage reads it as the
     * report date, so onCreate must run before any export.
     */
    static String mydate;
    /**
     * 1 means export the PDF and 2 means open the date dialog. performAction switches on it.
     */
    private int selectedAction = 0;

    static BaseColor basePrimaryDark = new BaseColor(72, 152, 85);
    static Font titleFontColor = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.BOLD, basePrimaryDark);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_report);
        // Binding must follow setContentView so that the @BindView ids resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", SalesReportActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        setSupportActionBar(toolbar);
        currentStockAdapter = new SalesReportAdapter(presenter.getRepository(), SalesReportActivity.this);
        whiteNotificationBar(recyclerView);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        mydate = sdf.format(new Date());
        // The default upper bound is today. It is converted from the same formatted string that
        // the stored sale dates are compared against.
        endDate = DateTimeUtils.convertTimeToLong(mydate);
        reportDailyTransaction(mydate, "");
        // Sets startDate after the observer is registered. LiveData only delivers once the
        // activity is started, so the first filter pass sees both bounds.
        getLast7days(mydate);

    }

    /**
     * Each emission of the sales LiveData re-runs the in-memory filter while this activity is at
     * least started.
     */
    private void reportDailyTransaction(String date, String date_range) {
        presenter.getUpdatedData().observe(this, itemDetailsVmList -> {
            ConsoleUtils.print("response " + itemDetailsVmList.toString());
            doFilter(itemDetailsVmList);
        });
    }

    /**
     * Inclusive bounds in the units DateTimeUtils.convertTimeToLong returns, compared against each
     * sale's converted date.
     */
    long startDate;
    long endDate;

    /**
     * Keeps sales whose converted date lies within startDate..endDate, both ends included. When
     * nothing matches, the list is hidden, the "no data" view is shown and the shared list is
     * reset, so export then reports "No record found".
     */
    public void doFilter(List<CurrentStockVm> itemDetailsVmListDb) {
        List<CurrentStockVm> itemDetailsVmList = new ArrayList<>();
        for (CurrentStockVm currentStockVm : itemDetailsVmListDb) {
            long db_date = DateTimeUtils.convertTimeToLong(currentStockVm.getDate());
            ConsoleUtils.print("db date " + db_date);
            if (db_date >= startDate && db_date <= endDate) {
                ConsoleUtils.print("yes ");
                itemDetailsVmList.add(currentStockVm);
            } else {
                ConsoleUtils.print("no ");
            }
        }

        if (itemDetailsVmList.size() > 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Kept for performAction, which exports exactly the rows on screen.
            currentStockVmList = itemDetailsVmList;
            currentStockAdapter.setData(itemDetailsVmList);
            recyclerView.setAdapter(currentStockAdapter);

        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            currentStockVmList = new ArrayList<>();
        }


    }

    /**
     * Sets the lower bound and the range label. The start is eight days before now, so with today
     * as the end the range covers nine calendar days counting both ends.
     */
    public void getLast7days(String endDateP) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -8);
        String startDateP = dateFormat.format(cal.getTime());
        String dateRange = startDateP + "  - " + endDateP;
        viewDate.setText(dateRange);
        startDate = DateTimeUtils.convertTimeToLong(startDateP);
    }

    @Override
    public void onProductSelected(CurrentStockVm productDetail) {

    }

    @Override
    public void setPresenter(SalesReportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void displayProgress(boolean display, String description) {
    }

    @Override
    public void onError(String error) {
        TopAlertUtils.error(this, error);
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
    }

    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void createandDisplayPdf(List<CurrentStockVm> reportList) {
        Document doc = new Document();
        try {
            // The file always goes to STOCK_INVENTORY_MANAGER/sales.pdf under external storage,
            // and each export overwrites the previous one.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/STOCK_INVENTORY_MANAGER";
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(dir, "sales.pdf");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                TopAlertUtils.error(this, "Can't write pdf file");
                return;
            }
            // The writer must be attached before doc.open(), or nothing is written to fOut.
            PdfWriter.getInstance(doc, fOut);
            //open the document
            doc.open();
            doc.newPage();
            addMetaData(doc);
            addTitlePage(doc, "Stock Inventory Manager", "323233", "212212");
            createDetailedReport(doc, reportList);
        } catch (DocumentException dex) {
            Log.e("stock_inventory_manager", "stock_inventory_manager:" + dex);
        } finally {
            //close the document
            doc.close();
        }
        viewPdf("sales.pdf", "STOCK_INVENTORY_MANAGER");
    }

    private void viewPdf(String file, String directory) {

        // The authority string must match a FileProvider declared for the app, and this path must
        // lie under that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException. The directory and file names must match those used in
        // createandDisplayPdf.
        Uri uri = FileProvider.getUriForFile(this, "net.fendeto.stockinventorymanager.provider",
                new File(Environment.getExternalStorageDirectory() + "/" + directory + "/" + file));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(uri, "application/pdf");
        // Grants the viewer app temporary read access to the content URI. Without it the viewer
        // cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("errror", "===>" + e.getLocalizedMessage());
            // No installed app handles application/pdf, so the user only gets a toast.
            Toast.makeText(SalesReportActivity.this,
                    "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }

    }

    private static void createDetailedReport(Document document, List<CurrentStockVm> itemDetailsVmList) throws BadElementException, DocumentException {
        Paragraph paragraph = new Paragraph("DETAILED SALES REPORT", titleFontColor);
        paragraph.setAlignment(Element.ALIGN_CENTER);
        Paragraph preface = new Paragraph(paragraph);
        // add a table
        PdfPTable table = new PdfPTable(4);
        table.getDefaultCell().setBorderColor(basePrimaryDark);
        table.getDefaultCell().setPadding(8);
        // Relative widths. The date column gets 50/170, about 29% of the table width, and each
        // other column gets 40/170, about 24%.
        int[] columnWidths = new int[]{40, 40, 40, 50};
        table.setWidths(columnWidths);

        PdfPCell cell = new PdfPCell(new Phrase("Name"));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderColor(basePrimaryDark);
        cell.setPadding(8);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase("Buying Price"));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderColor(basePrimaryDark);
        cell.setPadding(8);
        table.addCell(cell);


        cell = new PdfPCell(new Phrase("Selling Price"));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderColor(basePrimaryDark);
        cell.setPadding(8);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase("Date Of Sale"));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderColor(basePrimaryDark);
        cell.setPadding(8);
        table.addCell(cell);

        // Marks the first row as a header, so iText repeats it at the top of every page when the
        // table spans pages.
        table.setHeaderRows(1);

        for (CurrentStockVm item : itemDetailsVmList) {
            // The "Buying Price" column is filled from getId() and "Selling Price" from
            // getPrice(). Both are wrapped in BigDecimal before formatting.
            BigDecimal bp = new BigDecimal(item.getId());
            BigDecimal sp = new BigDecimal(item.getPrice());
            table.addCell(item.getName());
            table.addCell(NumberFormating.getFormatedAmount(bp));
            table.addCell(NumberFormating.getFormatedAmount(sp));
            table.addCell(item.getDate());
        }

        preface.add(table);
        // Three blank paragraphs after the table.
        addEmptyLine(preface, 3);
        document.add(preface);
    }

    // iText allows to add metadata to the PDF which can be viewed in your Adobe
    // Reader
    // under File -> Properties
    private static void addMetaData(Document document) {
        document.addTitle("Stock Inventory Manager");
        document.addSubject("Sales Report");
        document.addKeywords("PDF");
        document.addAuthor("Sample Studio");
        document.addCreator("Sample Studio");
    }

    /**
     * Adds `number` paragraphs holding a single space. A count of 0 or less adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Writes the centred title, then a borderless two-column summary whose date comes from the
     * static mydate.
     */
    private static void addTitlePage(Document document, String title, String paymentStatus, String payable)
            throws DocumentException {
        Paragraph preface = new Paragraph();
        // We add one empty line
        addEmptyLine(preface, 1);
        // Lets write a big header
        Paragraph p = new Paragraph(title, titleFontColor);
        p.setAlignment(Element.ALIGN_CENTER);
        preface.add(p);
        addEmptyLine(preface, 2);

        PdfPTable table = new PdfPTable(2);
        table.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
        int[] columnWidthsSummary = new int[]{15, 50};
        // The label column gets 15/65, about 23% of the width, and the value column the rest.
        table.setWidths(columnWidthsSummary);

        table.addCell("Date of Report:");
        table.addCell(mydate);

        table.addCell("App Name : ");
        table.addCell("Stock Inventory Manager ");


        preface.add(table);
        addEmptyLine(preface, 3);
        document.add(preface);

    }

    @Override
    public void setDate(String day) {

    }


    /**
     * Both buttons route through selectedAction so that performAction decides what happens.
     */
    @OnClick({R.id.exportPdf, R.id.filter_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exportPdf:
                selectedAction = 1;
                performAction();
                break;
            case R.id.filter_date:
                selectedAction = 2;
                performAction();
                break;
        }
    }

    public void performAction() {
        switch (selectedAction) {
            case 1:
                // An empty list, which is the state before any match and after a filter with no
                // results, shows an info alert instead of writing a PDF.
                if (currentStockVmList.size() > 0) {
                    createandDisplayPdf(currentStockVmList);
                } else {
                    TopAlertUtils.info(SalesReportActivity.this, "No record found");
                }
                break;

            case 2:
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                StatementDurationDialogFragement editNameDialogFragment = StatementDurationDialogFragement.newInstance();
                ft.add(editNameDialogFragment, "dateQuery");
                // Allowing state loss lets the dialog be added even after the activity state has
                // been saved. In that case the transaction may be lost if the activity is
                // recreated.
                ft.commitAllowingStateLoss();
                break;


        }
    }

    /**
     * Callback with the range chosen in the dialog. Both bounds are replaced before observing
     * again, so the next emission filters with the new range.
     */
    @Override
    public void doFilter(String startDateF, String endDateF, String text) {
        startDate = DateTimeUtils.convertTimeToLong(startDateF);
        endDate = DateTimeUtils.convertTimeToLong(endDateF);
        viewDate.setText(text);
        reportDailyTransaction(startDateF, endDateF);
    }
}
