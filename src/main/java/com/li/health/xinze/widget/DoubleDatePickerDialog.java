package com.li.health.xinze.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.dranemex.health.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date picker dialog bounded by a "yyyy-MM-dd" range. The month is 0-based in and out, as in
 * DatePicker. "确定" hands the picked date to the listener, "取消" just closes.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final DatePicker mDatePickerStart;
    private final OnDateSetListener mCallBack;

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth);
    }

    /**
     * @param theme        a dialog theme, e.g. AlertDialog.THEME_HOLO_LIGHT (3)
     * @param isEndVisible whether an end date is picked too; both callers pass false, and
     *                     this dialog picks the start date only
     * @param minDate      earliest selectable date, "yyyy-MM-dd"
     * @param maxDate      latest selectable date, "yyyy-MM-dd"
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth, boolean isEndVisible, String minDate, String maxDate) {
        super(context, theme);
        mCallBack = callBack;
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_picker, null);
        setView(view);
        mDatePickerStart = (DatePicker) view.findViewById(R.id.date_picker_start);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            mDatePickerStart.setMinDate(sdf.parse(minDate).getTime());
            mDatePickerStart.setMaxDate(sdf.parse(maxDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mDatePickerStart.init(year, monthOfYear, dayOfMonth, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            // clearFocus commits a value still being typed into a spinner.
            mDatePickerStart.clearFocus();
            mCallBack.onDateSet(mDatePickerStart, mDatePickerStart.getYear(),
                    mDatePickerStart.getMonth(), mDatePickerStart.getDayOfMonth());
        }
    }
}
