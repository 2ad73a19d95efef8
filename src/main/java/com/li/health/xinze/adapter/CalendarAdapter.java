package com.li.health.xinze.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.li.health.xinze.model.QuerySignInListModel;
import com.dranemex.health.R;

import java.util.Calendar;
import java.util.Map;

/**
 * The days of one month for a 7-column grid, Sunday first. The month shown is the current one
 * (year_c, month_c, 1-based) moved by jumpMonth months and jumpYear years. Days that are keys of
 * the sign-in map ("7", not "07") are marked as signed, and today is highlighted.
 */
public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private Resources res;
    private Map<String, QuerySignInListModel.SignInListBean> signMap;
    private int showYear;
    private int showMonth;
    /**
     * Empty cells before day 1, one per weekday before the 1st.
     */
    private int firstDayOffset;
    private int daysOfMonth;
    /**
     * The day of the shown month that is today, or 0 when today is in another month.
     */
    private int today;

    public CalendarAdapter(Context context, Resources rs, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c,
                           Map<String, QuerySignInListModel.SignInListBean> signMap) {
        this.context = context;
        this.res = rs;
        this.signMap = signMap;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar rolls a month below 0 or above 11 into the year before or after.
        calendar.set(year_c + jumpYear, month_c - 1 + jumpMonth, 1);
        showYear = calendar.get(Calendar.YEAR);
        showMonth = calendar.get(Calendar.MONTH) + 1;
        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        today = (showYear == year_c && showMonth == month_c) ? day_c : 0;
    }

    public void getNotifyDataSetChanged(Map<String, QuerySignInListModel.SignInListBean> signMap) {
        this.signMap = signMap;
        notifyDataSetChanged();
    }

    public String getShowYear() {
        return String.valueOf(showYear);
    }

    /**
     * 1-based, without a leading zero ("8", not "08").
     */
    public String getShowMonth() {
        return String.valueOf(showMonth);
    }

    @Override
    public int getCount() {
        return firstDayOffset + daysOfMonth;
    }

    @Override
    public Object getItem(int position) {
        return position < firstDayOffset ? "" : String.valueOf(position - firstDayOffset + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item, parent, false);
        }
        TextView tvDay = (TextView) convertView.findViewById(R.id.calendar_tv_day);
        String day = (String) getItem(position);
        tvDay.setText(day);
        if (signMap.containsKey(day)) {
            tvDay.setBackgroundColor(ResourcesCompat.getColor(res, R.color.calendar_signed_bg, null));
            tvDay.setTextColor(ResourcesCompat.getColor(res, R.color.calendar_signed_text, null));
        } else {
            tvDay.setBackgroundColor(ResourcesCompat.getColor(res, R.color.calendar_day_bg, null));
            tvDay.setTextColor(ResourcesCompat.getColor(res, String.valueOf(today).equals(day)
                    ? R.color.calendar_today_text : R.color.calendar_day_text, null));
        }
        return convertView;
    }
}
