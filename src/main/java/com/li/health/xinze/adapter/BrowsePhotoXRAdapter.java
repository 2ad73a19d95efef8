/*
 * RecyclerView adapter that shows image entries as tiles with a caption, sized from the screen
 * width measured once at construction. Each bind sets the tile height, loads the image URL with
 * placeholder drawables and sets the title. A click calls the host activity's image collection
 * query with the entry's id, so the context passed in must be a BrowsePhotoActivity.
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

import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.ScreenUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;

import java.util.List;

public class BrowsePhotoXRAdapter extends RecyclerView.Adapter<BrowsePhotoXRAdapter.MyViewHolder> {
    private Context context;
    private List<QuerySingleInfoModel> ImagesInfo;
    /**
     * Screen width in pixels, read once; a rotation after construction leaves tile heights based
     * on the old width.
     */
    int totalWidth;

    public BrowsePhotoXRAdapter(Context mcontext, List<QuerySingleInfoModel> ImagesInfo) {
        this.context = mcontext;
        this.ImagesInfo = ImagesInfo;
        totalWidth  = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_xr, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.mRl.getLayoutParams();
        // Height is a third of the screen width minus 4dp; for example, a 1080px width at density
        // 3 gives 360 - 12 = 348px, which fits three tiles across.
        layoutParams.height = totalWidth/3 - DensityUtil.dp2px(context,4);
        holder.mRl.setLayoutParams(layoutParams);

        ImageLoadingUtil.loadingImageOriginal(holder.mImg, ImagesInfo.get(position).getImgUrl(),
                R.drawable.image_01jkzs03, R.drawable.image_01jkzs02, R.drawable.image_01jkzs03, false);
        holder.mTv.setText(ImagesInfo.get(position).getTitle());
        // The cast throws ClassCastException when the adapter was built with any other kind of
        // context.
        holder.itemView.setOnClickListener(v -> ((BrowsePhotoActivity)context).queryImageCollection(ImagesInfo.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so changes the caller makes appear once the adapter is
        // notified.
        return ImagesInfo.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.item_plan_rl)
        RelativeLayout mRl;
        @Bind(R.id.item_plan_img)
        ImageView mImg;
        @Bind(R.id.item_plan_tv)
        TextView mTv;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
