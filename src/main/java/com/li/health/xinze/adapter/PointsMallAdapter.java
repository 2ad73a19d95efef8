/*
 * Lists exchangeable gifts in a RecyclerView, one item_points_mall row each with an image, title,
 * price line and exchange button. onBindViewHolder loads the gift image and sets the texts. It
 * also stores the gift id on the button as its tag and enables or disables the button by the
 * gift's exchange flag. A click on an enabled button reads the id back from the tag and opens the
 * detail screen for that id.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.PointsMallDetailsActivity;

import java.util.List;

public class PointsMallAdapter extends RecyclerView.Adapter<PointsMallAdapter.MyViewHolder> {

    private Context context;
    private List<GiftModel> giftModelList;

    public PointsMallAdapter(Context context, List<GiftModel> giftModelList) {
        this.context = context;
        this.giftModelList = giftModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_points_mall, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        GiftModel giftModel = giftModelList.get(position);
        // Loads the gift image from its URL into the row, passing three bundled drawables for the
        // states ImageLoadingUtil handles.
        ImageLoadingUtil.loadingImage(holder.iv_item_img, giftModel.getImgUrl(), R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02, R.drawable.image_02jkzslbtj03, false);

        holder.tv_points_title.setText(giftModel.getTitle());
        // Points and price share one line, so 10 points at price 12 read 10金币   ￥12.
        holder.tv_points_point.setText(giftModel.getPoint() + "金币   ￥" + giftModel.getPrice());

        // The id travels on the view tag, so the click handler needs no position lookup.
        holder.tv_points_get.setTag(giftModel.getId());

        // A disabled view does not dispatch clicks, so the listener below fires only for
        // exchangeable gifts. The text color also marks which state the button is in.
        if (giftModel.getExChange()) {  //是否可以兑换 false不能兑换 true可以兑换
            holder.tv_points_get.setEnabled(true);
            holder.tv_points_get.setTextColor(ContextCompat.getColor(context, R.color.item_points_mall_text));
        } else {
            holder.tv_points_get.setEnabled(false);
            holder.tv_points_get.setTextColor(ContextCompat.getColor(context, R.color.white_cl));
        }
        // A new listener replaces the old one on every bind, because holders are recycled. A null
        // tag leaves id at 0, and a tag whose text is not an integer throws NumberFormatException.
        holder.tv_points_get.setOnClickListener(v -> {
            int id = 0;
            if (v.getTag() != null) {
                id = Integer.parseInt(v.getTag().toString());
            }
            PointsMallDetailsActivity.jumpTo(context, id);
        });

    }

    @Override
    public int getItemCount() {
        return giftModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_item_img)
        ImageView iv_item_img;
        @Bind(R.id.tv_points_title)
        TextView tv_points_title;
        @Bind(R.id.tv_points_point)
        TextView tv_points_point;
        @Bind(R.id.tv_points_get)
        TextView tv_points_get;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
