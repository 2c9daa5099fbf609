/*
 * Shows a list of Dict entries, passed in the intent under "Dicts", for the user to pick a job
 * from. Item taps go to SelectJobItemClickListener and the title bar's cancel button goes to
 * SelectJobCloseClick.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Dict;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.init.adapter.DictListAdapter;

public class SelectJobActivity extends BaseActivity {
	private ListView jobList;
	DictListAdapter jobAdapter;
	private List<Dict> dicts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_studysection);
		// The cast is unchecked, so the sender must put a serializable List of Dict.
		dicts = (List<Dict>) getIntent().getSerializableExtra("Dicts");
		jobList = (ListView) findViewById(R.id.studysectionList);
		jobAdapter = new DictListAdapter(context,dicts);
		jobList.setAdapter(jobAdapter);
		jobList.setOnItemClickListener(new SelectJobItemClickListener(this));
		
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.select_studysection_titlebar);
		titleView.setMessage("选择职业");
		titleView.setCancelButton("",-1,new SelectJobCloseClick(this));
		// Only the cancel button stays usable, because the OK button is hidden.
		titleView.setOkButtonVisibility(View.INVISIBLE);
	}
}
