/*
 * Shows a list of customer plan items in a RecyclerView. Each row is inflated from the healthy
 * item layout, and its holder's annotated fields are bound to that row's views; onBindViewHolder
 * then fills those views from the item at that position. The list given to the constructor is kept
 * by reference, so getItemCount and binding read whatever it holds at the time. Tapping a row
 * opens the plan detail screen for that item's plan id.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.QueryPlanListBean;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.QueryPlanlistDetailsActivity;

import java.util.List;

public class HealthyAdapter extends RecyclerView.Adapter<HealthyAdapter.MyViewHolder> {

    private Context context;
    private List<QueryCustomerPlanItemBean.ObjBean> objBeen;

    public HealthyAdapter(Context context, List<QueryCustomerPlanItemBean.ObjBean> objBeen) {
        this.context = context;
        this.objBeen = objBeen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_healthy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each view, its visibility and the done icon are set on every call because holders are
        // recycled and would otherwise keep values from an earlier row.
        final QueryCustomerPlanItemBean.ObjBean objBean = objBeen.get(position);
        holder.mTvTitle.setText(objBean.getPlanName());
        holder.mTvMsg.setText(objBean.getDescription());
        holder.mTvDate.setText(objBean.getTigerTimes());
        if (objBean.isHasDone()) {
            holder.mImgDone.setImageResource(R.drawable.item_planlist_quan_green);
        } else {
            holder.mImgDone.setImageResource(R.drawable.item_planlist_quan_grey);
        }
        holder.mTvTime.setVisibility(View.VISIBLE);
        holder.mTvYear.setVisibility(View.VISIBLE);
        holder.mTvYear.setText(objBean.getYear());
        holder.mTvTime.setText(objBean.getPlanDate());
        // The listener captures this row's item and builds a minimal paging bean for the detail
        // screen. The bean carries only the plan id; its name, description and image URL are set
        // to empty strings.
        holder.itemView.setOnClickListener(v -> {
            QueryPlanListBean.PagingDataBean pagingDataBean=new QueryPlanListBean.PagingDataBean();
            pagingDataBean.setPlanId(objBean.getPlanId());
            pagingDataBean.setPlanName("");
            pagingDataBean.setDescription("");
            pagingDataBean.setImgUrl("");
            QueryPlanlistDetailsActivity.jumpTo(context,pagingDataBean);
        });
    }

    @Override
    public int getItemCount() {
        return objBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_healthy_year)
        TextView mTvYear;
        @Bind(R.id.tv_healthy_time)
        TextView mTvTime;
        @Bind(R.id.healthy_tv_date)
        TextView mTvDate;
        @Bind(R.id.healthy_tv_title)
        TextView mTvTitle;
        @Bind(R.id.healthy_tv_msg)
        TextView mTvMsg;
        @Bind(R.id.iv_healthy_image)
        ImageView mImgDone;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
