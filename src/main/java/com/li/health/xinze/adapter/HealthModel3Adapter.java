/*
 * Shows a list of third-level tags, one text view per tag, and shortens any title longer than four
 * characters.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryHealthDataBean;
import com.dranemex.health.R;

import java.util.List;

/**
 * 功能描述:健康模板 三级标签
 */
public class HealthModel3Adapter extends RecyclerView.Adapter<HealthModel3Adapter.MyViewHolder> {

    private Activity context;
    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> listBeen;

    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public HealthModel3Adapter(Activity context, List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> listBeen) {
        this.context = context;
        this.listBeen = listBeen;
    }

    @Override
    public HealthModel3Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_model3, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A title longer than four characters is cut to its first three plus an ellipsis, so
        // "ABCDE" becomes "ABC...". A four-character title is shown unchanged.
        if (listBeen.get(position).getTitle().length() > 4) {
            holder.mTv.setText(listBeen.get(position).getTitle().substring(0, 3) + "...");
        } else {
            holder.mTv.setText(listBeen.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.kd_tv_ms_comments)
        TextView mTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
