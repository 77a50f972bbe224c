/*
 * Lists profit-and-loss rows, each showing a sale name, a date and total sales minus total buying
 * price. The list given to the constructor is used as it is, and setData swaps in a new one and
 * redraws every row.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;

import java.math.BigDecimal;
import java.util.List;

public class ProfitLossAdapter extends RecyclerView.Adapter<ProfitLossAdapter.ProfitLossAdapterVH> {
    
    private Context context;
    private  List<ProfitLossVm> profitLossVmList;
    
    public ProfitLossAdapter(List<ProfitLossVm> profitLossVmList) {
        this.profitLossVmList = profitLossVmList;
    }
    
    public void setData(List<ProfitLossVm> data) {
        this.profitLossVmList = data;
        notifyDataSetChanged();
    }
    
    @Override
    public ProfitLossAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored on each view-holder creation but not read elsewhere in this adapter.
        context = parent.getContext();
        return new ProfitLossAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.profitloss, null));
    }
    
    @Override
    public void onBindViewHolder(ProfitLossAdapterVH holder, int position) {
        ProfitLossVm profitLossVm = profitLossVmList.get(position);
        // Both totals become BigDecimal before subtracting. Example: sales 150.5 and buying 200
        // give -49.5.
        BigDecimal result= new BigDecimal(profitLossVm.getTotalSales()).subtract(new BigDecimal(profitLossVm.getTotalBuyingPrice()));
        // Only a negative result counts as a loss; zero falls into the profit branch.
        if (result.compareTo(new BigDecimal("0")) < 0) {
            holder.profit.setTextColor(Color.parseColor("#FF0000"));
            // setScale(2) pads to two decimals, so -49.5 shows as "loss: -49.50" in red.
            holder.profit.setText("loss: " + result.setScale(2));
        } else {
            holder.profit.setText("profit: " + result.setScale(2));
        }
        String salename = profitLossVm.getSalename();
        holder.name.setText(salename);
        holder.date.setText(profitLossVm.getDate());
        
    }
    
    @Override
    public int getItemCount() {
        // Counts the list from the constructor or the latest setData call.
        return profitLossVmList.size();
    }
    public class ProfitLossAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_profit)
        TextView profit;
        @BindView(R.id.product_date)
        TextView date;
        @BindView(R.id.product_name)
        TextView name;
        
        public ProfitLossAdapterVH(View v) {
            super(v);
            ButterKnife.bind(this,v);
        
        }
    }
}
