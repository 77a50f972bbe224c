/*
 * Shows products in the report row layout, filters them by name, and lets the user edit a
 * product's name, colour and description. setData gives the adapter its data and has to run before
 * any rows are counted or bound. Filtering swaps only productListFilter, while productList keeps
 * everything. A row tap passes the shown product to the listener. The more button opens a popup
 * whose edit item leads to an edit dialog, and a confirmed save sends a new Product to the
 * repository on an io thread. Every popup and dialog uses the context captured in
 * onCreateViewHolder.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.Product;
import com.fendeto.stockinventorymanager.utils.ConsoleUtils;
import com.fendeto.stockinventorymanager.utils.DialogUtills;
import com.fendeto.stockinventorymanager.utils.ErrorUtils;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductReportAdapter extends RecyclerView.Adapter<ProductReportAdapter.ProductAdapterVH> implements Filterable {

    /**
     * Taken from the parent in onCreateViewHolder, so popups and dialogs need a holder to exist
     * first.
     */
    private Context context;
    /**
     * productList is the complete data from setData. productListFilter is what the rows display,
     * the same object until a filter narrows it.
     */
    private List<Product> productList, productListFilter;
    private ProductRepository productRepository;
    private ProductListAdapterListener productListAdapterListener;
    /**
     * The most recently opened edit dialog; the update callbacks close whichever one this refers
     * to when they run.
     */
    private AlertDialog categoryData;
    /**
     * showProgreess sets it and hideProgress reads it, so the show has to come first.
     */
    private SweetAlertDialog progress;

    public ProductReportAdapter(ProductRepository products, ProductListAdapterListener productListAdapterListener) {
        this.productRepository = products;
        this.productListAdapterListener = productListAdapterListener;
    }

    /**
     * Pointing both fields at one list drops any earlier filter result and shows every product
     * again.
     */
    public void setData(List<Product> data) {
        this.productList = data;
        this.productListFilter = data;
        this.notifyDataSetChanged();
    }

    @Override
    public ProductAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Uses the products_report layout, inflated without a parent, so attributes that need one
        // are not resolved against the RecyclerView.
        return new ProductAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.products_report, null));
    }

    @Override
    public void onBindViewHolder(ProductAdapterVH holder, int position) {
        // The position indexes the filtered list, the same list getItemCount counts.
        final Product product = productListFilter.get(position);
        final String productName = product.getP_name();
        holder.productName.setText(productName);
        holder.productDesc.setText(product.getP_desc());
        // The handler captures this row's product, and rebinding a recycled holder swaps in the
        // new one.
        holder.btnMore.setOnClickListener(view -> {
            showPopUps(holder.btnMore, product);
        });
    }
    /**
     * Opens the more-options menu at the given view. The edit item is the only one handled, and
     * the sale item shows disabled.
     */
    public void showPopUps(View view, Product product) {
        PopupMenu popup = new PopupMenu(context, view);
        // Force the popup menu to show item icons via its first declared field
        try {
            Field[] fields = popup.getClass().getDeclaredFields();
            if (fields.length > 0) {
                // Assumes PopupMenu's first declared field holds a helper that offers
                // setForceShowIcon(boolean).
                Field field = fields[0];
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popup);
                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                setForceIcons.invoke(menuPopupHelper, true);
            }
        } catch (Exception e) {
            // If any reflective step fails, only the stack trace is printed, and the popup opens
            // without forced icons.
            e.printStackTrace();
        }
        popup.inflate(R.menu.menu_more);
        Menu menu = popup.getMenu();
        MenuItem saleItem = menu.findItem(R.id.action_sale);
        saleItem.setEnabled(false);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_edit:
                    editCategory(product);
                    return true;
                default:
                    // Other items return false and are left unhandled.
                    return false;
            }
        });
        popup.show();
    }
    /**
     * Shows a dialog pre-filled with the product's values. The save button asks for confirmation,
     * and only Yes builds and sends the update.
     */
    public void editCategory(Product category) {
        View alDialog = LayoutInflater.from(context).inflate(R.layout.row_edit_category, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(alDialog);
        // Stored in a field so the update callbacks can dismiss this dialog later.
        categoryData = builder.create();
        final EditText catName = alDialog.findViewById(R.id.et_name);
        final EditText catColor = alDialog.findViewById(R.id.et_color);
        final EditText catDesc = alDialog.findViewById(R.id.et_desc);
        ImageView barcodeScanner = alDialog.findViewById(R.id.barcode_scanner);
        Button btnSave = alDialog.findViewById(R.id.btn_add_product);

        catName.setText(category.getP_name());
        catColor.setText(category.getP_color());
        catDesc.setText(category.getP_desc());

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setMessage("Are you sure you want to edit this record.");
                builder1.setPositiveButton("Yes", (dialog, which) -> {
                    // Only the original id and the three edited texts are set on the new Product
                    // here.
                    Product product = new Product();
                    product.setPrimaryId(category.getPrimaryId());
                    product.setP_color(catColor.getText().toString());
                    product.setP_name(catName.getText().toString());
                    product.setP_desc(catDesc.getText().toString());
                    updateCategory(product);
                });
                builder1.setNegativeButton("No", (dialog, which) -> {

                });
                builder1.setNegativeButton("Cancel", (dialog, which) -> {
                    // Dismisses the confirmation only, so the edit dialog remains open.
                    dialog.dismiss();
                });
                AlertDialog alert = builder1.create();
                alert.show();
            }
        });
        categoryData.setCancelable(true);
        // The title feature is requested before show, and requireNonNull throws if the dialog has
        // no window.
        Objects.requireNonNull(categoryData.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        categoryData.show();

    }
    /**
     * Runs the repository update on an io thread and observes it on the main thread. Either
     * outcome closes the progress and edit dialogs, then shows a top alert with success or the
     * parsed error.
     */
    public void updateCategory(Product category) {
        showProgreess();
        productRepository.updateRecord(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    // The Disposable is ignored, so the update cannot be cancelled from this
                    // adapter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        ConsoleUtils.print("update done");
                        hideProgress();
                        categoryData.dismiss();
                        TopAlertUtils.success(context, "Updated Successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed update also closes the edit dialog, so the user must reopen it
                        // to retry.
                        categoryData.dismiss();
                        hideProgress();
                        TopAlertUtils.error(context, ErrorUtils.parseOnFailure(e));

                    }
                });
    }
    private void showProgreess() {
        progress = DialogUtills.showProgress(context, "Please wait while we process your request..");
        progress.show();
    }

    private void hideProgress() {
        if (progress.isShowing())
            progress.dismissWithAnimation();
    }

    @Override
    public int getItemCount() {
        // Uses the filtered list, which exists only after setData.
        return productListFilter.size();
    }

    @Override
    public Filter getFilter() {
        // Every call builds a fresh Filter that keeps products whose name contains the query,
        // ignoring case.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // Built on the filter's worker thread; only publishResults swaps the shown list.
                List<Product> shownList;
                if (charString.isEmpty()) {
                    // An empty query returns the full list object itself.
                    shownList = productList;
                } else {
                    List<Product> filteredList = new ArrayList<>();
                    for (Product row : productList) {
                        // Lower-casing both strings makes "PE" match "Pear" and "grape" but not
                        // "Apple".
                        if (row.getP_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    shownList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list and redraws all rows. productList is left whole for
                // the next search.
                productListFilter = (ArrayList<Product>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The adapter's owner implements this to learn which product row was tapped.
     */
    public interface ProductListAdapterListener {
        void onProductSelected(Product product);
    }

    public class ProductAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.cat_name)
        TextView productName;
        @BindView(R.id.cat_desc)
        TextView productDesc;
        @BindView(R.id.more_options)
        ImageView btnMore;

        /**
         * ButterKnife binds the three annotated views before the row click handler is set.
         */
        public ProductAdapterVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the product matches the filtered list
                    // currently shown.
                    productListAdapterListener.onProductSelected(productListFilter.get(getAdapterPosition()));
                }
            });
        }
    }
}
