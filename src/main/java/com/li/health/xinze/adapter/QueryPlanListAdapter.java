/*
 * Displays health plans in a RecyclerView, one item_planlist row each with a cover image, a title
 * and an icon that tells whether the plan is already added. The screen width is read once in the
 * constructor and used in onBindViewHolder to size each row's container. Tapping a row opens the
 * plan detail screen with that plan's bean.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.ScreenUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.QueryPlanlistDetailsActivity;

import java.util.List;

public class QueryPlanListAdapter extends RecyclerView.Adapter<QueryPlanListAdapter.MyViewHolder> {

    private Context context;
    private List<QueryPlanListBean.PagingDataBean> resultListBeen;
    int totalWidth;

    public QueryPlanListAdapter(Context context, List<QueryPlanListBean.PagingDataBean> resultListBeen) {
        this.context = context;
        this.resultListBeen = resultListBeen;
        // The width is read once here and reused for every row's height.
        totalWidth = ScreenUtil.getScreenWidth(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The cast requires the container's parent to be a RelativeLayout, because the layout
        // params type comes from the parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mRl.getLayoutParams();
        // Height is half the screen width minus 4dp. With a width of 1080 and dp2px returning 12,
        // that is 1080 / 2 - 12 = 528, and integer division drops the odd pixel of a 1081 width.
        layoutParams.height = totalWidth / 2 - DensityUtil.dp2px(context, 4);
        holder.mRl.setLayoutParams(layoutParams);
        ImageLoadingUtil.loadingImage(holder.mImg, resultListBeen.get(position).getAvatarUrl(), R.drawable.image_08jknz03, R.drawable.image_08jknz02, R.drawable.image_08jknz03, false);
        holder.mTvTitle.setText(resultListBeen.get(position).getPlanName());

        // Glide loads the check icon for added plans and the plus icon otherwise. Running one
        // branch on every bind keeps a recycled row from showing the previous plan's icon.
        if (resultListBeen.get(position).isAdded())
            Glide.with(context).load(R.drawable.icon_naozhong_dui).into(holder.mImgIsAdded);
        else
            Glide.with(context).load(R.drawable.icon_naozhong_jia).into(holder.mImgIsAdded);

        // The lambda captures the position passed to this bind and looks the bean up when the row
        // is tapped.
        holder.itemView.setOnClickListener(v -> QueryPlanlistDetailsActivity.jumpTo(context, resultListBeen.get(position)));
    }

    @Override
    public int getItemCount() {
        return resultListBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_plan_img)
        ImageView mImg;
        @Bind(R.id.item_planList_tv_title)
        TextView mTvTitle;
        @Bind(R.id.item_plan_Rl)
        RelativeLayout mRl;
        @Bind(R.id.item_planlist_isadded)
        ImageView mImgIsAdded;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
