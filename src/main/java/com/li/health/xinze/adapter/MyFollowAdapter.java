/*
 * Lists followed subjects, one row per InfoListModel with an image, a title and a shortened
 * description. A tap opens the subject screen for the row's subject id. A long press shows a
 * confirmation dialog, and confirming calls the hosting MyFollowActivity with that subject id and
 * row position to cancel the follow. The adapter itself never changes the list it was given.
 */
package com.li.health.xinze.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.MyFollowActivity;
import com.dranemex.health.ui.activity.SpecialActivity;

import java.util.List;

/**
 * 我的关注
 */
public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.MyViewHolder> {

    private Context context;
    private List<QueryInfoListModel.InfoListModel> infoModelList;

    public MyFollowAdapter(Context context, List<QueryInfoListModel.InfoListModel> infoModelList) {
        this.context = context;
        this.infoModelList = infoModelList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_follow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QueryInfoListModel.InfoListModel infoModel = infoModelList.get(position);
        ImageLoadingUtil.loadingImage(holder.profile_image, infoModel.getImgUrl(), R.drawable.image_02jkzslbtj03, R.drawable.image_02jkzslbtj02,
                R.drawable.image_02jkzslbtj03, false);
        holder.tv_follow_item_title.setText(infoModel.getTitle());
        String msg = infoModel.getDescription();
        // A description over 33 characters becomes its first 30 plus "...", so 40 characters
        // display as 33. One of 31 to 33 characters is shown whole. One that StrUtil.isEmpty
        // reports as empty clears the view, so a recycled row keeps no old text.
        if (!StrUtil.isEmpty(msg)) {
            if (msg.length() > 33) {
                holder.tv_follow_item_content.setText(msg.substring(0, 30) + "...");
            } else {
                holder.tv_follow_item_content.setText(msg);
            }
        } else {
            holder.tv_follow_item_content.setText("");
        }
        // Both listeners look the item up again by the position captured at bind time, so the list
        // must not shift between binding and the user's touch.
        holder.itemView.setOnClickListener(v->{
            SpecialActivity.jumpTo(context, infoModelList.get(position).getSubjectId());
        });

        // Returning true consumes the long press, so no ordinary click is also delivered for the
        // same touch.
        holder.itemView.setOnLongClickListener(view ->{
            showDialog(infoModelList.get(position).getSubjectId(), position);
            return true;
        });

    }

    /**
     * referenceId is the subject id and positionId the row position, and both are forwarded
     * unchanged when the user confirms. The negative button only dismisses the dialog.
     */
    private void showDialog(final int referenceId, final int positionId) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("确认取消关注?");
        normalDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    ((MyFollowActivity)context).cancelCollectOrAttention(referenceId, positionId);
                    dialog.dismiss();
                });
        normalDialog.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        normalDialog.create().show();
    }

    @Override
    public int getItemCount() {
        return infoModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.profile_image)
        ImageView profile_image;
        @Bind(R.id.tv_follow_item_title)
        TextView tv_follow_item_title;
        @Bind(R.id.tv_follow_item_content)
        TextView tv_follow_item_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
