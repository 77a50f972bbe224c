/*
 * Shows the stock entries whose dates fall within a chosen range and exports that list as a PDF
 * table that is then opened in an external viewer. The presenter's LiveData feeds doFilter, which
 * keeps the rows between startDate and endDate. The result goes to the adapter and into the static
 * currentStockVmList, which the PDF export reads. The range starts as eight days ago through
 * today. The date dialog changes it through the String overload of doFilter, which registers a
 * fresh observer so the current data is filtered again with the new bounds.
 */
package com.fendeto.stockinventorymanager.ui.activities.stock_report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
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
import com.fendeto.stockinventorymanager.ui.adapters.CurrentStockAdapter;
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

public class StockActivity extends AppCompatActivity implements StockContract.View, CurrentStockAdapter.ProductAdapterListener, DateInterface.DatInterface {
    @Inject
    StockContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.exportPdf)
    ImageView exportPdf;
    @BindView(R.id.filter_date)
    ImageView filterDate;
    @BindView(R.id.view_date)
    TextView viewDate;
    @BindView(R.id.rvDateF)
    RelativeLayout rvDateF;

    /**
     * Inclusive bounds compared against each item's converted date in doFilter; both must hold
     * values from DateTimeUtils.convertTimeToLong, as the item dates do.
     */
    long startDate;
    long endDate;

    /**
     * Today's date as "EEE, d MMM yyyy" text; set in onCreate and reused by addTitlePage for the
     * "Date of Report" cell.
     */
    static String mydate;

    /**
     * Set by onViewClicked just before performAction: 1 means export, 2 means open the range
     * dialog.
     */
    private int selectedAction = 0;
    /**
     * Static, so it outlives this activity instance; doFilter replaces it on every run, with an
     * empty list when nothing matches, and the export reads it.
     */
    private static List<CurrentStockVm> currentStockVmList = new ArrayList<CurrentStockVm>();
    CurrentStockAdapter currentStockAdapter;


    /**
     * Shared by the report title font and the stock table borders.
     */
    static BaseColor basePrimaryDark = new BaseColor(72, 152, 85);
    static Font titleFontColor = new Font(Font.FontFamily.TIMES_ROMAN, 20f, Font.BOLD, basePrimaryDark);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        // Must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        setSupportActionBar(toolbar);
        currentStockAdapter = new CurrentStockAdapter(presenter.getRepository(), this);
        whiteNotificationBar(recyclerView);

        // Today is formatted and parsed back, so endDate is computed from the same text format
        // used for the range label.
        SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        mydate = df.format(new Date());
        endDate = DateTimeUtils.convertTimeToLong(mydate);
        // The observer is registered before startDate is set, but LiveData delivers only once the
        // activity is started, so getLast7days below has run before the first doFilter.
        reportDailyTransaction(mydate, "");

        getLast7days(mydate);


    }

    /**
     * Both arguments are ignored; the range comes from the startDate and endDate fields. Each call
     * adds another observer on the presenter's LiveData, and a new observer added while the
     * activity is active gets the current value right away.
     */
    private void reportDailyTransaction(String start, String end) {
        presenter.getUpdatedData().observe(this, data -> {
            ConsoleUtils.print("response " + data.toString());
            doFilter(data);
        });
    }

    /**
     * Dispatches on selectedAction: 1 exports the filtered list, 2 opens the range dialog, any other
     * value does nothing.
     */
    public void performAction() {
        switch (selectedAction) {
            case 1:
                // Export needs at least one row left by the last filter; otherwise only an info
                // alert is shown.
                if (currentStockVmList.size() > 0) {
                    createandDisplayPdf(currentStockVmList);
                } else {
                    TopAlertUtils.info(this, "No record found");
                }
                break;
            case 2:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                StatementDurationDialogFragement dialog = StatementDurationDialogFragement.newInstance();
                ft.add(dialog, "dateQuery");
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved, where commit would throw.
                ft.commitAllowingStateLoss();
                break;

        }

    }

    /**
     * Keeps items whose converted date d satisfies startDate <= d <= endDate. For example, with
     * bounds 100 and 200, items at 100 and 200 are kept and 201 is dropped.
     */
    public void doFilter(List<CurrentStockVm> itemDetailsVmList) {
        List<CurrentStockVm> filteredList = new ArrayList<CurrentStockVm>();
        for (CurrentStockVm item : itemDetailsVmList) {
            long dateEntry = DateTimeUtils.convertTimeToLong(item.getDate());
            ConsoleUtils.print("db date " + dateEntry);
            if (dateEntry >= startDate && dateEntry <= endDate) {
                filteredList.add(item);
                ConsoleUtils.print("yes ");

            } else {
                ConsoleUtils.print("no ");
            }
        }
        // The adapter is set only when rows remain; an empty result hides the list and shows the
        // noData label instead.
        if (filteredList.size() > 0) {
            currentStockVmList = filteredList;
            currentStockAdapter.setData(filteredList);
            recyclerView.setAdapter(currentStockAdapter);
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            currentStockVmList = new ArrayList<CurrentStockVm>();
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDate(String s) {

    }


    @Override
    public void doFilter(String startDate, String endDate, String dateRange) {
        this.startDate = DateTimeUtils.convertTimeToLong(startDate);
        this.endDate = DateTimeUtils.convertTimeToLong(endDate);
        viewDate.setText(dateRange);
        reportDailyTransaction(startDate, endDate);
    }


    /**
     * The start is computed from the current clock, not from enddate, which is used only in the
     * label text.
     */
    public void getLast7days(String enddate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
        Calendar endCal = Calendar.getInstance();
        // Goes back eight days: if today is 10 March, the start is 2 March and the label reads
        // "Sat, 2 Mar 2024  - Sun, 10 Mar 2024" style text.
        endCal.add(Calendar.DAY_OF_YEAR, -8);

        String thisWeek = simpleDateFormat.format(endCal.getTime());

        String date = thisWeek + "  - " + enddate;
        viewDate.setText(date);
        startDate = DateTimeUtils.convertTimeToLong(thisWeek);
    }


    /**
     * Writes STOCK_INVENTORY_MANAGER/stocks.pdf under external storage, overwriting any earlier
     * file, then opens it in a viewer.
     */
    public void createandDisplayPdf(List<CurrentStockVm> reportList) {


        Document doc = new Document();

        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/STOCK_INVENTORY_MANAGER";

            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            File file = new File(dir, "stocks.pdf");
            FileOutputStream fOut = null;
            try {
                // If the file can't be opened for writing, an error alert is shown and the method
                // returns before any viewer is launched.
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                TopAlertUtils.error(this, "Can't write pdf file");
                return;
            }

            // The writer must be attached before doc.open so the content written afterwards
            // reaches fOut.
            PdfWriter.getInstance(doc, fOut);

            //open the document
            doc.open();

            doc.newPage();

            addMetaData(doc);
            addTitlePage(doc, "Stock Inventory Manager", "323233", "212212");

            // The title page goes first, then the detailed table, all in the same document flow.
            createDetailedReport(doc, reportList);

        } catch (DocumentException de) {
            Log.e("stocks", "stock_inventory_manager:" + de);
        } finally {
            // Closing in finally finishes the file even after a DocumentException; the viewer is
            // still launched in that case.
            doc.close();
        }

        viewPdf("stocks.pdf", "STOCK_INVENTORY_MANAGER");
    }


    private void viewPdf(String file, String directory) {

        // The file is shared through a FileProvider content URI; the path built here must match
        // the one written in createandDisplayPdf.
        Uri uri = FileProvider.getUriForFile(this, "net.fendeto.stockinventorymanager.provider", new File(Environment.getExternalStorageDirectory() + "/" + directory + "/" + file));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK with CLEAR_TOP starts the viewer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/pdf");
        // Grants the viewer temporary read access to the content URI; without it the viewer can't
        // open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Log.e("errror", "===>" + e.getLocalizedMessage());
            Toast.makeText(this, "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a three-column table (name, formatted buying price, date), one row per item, nested
     * under a centred title paragraph.
     */
    private static void createDetailedReport(Document document, List<CurrentStockVm> stockList) throws BadElementException, DocumentException {
        Paragraph preface = new Paragraph("DETAILED STOCK REPORT", titleFontColor);

        preface.setAlignment(Element.ALIGN_CENTER);
        // The table and trailing blank lines are added to this copy, so the title, the table and
        // the spacing go into the document as one element.
        Paragraph prefaceClone = new Paragraph(preface);
        PdfPTable stockTable = new PdfPTable(3);
        stockTable.getDefaultCell().setBorderColor(basePrimaryDark);
        stockTable.getDefaultCell().setPadding(8);
        // Relative widths: 40, 40 and 50 out of 130 give about 31%, 31% and 38% of the table
        // width.
        int[] stockTableColumnWidths = new int[]{40, 40, 50};
        stockTable.setWidths(stockTableColumnWidths);

        PdfPCell nameHeader = new PdfPCell(new Phrase("Name"));
        nameHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        nameHeader.setBorderColor(basePrimaryDark);
        nameHeader.setPadding(8);
        stockTable.addCell(nameHeader);
        PdfPCell priceHeader = new PdfPCell(new Phrase("Buying Price"));
        priceHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        priceHeader.setBorderColor(basePrimaryDark);
        priceHeader.setPadding(8);
        stockTable.addCell(priceHeader);
        PdfPCell dateHeader = new PdfPCell(new Phrase("Date Of Purchase"));
        dateHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        dateHeader.setBorderColor(basePrimaryDark);
        dateHeader.setPadding(8);
        stockTable.addCell(dateHeader);

        // Marks the first row as a header, so it repeats at the top of each page the table spans.
        stockTable.setHeaderRows(1);

        for (CurrentStockVm report : stockList) {
            // The raw price goes through BigDecimal before NumberFormating formats it for the
            // cell.
            BigDecimal amt = new BigDecimal(report.getPrice());
            stockTable.addCell(report.getName());
            stockTable.addCell(NumberFormating.getFormatedAmount(amt));
            stockTable.addCell(report.getDate());
        }

        prefaceClone.add(stockTable);
        addEmptyLine(prefaceClone, 3);
        document.add(prefaceClone);
    }

    private static void addMetaData(Document document) {
        document.addTitle("Stock Inventory Manager");
        document.addSubject("Stock Report");
        document.addKeywords("PDF");
        document.addAuthor("Sample Vendor");
        document.addCreator("Sample Vendor");
    }

    /**
     * Adds number paragraphs holding a single space, one line each; zero or a negative count adds
     * nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Only company is used from the parameters; the date cell shows the static mydate, and
     * revision is not printed.
     */
    private static void addTitlePage(Document document, String company, String date, String revision) throws DocumentException {

        Paragraph preface = new Paragraph();
        addEmptyLine(preface, 1);
        Paragraph companyName = new Paragraph(company, titleFontColor);
        companyName.setAlignment(Element.ALIGN_CENTER);
        preface.add(companyName);
        addEmptyLine(preface, 2);
        PdfPTable headerTable = new PdfPTable(2);
        headerTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

        // A 15:50 ratio keeps the label column narrow beside the values; the default cell has no
        // border, so the table reads as plain text.
        int[] headerTableColumnWidths = new int[]{15, 50};
        headerTable.setWidths(headerTableColumnWidths);
        headerTable.addCell("Date of Report:");

        headerTable.addCell(mydate);

        headerTable.addCell("App Name : ");
        headerTable.addCell("Stock Inventory Manager ");
        preface.add(headerTable);
        addEmptyLine(preface, 3);
        document.add(preface);
    }

    @Override
    public void setPresenter(StockContract.Presenter presenter) {
        // Replaces the injected presenter; both paths write the same field.
        this.presenter = presenter;
    }

    @Override
    public void displayProgress(boolean value, String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onProductSelected(CurrentStockVm vm) {

    }

    /**
     * clears the system UI visibility flags on the given view
     */
    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.exportPdf, R.id.filter_date})
    public void onViewClicked(View view) {
        // Each button first stores its action code, and performAction then acts on that code.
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
}
