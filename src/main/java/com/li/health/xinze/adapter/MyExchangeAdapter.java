/*
 * Shows gift exchange records in a RecyclerView, one row per GiftRequestModel. onCreateViewHolder
 * inflates the row layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * fills the image, title, points and time from the model at that position, and makes the row open
 * the detail screen for that record. The constructor keeps the caller's list reference, so the
 * caller owns the data and must notify the adapter after changing it.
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

import com.li.health.xinze.model.GiftRequestModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.MyExchangeDetailActivity;

import java.util.List;

/**
 * 兑换记录
 */
public class MyExchangeAdapter extends RecyclerView.Adapter<MyExchangeAdapter.MyViewHolder> {
    private Context context;
    private List<GiftRequestModel> giftRequestModelList;

    public MyExchangeAdapter(Context context, List<GiftRequestModel> giftRequestModelList) {
        this.context = context;
        this.giftRequestModelList = giftRequestModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_exchange, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GiftRequestModel giftRequestModel = giftRequestModelList.get(position);
        // Loads the record's image from its URL, passing three fixed drawable ids and a flag
        // through to ImageLoadingUtil.
        ImageLoadingUtil.loadingImage(holder.iv_item_img, giftRequestModel.getImgUrl(), R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02,
                R.drawable.image_02jkzslbtj03, false);
        holder.tv_exchange_title.setText(giftRequestModel.getGiftName());//标题
        // Points and time are each shown after a fixed label prefix, joined by string
        // concatenation.
        holder.tv_my_exchange_point.setText("积分：" + giftRequestModel.getPoint());
        holder.tv_my_exchange_time.setText("时间：" + giftRequestModel.getRequestDateStr());//时间
        // The listener is replaced on every bind and captures this bind's model, so a recycled
        // holder opens the record it currently shows.
        holder.itemView.setOnClickListener(v -> {
            MyExchangeDetailActivity.jumpTo(context, giftRequestModel);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so changes to that list take effect only after the
        // adapter is notified.
        return giftRequestModelList.size();
    }

    /**
     * Row holder whose constructor binds the annotated fields to views inside itemView before the
     * adapter fills them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_item_img)
        ImageView iv_item_img;
        @Bind(R.id.tv_exchange_title)
        TextView tv_exchange_title;
        @Bind(R.id.tv_my_exchange_point)
        TextView tv_my_exchange_point;
        @Bind(R.id.tv_my_exchange_time)
        TextView tv_my_exchange_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
