/*
 * Shows a paged score ranking for one semester and recite type in a pull-to-refresh list. The
 * intent supplies rankType, semesterId, textBookName and reciteType, and reciteType is turned into
 * a protocol code through CodeTable.ProtocolCodeMap before each TextBookRankListRequest. The
 * adapter is bound to rankList, so the response listeners fill that same list and the append flag
 * tells them whether to replace or extend it. Refresh, back and handler messages go through
 * separate classes that take this activity and use its package-level fields.
 */
package org.renlabex.wenba.modules.cogradient;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.cogradient.adapter.RankListAdapter;
import org.renlabex.wenba.protocol.textbook.TextBookRankListRequest;

public class RankListActivity extends BaseActivity {
    TextBookRank selectedRank;
    int page = 0;
    List<TextBookRank> rankList = new ArrayList<TextBookRank>();
    /**
     * Created during construction on the main thread, so RankMessageCallback handles its messages
     * on that thread.
     */
    Handler handler = new Handler(new RankMessageCallback(this));

    PullToRefreshListView listView;
    int rankType;
    private TitleNavBarView titleBar;
    private String semesterId;
    private String textBookName;
    RoundedImageView avatar;
    private String reciteType;

    TextView nameText;
    TextView scoreText;
    TextView rankText;

    private View rankCell1;
    private View rankCell2;
    private View rankCell3;
    private Typeface typeface;
    RankListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cel_rank_listview);
        // application is inherited from BaseActivity and supplies the shared typeface and bar
        // setup.
        typeface = application.getTypeface();
        application.setBar(RankListActivity.this);

        // A missing rankType extra falls back to 1, which selects the cell styling below.
        rankType = getIntent().getIntExtra("rankType", 1);
        semesterId = getIntent().getStringExtra("semesterId");
        textBookName = getIntent().getStringExtra("textBookName");
        reciteType = getIntent().getStringExtra("reciteType");

        avatar = (RoundedImageView) findViewById(R.id.cel_avatar);

        nameText = (TextView) findViewById(R.id.cel_tv_name);
        scoreText = (TextView) findViewById(R.id.cel_tv_score);
        rankText = (TextView) findViewById(R.id.cel_tv_rank);

        nameText.setTypeface(typeface);
        scoreText.setTypeface(typeface);
        rankText.setTypeface(typeface);

        // 排名
        listView = (PullToRefreshListView) findViewById(R.id.vrb_listview);
        // BOTH lets the user pull from the top and from the bottom, both reported through the
        // refresh listener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        rankCell1 = findViewById(R.id.cel_rank_cell1);
        rankCell2 = findViewById(R.id.cel_rank_cell2);
        rankCell3 = findViewById(R.id.cel_rank_cell3);
        // The adapter is given rankList itself, so entries added to that list appear once the
        // adapter is told to refresh.
        adapter = new RankListAdapter(context, rankList, rankType);
        listView.setAdapter(adapter);
        // Only rankType 1 restyles the three fixed cells: the first two become transparent and the
        // third takes the last-cell background; any other value keeps the layout's own
        // backgrounds.
        switch (rankType) {
        case 1:
            rankCell1.setBackgroundResource(R.color.transparent);
            rankCell2.setBackgroundResource(R.color.transparent);
            rankCell3.setBackgroundResource(R.drawable.cell_last_cell_bg);
            break;
        default:
            break;
        }

        setRefreshListener();

        // The first load starts from page 0; it is asynchronous, so the title bar set up below is
        // ready well before any response is shown.
        loadRankings(false);

        titleBar = (TitleNavBarView) findViewById(R.id.vna_title);
        // If the textBookName extra is missing, string concatenation gives a title beginning with
        // "null".
        titleBar.setMessage(textBookName + "总分排名");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.near_common_back,
                new RankFinishClickListener(RankListActivity.this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);
        setRefreshListener();

    }

    private void setRefreshListener() {
        listView.setOnRefreshListener(new RankListRefreshListener(
                RankListActivity.this));

    }

    /**
     * 加载排名数据，append 为 false 时从第一页开始
     */
    final void loadRankings(boolean append) {
        // false starts over at page 0; true keeps the current page for a further load.
        if (!append) {
            page = 0;
        }

        // The protocol code sent to the server comes from the map entry for reciteType, not from
        // reciteType itself.
        String typeCode = CodeTable.ProtocolCodeMap.get(reciteType);
        // Asks for 10 rankings at the current page; success and failure listeners receive the same
        // append flag.
        RequestManager.getInstance().asynGetResponse(
                new TextBookRankListRequest(semesterId, typeCode, 10, page),
                new RankListResponseListener(RankListActivity.this, append),
                new RankListErrorListener(RankListActivity.this, append));
    }
}
