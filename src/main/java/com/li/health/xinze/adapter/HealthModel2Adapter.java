/*
 * Lists the second-level groups of the chosen category; each row shows its title over a flow
 * layout of its third-level tags plus an extra add entry. Each bind rebuilds the tag views and
 * hooks a click on the flow layout. The click records the group and asks the owning
 * HealthModelActivity to load that group's tags. The last row also shows a spacer.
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

import com.li.health.xinze.App;
import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.widget.XCFlowLayout;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.HealthModelActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能描述:健康模板的右边title适配器
 */
public class HealthModel2Adapter extends RecyclerView.Adapter<HealthModel2Adapter.MyViewHolder> {

    private Activity context;
    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean> listBeen;

    /**
     * Id of the group whose flow layout was last clicked, or -1 before any click; exposed by
     * getTagGroupId.
     */
    private int TagGroupId = -1 ;
    private int positionId = -1;

    private LayoutInflater layoutInflater;
    /**
     * Shared scratch list, cleared and refilled on each bind, so it holds only the last bound
     * row's tags plus the add entry.
     */
    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> ThirdLeverLis;

    public HealthModel2Adapter(Activity context, List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean> listBeen) {
        this.context = context;
        this.listBeen = listBeen;
        layoutInflater = LayoutInflater.from(context);
        ThirdLeverLis = new ArrayList<>();
    }

    @Override
    public HealthModel2Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_model2, parent, false);
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.mTv.setText(listBeen.get(position).getTitle());

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The same 5dp margins, converted to pixels, are applied to every tag view added to this
        // row.
        lp.leftMargin = DensityUtil.dp2px(App.getAppContext(),5);
        lp.rightMargin = DensityUtil.dp2px(App.getAppContext(),5);
        lp.topMargin = DensityUtil.dp2px(App.getAppContext(),5);
        lp.bottomMargin = DensityUtil.dp2px(App.getAppContext(),5);
        //标签 适配器
        ThirdLeverLis.clear();

        ThirdLeverLis.addAll(listBeen.get(position).getThirdLeverList());
        QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean
                thirdLeverListBean = new QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean();
        // The add entry has id -1 and lives only in the scratch list: a row with two tags gets
        // three views.
        thirdLeverListBean.setId(-1);
        thirdLeverListBean.setTitle("+ 添加");

        ThirdLeverLis.add(thirdLeverListBean);
        // Clearing first keeps a recycled holder from showing the tag views of the row it held
        // before.
        holder.mXfLayout.removeAllViews();
        for(int i=0;i<ThirdLeverLis.size();i++){
            View view = layoutInflater.inflate(R.layout.item_health_model3,null);
            TextView mTvCommnts = ButterKnife.findById(view,R.id.kd_tv_ms_comments);
            mTvCommnts.setText(ThirdLeverLis.get(i).getTitle());
            holder.mXfLayout.addView(view,lp);
        }

        holder.mXfLayout.setOnClickListener((v)->{
            // The activity gets the row's own third-level list without the add entry, plus its
            // radio flag; the context must be a HealthModelActivity for the cast.
            TagGroupId = listBeen.get(position).getId();
            positionId = position;
            ((HealthModelActivity)context).queryHealthTagByGroupId(listBeen.get(position).getId(),
                    listBeen.get(position).getThirdLeverList(),listBeen.get(position).isRadio());

        });

        // With 3 rows only position 2 meets 3 == 2 + 1, so only the final row shows the spacer,
        // and recycled holders hide it again.
        if(listBeen.size() == position+1){
            holder.mViewHeight.setVisibility(View.VISIBLE);
        }else {
            holder.mViewHeight.setVisibility(View.GONE);
        }

    }


    public int getTagGroupId() {
        return TagGroupId;
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_health_tv)
        TextView mTv;

        @Bind(R.id.item_health_height_view)
        View mViewHeight;

        @Bind(R.id.flowlayout)
        XCFlowLayout mXfLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
