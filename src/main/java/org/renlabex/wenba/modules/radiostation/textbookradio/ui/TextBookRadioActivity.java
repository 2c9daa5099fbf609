/*
 * Two-level textbook radio picker: a list of textbooks and a grid of the selected textbook's
 * sub-entries. onCreate starts an asynchronous request for the classification tree; the response
 * flows through ClassificationResponseListener and ClassificationUpdateTask into the shared
 * classifications list, and TextBookRadioHandler then creates both adapters and selects the first
 * textbook. Tapping a textbook swaps the grid adapter through message 3, and tapping a grid entry
 * opens TextBookRadioDetailActivity with the stored typeId and typeName.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.textbookradio.adapter.ClassificationAdapter;
import org.renlabex.wenba.modules.radiostation.textbookradio.adapter.SubClassificationAdapter;
import org.renlabex.wenba.protocol.knowledge.textbook.TextBookRadioClassificationRequest;

@SuppressLint("HandlerLeak")
public class TextBookRadioActivity extends BaseActivity {
    private WenbaApplication app;
    private TitleNavBarView titleBar;
    private Typeface typeface;

    PullToRefreshListView classificationList;
    PullToRefreshGridView detailGrid;

    ClassificationAdapter classificationAdapter;
    SubClassificationAdapter subAdapter;
    TextView currentLabel;

    /**
     * Filled in place by ClassificationUpdateTask and passed by reference into
     * ClassificationAdapter.
     */
    List<TextBookRadioClassification> classifications = new ArrayList<TextBookRadioClassification>();

    /**
     * Package-visible so the listener and task classes can send messages 0 to 3 to
     * TextBookRadioHandler.
     */
    Handler handler = new Handler(new TextBookRadioHandler(this));

    /**
     * Id and name of the selected textbook; null until message 1 picks the first entry or the user
     * taps one, and forwarded as extras on a grid tap.
     */
    String typeId;
    String typeName;
    
    public void getTextBookRadioClassificationList(){
        RequestManager.getInstance().asynGetResponse(
                new TextBookRadioClassificationRequest(), new ClassificationResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_textbook);
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);
        typeface = app.getTypeface();

        // Sent before the views are looked up; the result reaches them only through the posted
        // task and handler message 1, never from this call.
        getTextBookRadioClassificationList();

        classificationList = (PullToRefreshListView) findViewById(R.id.listView);
        detailGrid = (PullToRefreshGridView) findViewById(R.id.gridView);
        // The grid never pulls to refresh; the textbook list has it switched off as well once data
        // arrives.
        detailGrid.setMode(PullToRefreshBase.Mode.DISABLED);

        currentLabel = (TextView)findViewById(R.id.jcbbTextView);
        currentLabel.setTypeface(typeface);

        titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setMessage("课本电台");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel,
                new BackClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        classificationList.setOnItemClickListener(new ClassificationItemClickListener(this));
        detailGrid.setOnItemClickListener(new SubClassificationItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
