/*
 * Shows self-test entries in a RecyclerView, one item_selftest row per entry. onCreateViewHolder
 * inflates a row and MyViewHolder binds its views. onBindViewHolder then fills the image, title,
 * shortened description and answer count from the entry at that position. It also sets a click
 * that opens SelfTestActivity for that entry. The adapter keeps the list handed to the constructor
 * by reference, and that list's size drives getItemCount.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.SelfTestActivity;

import java.util.List;

public class SelfTestAdapter extends RecyclerView.Adapter<SelfTestAdapter.MyViewHolder> {


    private Activity context;
    private List<QuerySelfTestModel.PagingDataBean> pagingDataBeen;
    private CustomerModel customerModel;

    public SelfTestAdapter(Activity context, List<QuerySelfTestModel.PagingDataBean> pagingDataBeen) {
        this.context = context;
        this.pagingDataBeen = pagingDataBeen;
    }


    @Override
    public SelfTestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selftest, parent, false);

        return new SelfTestAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SelfTestAdapter.MyViewHolder holder, final int position) {
        ImageLoadingUtil.loadingImage(holder.mIvImage,
                pagingDataBeen.get(position).getImgUrl(),
                R.drawable.image_02jkzslbtj03,
                R.drawable.image_02jkzslbtj02,
                R.drawable.image_02jkzslbtj03,
                false);


        holder.mTvTitle.setText(pagingDataBeen.get(position).getTitle());
        String msg = pagingDataBeen.get(position).getDescription();
        if (!StrUtil.isEmpty(msg)) {
            // Descriptions longer than 33 characters are cut to their first 30 plus an ellipsis.
            // For example, 40 characters show as 30 + "..." = 33, while one of exactly 33 is shown
            // whole.
            if (msg.length() > 33) {
                holder.mTvMsg.setText(msg.substring(0, 30) + "...");
            } else {
                holder.mTvMsg.setText(msg);
            }
        } else {
            // Setting empty text explicitly stops a recycled row from keeping the previous entry's
            // description.
            holder.mTvMsg.setText("");
        }
        holder.mTvComments.setText(String.valueOf(pagingDataBeen.get(position).getAnswerCount()));

        // The listener reads the list at the position given to this bind and passes that entry's
        // id, background and title to the activity.
        holder.itemView.setOnClickListener(v -> {
            SelfTestActivity.jumpTo(context, pagingDataBeen.get(position).getId(), pagingDataBeen.get(position).getBackground(), pagingDataBeen.get(position).getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return pagingDataBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.kd_iv_image)
        ImageView mIvImage;
        @Bind(R.id.kd_tv_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_msg)
        TextView mTvMsg;

        @Bind(R.id.kd_tv_ms_comments)
        TextView mTvComments;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
