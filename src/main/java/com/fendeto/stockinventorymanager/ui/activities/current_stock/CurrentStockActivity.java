/*
 * Shows the items still in stock. The injected presenter supplies both a LiveData of
 * CurrentStockVm rows and the repository the adapter needs. Each emission refills the adapter and
 * shows or hides the empty-state text. Row taps come back through onProductSelected, which in
 * select mode returns the chosen item to the caller as an activity result.
 */
package com.fendeto.stockinventorymanager.ui.activities.current_stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.ui.adapters.CurrentStockAdapter;
import com.fendeto.stockinventorymanager.utils.CommonUtills;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Lists the items still in stock. Opened with the "select" extra, a tap on a row returns that item
 * to the caller (the sale form) and closes.
 */
public class CurrentStockActivity extends AppCompatActivity implements CurrentStockContract.View,
        CurrentStockAdapter.ProductAdapterListener {
    @Inject
    CurrentStockContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noData)
    TextView noData;

    CurrentStockAdapter currentStockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_stock);
        ButterKnife.bind(this);
        CommonUtills.backHomeToolbar(toolbar, "", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        currentStockAdapter = new CurrentStockAdapter(presenter.getRepository(), this);
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        presenter.getUpdatedData().observe(this, data -> {
            currentStockAdapter.setData(data);
            recyclerView.setAdapter(currentStockAdapter);
            // An empty list shows the noData text instead of rows.
            noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * In select mode the item goes back with its stock on hand (remaining minus sold), as the
     * row's sale action passes it.
     */
    @Override
    public void onProductSelected(CurrentStockVm product) {
        // Without the "select" extra a tap does nothing, and the list is only for viewing.
        if (getIntent().getStringExtra("select") != null) {
            Intent intent = new Intent();
            intent.putExtra("product_id", product.getId());
            intent.putExtra("product_name", product.getName());
            // A long value: remaining 10 and sold 3 send 7.
            intent.putExtra("product_remains", product.getRemaining() - product.getSold());
            intent.putExtra("product_sold", product.getSold());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(CurrentStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty, so no progress indicator is ever shown on this screen.
     */
    @Override
    public void displayProgress(boolean display, String message) {
    }

    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
    }
}
