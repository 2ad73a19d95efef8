/*
 * Shows the first-level categories as a single-selection list of titles and tells the owning
 * HealthModelActivity which one is chosen. positionItem holds the selected row. onBindViewHolder
 * paints that row highlighted and calls setRv2 with its position, while every other row gets the
 * plain colors. A click on an unselected row moves positionItem and redraws the whole list, so the
 * newly highlighted row reports itself to the activity during that rebind.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryHealthDataBean;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.HealthModelActivity;

import java.util.List;

public class HealthModel1Adapter extends RecyclerView.Adapter<HealthModel1Adapter.MyViewHolder> {

    private Activity context;
    private List<QueryHealthDataBean.FirstLeverListBean> listBeen;

    /**
     * Index of the highlighted row, compared with the adapter position on every bind.
     */
    private int positionItem;

    public HealthModel1Adapter(Activity context, List<QueryHealthDataBean.FirstLeverListBean> listBeen, int position) {
        this.context = context;
        this.listBeen = listBeen;
        this.positionItem = position;
    }

    /*
    * 设置item
    * */
    public void setItem(int position){
        // Only stores the new index; nothing is redrawn until the caller notifies the adapter.
        this.positionItem=position;
    }

    @Override
    public HealthModel1Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_model, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The context must be a HealthModelActivity, since the selected branch casts it to call
        // setRv2.
        if (positionItem == position) {
            holder.mTv.setTextColor(ContextCompat.getColor(context, R.color.item_health_tx_true));
            holder.mTv.setBackgroundColor(ContextCompat.getColor(context, R.color.activity_bg));
            //更新右边selectItem
            ((HealthModelActivity) context).setRv2(position);
        } else {
            holder.mTv.setTextColor(ContextCompat.getColor(context, R.color.item_health_tx_false));
            holder.mTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white_cl));
        }
        holder.mTv.setText(listBeen.get(position).getTitle());

        holder.itemView.setOnClickListener((v ->{
            if (positionItem != position){
                positionItem = position;
                notifyDataSetChanged();
            }

        }));
    }


    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_health_tv)
        TextView mTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
