/*
 * Shows one row per item detail with the customer name, selling price, buying price and profit or
 * loss, and reports a row tap to the ClickedItem from the constructor. The profit shown is the
 * record's own profit/loss value, not selling minus buying price, and its sign alone decides the
 * colours and label. setData must run before the list is laid out, and the context used for
 * colours comes from onCreateViewHolder.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.utils.NumberFormating;

import java.math.BigDecimal;
import java.util.List;

public class TransactionsDetailsAdapter extends RecyclerView.Adapter<TransactionsDetailsAdapter.TransactionsDetailsAdapterVH> {

    private List<ItemDetailsVm> itemDetailsVmList;
    private ClickedItem clickedItem;
    /**
     * Captured when holders are created and used in binding to look up R.color.textPrimary.
     */
    private Context context;

    public interface ClickedItem {
        void selectedItem(ItemDetailsVm plv);
    }

    public TransactionsDetailsAdapter(ClickedItem clickedItem) {
        this.clickedItem = clickedItem;
    }

    /**
     * Keeps the given list as is and redraws every row.
     */
    public void setData(List<ItemDetailsVm> vms) {
        itemDetailsVmList = vms;
        notifyDataSetChanged();
    }

    @Override
    public TransactionsDetailsAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TransactionsDetailsAdapterVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transactions_details, null));
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionsDetailsAdapterVH holder, int position) {
        // The position indexes itemDetailsVmList directly, with no filtering in this adapter.
        ItemDetailsVm itemDetailsVm = itemDetailsVmList.get(position);
        BigDecimal sp = new BigDecimal(itemDetailsVm.getSellingprice());
        BigDecimal bp = new BigDecimal(itemDetailsVm.getBuyingprice());
        // Both profit and profloss come from getProfitloss; the first is formatted for display,
        // the second picks the branch below.
        BigDecimal profit = new BigDecimal(itemDetailsVm.getProfitloss());
        long profloss = itemDetailsVm.getProfitloss();
        String name = itemDetailsVm.getCustomername();

        // A negative value such as -50 turns both the profit and the selling price red and labels
        // the profit "Loss"; a recycled row gets the layout's colours and label back.
        if (profloss < 0) {
            holder.tvProfitLoss.setTextColor(Color.parseColor("#FF0000"));
            holder.tvSellingPrice.setTextColor(Color.parseColor("#FF0000"));
            holder.tvSetProfitLoss.setText("Loss ");

        } else {
            holder.tvProfitLoss.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
            holder.tvSellingPrice.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
            holder.tvSetProfitLoss.setText("Profit");
        }
        holder.tvSellingPrice.setText(NumberFormating.getFormatedAmount(sp));
        holder.tvQuality.setText(name);
        holder.tvBuyingPrice.setText(NumberFormating.getFormatedAmount(bp));
        holder.tvProfitLoss.setText(NumberFormating.getFormatedAmount(profit));
        // Set on every bind so a recycled row reports the record it now shows.
        holder.clickedItem(itemDetailsVm);
    }


    @Override
    public int getItemCount() {
        return itemDetailsVmList.size();
    }


    public class TransactionsDetailsAdapterVH extends RecyclerView.ViewHolder {
        TextView tvQuality;
        TextView tvSellingPrice;
        TextView tvBuyingPrice;
        TextView tvProfitLoss;
        TextView tvSetProfitLoss;
        ImageView moreOptions;

        public TransactionsDetailsAdapterVH(View itemView) {
            super(itemView);

            // tvQuality is bound to the tv_quantity view and is given the customer name during
            // binding.
            tvQuality = itemView.findViewById(R.id.tv_quantity);
            tvSellingPrice = itemView.findViewById(R.id.tv_sp);
            tvBuyingPrice = itemView.findViewById(R.id.tv_bp);
            tvProfitLoss = itemView.findViewById(R.id.tv_profits);
            tvSetProfitLoss = itemView.findViewById(R.id.profit_loss);
            moreOptions = itemView.findViewById(R.id.moreOptions);
        }

        /**
         * Replaces any earlier listener on the row view, so a tap reports only the latest bound
         * record.
         */
        public void clickedItem(final ItemDetailsVm itemDetailsVm) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedItem.selectedItem(itemDetailsVm);
                }
            });
        }
    }
}
