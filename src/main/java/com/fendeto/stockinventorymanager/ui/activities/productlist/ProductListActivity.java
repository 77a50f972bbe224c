/*
 * Shows the categories from the presenter's LiveData, filtered by the search box text, and lets
 * the user add a category through a dialog. Each emission resets the adapter's data, re-applies
 * the current search text and shows the empty-state text when the unfiltered list is empty. Saving
 * goes through the presenter, which reports back through displayProgress and then onSuccess or
 * onError; onSuccess also closes the add dialog. When the launching intent carries a non-null
 * "select" string extra, tapping a row returns the category id and name with RESULT_OK.
 */
package com.fendeto.stockinventorymanager.ui.activities.productlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.ui.adapters.ProductAdapter;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.DialogUtills;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.fendeto.stockinventorymanager.utils.ValidatorUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Lists the categories with a name filter and a form to add one. Opened with the "select" extra,
 * a tap on a row returns that category to the caller (the purchase form) and closes.
 */
public class ProductListActivity extends AppCompatActivity implements ProductListContract.View,
        ProductAdapter.ProductListAdapterListener {
    @Inject
    ProductListContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noData)
    TextView noData;

    ProductAdapter productAdapter;
    private AlertDialog addDialog;
    private SweetAlertDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // presenter is read later in this method to build the adapter and observe the list, so
        // injection has to fill it first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        productAdapter = new ProductAdapter(presenter.getRepository(), this);
        // The observer is tied to this activity's lifecycle, so it fires only while started and is
        // removed on destroy. The adapter is set again on each emission; noData follows the full
        // list, so a search that matches nothing leaves it hidden.
        presenter.getProducts().observe(this, data -> {
            productAdapter.setData(data);
            productAdapter.getFilter().filter(etSearch.getText().toString());
            recyclerView.setAdapter(productAdapter);
            noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the first emission sets the adapter, typing does not filter; that emission
                // then applies whatever text is already in the box.
                if (recyclerView.getAdapter() != null) {
                    productAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens the category form; a name is required, colour and description may stay empty.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // A fresh view and dialog are built on each click and stored in addDialog, replacing the
        // previous reference, so onSuccess dismisses the most recent one.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.row_edit_category, null);
        EditText catName = dialogView.findViewById(R.id.et_name);
        EditText catColor = dialogView.findViewById(R.id.et_color);
        EditText catDesc = dialogView.findViewById(R.id.et_desc);
        Button btnSave = dialogView.findViewById(R.id.btn_add_product);
        addDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        btnSave.setOnClickListener(v -> {
            // Only the name is checked; colour and description are stored as typed, possibly as
            // empty strings. The dialog stays open until the presenter reports success.
            if (ValidatorUtils.validate(catName)) {
                Product product = new Product();
                product.setP_name(catName.getText().toString());
                product.setP_color(catColor.getText().toString());
                product.setP_desc(catDesc.getText().toString());
                presenter.addProduct(product);
            } else {
                onError("Field(s) cannot be empty");
            }
        });
        addDialog.show();
    }

    @Override
    public void onProductSelected(Product product) {
        // Without the select extra a row tap does nothing here and the list is only browsed.
        if (getIntent().getStringExtra("select") != null) {
            Intent intent = new Intent();
            intent.putExtra("category_id", product.getPrimaryId());
            intent.putExtra("category_name", product.getP_name());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(ProductListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void displayProgress(boolean display, String message) {
        // Each show creates a new dialog and overwrites progress, and hiding dismisses the last
        // one created, so calls must come in show-then-hide pairs.
        if (display) {
            progress = DialogUtills.showProgress(this, message);
            progress.show();
        } else {
            progress.dismissWithAnimation();
        }
    }

    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
        addDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The presenter clears its pending insert subscriptions here, so no result callback
        // reaches this view after it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
