/*
 * Lists sale detail rows, each showing quantity, buying price, selling price and profit or loss.
 * The amounts are formatted with two decimal places, and a negative profit is shown in red. The
 * list comes from the constructor or setData and is drawn as given. context is captured when a
 * holder is created, for the normal text colour.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;

import java.math.BigDecimal;
import java.util.List;

public class ItemDetailsAdapter extends RecyclerView.Adapter<ItemDetailsAdapter.ItemDetailsAdapterVH> {
    private List<ItemDetailsVm> itemDetailsVmList;
    private Context context;

    public ItemDetailsAdapter(List<ItemDetailsVm> itemDetailsVmList) {
        this.itemDetailsVmList = itemDetailsVmList;
    }

    public void setData(List<ItemDetailsVm> allProducts) {
        this.itemDetailsVmList = allProducts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemDetailsAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Needed by ContextCompat.getColor when a row's profit is zero or above.
        context = parent.getContext();
        return new ItemDetailsAdapterVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_details, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDetailsAdapterVH holder, int position) {
        final ItemDetailsVm itemDetailsVm = this.itemDetailsVmList.get(position);

        // setScale(2) adds two decimal places, so a selling price of 250 becomes "250.00".
        String productPrice = new BigDecimal(itemDetailsVm.getSellingprice()).setScale(2).toString();
        String productBp = new BigDecimal(itemDetailsVm.getBuyingprice()).setScale(2).toString();
        long productPl = itemDetailsVm.getProfitloss();
        String productQuantity = itemDetailsVm.getSalequantity();

        // Only a value below zero is red; zero counts as normal. Both branches set a colour, so
        // recycled rows lose an earlier red.
        if (productPl < 0) {
            holder.pl.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.pl.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
        }

        holder.sp.setText(productPrice);
        holder.quantity.setText("Quantity: " + productQuantity);
        holder.bp.setText(productBp);
        // A loss of 40 arrives as -40 and is shown as "-40.00" in red.
        holder.pl.setText(new BigDecimal(productPl).setScale(2).toString());
    }

    @Override
    public int getItemCount() {
        return itemDetailsVmList.size();
    }

    /**
     * Holds the four amount views that ButterKnife binds from the row layout.
     */
    public class ItemDetailsAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.bpAmount)
        TextView bp;
        @BindView(R.id.spAmount)
        TextView sp;
        @BindView(R.id.plAmount)
        TextView pl;

        public ItemDetailsAdapterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
