/*
 * Shows current stock in a RecyclerView, with a name search, and lets a row be sold or edited from
 * a popup menu. setData must run before the list is drawn, because getItemCount and
 * onBindViewHolder read productListFiletered, which starts null. The filter narrows productList
 * and publishes the result into productListFiletered. The row's more icon opens a popup: sale
 * starts SalesActivity with the row's figures, and edit opens a dialog whose confirmed values
 * become a Purchase. That Purchase is saved through updateCategory on an io thread, with the
 * result reported on the main thread.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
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

public class CurrentStockAdapter extends RecyclerView.Adapter<CurrentStockAdapter.CurrentStockAdapterVH>
        implements Filterable {

    /**
     * The full list from setData; every search runs against this list, never against the narrowed
     * one.
     */
    private List<CurrentStockVm> productList;
    private Context context;
    /**
     * The list rows are drawn from: the same object as productList after setData, or the latest
     * filter result after publishResults.
     */
    public List<CurrentStockVm> productListFiletered;
    private ProductAdapterListener productAdapterListener;
    /**
     * Created by showProgreess; hideProgress reads it without a null check, so it must be shown
     * first.
     */
    private SweetAlertDialog progress;
    private ProductRepository productRepository;

    /**
     * The edit dialog last opened by showView; both update callbacks dismiss whichever dialog this
     * holds at that moment.
     */
    private AlertDialog currentStock;

    /**
     * Neither list is set here, so the adapter cannot be counted or drawn until setData is called.
     */
    public CurrentStockAdapter(ProductRepository productRepository, ProductAdapterListener productAdapterListener) {
        this.productRepository = productRepository;
        this.productAdapterListener = productAdapterListener;
    }

    /**
     * Both references point to the same given list, so any earlier search result is dropped until
     * the filter runs again.
     */
    public void setData(List<CurrentStockVm> allProducts) {
        this.productList = allProducts;
        this.productListFiletered = allProducts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CurrentStockAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The only place context is assigned, so showPopUps and showView work only after at least
        // one row holder exists.
        context = parent.getContext();
        return new CurrentStockAdapterVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_stock, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentStockAdapterVH holder, int position) {
        final CurrentStockVm currentStockVm = this.productListFiletered.get(position);

        ConsoleUtils.print("== remaining" + currentStockVm.toString());
        // Views are filled only when remaining differs from sold; when they are equal, nothing is
        // set, and the holder keeps whatever its views showed before.
        if (currentStockVm.getRemaining() != currentStockVm.getSold()) {
            String productName = currentStockVm.getName();
            // setScale(2) adds two decimal places, so a price of 150 is shown as "B.P: 150.00".
            BigDecimal productPrice = new BigDecimal(currentStockVm.getPrice()).setScale(2);
            holder.productName.setText(productName);
            holder.productCategoly.setText(currentStockVm.getCategoly());
            holder.productDate.setText(currentStockVm.getDate());
            holder.productPrice.setText("B.P: " + productPrice);
            // Stock on hand is remaining minus sold, for example 10 and 3 gives "R: 7".
            holder.productStock.setText("R: " + (currentStockVm.getRemaining() - currentStockVm.getSold()));

            // The listener is set again on each bind, so it captures the item now bound to this
            // holder.
            holder.imageMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopUps(holder.imageMore, currentStockVm);
                }
            });
        }
    }

    public void showPopUps(View v, CurrentStockVm currentStockVm) {
        PopupMenu popup = new PopupMenu(context, v);

        // Force the popup menu to show item icons via its internal helper
        try {
            // The first declared field of PopupMenu is read, and setForceShowIcon is called on its
            // value. Any failure here is printed and ignored, and the menu is still inflated and
            // shown below.
            Field[] fields = popup.getClass().getDeclaredFields();
            if (fields.length > 0) {
                Field field = fields[0];
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popup);
                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                setForceIcons.invoke(menuPopupHelper, true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.inflate(R.menu.menu_more);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_edit:
                    showView(currentStockVm);
                    return true;
                case R.id.action_sale:
                    // Same difference as the row's stock figure, for example 10 and 3 gives 7,
                    // sent as product_remains.
                    BigDecimal a = new BigDecimal(currentStockVm.getRemaining());
                    BigDecimal b = new BigDecimal(currentStockVm.getSold());
                    long productRemains = a.subtract(b).longValue();
                    Intent intent = new Intent(context, SalesActivity.class);
                    intent.putExtra("product_name", currentStockVm.getName());
                    intent.putExtra("product_id", currentStockVm.getId());
                    intent.putExtra("product_remains", productRemains);
                    intent.putExtra("product_sold", currentStockVm.getSold());
                    context.startActivity(intent);
                    return true;
                default:
                    // Returning false leaves any other item to the menu's default handling.
                    return false;
            }
        });
        popup.show();
    }

    public void showView(CurrentStockVm currentStockVm) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.row_current_stock, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // Kept in the field so the update callbacks in updateCategory can close this dialog later.
        currentStock = builder.create();

        long productRemain = currentStockVm.getRemaining();
        long productSold = currentStockVm.getSold();
        // The quantity box is prefilled with remaining minus sold, not with remaining. If
        // confirmed, that figure is saved as the Purchase quantity: 10 and 3 prefill and save 7.
        long productStock = productRemain - productSold;

        EditText et_name = dialogView.findViewById(R.id.et_name);
        EditText et_quantity = dialogView.findViewById(R.id.et_quantity);
        EditText et_price = dialogView.findViewById(R.id.et_price);
        Button btn_add_purchase = dialogView.findViewById(R.id.btn_add_purchase);

        String productName = currentStockVm.getName();
        String productQuantity = String.valueOf(productStock);
        String productPrice = String.valueOf(currentStockVm.getPrice());

        et_name.setText(productName);
        et_quantity.setText(productQuantity);
        et_price.setText(productPrice);

        // Saving asks for confirmation in a second dialog, and the edit dialog stays open behind
        // it.
        btn_add_purchase.setOnClickListener((v) -> {
            AlertDialog.Builder adb = new AlertDialog.Builder(context);
            adb.setMessage("Are you sure you want to edit this record.");
            // The Purchase keeps id, category id and date from the row, and takes name, price and
            // quantity from the edited fields.
            adb.setPositiveButton("Yes", (dialog, which) -> {
                Purchase purchase = new Purchase();
                purchase.setId(currentStockVm.getId());
                purchase.setCategoly_id(currentStockVm.getCategory_id());
                purchase.setDate(currentStockVm.getDate());
                purchase.setName(et_name.getText().toString());
                // Both fields are parsed as int; text that is no whole number within int range is
                // refused with a message.
                try {
                    purchase.setPrice(Integer.parseInt(et_price.getText().toString()));
                    purchase.setQuantity(Integer.parseInt(et_quantity.getText().toString()));
                } catch (NumberFormatException e) {
                    TopAlertUtils.error(context, "Price and quantity must be whole numbers");
                    // Returning skips updateCategory, so nothing is saved and the edit dialog
                    // stays open for another try.
                    return;
                }
                updateCategory(purchase);
            });
            adb.setNegativeButton("No", (dialog, which) -> {
            });
            // AlertDialog.Builder keeps only the last negative button set, so the prompt shows
            // Cancel, which dismisses it.
            adb.setNegativeButton("Cancel", (dialog, which) -> {
                dialog.dismiss();
            });
            adb.create().show();
        });

        currentStock.setCancelable(true);
        // requestFeature must be called before the dialog installs its content, which happens on
        // show, so this line has to stay above show().
        currentStock.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        currentStock.show();
    }


    /**
     * The repository call runs on an io thread and its result is observed on the main thread, so
     * the callbacks can touch dialogs. Success and failure both close the progress dialog and the
     * edit dialog, and show a top alert.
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
     * Each call builds a new progress dialog and replaces the field, so hideProgress only reaches
     * the latest one.
     */
    private void showProgreess() {
        progress = DialogUtills.showProgress(context,
                "Please wait while we process your request..");
        progress.show();
    }

    private void hideProgress() {
        // The check avoids dismissing a dialog that is already closed.
        if (progress.isShowing()) {
            progress.dismissWithAnimation();
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search only the matching rows are laid out.
        return this.productListFiletered.size();
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread. A
        // new Filter is returned on each call.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                // Built on the filter's worker thread; only publishResults swaps the shown list.
                List<CurrentStockVm> shownList;
                // An empty query hands back the full list object itself, so clearing the search
                // shows every row again.
                if (query.isEmpty()) {
                    shownList = productList;
                } else {
                    List<CurrentStockVm> filteredList = new ArrayList<>();
                    for (CurrentStockVm product : productList) {
                        // Case-insensitive substring match on the name only: the query "ric"
                        // matches both "Rice" and "Price list".
                        if (product.getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(product);
                        }
                    }
                    shownList = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = shownList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filteredResults) {
                productListFiletered = (ArrayList<CurrentStockVm>) filteredResults.values;
                // Every row is redrawn; no item-level changes are reported.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the bound row views, and reports row taps to the listener given to the adapter.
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

            // The tapped item is looked up by the holder's current position in the shown list, so
            // after a search the listener gets the item the user actually sees.
            itemView.setOnClickListener((View v) -> {
                productAdapterListener.onProductSelected(productListFiletered.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Implemented by the adapter's owner to receive the item of a tapped row.
     */
    public interface ProductAdapterListener {
        void onProductSelected(CurrentStockVm product);
    }

}
