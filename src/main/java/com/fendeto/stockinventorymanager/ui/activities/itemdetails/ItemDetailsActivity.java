/*
 * Shows the transaction rows for one item-details screen within a date window and exports them as
 * a PDF report. onCreate sets endDate to today and startDate to eight days earlier, then observes
 * the presenter's LiveData. Each emission goes to doFilter, which keeps rows whose date falls
 * inside the window, totals their prices into fields, and either fills the list or shows the empty
 * view. The export button asks for write-storage permission through Dexter before building the PDF
 * from the kept rows and stored totals and opening it in a viewer. The three-string doFilter
 * callback declared by DateInterface.DatInterface resets both bounds and queries again.
 */
package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.ui.activities.dialog.StatementDurationDialogFragement;
import com.fendeto.stockinventorymanager.ui.adapters.TransactionsDetailsAdapter;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.ConsoleUtils;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DateTimeUtils;
import com.fendeto.stockinventorymanager.utils.DialogUtills;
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

public class ItemDetailsActivity extends AppCompatActivity implements ItemDetailsContract.View,
        TransactionsDetailsAdapter.ClickedItem, DateInterface.DatInterface {
    /**
     * Today's date in the "EEE, d MMM yyyy" pattern, set in onCreate; it is static because the
     * static addTitlePage reads it for the report date.
     */
    static String mydate;
    /**
     * Rows the screen currently shows. doFilter replaces the reference on each emission, with an
     * empty list when nothing matched, and performAction exports only when it is non-empty.
     */
    List<ItemDetailsVm> itemDetailsVmListPdf = new ArrayList<>();
    /**
     * Sums of the rows doFilter last kept; createSummary prints these rather than summing the list
     * it exports.
     */
    BigDecimal totalBuyingPrice = BigDecimal.ZERO;
    BigDecimal totalSellingPrice = BigDecimal.ZERO;
    /**
     * Inclusive lower bound for doFilter, as produced by DateTimeUtils.convertTimeToLong; set by
     * getLast7days or by the date-range callback.
     */
    long startDate;
    /**
     * Inclusive upper bound, produced by the same converter as startDate so that the two bounds
     * and the row values can be compared.
     */
    long endDate;
    /**
     * RGB colours for the PDF; basePrimaryDark draws the titles and the table borders.
     */
    static BaseColor basePrimaryDark = new BaseColor(72, 152, 85);
    static BaseColor basePrimaryColor = new BaseColor(61, 149, 208);
    static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD);
    /**
     * Font for the centred title paragraphs on the title page and in both report sections.
     */
    static Font titleFontColor = new Font(Font.FontFamily.TIMES_ROMAN, 20,
            Font.BOLD, basePrimaryDark);
    static Font titleMetaDetails = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD, basePrimaryDark);
    static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);
    static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD);

    /**
     * Filled by AndroidInjection in onCreate; setPresenter can also replace it.
     */
    @Inject
    ItemDetailsContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TransactionsDetailsAdapter transactionsDetailsAdapter;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.view_date)
    TextView viewDate;
    @BindView(R.id.exportPdf)
    ImageView exportPdf;
    private SweetAlertDialog progress;
    /**
     * Which action performAction runs; onViewClicked sets it to 1 or 2 just before calling it, and
     * it starts at 0.
     */
    private int selectedAction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that presenter is non-null when reportDailyTransaction uses it
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        // Binding must follow setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Today is formatted to the same pattern and then parsed by the same converter that
        // doFilter applies to row dates, so endDate can be compared with those rows.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        mydate = simpleDateFormat.format(new Date());
        endDate = DateTimeUtils.convertTimeToLong(mydate);
        // LiveData delivers values only once the activity is started, so startDate, set on the
        // next line, is already in place before doFilter first runs.
        reportDailyTransaction("eee", "eeee");
        getLast7days(mydate);
    }

    /**
     * selectedAction picks the action: 1 exports the PDF, 2 opens the date-range dialog, and any
     * other value does nothing.
     */
    public void performAction() {
        if (selectedAction == 1) {
            if (itemDetailsVmListPdf.size() > 0) {
                createandDisplayPdf(itemDetailsVmListPdf);
            } else {
                TopAlertUtils.info(this, "No record found");
            }
        } else if (selectedAction == 2) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            StatementDurationDialogFragement statementDurationDialogFragement = StatementDurationDialogFragement.newInstance();
            ft.add(statementDurationDialogFragement, "dateQuery");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Sets the window label and startDate. The parameter only supplies the label's right side; the
     * endDate field is not touched here. The calendar moves back eight days from the current time,
     * so the window spans today and the eight days before it, both ends inclusive.
     */
    public void getLast7days(String endDate) {
        String dateFormat = "EEE, d MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -8);
        String date7DaysFromNow = sdf.format(cal.getTime());

        // The label reads "<start>  - <end>", with two spaces before the dash.
        String dateRange = date7DaysFromNow + "  - " + endDate;
        viewDate.setText(dateRange);
        startDate = DateTimeUtils.convertTimeToLong(date7DaysFromNow);
    }

    /**
     * Each call adds an observer bound to this activity's lifecycle. Observers from earlier calls
     * stay attached until the activity is destroyed, so their emissions also reach doFilter.
     */
    private void reportDailyTransaction(String startDate, String endDate) {
        presenter.getTransactionDetails(startDate, endDate).observe(this, itemDetailsVms -> {
            ConsoleUtils.print("response " + itemDetailsVms.toString());
            doFilter(itemDetailsVms);
        });
    }

    /**
     * Reads each row's date from getCustomername, parses it like the bounds, and keeps the row
     * only if it lies between startDate and endDate inclusive; a row exactly equal to startDate is
     * kept.
     */
    public void doFilter(List<ItemDetailsVm> itemDetailsVmList) {
        List<ItemDetailsVm> itemDetailsVmList1 = new ArrayList<>();
        for (ItemDetailsVm itemDetailsVm : itemDetailsVmList) {
            String day = itemDetailsVm.getCustomername();
            long d2 = DateTimeUtils.convertTimeToLong(day);
            ConsoleUtils.print("db date " + d2);
            if (d2 >= startDate && d2 <= endDate) {
                itemDetailsVmList1.add(itemDetailsVm);
                ConsoleUtils.print("yes ");
            } else {
                ConsoleUtils.print("no ");
            }
        }
        ConsoleUtils.print("data " + itemDetailsVmList1.size());
        // The totals restart at zero on every call so repeated emissions do not pile up; for
        // example, kept buying prices 10 and 15 give totalBuyingPrice 25.
        totalSellingPrice = totalBuyingPrice = BigDecimal.ZERO;
        for (ItemDetailsVm itemDetailsVm : itemDetailsVmList1) {
            BigDecimal buyingPrice = new BigDecimal(itemDetailsVm.getBuyingprice());
            BigDecimal sellingPrice = new BigDecimal(itemDetailsVm.getSellingprice());
            totalBuyingPrice = totalBuyingPrice.add(buyingPrice);
            totalSellingPrice = totalSellingPrice.add(sellingPrice);
        }
        if (itemDetailsVmList1.size() > 0) {
            // The export list is the same object handed to the adapter, so the PDF holds exactly
            // the rows on screen.
            itemDetailsVmListPdf = itemDetailsVmList1;
            noData.setVisibility(View.GONE);
            // A new adapter is made on each emission rather than refilling the existing one.
            transactionsDetailsAdapter = new TransactionsDetailsAdapter(this::selectedItem);
            transactionsDetailsAdapter.setData(itemDetailsVmList1);
            recyclerView.setAdapter(transactionsDetailsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            // With no matches the export list is emptied as well, so performAction reports that no
            // record was found.
            itemDetailsVmListPdf = new ArrayList<>();
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectedItem(ItemDetailsVm itemDetailsVm) {

    }

    @Override
    public void setPresenter(ItemDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }

    /**
     * The false branch dismisses the dialog stored by an earlier call with true.
     */
    @Override
    public void displayProgress(boolean isPending, String message) {
        if (isPending) {
            progress = DialogUtills.showProgress(this, message);
            progress.show();
        } else {
            progress.dismissWithAnimation();
        }
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Shown when storage permission is denied. The positive button leads to this app's system
     * settings page, where the user can grant the permission; the negative button only closes the
     * dialog.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Storage Permissions");
        builder.setMessage("This app need storage permission to perform backup.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }


    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app rather than at a general list.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    private static void addMetaData(Document document) {
        document.addTitle("Stock Inventory Manager");
        document.addSubject("Transaction Report");
        document.addKeywords("PDF");
        document.addAuthor("Inventory Works");
        document.addCreator("Inventory Works");
    }

    /**
     * Each blank line is a nested Paragraph holding one space; for example, number 3 adds three
     * such lines.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Builds the centred app title and then a borderless two-column table with the report date and
     * the app name, padded by blank lines before and after.
     */
    private static void addTitlePage(Document document, String agency_name, String report_type, String report_region) throws DocumentException {
        Paragraph preface = new Paragraph();
        addEmptyLine(preface, 1);
        Paragraph pp = new Paragraph(agency_name, titleFontColor);
        pp.setAlignment(Element.ALIGN_CENTER);
        preface.add(pp);

        addEmptyLine(preface, 2);
        PdfPTable table = new PdfPTable(2);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

        // The widths are relative, so with 15 and 50 the label column takes 15/65, about 23%, of
        // the table width.
        int[] columnWidths = new int[]{15, 50};
        table.setWidths(columnWidths);
        table.addCell("Date of Report:");
        table.addCell(mydate);
        table.addCell("App Name : ");
        table.addCell("Stock Inventory Manager");
        preface.add(table);
        addEmptyLine(preface, 3);
        document.add(preface);
    }

    /**
     * Writes to one fixed file path, so each export replaces the last one. The viewer is opened
     * even when building the document failed, but not when the file cannot be opened.
     */
    public void createandDisplayPdf(List<ItemDetailsVm> reportList) {
        Document document = new Document();
        try {
            // The report folder sits at the root of external storage and is created on first use.
            String dest = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/STOCK_INVENTORY_MANAGER";
            File dir = new File(dest);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String fileName = "transactions.pdf";
            File reportfile = new File(dir, fileName);
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(reportfile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                TopAlertUtils.error(this, "Can't write pdf file");
                return;
            }

            // The writer has to be bound to the stream before open, or nothing is written to the
            // file.
            PdfWriter.getInstance(document, fOut);
            //open
            document.open();
            document.newPage();
            addMetaData(document);
            // Sections appear in the PDF in the order they are added: the title page, then the
            // summary, then the row table.
            addTitlePage(document, "Stock Inventory Manager", "323233", "212212");
            createSummary(document, totalSellingPrice, totalBuyingPrice);
            createDetailedReport(document, reportList);

        } catch (DocumentException de) {
            Log.e("transactions", "transactions:" + de);
        } finally {
            // Closing the document finishes the PDF, and it runs before viewPdf so the viewer gets
            // a complete file.
            document.close();
        }
        viewPdf("transactions.pdf", "STOCK_INVENTORY_MANAGER");
    }


    /**
     * Rebuilds the path from the folder and file names, so the arguments must match the ones
     * createandDisplayPdf wrote to.
     */
    private void viewPdf(String file, String directory) {
        // FileProvider turns the file into a content URI; the authority string must match a
        // provider declared by the app, or the call throws.
        Uri path = FileProvider.getUriForFile(this, "net.fendeto.stockinventorymanager.provider", new File(Environment.getExternalStorageDirectory() + "/" + directory + "/" + file));
        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pdfOpenintent.setDataAndType(path, "application/pdf");
        // The read grant lets the receiving viewer open the content URI.
        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {

            startActivity(pdfOpenintent);
        } catch (ActivityNotFoundException e) {
            Log.e("errror", "===>" + e.getLocalizedMessage());
            Toast.makeText(this, "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a titled four-column table with one row per transaction and places three blank lines
     * after it.
     */
    private static void createDetailedReport(Document document, List<ItemDetailsVm> itemDetailsVmList) throws BadElementException, DocumentException {
        Paragraph title = new Paragraph("DETAILED TRANSACTIONS REPORT", titleFontColor);
        title.setAlignment(Element.ALIGN_CENTER);
        Paragraph header = new Paragraph(title);
        PdfPTable table = new PdfPTable(4);
        PdfPCell c1;
        table.getDefaultCell().setBorderColor(basePrimaryDark);
        table.getDefaultCell().setPadding(8f);

        // Four equal relative widths, so each column takes a quarter of the table.
        int[] columnWidths = new int[]{40, 40, 40, 40};
        table.setWidths(columnWidths);

        c1 = new PdfPCell(new Phrase("Name"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Buying Price"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Selling Price"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Profit / Loss"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        // Marks the first row as a header, so it repeats at the top of each page the table spans.
        table.setHeaderRows(1);
        for (ItemDetailsVm itemDetailsVm : itemDetailsVmList) {
            BigDecimal buyingPrice = new BigDecimal(itemDetailsVm.getBuyingprice());
            BigDecimal sellingPrice = new BigDecimal(itemDetailsVm.getSellingprice());
            // The Name column shows getCustomername, the same value doFilter parses as the row's
            // date.
            table.addCell(itemDetailsVm.getCustomername());
            table.addCell(NumberFormating.getFormatedAmount(buyingPrice));
            table.addCell(NumberFormating.getFormatedAmount(sellingPrice));
            // Profit or loss comes from the row's own getProfitloss value; it is not recomputed
            // from the two prices.
            table.addCell(NumberFormating.getFormatedAmount(new BigDecimal(itemDetailsVm.getProfitloss())));

        }
        header.add(table);
        addEmptyLine(header, 3);
        document.add(header);
    }

    /**
     * Adds a titled two-column table with the selling total, the buying total, and their
     * difference.
     */
    private static void createSummary(Document document, BigDecimal totalSelling, BigDecimal totalBuying) throws BadElementException, DocumentException {
        Paragraph title = new Paragraph("STOCK INVENTORY SUMMARY", titleFontColor);
        title.setAlignment(Element.ALIGN_CENTER);
        Paragraph header = new Paragraph(title);
        PdfPTable table = new PdfPTable(2);
        PdfPCell c1;
        table.getDefaultCell().setBorderColor(basePrimaryDark);
        table.getDefaultCell().setPadding(8f);

        c1 = new PdfPCell(new Phrase("Transaction Type"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        c1 = new PdfPCell(new Phrase("Total"));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorderColor(basePrimaryDark);
        c1.setPadding(8f);
        table.addCell(c1);

        table.setHeaderRows(1);


        table.addCell("Selling Price");
        table.addCell(NumberFormating.getFormatedAmount(totalSelling));
        table.addCell("Buying Price");
        table.addCell(NumberFormating.getFormatedAmount(totalBuying));
        table.addCell("Profit / Loss");
        // Profit is the selling total minus the buying total; for example, 150 minus 100 prints
        // 50, and a negative result is a loss.
        table.addCell(NumberFormating.getFormatedAmount(totalSelling.subtract(totalBuying)));
        header.add(table);
        addEmptyLine(header, 3);
        document.add(header);
    }


    @OnClick({R.id.exportPdf, R.id.filter_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exportPdf:
                // Export is gated on write-storage permission: a grant runs the export, while a
                // denial opens the settings dialog.
                Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                selectedAction = 1;
                                performAction();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showSettingsDialog();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues the request without showing any rationale to the user
                                // first.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;
            // The date filter needs no permission and opens the range dialog straight away.
            case R.id.filter_date:
                selectedAction = 2;
                performAction();
                break;
        }
    }

    @Override
    public void doFilter(String startdate, String enddate, String daterange) {
        startDate = DateTimeUtils.convertTimeToLong(startdate);
        endDate = DateTimeUtils.convertTimeToLong(enddate);
        viewDate.setText(daterange);
        reportDailyTransaction(startdate, enddate);
    }

    @Override
    public void setDate(String date) {

    }
}
