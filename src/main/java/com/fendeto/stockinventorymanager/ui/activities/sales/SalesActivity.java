/*
 * Records a one-item sale of a stock product. Tapping the name field opens the stock list for a
 * pick, and the chosen product's id, name and counts land in static fields. Tapping the date field
 * opens a date picker. The record button validates the form, builds a Sales and hands it to the
 * injected presenter. After the sale is saved, the presenter calls updateSoldItem, which asks it
 * to write the picked sold count plus one; onSuccess then shows a banner and empties the form.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.Sales;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DatePickerFragment;
import com.fendeto.stockinventorymanager.utils.DialogUtills;
import com.fendeto.stockinventorymanager.utils.EmptyEdittext;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.fendeto.stockinventorymanager.utils.ValidatorUtils;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class SalesActivity extends AppCompatActivity implements DateInterface.DatInterface, SalesContract.View {
    /**
     * Shared sale date string, written by setDate and onResume and read only by
     * createSalesRequest.
     */
    private static String mydate;
    @BindView(R.id.et_sale_date)
    EditText etSaleDate;
    private SweetAlertDialog progress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sales_price)
    EditText etSalesPrice;
    @BindView(R.id.btn_record_sales)
    Button btnRecordSales;
    @BindView(R.id.linearEdittext)
    LinearLayout linearEdittext;
    /**
     * Product id from the last pick, 0 if the extra was missing; it becomes the sale's product id
     * and the target of the sold-count write.
     */
    public static int product_id;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    SalesContract.Presenter presenter;

    /**
     * 1 opens the product picker, 2 the date picker and 3 records the sale; onViewClicked sets it
     * right before calling performAction.
     */
    private int selectedAction = 0;
    public static String product_names;
    public static long product_remaining;
    /**
     * Sold count of the picked product at pick time, the base that updateSoldItem adds one to.
     */
    public static long sold_items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the presenter field is filled before any lifecycle work
        // can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        // Must follow setContentView, because binding looks the views up in the content just set
        // and also wires their click listeners.
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        // A stock row's sale action starts this screen with the item in the extras of a pick.
        if (getIntent().hasExtra("product_id")) onActivityResult(2, RESULT_OK, getIntent());
    }

    /**
     * The date and name fields act as buttons that open pickers, not as typed input.
     */
    @OnClick({R.id.et_sale_date, R.id.et_name, R.id.btn_record_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_sale_date:
                selectedAction = 2;
                performAction();
                break;

            case R.id.et_name:
                selectedAction = 1;
                performAction();
                break;
            case R.id.btn_record_sales:
                selectedAction = 3;
                performAction();
                break;
        }
    }

    public void performAction() {
        switch (selectedAction) {
            case 1:
                Intent cm = new Intent(SalesActivity.this, CurrentStockActivity.class);
                cm.putExtra("select", "select");
                // Request code 2 is the case onActivityResult reads the picked product from.
                startActivityForResult(cm, 2);
                break;
            case 2:
                FragmentManager manager = getSupportFragmentManager();
                // The picked date comes back through setDate, because this activity is passed as
                // the listener.
                DatePickerFragment.newInstance(SalesActivity.this).show(manager, "services");
                break;
            case 3:
                // The name is filled only by a pick, so this check also keeps a sale from being
                // sent with no product chosen.
                if (ValidatorUtils.validate(etName, etSaleDate, etSalesPrice)) {
                    Sales sales = createSalesRequest();
                    // Progress, error and success are all reported back through the view callbacks
                    // below.
                    presenter.recordSales(sales);
                } else {
                    onError("Field(s) cannot be empty");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 are handled alike; both picker launches and the launch from onCreate use
        // 2.
        switch (requestCode) {
            case 1:
            case 2:

                // Any other result, including backing out of the list, reports that no item was
                // found.
                if (resultCode == RESULT_OK) {
                    // Each missing extra falls back to 0, or to null for the name.
                    product_id = data.getIntExtra("product_id", 0);
                    product_names = data.getStringExtra("product_name");
                    product_remaining = data.getLongExtra("product_remains", 0);
                    sold_items = data.getLongExtra("product_sold", 0);
                    etName.setText(product_names);
                } else {
                    onError("No item found ..");
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setDate(String date) {
        // mydate is static, so the picked date is what createSalesRequest stores until the form is
        // cleared and onResume sets today again.
        this.mydate = date;
        etSaleDate.setText(mydate);
    }

    @Override
    public void doFilter(String start, String end, String date_range) {

    }

    @Override
    public void setPresenter(SalesContract.Presenter presenter) {
        // Replaces whatever presenter injection set.
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
        // The empty date field left by clearForm is what lets onResume fill in today again.
        EmptyEdittext.clearForm(linearEdittext);
    }

    @Override
    public void updateSoldItem() {
        // If the pick reported product_sold 4, the count written is 5, which matches the quantity
        // of 1 in each sale.
        presenter.updateSoldItem(sold_items + 1, product_id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private Sales createSalesRequest() {
        Sales sales = new Sales();
        // The price is kept as the typed text, not parsed into a number.
        sales.setS_price(etSalesPrice.getText().toString());
        sales.setC_name("Sales");
        sales.setS_dos(mydate);
        // Each recorded sale counts a single unit.
        sales.setQuantity(1);
        sales.setP_id(product_id);
        return sales;
    }

    @Override
    public void displayProgress(boolean display, String message) {
        if (display) {
            // Each show makes a new dialog, and hiding dismisses the one made last.
            progress = DialogUtills.showProgress(this, message);
            progress.show();
        } else {
            progress.dismissWithAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty date field is set to today, so a date picked before the return from the product
        // picker stays. The format is weekday, day, month name, year, in the device locale.
        if (etSaleDate.getText().length() > 0) return;
        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        mydate = sdf.format(date);
        etSaleDate.setText(sdf.format(date));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
