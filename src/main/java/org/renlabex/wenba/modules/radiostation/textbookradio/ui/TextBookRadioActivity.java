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

    /**
     * Parent list of editions and child grid of grades; both adapters are built by
     * TextBookRadioHandler once data arrives.
     */
    PullToRefreshListView classificationList;
    PullToRefreshGridView detailGrid;

    ClassificationAdapter classificationAdapter;
    SubClassificationAdapter subAdapter;
    TextView currentLabel;

    /**
     * This one list object is shared with ClassificationAdapter; ClassificationUpdateTask refills
     * it in place.
     */
    List<TextBookRadioClassification> classifications = new ArrayList<TextBookRadioClassification>();

    /**
     * Built on the main thread with the activity, so its messages run on the main looper.
     */
    Handler handler = new Handler(new TextBookRadioHandler(this));

    /**
     * Current edition, set by TextBookRadioHandler and ClassificationItemClickListener and passed
     * on by SubClassificationItemClickListener.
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
        setContentView(2130903107);
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);
        typeface = app.getTypeface();

        // The request goes out before the views below are found. Handler messages that use those
        // views are queued on the main looper and cannot run until onCreate returns.
        getTextBookRadioClassificationList();

        classificationList = (PullToRefreshListView) findViewById(2131230762);
        detailGrid = (PullToRefreshGridView) findViewById(2131230838);
        // The grade grid never offers pull-to-refresh.
        detailGrid.setMode(PullToRefreshBase.Mode.DISABLED);

        currentLabel = (TextView)findViewById(2131231066);
        currentLabel.setTypeface(typeface);

        titleBar = (TitleNavBarView) findViewById(2131230746);
        titleBar.setMessage("课本电台");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", 2130837701,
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
