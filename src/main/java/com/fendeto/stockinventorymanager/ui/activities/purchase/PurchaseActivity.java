/*
 * Collects one purchase entry (name, category, price and date) and hands it to the injected
 * presenter for saving. A click stores a code in selectedAction, and performAction acts on it. It
 * either opens the category list (request 2), the barcode scanner (request 1) or the date picker,
 * or it submits the form. onActivityResult copies the scan into the name field and the chosen
 * category into the static fields and the category field. On success the form is cleared, and a
 * screen opened with extras returns RESULT_OK and closes.
 */
package com.fendeto.stockinventorymanager.ui.activities.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.fendeto.stockinventorymanager.BarcodeActivity;
import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.DatePickerFragment;
import com.fendeto.stockinventorymanager.utils.EmptyEdittext;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.fendeto.stockinventorymanager.utils.ValidatorUtils;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PurchaseActivity extends AppCompatActivity implements DateInterface.DatInterface, PurchaseContract.View {

    private static String mydate;
    /**
     * Static, so it is shared by every instance and keeps the last chosen category after this
     * screen closes; onActivityResult writes it and purchaseRequest reads it, and it is 0 until a
     * category is picked.
     */
    public static int category_id;
    public static String category_name;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Filled by AndroidInjection in onCreate; setPresenter can replace it later.
     */
    @Inject
    PurchaseContract.Presenter presenter;
    @BindView(R.id.et_category)
    EditText etCategory;
    @BindView(R.id.category)
    TextInputLayout category;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.name)
    TextInputLayout name;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.price)
    TextInputLayout price;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.btn_add_purchase)
    Button btnAddPurchase;
    @BindView(R.id.linearEdittext)
    LinearLayout linearEdittext;
    @BindView(R.id.inputBarcode)
    ImageView inputBarcode;

    /**
     * True when the screen was started with any extras at all; onSuccess then returns a result and
     * finishes instead of staying open for another entry.
     */
    private boolean isIntent = false;
    /**
     * Holds the last click code: 0 none, 1 category, 2 date, 3 submit, 4 barcode.
     */
    private int selectedAction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android expects for activities, so
        // presenter is set before any lifecycle work.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Binding must follow setContentView, because the bound views have to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        if (getIntent().getExtras() != null) {
            isIntent = true;
        }
    }

    /**
     * Each click stores a code in selectedAction and routes through performAction: 1 category picker,
     * 2 date picker, 3 submit, 4 barcode scan.
     */
    @OnClick({R.id.et_category, R.id.et_date, R.id.btn_add_purchase, R.id.inputBarcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_category:
                selectedAction = 1;
                performAction();
                break;
            case R.id.et_date:
                selectedAction = 2;
                performAction();
                break;
            case R.id.btn_add_purchase:
                selectedAction = 3;
                performAction();
                break;

            case R.id.inputBarcode:
                selectedAction = 4;
                performAction();

                break;
        }
    }


    public void doPurchase() {
        // Empty fields stop the submit with one shared message, before any parsing happens.
        if (ValidatorUtils.validate(etName, etPrice, etDate, etCategory)) {
            try {
                // purchaseRequest parses the price inside this try, so text like "12.5" or "abc"
                // or a value past the int range such as "3000000000" ends in the whole-number
                // error.
                presenter.enterPurchase(purchaseRequest());
            } catch (NumberFormatException e) {
                onError("Price must be a whole number");
            }
        } else {
            onError("Field(s) cannot be empty");
        }
    }

    /**
     * Quantity is fixed at 1, the price is parsed as an int, and the date is sent as the text
     * shown in the field, not as a parsed date.
     */
    public Purchase purchaseRequest() {
        Purchase purchase = new Purchase();
        purchase.setName(etName.getText().toString());
        purchase.setCategoly_id(category_id);
        purchase.setQuantity(1);
        purchase.setPrice(Integer.parseInt(etPrice.getText().toString()));
        purchase.setDate(etDate.getText().toString());
        return purchase;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match performAction: 1 comes back from the barcode scanner, 2 from the
        // category list.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // A scanned barcode replaces whatever name was typed.
                    String value = data.getStringExtra("barcode_result");
                    etName.setText(value);
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    // A result without the id extra sets the category to 0.
                    category_id = data.getIntExtra("category_id", 0);
                    category_name = data.getStringExtra("category_name");
                    etCategory.setText(category_name);
                }
                break;
        }

    }

    /**
     * Dispatches on selectedAction; any other code, including the initial 0, does nothing.
     */
    public void performAction() {
        switch (selectedAction) {

            case 1:
                Intent intent = new Intent(this, ProductListActivity.class);
                // The list is opened with a "select" extra, and its pick returns through request
                // code 2.
                intent.putExtra("select", "select");
                startActivityForResult(intent, 2);
                break;

            case 2:
                FragmentManager fm2 = getSupportFragmentManager();
                // Passes this activity, which implements DateInterface.DatInterface; setDate below
                // writes the chosen date into the field.
                DatePickerFragment newFragment = DatePickerFragment.newInstance(this);
                newFragment.show(fm2, "services");
                break;

            case 3:
                doPurchase();
                break;
            case 4:
                Intent intent2 = new Intent(this, BarcodeActivity.class);
                startActivityForResult(intent2, 1);
                break;
        }
    }


    @Override
    public void setDate(String date) {
        mydate = date;
        etDate.setText(date);
    }

    @Override
    public void doFilter(String start_date, String end_date, String date_type) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(PurchaseContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
        // Clearing empties the date field too, and onResume refills it with today only on the next
        // resume.
        EmptyEdittext.clearForm(linearEdittext);
        if (isIntent) {
            // The caller gets RESULT_OK with an empty intent, so it learns only that a purchase
            // was saved.
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void displayProgress(boolean displayProgress, String message) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // An empty date field is set to today, formatted as abbreviated weekday, day without a
        // leading zero, abbreviated month and four-digit year. A date picked before the screen
        // lost focus stays.
        if (etDate.getText().length() > 0) return;
        mydate = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(new Date());
        etDate.setText(mydate);
    }

}
