/*
 * Screen that shows the activity_logger layout and keeps a reference to its recycler_view list.
 */
package com.cydatix.component.logger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;

public class LoggerActivity extends BaseActivity {

    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logger);
        // Must come after setContentView, since findViewById searches the layout set there.
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
    }


}
