package com.cydatix.chooseway.salary.activity;

class HistoryDateListener implements com.cydatix.chooseway.salary.picker.DateSelectListener {

    HistoryDateListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    @Override
    public void onDateSelected(String date) {
        // date arrives as "yyyy-MM", e.g. "2015-03", and is stored before the reload so
        // loadHistory can read it; the new month starts again from its first page.
        dateClickListener.activity.dateText = date;
        dateClickListener.activity.page = 1;
        dateClickListener.activity.loadHistory();
    }

    final DateClickListener dateClickListener;
}
