/*
 * Shows special-topic entries in a RecyclerView using item_special rows. onCreateViewHolder
 * inflates a row and MyViewHolder binds its five views. onBindViewHolder loads the entry's image,
 * sets its title and makes a click open SpecialActivity with the entry's subject id. addViewTag
 * fills a LinearLayout with one inflated tag view per string.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.SpecialActivity;

import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.MyViewHolder> {


    private Context context;
    private List<SpecialListModel.PagingData> pagingDataList;

    public SpecialAdapter(Context context, List<SpecialListModel.PagingData> pagingDataList) {
        this.context = context;
        this.pagingDataList = pagingDataList;
    }

    @Override
    public SpecialAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special, parent, false);
        return new SpecialAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecialAdapter.MyViewHolder holder, int position) {
        // Keeping the entry in a final local lets the click lambda use the entry as it was at bind
        // time instead of reading the list again.
        final SpecialListModel.PagingData pagingData = pagingDataList.get(position);

        ImageLoadingUtil.loadingImage(holder.item_special_image,
                pagingData.getImgUrl(),
                R.drawable.image_01jkzs03,
                R.drawable.image_01jkzs02,
                R.drawable.image_01jkzs03,
                false);

        holder.tv_special_item_title.setText(pagingData.getTitle());

        holder.itemView.setOnClickListener(v -> {
            SpecialActivity.jumpTo(context, pagingData.getSubjectId());
        });

    }

    /**
     * Clears the container first so a reused row does not pile up tags. Each string then gets its
     * own homt_title_bg view, with the tag as its kd_tv_ms_comments text, added in list order. An
     * empty list leaves the container empty.
     */
    private void addViewTag(LinearLayout mLlType, List<String> list) {
        mLlType.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String tag = list.get(i);
            // The view is inflated with no parent, so it is attached only by the addView call
            // below.
            View view = LayoutInflater.from(context).inflate(R.layout.homt_title_bg, null);
            TextView textView = ButterKnife.findById(view, R.id.kd_tv_ms_comments);
            textView.setText(tag);
            mLlType.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return pagingDataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_special_image)
        ImageView item_special_image;
        @Bind(R.id.tv_special_item_title)
        TextView tv_special_item_title;
        @Bind(R.id.tv_special_item_content)
        TextView tv_special_item_content;
        @Bind(R.id.tv_special_item_comment)
        TextView tv_special_item_comment;
        @Bind(R.id.ll_special_tag)
        LinearLayout ll_special_tag;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
