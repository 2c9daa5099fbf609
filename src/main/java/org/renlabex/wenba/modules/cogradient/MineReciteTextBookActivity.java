/*
 * Lists the textbooks the user recites in a pull-to-refresh list, loading pages of ten through
 * TextBookUserReciteListRequest. loadRecords resets page to 0 unless appending, and passes the
 * append flag to LoadResponseListener and LoadErrorListener so they know whether to replace or
 * extend the records. The title bar's "添加" button, item clicks, long clicks and refresh are
 * handled by separate listener classes that take this activity. requestUserSemester sends a
 * SetTextBookRequest for one record and hands the reply, with the record's position, to
 * DeleteResponseListener.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookUserReciteAdapter;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.protocol.textbook.TextBookUserReciteListRequest;
import org.renlabex.wenba.protocol.textbook.SetTextBookRequest;

public class MineReciteTextBookActivity extends BaseActivity {

    TextBookUserReciteAdapter adapter;
    AddContingentMemberVerifyDialog recordAdapter;
    /**
     * Page index sent with each list request; loadRecords sets it back to 0 whenever append is
     * false.
     */
    int page = 0;
    List<TextBookUserReciteInfo> records = new ArrayList<TextBookUserReciteInfo>();
    /**
     * Built while the activity is constructed on the main thread, so MineReciteHandler runs on
     * that thread.
     */
    Handler handler = new Handler(new MineReciteHandler(
            MineReciteTextBookActivity.this));

    PullToRefreshListView listView;
    protected WenbaApplication app;
    private TitleNavBarView titleBar;

    /**
     * 以当前用户和所选课本的学期发起请求
     */
    static void requestUserSemester(MineReciteTextBookActivity activity,
            int position, TextBookUserReciteInfo info) {
        // Reads the user id from the application, so app must be set by onCreate and app.user must
        // not be null; the position travels only to the response listener.
        RequestManager.getInstance().asynGetResponse(
                new SetTextBookRequest(activity.app.user.getId(),
                        info.getSemesterId()),
                new DeleteResponseListener(activity, position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cel_mine_recite_textbook_activity);
        // The context field comes from BaseActivity; the application must be a WenbaApplication
        // for this cast.
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(MineReciteTextBookActivity.this);

        listView = (PullToRefreshListView) findViewById(R.id.vrb_listview);

        titleBar = (TitleNavBarView) findViewById(R.id.vna_title);
        titleBar.setMessage("我的课本");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.near_common_back,
                new FinishClickListener(MineReciteTextBookActivity.this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.down1_01_bg);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(
                R.drawable.common_bg));
        // The ok button shows the text "添加" with -1 passed as its image argument.
        titleBar.setOkButton("添加", -1, new ChangeTextBookClickListener(
                MineReciteTextBookActivity.this));

        listView.setOnItemClickListener(new TextBookItemClickListener(
                MineReciteTextBookActivity.this));
        listView.setOnItemLongClickListener(new TextBookItemLongClickListener(
                MineReciteTextBookActivity.this));
        listView.setOnRefreshListener(new MineReciteRefreshListener(
                MineReciteTextBookActivity.this));

        // The first load starts from page 0 and replaces rather than appends.
        loadRecords(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            final Intent data) {
        // No result from a started activity is handled here beyond the superclass.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 加载记录表数据，append 为 false 时从第一页开始
     */
    final void loadRecords(boolean append) {
        // A refresh calls with false so the list starts over from page 0; true keeps the current
        // page for a further load.
        if (!append) {
            page = 0;
        }
        // Asks for 10 records at the current page with an empty third argument; success and
        // failure each get the same append flag.
        RequestManager.getInstance().asynGetResponse(
                new TextBookUserReciteListRequest(10, page, ""),
                new LoadResponseListener(MineReciteTextBookActivity.this,
                        append),
                new LoadErrorListener(MineReciteTextBookActivity.this, append));
    }

    /**
     * These lifecycle overrides only pass through to BaseActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
