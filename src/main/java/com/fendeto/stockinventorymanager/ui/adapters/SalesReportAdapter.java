/*
 * Lists current-stock sales rows, lets the user narrow them by name, and lets a row's menu open an
 * edit form whose saved values go to the repository. setData puts one list in both productList and
 * productListFiletered; binding, counting and row clicks all read productListFiletered, which the
 * filter replaces. The context captured when holders are created is the one every popup, dialog
 * and alert later uses. The flow runs showPopUps, then deleteSale, which stores the form dialog in
 * currentStock, then updateCategory, which shows the progress dialog and closes currentStock when
 * the update finishes or fails.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.Purchase;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SalesReportAdapter extends RecyclerView.Adapter<SalesReportAdapter.CurrentStockAdapterVH> implements Filterable {

    /**
     * Full list from setData; the filter always searches this one, never the current matches.
     */
    private List<CurrentStockVm> productList;
    /**
     * Rows currently shown; the same list as productList until a filter publishes a narrower one.
     */
    public List<CurrentStockVm> productListFiletered;
    private ProductAdapterListener productAdapterListener;
    private ProductRepository productRepository;
    /**
     * Set in onCreateViewHolder, so popups and dialogs only work once at least one row holder has
     * been created.
     */
    private Context context;
    /**
     * Set by showProgreess and read by hideProgress, so hideProgress needs a prior showProgreess.
     */
    private SweetAlertDialog progress;
    /**
     * Edit form dialog from deleteSale; updateCategory's callbacks dismiss it, so deleteSale has
     * to run first.
     */
    private AlertDialog currentStock;

    public interface ProductAdapterListener {
        void onProductSelected(CurrentStockVm category);
    }

    public SalesReportAdapter(ProductRepository productRepository, final ProductAdapterListener productAdapterListener) {
        this.productRepository = productRepository;
        this.productAdapterListener = productAdapterListener;
    }


    /**
     * Both fields get the same reference, which drops any active filter until a new query runs,
     * and every row is redrawn.
     */
    public void setData(List<CurrentStockVm> currentStockVmList) {
        productList = currentStockVmList;
        productListFiletered = currentStockVmList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CurrentStockAdapterVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for later popups and dialogs; the inflated row is not attached to the parent.
        context = viewGroup.getContext();
        return new CurrentStockAdapterVH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.current_sales, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentStockAdapterVH currentStockAdapterVH, int i) {
        // The position indexes the filtered list, so a row shows the item at that place among the
        // current matches.
        final CurrentStockVm product = productListFiletered.get(i);
        ConsoleUtils.print("== remaining" + product.toString());
        String productName = product.getName();
        // The price always shows two decimals; for example a price of 150 becomes "S.P: 150.00".
        String productPrice = "S.P: " + new BigDecimal(product.getPrice()).setScale(2);
        currentStockAdapterVH.productName.setText(productName);
        currentStockAdapterVH.productCategoly.setText(product.getCategoly());
        currentStockAdapterVH.productDate.setText(product.getDate());
        currentStockAdapterVH.productPrice.setText(productPrice);
        // The listener is reset on every bind so the menu acts on the item now shown in this
        // recycled holder.
        currentStockAdapterVH.imageMore.setOnClickListener(v -> showPopUps(currentStockAdapterVH.imageMore, product));
    }

    /**
     * Opens a row's overflow menu whose delete entry leads to deleteSale.
     */
    public void showPopUps(View v, CurrentStockVm product) {
        final PopupMenu menu = new PopupMenu(context, v);
        // Force the popup menu to show item icons through its first declared field
        try {
            Field[] fields = menu.getClass().getDeclaredFields();
            if (fields.length > 0) {
                Field field = fields[0];
                field.setAccessible(true);
                Object menuPopupHelper = field.get(menu);
                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                setForceIcons.invoke(menuPopupHelper, true);
            }
        } catch (Exception e) {
            // A helper without setForceShowIcon, or any other reflection failure, lands here; the
            // menu then shows as usual, just without forced icons.
            e.printStackTrace();
        }
        menu.inflate(R.menu.menu_delete);
        menu.setOnMenuItemClickListener(menuItem -> {
            // Only the delete item is handled; any other id returns false, marking the click as
            // unhandled.
            switch (menuItem.getItemId()) {
                case R.id.action_delete:
                    deleteSale(product);
                    return true;
            }
            return false;
        });
        menu.show();
    }

    /**
     * Builds a form prefilled with the row's name, quantity and price; its button asks for
     * confirmation and then saves the edited record through updateCategory.
     */
    public void deleteSale(CurrentStockVm product) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_current_stock, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        currentStock = builder.create();
        // The quantity field starts at remaining minus sold; for example 10 remaining and 3 sold
        // gives 7.
        final long initialQty = (product.getRemaining() - product.getSold());
        final EditText etPName = view.findViewById(R.id.et_name);
        final EditText etQuantity = view.findViewById(R.id.et_quantity);
        final EditText etselingPice = view.findViewById(R.id.et_price);
        final Button btnAddPurchase = view.findViewById(R.id.btn_add_purchase);
        String quantity = String.valueOf(initialQty);
        String price = String.valueOf(product.getPrice());
        String name = product.getName();
        etPName.setText(name);
        etQuantity.setText(quantity);
        etselingPice.setText(price);
        btnAddPurchase.setOnClickListener(v -> {
            final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage("Are you sure you want to edit this record.");
            builder1.setPositiveButton("Yes", (dialog, id) -> {
                // The record keeps the row's id, category id and date so the update targets the
                // same entry; only name, price and quantity come from the form.
                Purchase current = new Purchase();
                current.setId(product.getId());
                current.setCategoly_id(product.getCategory_id());
                current.setDate(product.getDate());
                current.setName(etPName.getText().toString());
                // Both fields must hold whole numbers. Empty or decimal text is refused with a
                // message.
                try {
                    current.setPrice(Integer.parseInt(etselingPice.getText().toString()));
                    current.setQuantity(Integer.parseInt(etQuantity.getText().toString()));
                } catch (NumberFormatException e) {
                    TopAlertUtils.error(context, "Price and quantity must be whole numbers");
                    return;
                }
                updateCategory(current);
            });
            builder1.setNegativeButton("No", (dialog, id) -> {
            });
            builder1.setNegativeButton("Cancel", (dialog, id) -> dialog.dismiss());
            final AlertDialog alert = builder1.create();
            alert.show();
        });
        currentStock.setCancelable(true);
        // The no-title feature has to be requested before show, since a window's features can't be
        // changed once its content is set.
        Objects.requireNonNull(currentStock.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        currentStock.show();
    }

    /**
     * Runs the update on an io thread and handles the outcome on the main thread, where dialogs
     * and alerts can be touched. Success and failure both hide the progress dialog and close the
     * edit form; the user then sees a success alert or the parsed error.
     */
    public void updateCategory(Purchase purchase) {
        showProgreess();
        productRepository.updateCurrentItems(purchase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        ConsoleUtils.print("update done");
                        hideProgress();
                        currentStock.dismiss();
                        TopAlertUtils.success(context, "Updated Successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentStock.dismiss();
                        hideProgress();
                        TopAlertUtils.error(context, ErrorUtils.parseOnFailure(e));
                    }
                });
    }

    /**
     * A new progress dialog is made on each call and kept in progress so hideProgress can close
     * it.
     */
    private void showProgreess() {
        progress = DialogUtills.showProgress(context, "Please wait while we process your request..");
        progress.show();
    }

    private void hideProgress() {
        // Only a dialog still showing is dismissed, so a repeat call does nothing.
        if (progress.isShowing())
            progress.dismissWithAnimation();
    }


    /**
     * setData must have run before the list is laid out, since this reads productListFiletered.
     */
    @Override
    public int getItemCount() {
        return productListFiletered.size();
    }

    /**
     * Each call gives a new filter that matches against the full list, so both narrowing and
     * widening a query work.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                // Built on the filter's worker thread; only publishResults swaps the shown list.
                List<CurrentStockVm> shownList;
                if (query.isEmpty()) {
                    // An empty query hands back the full list itself rather than a copy.
                    shownList = productList;
                } else {
                    List<CurrentStockVm> filteredList = new ArrayList<>();
                    for (CurrentStockVm row : productList) {
                        // Matching ignores case and finds the query anywhere in the name, so "sug"
                        // matches "Brown Sugar".
                        if (row.getName().toLowerCase().contains(query.toLowerCase())) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers results on the main thread, so swapping the shown list and
                // redrawing here is in step with binding.
                productListFiletered = (ArrayList<CurrentStockVm>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one row's views, bound by ButterKnife, and forwards taps on the whole row to the
     * listener.
     */
    public class CurrentStockAdapterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.product_categoly)
        TextView productCategoly;
        @BindView(R.id.product_stock)
        TextView productStock;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_date)
        TextView productDate;
        @BindView(R.id.imageMore)
        ImageView imageMore;
        @BindView(R.id.product_price)
        TextView productPrice;

        public CurrentStockAdapterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the holder's place at tap time, so the listener
                    // gets the item from the list shown at that moment.
                    productAdapterListener.onProductSelected(productListFiletered.get(getAdapterPosition()));

                }
            });
        }
    }
}
